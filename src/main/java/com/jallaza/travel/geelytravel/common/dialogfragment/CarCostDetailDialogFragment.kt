/*
 * Shows a bottom-anchored breakdown of a car trip's cost: the total, one row per fee item, one row
 * per payment item, and a timeline of trip events. newInstance packs the values into the fragment
 * arguments, and initBundle restores them into fields. initView then inflates one row layout per
 * entry into the three containers. The fee, payment and trip rows are built only when a
 * CarPriceDetails was supplied. onStart applies the slide-from-bottom animation, and the close
 * icon dismisses the dialog.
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
import com.jallaza.travel.geelytravel.bean.CarPriceDetails
import com.jallaza.travel.geelytravel.bean.TripDetails
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.DashView
import org.jetbrains.anko.textColorResource
import java.io.Serializable

/**
 * 类描述：用车费用明细弹框
 */
class CarCostDetailDialogFragment : BaseDialogFragment(){
    private lateinit var mTripTotalAmount : TextView
    private lateinit var mCostDetailContainer : LinearLayout
    private lateinit var mPayDetailContainer : LinearLayout
    private lateinit var mTripDetailContainer : LinearLayout

    /**
     * Each entry in this list becomes one row in the timeline. The list is only rendered when
     * carPriceDetail is also non-null.
     */
    private var mTripDetails: List<TripDetails>? = null
    private var carPriceDetail: CarPriceDetails? = null

    private var mTotalPrice: String? = null
    /**
     * This value is compared with "CAR_FINISH_WAITING_PAY" to decide whether the tag appears on
     * the 个人补差 payment row.
     */
    private var orderStatusCode: String? = null
    /**
     * When true, the 企业支付 row gets a note that shows mServiceFee.
     */
    private var mShowServiceFee: Boolean? = null
    private var mServiceFee: String? = null

    companion object{
        /**
         * A null showServiceFee is stored as false. If tripDetails is not Serializable, the as?
         * cast gives null, and no trip rows appear.
         */
        fun newInstance(carPriceDetail: CarPriceDetails?, totalPrice: String?, tripDetails: List<TripDetails>?, orderStatusCode:String?, showServiceFee:Boolean?,serviceFee:String?) : CarCostDetailDialogFragment{
            val args = Bundle()
            args.putSerializable("key_order_cost_detail", carPriceDetail)
            // The value is stored with putSerializable, but String is Serializable, so getString
            // in initBundle reads it back.
            args.putSerializable("key_car_order_total_price", totalPrice)
            args.putSerializable("key_car_order_trip_detail", tripDetails as? Serializable)
            args.putString("key_order_status_code", orderStatusCode)
            args.putBoolean("key_car_show_service_fee", showServiceFee ?: false)
            args.putString("key_car_service_fee", serviceFee)
            val dialogFragment = CarCostDetailDialogFragment()
            dialogFragment.arguments = args
            return dialogFragment
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // as? yields null instead of throwing when an entry is missing or holds another type. The
        // List cast is unchecked, so the element types are not verified here.
        carPriceDetail = bundle.getSerializable("key_order_cost_detail") as? CarPriceDetails
        mTripDetails = bundle.getSerializable("key_car_order_trip_detail") as? List<TripDetails>
        mTotalPrice = bundle.getString("key_car_order_total_price")
        orderStatusCode = bundle.getString("key_order_status_code")
        // getBoolean returns false for a missing key, so this field is never null after
        // initBundle.
        mShowServiceFee = bundle.getBoolean("key_car_show_service_fee")
        mServiceFee = bundle.getString("key_car_service_fee")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_car_cost_detail
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mTripTotalAmount = mRootView.findViewById(R.id.trip_total_amount)
        // The total is prefixed with the yuan sign, so "35.5" shows as "¥ 35.5".
        mTripTotalAmount.text = "¥ ${mTotalPrice}"
        carPriceDetail?.apply {
            mCostDetailContainer = mRootView.findViewById(R.id.cost_detail_container)
            // Clearing the container first keeps rows from stacking up if initView runs again on
            // the same layout.
            mCostDetailContainer.removeAllViews()
            val inFlater = LayoutInflater.from(activity)
            this.feeDetails?.forEach {
                var detailItem = inFlater.inflate(R.layout.layout_car_cost_detail_item_view, null)
                var costDetailItemTitle = detailItem.findViewById<TextView>(R.id.cost_detail_item_title)
                var costDetailItemCost = detailItem.findViewById<TextView>(R.id.cost_detail_item_cost)
                costDetailItemTitle.text = it?.chargeDesc
                if (it?.chargeAmount.isNotEmpty()){
                    val chargeAmount  = it?.chargeAmount!!.toDouble()
                    // For example, "-12.5" shows as "- ¥ 12.5" using its absolute value. A
                    // non-negative amount keeps its original text, so "12.50" shows as "¥ 12.50".
                    if (chargeAmount < 0){
                        costDetailItemCost.text = "- ¥ ${Math.abs(chargeAmount)}"
                    }else{
                        costDetailItemCost.text = "¥ ${it?.chargeAmount}"
                    }
                }
                mCostDetailContainer.addView(detailItem)
            }
            mPayDetailContainer = mRootView.findViewById(R.id.pay_detail_container)
            mPayDetailContainer.removeAllViews()
            this.payDetails?.forEach {
                var detailItem = inFlater.inflate(R.layout.layout_car_cost_detail_item_view, null)
                var costDetailItemTitle = detailItem.findViewById<TextView>(R.id.cost_detail_item_title)
                var costDetailItemCost = detailItem.findViewById<TextView>(R.id.cost_detail_item_cost)
                var costDetailTag = detailItem.findViewById<TextView>(R.id.cost_detail_tag)
                var costDetailDash = detailItem.findViewById<DashView>(R.id.cost_detail_dash)
                var costDetailChangeTip = detailItem.findViewById<TextView>(R.id.tv_detail_change_price_tip)
                // With no payPrice, the dash stays INVISIBLE so it keeps its space, while the
                // amount is GONE.
                if (it?.payPrice.isNullOrEmpty()){
                    costDetailDash.visibility = View.INVISIBLE
                    costDetailItemCost.visibility = View.GONE
                }else{
                    costDetailDash.visibility = View.VISIBLE
                    costDetailItemCost.visibility = View.VISIBLE
                    costDetailItemCost.text = "¥ ${it?.payPrice}"
                }
                costDetailItemTitle.text = it?.payDesc
                // The 个人补差 amount is coloured with color_f56c6c, and every other payment row uses
                // color_28.
                if (it?.payDesc == "个人补差"){
                    costDetailItemCost.textColorResource = R.color.color_f56c6c
                }else{
                    costDetailItemCost.textColorResource = R.color.color_28
                }
                // The tag appears only on the 个人补差 row, and only while the order status is
                // CAR_FINISH_WAITING_PAY.
                if (orderStatusCode == "CAR_FINISH_WAITING_PAY" && it?.payDesc == "个人补差"){
                    costDetailTag.visibility = View.VISIBLE
                }else{
                    costDetailTag.visibility = View.GONE
                }
                mPayDetailContainer.addView(detailItem)
                // The row was added already, but this still updates the same view instance. For
                // example, with mServiceFee "5" the note reads "(不含服务费：¥5)".
                if (it?.payDesc == "企业支付" && mShowServiceFee == true){
                    costDetailChangeTip.visibility = View.VISIBLE
                    costDetailChangeTip.text = "(不含服务费：¥$mServiceFee)"
                }else{
                    costDetailChangeTip.visibility = View.GONE
                }
            }

            mTripDetailContainer = mRootView.findViewById(R.id.trip_detail_container)
            mTripDetailContainer.removeAllViews()
            mTripDetails?.let {
                it.forEachIndexed { index, data ->
                    var detailItem = inFlater.inflate(R.layout.layout_trip_cost_detail_item_view, null)
                    var tripDetailItemTime = detailItem.findViewById<TextView>(R.id.trip_detail_item_time)
                    var tripDetailItemTitle = detailItem.findViewById<TextView>(R.id.trip_detail_item_title)
                    var roundIcon = detailItem.findViewById<View>(R.id.round_icon)
                    // A null tripDate falls back to 0 milliseconds before it is formatted with the
                    // "yyyy/MM/dd  HH:mm" pattern.
                    tripDetailItemTime.text = DateUtils2.formatMillisWithPattern(data?.tripDate?:0L,"yyyy/MM/dd  HH:mm").toString()
                    tripDetailItemTitle.text = data?.tripDesc
                    // The last entry hides round_icon, so a single-entry list shows no icon at
                    // all.
                    if (index == it.size -1){
                        roundIcon.visibility = View.GONE
                    }else{
                        roundIcon.visibility = View.VISIBLE
                    }
                    mTripDetailContainer.addView(detailItem)
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // dialog!! throws if the fragment has no dialog. Reassigning attributes is what applies
        // the changed windowAnimations to the window.
        dialog!!.window?.let {
            val lp = it.attributes
            lp.windowAnimations = R.style.AnimBottom
            it.attributes = lp
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        // requireView throws IllegalStateException if this runs while the fragment has no view.
        requireView().findViewById<ImageView>(R.id.iv_cost_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The window is full-width and anchored to the bottom, matching the AnimBottom animation set
     * in onStart. The back key or a touch outside closes it.
     */
    override fun getWindowBuild(): WindowBuilder {
        val windowBuilder = WindowBuilder()
        windowBuilder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        windowBuilder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        windowBuilder.setGravity(Gravity.BOTTOM)
        windowBuilder.setCancelable(true)
        windowBuilder.setOutsideTouchable(true)
        return windowBuilder
    }
}
