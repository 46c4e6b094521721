/*
 * Shows a bottom sheet listing the refunds of one order, built from a RefundRecordBean that
 * newInstance stores in the arguments and initBundle reads back. initView reads that field, so
 * initBundle has to run first. initView then inflates one block per refund and, inside each block,
 * one row per progress step. Each row is coloured by its position relative to the refund's active
 * step. The close icon and onStart only handle dismissal and the slide-in animation.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.RefundRecordBean
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasText
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.DashView
import com.jallaza.travel.geelytravel.common.builder.WindowConfig
import com.jallaza.travel.geelytravel.extend.setImageRes
import com.jallaza.travel.geelytravel.extend.setTextColorRes

class RefundDetailDialogFragment : BaseDialogFragment() {
    /**
     * Assigned only in initBundle; because it is lateinit, reading it before then throws.
     */
    private lateinit var mRefundRecordBean: RefundRecordBean

    private lateinit var refundAmountTv: TextView
    private lateinit var llRefundRecord: LinearLayout
    private lateinit var ivClose: ImageView

    companion object {

        /**
         * The key written here must match the one initBundle reads, and the bean must be
         * Serializable for the bundle to hold it.
         */
        fun newInstance(refundRecordBean: RefundRecordBean): RefundDetailDialogFragment {
            val fragment = RefundDetailDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("refundRecordBean", refundRecordBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_refund_detail
    }

    /**
     * Makes a full-width sheet sized to its content at the bottom of the screen. It closes on back
     * or on an outside tap, and the screen behind is not dimmed.
     */
    override fun getWindowBuild(): WindowConfig {
        return WindowConfig().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            isCancelable = true
            isCanceledOnTouchOutside = true
            isDimBehind = false
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The cast throws if the arguments lack a RefundRecordBean under this key, as newInstance
        // supplies.
        mRefundRecordBean = bundle.getSerializable("refundRecordBean") as RefundRecordBean
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        refundAmountTv = mRootView.findViewById(R.id.tv_total_refund_amount)
        llRefundRecord = mRootView.findViewById(R.id.ll_refund_record)
        ivClose = mRootView.findViewById(R.id.iv_refund_close)

        refundAmountTv.text = "¥${mRefundRecordBean.refundAmount}"
        // Clears the container so that running initView again does not append a second copy of
        // every block.
        llRefundRecord.removeAllViews()
        val recordList = mRefundRecordBean.refundsList
        recordList?.forEach { refunds ->
            val recordView = layoutInflater.inflate(R.layout.item_refund_record, null)
            val tvRecordTitle = recordView.findViewById<TextView>(R.id.tv_refund_record_title)
            val llRefundDetail = recordView.findViewById<LinearLayout>(R.id.ll_refund_detail)
            // The per-refund heading shows only when the list holds two or more refunds, so a
            // single refund shows just the total at the top.
            if ((mRefundRecordBean.refundsList?.size ?: 0) >= 2) {
                tvRecordTitle.visibility = View.VISIBLE
            } else {
                tvRecordTitle.visibility = View.GONE
            }
            llRefundRecord.addView(recordView)
            // Drops any children the item layout itself declares before the step rows are added.
            llRefundDetail.removeAllViews()
            // index of the current step within the record list
            val active = refunds.active - 1
            tvRecordTitle.text = "退款金额 ¥${refunds.refundAmount}"
            refunds.hotelRefundRecordList?.forEachIndexed { index, it ->
                val itemView = layoutInflater.inflate(R.layout.item_refund_detail, null)
                val titleTv = itemView.findViewById<TextView>(R.id.tv_refund_process_title)
                val tvProcessRemark = itemView.findViewById<TextView>(R.id.tv_refund_process_remark)
                val tvProcessDate = itemView.findViewById<TextView>(R.id.tv_refund_process_date)
                val viewDash = itemView.findViewById<DashView>(R.id.view_dash)
                val markIv = itemView.findViewById<ImageView>(R.id.iv_refund_process)

                titleTv.text = it.title

                if (it.content.hasText()) {
                    tvProcessRemark.visibility = View.VISIBLE
                    tvProcessRemark.text = it.content
                } else {
                    tvProcessRemark.visibility = View.GONE
                }


                if (it.operationTime != null) {
                    tvProcessDate.text =
                        "${DateUtils.formatDate(it.operationTime, "yyyy/MM/dd  HH:mm")}"
                    tvProcessDate.visibility = View.VISIBLE
                } else {
                    tvProcessDate.visibility = View.GONE
                }
                when {
                    it.process == "4" -> {
                        titleTv.setTextColorRes(R.color.color_ff8e2a)
                        markIv.setImageRes(R.drawable.icon_refund_failure)
                    }

                    index < active -> {
                        titleTv.setTextColorRes(R.color.color_1469FF)
                        markIv.setImageRes(R.drawable.refund_step_selected)
                    }

                    index == active -> {
                        titleTv.setTextColorRes(R.color.color_242424)
                        markIv.setImageRes(R.drawable.refund_step_selected)
                    }

                    else -> {
                        titleTv.setTextColorRes(R.color.color_C9C9C9)
                        markIv.setImageRes(R.drawable.refund_step_unselected)
                    }
                }
                // The dashed connector shows under every row but the last; INVISIBLE rather than
                // GONE keeps the last row's space in the layout.
                if (index != refunds.hotelRefundRecordList.size - 1) {
                    viewDash.visibility = View.VISIBLE
                } else {
                    viewDash.visibility = View.INVISIBLE
                }

                llRefundDetail.addView(itemView)
            }

        }
    }

    override fun initListener() {
        super.initListener()
        ivClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // dialog!! throws if the fragment has no dialog. The animation style is applied to the
        // window after super.onStart.
        val window = dialog!!.window
        val attributes = window?.attributes
        attributes?.windowAnimations = R.style.BottomSheetAnim
        window?.attributes = attributes
    }
}
