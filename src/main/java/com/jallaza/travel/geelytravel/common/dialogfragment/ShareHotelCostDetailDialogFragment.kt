/*
 * Shows a bottom sheet with the cost breakdown of a hotel order. The data comes from a
 * FillOrderFeeInfoDetail that newInstance stores in the arguments and initBundle reads back.
 * initView shows the total amount, and initData adds one row per fee entry, each built by
 * createFeeItemView with the order's room count. The close icon dismisses the sheet, and onStart
 * sets the slide animation.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.FeeInfoBean
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasItems
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.FillOrderFeeInfoDetail
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class ShareHotelCostDetailDialogFragment : BaseDialogFragment() {
    private lateinit var closeIcon: ImageView
    private lateinit var mContainer: LinearLayout
    private lateinit var mTotalPrice: TextView

    private lateinit var orderFeeInfoDetail: FillOrderFeeInfoDetail

    companion object {
        fun newInstance(orderFeeInfoDetail: FillOrderFeeInfoDetail): ShareHotelCostDetailDialogFragment {
            val fragment = ShareHotelCostDetailDialogFragment()
            val bundle = Bundle()
            // initBundle casts back from this same key, so the two strings must stay equal.
            bundle.putSerializable("key_order_cost_detail", orderFeeInfoDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_cost_detail
    }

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
        // Throws if the argument is absent or is not a FillOrderFeeInfoDetail.
        orderFeeInfoDetail = bundle.getSerializable("key_order_cost_detail") as FillOrderFeeInfoDetail
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        closeIcon = mRootView.findViewById(R.id.iv_cost_close)
        mContainer = mRootView.findViewById(R.id.ll_hotel_cost_detail)
        mTotalPrice = mRootView.findViewById(R.id.dialog_total_price)
        // totalAmount is shown exactly as stored, with no currency sign added here.
        mTotalPrice.text = orderFeeInfoDetail.totalAmount
    }

    override fun initData() {
        super.initData()
        val feeInfos = orderFeeInfoDetail.feeInfos
        // Rows are rebuilt only when there are fee entries. The size read on the next line
        // depends on this check having excluded null.
        if (feeInfos.hasItems()) {
            val size = feeInfos.size
            // Old rows are cleared only inside the check, so with no fee entries whatever the
            // container already holds stays.
            mContainer.removeAllViews()
            for (i in 0 until size) {
                val feeInfoBean = feeInfos[i]
                val feeItemView = createFeeItemView(feeInfoBean, orderFeeInfoDetail.roomCount)
                mContainer.addView(feeItemView)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // The close button is found through requireView, which throws if the fragment has no view
        // yet, so this must run after the view is created.
        requireView().findViewById<ImageView>(R.id.iv_cost_close).setOnClickListener { dismiss() }
    }

      override fun onStart() {
        super.onStart()
        // dialog!! throws if there is no dialog. The animation style is applied to the window
        // after super.onStart.
        val window = dialog!!.window
        val attributes = window?.attributes
        attributes?.windowAnimations = R.style.BottomSheetAnim
        window?.attributes = attributes
    }

    /**
     * Builds one fee row. The view held in priceTv receives the check-in date, and the one in
     * dateTv receives the price.
     */
    private fun createFeeItemView(feeInfoBean: FeeInfoBean, roomCount: String): View {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_cost_child, null)
        val priceTv = itemView.findViewById<TextView>(R.id.tv_light_gray_price)
        val dateTv = itemView.findViewById<TextView>(R.id.tv_cost_child_price)
        val roomCountTv = itemView.findViewById<TextView>(R.id.tv_host_cost_child_room_count)
        // The room count is shown followed by x, so "2" becomes "2x".
        roomCountTv.text = "$roomCount" + "x"
        // A taxed fee with price 300 reads "¥ 300(含税)"; an untaxed one reads "¥ 300".
        dateTv.text = if (feeInfoBean.hasTax)
            "¥ " + feeInfoBean.price + "(含税)"
        else "¥ " + feeInfoBean.price
        priceTv.text = DateUtils.formatDate(feeInfoBean.checkInDate, "yyyy/MM/dd")
        return itemView
    }
}
