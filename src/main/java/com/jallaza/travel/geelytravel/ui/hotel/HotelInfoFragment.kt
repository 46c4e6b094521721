/*
 * Shows the hotel part of an approval detail: hotel and room names, stay dates, price, the
 * compliance tag, the payment type, the travel-standard hint and the cancellation policy. The
 * ApproveDetailBean arrives through the arguments Bundle, is restored in initBundle, and initView
 * then fills the inflated layout from it. initView picks one of two paths by hotelInfo.isInter():
 * for "0" it uses the ¥ tag, standard and average logic, and otherwise it uses the currency-unit
 * variants. Every view lookup goes through view!!, so these methods may only run while the
 * fragment has a view.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.bean.CancelPoliciesBean
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout
import com.jallaza.travel.geelytravel.widget.HotelLineItemView
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView

class HotelInfoFragment : BaseFragment() {
    /**
     * Assigned only in initBundle; reading it before that throws
     * UninitializedPropertyAccessException, so initBundle must run before initView.
     */
    private lateinit var mDetailBean: ApproveDetailBean

    companion object {
        /**
         * The key written here must match the one read back in initBundle, or the cast there
         * fails.
         */
        fun newInstance(bean: ApproveDetailBean): HotelInfoFragment {
            val fragment = HotelInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hotel_info
    }

    override fun lazyLoad() {

    }

    /**
     * Builds the per-room-night standard hint, using days × roomCount as the number of
     * room-nights. Example: a standard of 300 for 2 nights and 1 room gives a compliant total of
     * 600.
     */
    private  fun showTravelStandardHint(){
        val bindEntity =mDetailBean

        val hotelInfoBean = mDetailBean.hotelInfo

        view!!.findViewById<MediumBoldTextView>(R.id.travel_standard_price).visibility = View.VISIBLE

        // The night count comes from the raw check-in and check-out values, not from the display
        // strings.
        val days = TimeUtils.elapsedDays(hotelInfoBean.checkInDate, hotelInfoBean.checkOutDate);
        val travelStandardPrice = TextFormatter.formatMoney(hotelInfoBean.travelStandardPrice);
        // The comparison is made on the formatted string, so it depends on formatMoney's output.
        // On a match, a fixed message replaces every priced variant.
        if (travelStandardPrice == "99999") {
            view!!.findViewById<MediumBoldTextView>(R.id.travel_standard_price).setText("员工当前城市酒店标准为不限")
            return
        }

        if (bindEntity.violationFlag == 0) {
            val travelStandardFee = TextFormatter.formatMoney(hotelInfoBean.travelStandardPrice * days * hotelInfoBean.roomCount)
            // A single room-night shows only the per-night rate, because the total would equal it.
            if (days * hotelInfoBean.roomCount == 1L){
                view!!.findViewById<MediumBoldTextView>(R.id.travel_standard_price).setText("员工当前城市酒店标准为¥$travelStandardPrice/间夜")
            }else {
                view!!.findViewById<MediumBoldTextView>(R.id.travel_standard_price).setText("员工当前城市酒店标准为¥$travelStandardPrice/间夜，本次预订合规总价应为¥" + travelStandardFee)
            }
        }

        // Savings are shown only when positive. Example: a standard total of 600 with a fee of 500
        // shows a saving of 100; a fee of 650 falls to the plain rate text.
        if (bindEntity.violationFlag == 1) {
            val travelStandardFee = hotelInfoBean.travelStandardPrice * days * hotelInfoBean.roomCount
            val savingFee = travelStandardFee - bindEntity.fee
            if (savingFee > 0) {
                val fee = TextFormatter.formatMoney(savingFee)
                view!!.findViewById<MediumBoldTextView>(R.id.travel_standard_price).setText("员工当前城市酒店标准为¥$travelStandardPrice/间夜,本次预订为公司节省¥$fee")

            } else {
                view!!.findViewById<MediumBoldTextView>(R.id.travel_standard_price).setText("员工当前城市酒店标准为¥$travelStandardPrice/间夜")
            }
        }
    }


    /**
     * The header label depends on applyType: "1" gets the total-price label, "3" the
     * cancellation-fee label, and any other value leaves the layout default.
     */
    override fun initView() {
        val bindEntity = mDetailBean
        // A null applyType is mapped to "", which matches neither branch.
        val applyType = bindEntity.applyType ?: ""
        when (applyType) {
            "1" -> view!!.findViewById<MediumBoldTextView>(R.id.approve_total_price_type).setText("总价： ")
            "3" -> view!!.findViewById<MediumBoldTextView>(R.id.approve_total_price_type).setText("取消费：")
        }
        val hotelInfoBean = mDetailBean.hotelInfo
        if (StringUtils.isNotEmpty(hotelInfoBean.cityName)) {
            view!!.findViewById<MediumBoldTextView>(R.id.approve_hotel_name).setText("${hotelInfoBean.cityName}·${hotelInfoBean.hotelName} ")
        } else {
            view!!.findViewById<MediumBoldTextView>(R.id.approve_hotel_name).setText(hotelInfoBean.hotelName)
        }
        view!!.findViewById<TextView>(R.id.approve_room_name).text = hotelInfoBean.roomName
        view!!.findViewById<MediumBoldTextView>(R.id.approve_total_price).text = ApproveManager.getShowPrice(hotelInfoBean.isInter(), bindEntity.originalFee, bindEntity.fee)
        //12月20日-12月21日 共1晚 1间
        val checkInDate = DateUtils2.convertDateFormat(hotelInfoBean.checkInDateStr, "MM月dd日")
        val checkOutDate = DateUtils2.convertDateFormat(hotelInfoBean.checkOutDateStr, "MM月dd日")
        // Reused to build the "N nights, M rooms" line. Example: check-in 12-20 and check-out
        // 12-21 with 1 room gives 1 night and 1 room.
        val days = TimeUtils.elapsedDays(hotelInfoBean.checkInDate, hotelInfoBean.checkOutDate);
        view!!.findViewById<TextView>(R.id.approve_check_date).text = "$checkInDate-$checkOutDate 共$days" + "晚 ${hotelInfoBean.roomCount}间"
        initPersonPrice(hotelInfoBean.personPrice)
        initCancelPolicy(hotelInfoBean.cancelPolicyType, hotelInfoBean.cancelPolicy)
        // Total room-nights, used as the divisor for the average price. Example: 2 nights × 2
        // rooms = 4.
        val totalNum = hotelInfoBean.roomCount*days
        // Only the "0" path shows the compliance tag and the travel-standard hint. The other path
        // shows no compliance tag and prints the average in currencyUnit.
        if (hotelInfoBean.isInter() == "0") {
            initApproveTag(mDetailBean)
            initAveragePrice(totalNum, bindEntity.fee, bindEntity.applyType ?: "")
        } else {
            initInterApproveTag(mDetailBean)
            initInterAveragePrice(totalNum, bindEntity.fee, hotelInfoBean.currencyUnit, bindEntity.applyType ?: "")
        }

    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The cast fails if the argument is missing or of another type, so this fragment should be
        // built through newInstance.
        mDetailBean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean

    }

    /**
     * Cancellation requests ("3") get only the cancel tag and skip the pay type and standard hint.
     * Otherwise violationFlag 0 and 1 each map to a tag, and other values set none.
     */
    private fun initApproveTag(bindEntity: ApproveDetailBean) {
        val hotelInfoBean = bindEntity.hotelInfo
        if (bindEntity.applyType == "3") {
            view!!.findViewById<ApproveTagLayout>(R.id.approval_tag).setCommonTagStyle("订单取消")
            return
        }
        if (bindEntity.violationFlag == 0) {
            view!!.findViewById<ApproveTagLayout>(R.id.approval_tag).setCommonTagStyle("超出差标")
        }
        if (bindEntity.violationFlag == 1) {
            view!!.findViewById<ApproveTagLayout>(R.id.approval_tag).setCommonTagStyle("合规")
        }

        // Only "FG" and "PP" show a pay-type label; any other value keeps the label in its layout
        // state.
        if (hotelInfoBean.payType == "FG") {
            view!!.findViewById<TextView>(R.id.hotel_pay_type).text = "到店支付"
            view!!.findViewById<TextView>(R.id.hotel_pay_type).visibility = View.VISIBLE
        } else if (hotelInfoBean.payType == "PP") {
            view!!.findViewById<TextView>(R.id.hotel_pay_type).text = "企业付"
            view!!.findViewById<TextView>(R.id.hotel_pay_type).visibility = View.VISIBLE
        }
        // The standard hint is shown only for a single applicant, because it is a per-person
        // figure.
        if (getApplyUserCount(bindEntity.applyUserName) > 1) {
            return
        }
        // 显示差标值
        showTravelStandardHint()

    }

    /**
     * Counts the comma-separated names. Example: "a,b" gives 2, while "a" and "" give 1. A
     * trailing comma still counts as a name: "a," gives 2.
     */
    private fun getApplyUserCount(applyUserName: String): Int {
        return if (applyUserName.contains(",")) {
            applyUserName.split(",").size
        } else {
            1
        }
    }

    /**
     * Unlike initApproveTag, this sets no compliance tag and, for "FG", only makes the pay-type
     * view visible without setting its text.
     */
    private fun initInterApproveTag(bindEntity: ApproveDetailBean) {
        val hotelInfoBean = bindEntity.hotelInfo
        if (bindEntity.applyType == "3") {
            view!!.findViewById<ApproveTagLayout>(R.id.approval_tag).setCommonTagStyle("订单取消")
            return
        }

        if (hotelInfoBean.payType == "FG") {
            view!!.findViewById<TextView>(R.id.hotel_pay_type).visibility = View.VISIBLE
        }
    }

    /**
     * A zero or negative personPrice leaves the allowance row hidden.
     */
    private fun initPersonPrice(personPrice: Int) {
        if (personPrice > 0) {
            view!!.findViewById<TextView>(R.id.approve_person_price).text = personPrice.toString()
            view!!.findViewById<LinearLayout>(R.id.allow_price_layout).visibility = View.VISIBLE
        }
    }

    /**
     * The average is written only when there are more than 1 room-night. Example: a fee of 800
     * over 4 room-nights gives "（均¥200/间夜）" when formatMoney adds no decimals.
     */
    private fun initAveragePrice(totalNum: Long, fee: Double, applyType: String) {
        if (applyType == "3") {
            view!!.findViewById<MediumBoldTextView>(R.id.approve_average_price).visibility = View.GONE
            return

        }
        if (totalNum > 1) {
            view!!.findViewById<MediumBoldTextView>(R.id.approve_average_price).text = "（均¥" + TextFormatter.formatMoney(fee / totalNum) + "/间夜）"
        }
    }

    private fun initInterAveragePrice(totalNum: Long, fee: Double, currencyUnit: String?, applyType: String) {

        if (applyType == "3") {
            view!!.findViewById<MediumBoldTextView>(R.id.approve_average_price).visibility = View.GONE
            return

        }
        if (totalNum > 1) {
            // currencyUnit is concatenated directly, so a null value prints as "null".
            view!!.findViewById<MediumBoldTextView>(R.id.approve_average_price).text = "（均" + currencyUnit + TextFormatter.formatMoney(fee / totalNum) + "/间夜）"
        }
    }

    /**
     * A null or empty type shows nothing. Otherwise the type is parsed as an integer, so a
     * non-numeric value throws NumberFormatException.
     */
    private fun initCancelPolicy(cancelPolicyType: String?, cancelPolicy: List<CancelPoliciesBean>?) {
        if (cancelPolicyType.isNullOrEmpty()) {
            return
        }
        view!!.findViewById<MediumBoldTextView>(R.id.cancel_policy_type).visibility = View.VISIBLE
        // Types 3 and 1 show a fixed hint string. Types 4 and 2 show the table instead. Any other
        // number shows the type view with no text set.
        when (Integer.parseInt(cancelPolicyType)) {
            //不可取消
            3 -> {
                view!!.findViewById<MediumBoldTextView>(R.id.cancel_policy_type).text = "不可取消"
                view!!.findViewById<TextView>(R.id.cancel_policy_hint).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.cancel_policy_hint).text = getString(R.string.no_cancel_refund)
            }
            //免费取消
            1 -> {
                view!!.findViewById<MediumBoldTextView>(R.id.cancel_policy_type).text = "免费取消"
                view!!.findViewById<TextView>(R.id.cancel_policy_hint).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.cancel_policy_hint).text = getString(R.string.free_cancel_refund)
            }
            //限时免费取消
            4 -> {
                view!!.findViewById<MediumBoldTextView>(R.id.cancel_policy_type).text = "限时免费取消"
                view!!.findViewById<LinearLayout>(R.id.cancel_policy_table).visibility = View.VISIBLE
                // The header and policy rows are appended to hotel_intfo_layout, not to
                // cancel_policy_table. Calling this again would add duplicate rows.
                if (cancelPolicy != null && cancelPolicy.isNotEmpty()) {
                    val headItem = HotelLineItemView(activity!!)
                    headItem.setCancelPolicyTitleBold()
                    headItem.setCancelPolicyTitle("当地时间", "取消费用")
                    view!!.findViewById<LinearLayout>(R.id.hotel_intfo_layout).addView(headItem)
                    for (bean in cancelPolicy) {
                        val item = HotelLineItemView(activity!!)
                        item.setCancelPolicy(bean)
                        view!!.findViewById<LinearLayout>(R.id.hotel_intfo_layout).addView(item)
                    }
                }
            }
            //限时取消
            2 -> {
                // Builds the same table as type 4; only the label differs.
                view!!.findViewById<MediumBoldTextView>(R.id.cancel_policy_type).text = "限时取消"
                view!!.findViewById<LinearLayout>(R.id.cancel_policy_table).visibility = View.VISIBLE
                if (cancelPolicy != null && cancelPolicy.isNotEmpty()) {
                    val headItem = HotelLineItemView(activity!!)
                    headItem.setCancelPolicyTitleBold()
                    headItem.setCancelPolicyTitle("当地时间", "取消费用")
                    view!!.findViewById<LinearLayout>(R.id.hotel_intfo_layout).addView(headItem)
                    for (bean in cancelPolicy) {
                        val item = HotelLineItemView(activity!!)
                        item.setCancelPolicy(bean)
                        view!!.findViewById<LinearLayout>(R.id.hotel_intfo_layout).addView(item)
                    }
                }
            }
        }
    }
}
