/*
 * A confirmation dialog for approving or rejecting an approval item. newInstance stores the item
 * and an action type in the arguments, and initBundle reads them back under the same keys.
 * getContent builds the message from the item's sourceType and the action. On confirm, type 1
 * sends an approve request with handle code "2" to the host, and type 2 opens the reject-reason
 * screen. Any other type makes getContent throw.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveActionBean
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveInfoFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.BusinessApproveDetailActivity
import com.jallaza.travel.geelytravel.ui.main.approval.option.ApproveOptionActivity
import com.jallaza.travel.geelytravel.ui.main.approval.wait.WaitApproveFragment
import org.jetbrains.anko.startActivity

class ApproveDialogFragment : ActionDialogFragment() {

    private lateinit var mApproveInfo: ApproveActionBean
    private var mType: Int = 0

    /**
     * Only 1 (approve) and 2 (reject) are accepted. getInt returns 0 for a missing key, so a
     * fragment created without newInstance fails this check.
     */
    private fun checkApproveType(): Boolean{
        return mType == 1 || mType == 2
    }

    private fun getApproveState(): String{
        return if (mType == 1) getString(R.string.common_approve_state) else getString(R.string.common_reject_state)
    }

    override fun getContent(): String {
        if (!checkApproveType()) {
            throw IllegalArgumentException("The ApproveDialogFragment must be set type")
        } else {
            // Each source type maps to a hint template, and several codes share one template: "1"
            // and "3" use the plane hint, "5" and "7" the car hint. An unknown code gives an empty
            // template, so the message is empty.
            var content = when (mApproveInfo.sourceType) {
                "1", "3" -> getString(R.string.approve_action_plane_hint)
                "2" -> getString(R.string.approve_action_hotel_hint)
                "4" -> getString(R.string.approve_action_train_hint)
                "5", "7" -> getString(R.string.approve_action_car_hint)
                "6" -> getString(R.string.approve_action_sundry_hint)
                else -> ""
            }
            // The template receives the approve or reject state text and the applicant's name as
            // its two format arguments.
            return String.format(content, getApproveState(), mApproveInfo.applyUserName)
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // With no arguments both fields keep their defaults. mType stays 0, so getContent throws
        // IllegalArgumentException before mApproveInfo is ever read.
        if (arguments != null) {
            arguments!!.apply {
                mApproveInfo = getSerializable("key_approve_action_info") as ApproveActionBean
                mType = getInt("key_approve_type")
            }
        }
    }

    override fun isShowTitle(): Boolean = false

    override fun onPositiveClick() {
        super.onPositiveClick()

       when (mType) {
           1 -> {
               //审批通过
               val params = ApproveHandleParams(mApproveInfo.approveFlowId, "2")
               // Approval is handed to the hosting fragment, or to the business-trip detail screen that
               // shows this dialog itself. Any other host leaves the click with no effect.
               val fragment = parentFragment
               // The parent fragment is checked before the activity, so a fragment host handles
               // the approval even when it sits inside BusinessApproveDetailActivity.
               if (fragment is WaitApproveFragment) {
                   fragment.handleApprove(params)
               } else if (fragment is ApproveInfoFragment) {
                   fragment.handleApprove(params)
               } else if (activity is BusinessApproveDetailActivity) {
                   (activity as BusinessApproveDetailActivity).submitApproveHandle(params)
               }
           }

           // The reject screen receives the same item under the same key that this dialog used for
           // its own arguments.
           2 -> {
               //审批拒绝   跳转拒绝理由页面
               activity!!.startActivity<ApproveOptionActivity>("key_approve_action_info" to mApproveInfo)
           }
       }

    }

    companion object {
        //type：1 1：通过   2：拒绝
        fun newInstance(bean: ApproveActionBean, type: Int): ApproveDialogFragment{
           return ApproveDialogFragment().apply {
               // These keys must match the ones read in initBundle, or the type reads as 0 and the
               // item is never set.
               arguments = Bundle().apply {
                   putSerializable("key_approve_action_info", bean)
                   putInt("key_approve_type", type)
               }
           }
        }
    }

}
