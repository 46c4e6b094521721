/*
 * Shows the car-use part of a notification approval from a serialized NotifyApproveDetailBean that
 * is passed in the arguments and restored in initBundle. initView proceeds to initApproveTag only
 * when the bean carries both tripInfo and taxiInfo.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.os.Bundle
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean

/**
 * 出差承办--用车
 */
class NotifyApproveCarActionFragment : BaseFragment() {

    companion object {
        fun newInstance(bean: NotifyApproveDetailBean) =
            NotifyApproveCarActionFragment().apply {
                arguments = Bundle().apply {

                    // Uses the same key that initBundle reads back.
                    putSerializable("key_approve_detail_bean", bean)

                }
            }
    }


    lateinit var approveDetailBean: NotifyApproveDetailBean

    override fun getLayoutId(): Int = R.layout.fragment_notify_approve_car

    override fun initView() {

        // The safe-call chain skips the block when either tripInfo or taxiInfo is null.
        approveDetailBean.tripInfo?.taxiInfo?.let {
            it.associationTripList
            initApproveTag()
        }


    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        approveDetailBean =
            bundle.getSerializable("key_approve_detail_bean") as NotifyApproveDetailBean
    }


    private fun initApproveTag() {
        approveDetailBean
    }


}
