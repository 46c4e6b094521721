/*
 * Shows a hotel order's cost breakdown as a bottom-anchored dialog, built from a CostDetailBean
 * passed in through the fragment arguments. newInstance stores the bean, initBundle reads it back,
 * and initView binds the views and fills in the pay type, guarantee amount, total price and fee
 * note. initData then inflates one row per fee entry into the list container. The code needs
 * initBundle to run before initView, and initView before initData, because initView reads
 * mCostBean and sets both isForeign and mFeeInfosList. Foreign hotels show ready-made foreign
 * price strings, while the others format yuan amounts through TextFormatter.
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
import com.jallaza.travel.geelytravel.bean.CostDetailBean
import com.jallaza.travel.geelytravel.bean.FeeInfoBean
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter

class HotelCostDetailDialogFragment : BaseDialogFragment() {
    private lateinit var mContainer: LinearLayout
    private lateinit var mPayType: TextView
    private lateinit var mTaxNote: TextView
    private lateinit var mTotalPrice: TextView
    private lateinit var mGuaranteePrice: TextView
    private lateinit var mIvClose: ImageView

    private lateinit var mTotalNight: TextView
    private lateinit var mGuaranteeLayout: LinearLayout
    private lateinit var mFormatAllowPrice: TextView
    /**
     * Set in initView and read again by initCostDetailItemView, so rows must be built after
     * initView has run.
     */
    private var isForeign = false
    companion object {
        /**
         * The argument key must match the one read in initBundle.
         */
        fun newInstance(costBean: CostDetailBean): HotelCostDetailDialogFragment {
            val costDetailDialog = HotelCostDetailDialogFragment()
            val bundle = Bundle().apply {
                putSerializable("key_order_cost_detail", costBean)
            }
            costDetailDialog.arguments = bundle
            return costDetailDialog
        }
    }

    private lateinit var mCostBean: CostDetailBean
    /**
     * Stays null until initView copies feeInfos into it.
     */
    private var mFeeInfosList: List<FeeInfoBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialogfragment_hotel_cost_detail
    }

    /**
     * Full-width panel of content height, pinned to the bottom, which can be dismissed by back or
     * by a touch outside.
     */
    override fun getWindowBuild(): WindowBuilder {
        return WindowBuilder().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            isCancelable = true
            isOutsideTouchable = true
            isFocusable = false
        }
    }

    override fun initData() {
        super.initData()
        // Rows and the night summary are set only when the fee list has entries; otherwise those
        // views keep their layout defaults.
        if (mFeeInfosList.isNotEmpty()) {
            // The entry count is used as the number of nights, so 2 rooms with 3 entries shows
            // "2间，3晚".
            val itemCount = mFeeInfosList!!.size
            mTotalNight.text = "${mCostBean.roomCount}间，${itemCount}晚"
            // Clearing first keeps rows from doubling if initData runs again.
            mContainer.removeAllViews()
            mFeeInfosList!!.forEach {
                val itemView = initCostDetailItemView(it, mCostBean.roomCount)
                mContainer.addView(itemView)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<ImageView>(R.id.iv_cost_close).setOnClickListener {
            dismiss()
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing or differently typed argument makes this cast throw.
        mCostBean = bundle.getSerializable("key_order_cost_detail") as CostDetailBean
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog has a window; writing the attributes back applies the bottom
        // animation.
        dialog!!.window?.attributes?.apply {
            windowAnimations = R.style.AnimBottom
        }?.also { dialog!!.window?.attributes = it }
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mIvClose = mRootView.findViewById(R.id.iv_cost_close)
        mPayType = mRootView.findViewById(R.id.dialog_pay_type)
        mContainer = mRootView.findViewById(R.id.ll_hotel_cost_detail)
        mTotalPrice = mRootView.findViewById(R.id.dialog_total_price)
        mTaxNote = mRootView.findViewById(R.id.dialog_tax_note)
        mTotalNight = mRootView.findViewById(R.id.dialog_total_night)
        mGuaranteePrice = mRootView.findViewById(R.id.guarantee_price)
        mGuaranteeLayout = mRootView.findViewById(R.id.guarantee_layout)
        mFormatAllowPrice = mRootView.findViewById(R.id.dialog_format_allow_price)


        // Hotel type "4" is a foreign hotel
        isForeign = mCostBean.hotelType == "4"
        // Only pay type "4" reveals the guarantee block, and both "1" and "4" show the same label;
        // any other value leaves the label as the layout sets it.
        if (mCostBean.payType == "4") {
            mGuaranteeLayout.visibility = View.VISIBLE
            if (isForeign) {
                mGuaranteePrice.text = mCostBean.foreignAllowPrice
                mFormatAllowPrice.visibility = View.VISIBLE
                // The foreign amount goes on top with a yuan estimate below, so an allowPrice of
                // "300" shows "约¥300".
                val allowPrice = "约" +"¥"+ mCostBean.allowPrice
                mFormatAllowPrice.text =allowPrice
            }else{
                if (StringUtils.isNotEmpty(mCostBean.allowPrice)) {
                    val allowPrice = mCostBean.allowPrice
                    val priceText = TextFormatter.formatMoney(allowPrice.toDouble())
                    mGuaranteePrice.text = ("¥" + priceText)
                }
            }
            mPayType.text = "到店付款"
        } else if (mCostBean.payType == "1") {
            mPayType.text = "到店付款"
        } else if (mCostBean.payType == "2") {
            mPayType.text = "企业付"
        } else if (mCostBean.payType == "3") {
            mPayType.text = "企业支付+个人支付"
        }
        if (isForeign){
            mTotalPrice.text = mCostBean.foreignTotalPrice
        }else{
            var priceText = ""
            // With tax, the formatted total is followed by the tax, so taxes of 12 gives "¥
            // <total>(含税¥ 12)". Without tax, totalPriceNoTax is shown unformatted.
            if (mCostBean.taxes>0) {
                priceText = "¥ " + TextFormatter.formatMoney(mCostBean.totalPrice!!.toDouble()) +
                        "(含税¥ " + mCostBean.taxes + ")"
            }else{
                priceText = "¥ " + mCostBean.totalPriceNoTax
            }
            mTotalPrice.text =priceText
        }
        mFeeInfosList = mCostBean.feeInfos
        if (StringUtils.isNotEmpty(mCostBean.feeNote)) {
            mTaxNote.visibility = View.VISIBLE
            mTaxNote.text = mCostBean.feeNote
        }
    }

    /**
     * Inflated without a parent, so the row root's layout params are dropped and the container's
     * defaults apply.
     */
    fun initCostDetailItemView(feeInfoBean: FeeInfoBean, roomCount: Int): View {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_cost_detail_info, null)
        val timeTv = itemView.findViewById<TextView>(R.id.tv_cost_date)
        val priceTv = itemView.findViewById<TextView>(R.id.tv_cost_item_price)
        val nightTv = itemView.findViewById<TextView>(R.id.tv_cost_room_num)
        // The room count is shown as a multiplier, so 2 rooms gives "2x".
        nightTv.text = roomCount.toString() + "x"
        if (isForeign){
            if (feeInfoBean.hasTax) {
                priceTv.text =feeInfoBean.foreignPrice+"(含税)"
            } else {
                priceTv.text =feeInfoBean.foreignPrice
            }
        }else{
            val priceText = TextFormatter.formatMoney(feeInfoBean.price.toDouble())
            if (feeInfoBean.hasTax) {
                priceTv.text = "¥ $priceText(含税)"
            } else {
                priceTv.text = "¥ $priceText"
            }
        }
        // checkInDate is taken as epoch milliseconds and shown in year/month/day form.
        val dateText = DateUtils2.formatMillisWithPattern(feeInfoBean.checkInDate, "yyyy/MM/dd")
        timeTv.text = dateText
        return itemView
    }

    fun setGuaranteeLayout(isShow: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
