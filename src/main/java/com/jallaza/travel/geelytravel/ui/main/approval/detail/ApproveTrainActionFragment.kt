/*
 * Shows a train approval. It reads an ApproveDetailBean from the arguments and places an
 * ApproveTrainOrderFragment into the container view, built from the bean's train info together
 * with its violation, payment, apply-type, fee and reason fields.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.os.Bundle

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.ui.main.approval.detail.order.ApproveTrainOrderFragment

class ApproveTrainActionFragment : BaseFragment() {

    companion object {
        fun newInstance(bean: ApproveDetailBean): ApproveTrainActionFragment {
            val fragment = ApproveTrainActionFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in initBundle, which must run before initView or the lateinit read throws.
     */
    private lateinit var bean: ApproveDetailBean


    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        bean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean
    }

    override fun initView() {
        // All six values are forwarded from the bean as they are, with no checks made here.
        replaceChildNotState(this, ApproveTrainOrderFragment.newInstance(bean.trainInfo, bean.violationFlag, bean.payType, bean.applyType, bean.fee, bean.applyUserReason), R.id.container)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_train_action
    }

}
