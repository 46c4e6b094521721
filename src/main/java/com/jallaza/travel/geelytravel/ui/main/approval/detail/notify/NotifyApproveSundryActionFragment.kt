/*
 * Renders the sundry part of an approval notification: the sundry type name, an optional
 * description, and one text line per associated trip. initBundle must set approveDetailBean before
 * initView reads it. If tripInfo or sundryInfo is null, none of these views are filled.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.android.synthetic.main.fragment_notify_approve_sundry.*
import org.jetbrains.anko.textColorResource

class NotifyApproveSundryActionFragment : BaseFragment() {
    /**
     * Set only in initBundle; reading it before then throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var approveDetailBean: NotifyApproveDetailBean

    override fun getLayoutId(): Int {
        return R.layout.fragment_notify_approve_sundry
    }

    override fun initView() {
        val tripInfo = approveDetailBean.tripInfo
        tripInfo?.run {
            val sundryInfo = this.sundryInfo
            sundryInfo?.run {
                sundry_type_name.text = this.sundryTypeName
                // A null or empty description hides the whole description row instead of showing a
                // blank.
                if (desc.isNullOrEmpty()) {
                    sundry_detail_layout.visibility = View.GONE
                } else {
                    sundry_detail.text = this.desc
                    sundry_detail_layout.visibility = View.VISIBLE
                }
                if (approveDetailBean.payType == "0") {
                    sundry_pay_type.text = ""
                } else {
                    sundry_pay_type.text = ""
                }

                // Cleared first so a repeated initView does not duplicate trip lines.
                associationTripContainer.removeAllViews()
                this.associationTripList?.forEach {
                    // Null entries in the trip list are skipped.
                    it?.run {
                        // A missing departTime is formatted as 0 milliseconds.
                        val time = DateUtils2.formatMillisWithPattern(departTime ?: 0,
                                "")

                        // Each trip becomes a plain TextView in the form "time departCity -
                        // arriveCity (flightNum)", added in list order.
                        val textView = TextView(context)
                        textView.textSize = 15.0f
                        textView.textColorResource = 2131099962
                        textView.text =
                                "${time} ${this.departCity} - ${this.arriveCity} (${this.flightNum})"
                        associationTripContainer.addView(textView)
                    }
                }
            }
        }

    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The hard cast throws if the argument is missing or has a different type.
        approveDetailBean = bundle.getSerializable("key_approve_detail_bean") as NotifyApproveDetailBean
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
