/*
 * Fills a hotel approval-notification detail screen from a serialized NotifyApproveDetailBean
 * passed in the fragment arguments. newInstance stores the bean under a key that initBundle reads
 * back into detailBean. initView then draws everything from that bean, so initBundle must run
 * before initView. initView writes the title, price, dates and room counts itself, then hands off
 * to helpers for capacity, cancellation rules, the compliance tag and the average per room-night,
 * picking the domestic or international helpers by isInter(). Nothing hotel-related is drawn when
 * tripInfo or its hotelInfo is null.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CancelPoliciesBean
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout
import com.jallaza.travel.geelytravel.widget.HotelLineItemView
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView

class NotifyHotelInfoFragment : BaseExtendFragment() {

    /**
     * Set only by initBundle; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var detailBean: NotifyApproveDetailBean

    override fun getLayoutId(): Int = R.layout.fragment_approve_detial_info_hotel

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The key must match the one written in newInstance; a missing or null argument fails this
        // non-null cast and throws.
        detailBean = bundle.getSerializable("key_approve_detail_bean") as NotifyApproveDetailBean
    }

    override fun lazyLoad() {

    }

    override fun initView() {
        // Only apply types "1" and "3" relabel the price heading; any other value keeps the label
        // text from the layout.
        when (detailBean.applyType) {
            "1" -> //“预订”标题
                requireView().findViewById<MediumBoldTextView>(R.id.approve_total_price_type).text = "总价： "
            "3" -> //"取消"标题
                requireView().findViewById<MediumBoldTextView>(R.id.approve_total_price_type).text = "取消费："
        }
        with(detailBean) {
            with(tripInfo?.hotelInfo) {
                // Inside run, bare names such as cityName, roomName and checkInDate resolve
                // against hotelInfo first and then detailBean; a null hotelInfo skips the whole
                // block.
                this?.run {
                    //酒店名称
                    if (StringUtils.isNotEmpty(cityName)) {
                        //标题加上城市名称展示
                        requireView().findViewById<MediumBoldTextView>(R.id.approve_hotel_name).text =
                                "$cityName" + "·" + "${hotelName}" + " "
                    } else {
                        requireView().findViewById<MediumBoldTextView>(R.id.approve_hotel_name).text =
                                hotelName
                    }
                    //房型名称
                    requireView().findViewById<TextView>(R.id.approve_room_name).text = roomName

                    //总价
                    requireView().findViewById<MediumBoldTextView>(R.id.approve_total_price).text =
                            ApproveManager.getShowPrice(
                                    isInter(),
                                    detailBean.originalFee,
                                    detailBean.fee
                            )
                    // 入住时间
                    val checkDate = DateUtils2.convertDateFormat(checkInDateStr, "MM月dd日")
                    //离店时间
                    val leaveDate = DateUtils2.convertDateFormat(checkOutDateStr, "MM月dd日")
                    //入住晚数
                    val dayNums = TimeUtils.elapsedDays(checkInDate, checkOutDate)
                    // Example: with dates formatted by the MM月dd日 pattern, dayNums 2 and roomCount
                    // 1 give text shaped like "03月05日-03月07日 共2晚 1间".
                    requireView().findViewById<TextView>(R.id.approve_check_date).text =
                            "$checkDate-$leaveDate 共${dayNums}晚 $roomCount" + "间"
                    //可容纳人数
                    initPersonPrice(personPrice)
                    //取消规则
                    initCancelPolicy(this.cancelPolicyType, this.cancelPolicy)
                    // Room-nights feed the average price; 3 nights and 2 rooms give 6.
                    val totalNum = dayNums.times(roomCount)
                    // Any isInter() value other than "0" takes the international path.
                    if (this.isInter() == "0") {//国内
                        initApproveTag()
                        initAveragePrice(totalNum, detailBean.fee, detailBean.applyType)
                    } else {
                        initInterApproveTag()
                        initInterAveragePrice(
                                totalNum,
                                detailBean.fee, this.currencyUnit,
                                detailBean.applyType
                        )
                    }
                }
            }
        }
    }

    /**
     * 初始化合规标签 超出差标
     */
    private fun initApproveTag() {
        with(detailBean) {
            with(tripInfo?.hotelInfo) {
                this?.run {
                    // Because run is inline, this return leaves initApproveTag entirely, so a
                    // cancellation shows only the cancel tag and skips the pay-type label and the
                    // standard-price text.
                    if (detailBean.applyType == "3") {
                        requireView().findViewById<ApproveTagLayout>(R.id.approval_tag)
                            .setCommonTagStyle("订单取消")
                        return
                    }
                    //violationFlag 0 超出差标 1 合规
                    if (detailBean.violationFlag == 0) {
                        requireView().findViewById<ApproveTagLayout>(R.id.approval_tag)
                            .setCommonTagStyle(
                                "超出差标"
                            )

                    }
                    // A violationFlag other than 0 or 1 sets no tag text.
                    if (detailBean.violationFlag == 1) {
                        requireView().findViewById<LinearLayout>(R.id.approval_tag)
                            .visibility = View.VISIBLE
                        requireView().findViewById<ApproveTagLayout>(R.id.approval_tag)
                            .setCommonTagStyle(
                                "合规"
                            )

                    }

                    //PP 企业付 FG 到店付
                    when (payType) {
                        "FG" -> {
                            val hotelPayType = requireView().findViewById<TextView>(R.id.hotel_pay_type)
                            hotelPayType.text = "到店支付"
                            hotelPayType.visibility = View.VISIBLE
                        }
                        "PP" -> {
                            val hotelPayType =
                                requireView().findViewById<TextView>(R.id.hotel_pay_type)
                            hotelPayType.text = "企业付"
                            hotelPayType.visibility = View.VISIBLE
                        }
                    }

                    // With more than one applicant name, initStandardPrice is skipped and the
                    // standard line keeps its layout state.
                    if (getApplyUserCount(detailBean.applyUserName) > 1)
                        return

                    initStandardPrice()
                }
            }
        }

    }


    /**
     * 初始化国际酒店合规标签
     */
    private fun initInterApproveTag() {

        with(detailBean) {
            with(tripInfo?.hotelInfo) {
                this?.run {

                    if (detailBean.applyType == "3") {
                        requireView().findViewById<ApproveTagLayout>(R.id.approval_tag)
                            .setCommonTagStyle("订单取消")
                        // Same non-local return as the domestic path: a cancellation stops after
                        // the tag.
                        return
                    }

                    //FG 到店付
                    if (payType == "FG") {
                        // For "FG" only visibility changes, so the label shows whatever text the
                        // layout gives it; no other payType is handled here.
                        val hotelPayType = requireView().findViewById<TextView>(R.id.hotel_pay_type)
                        hotelPayType.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    /**
     * 初始化差标信息
     */
    private fun initStandardPrice() {
        with(detailBean) {
            with(tripInfo?.hotelInfo) {
                this?.run {
                    val standardTv = requireView().findViewById<MediumBoldTextView>(R.id.travel_standard_price)
                    // The line is made visible before any check, so it shows in every branch, even
                    // when violationFlag is neither 0 nor 1 and no text gets set.
                    standardTv.visibility = View.VISIBLE
                    val dayNums = TimeUtils.elapsedDays(checkInDate, checkOutDate)
                    val station = TextFormatter.formatMoney(travelStandardPrice)
                    // This compares the formatted string, so a match depends on formatMoney's
                    // exact output; on a match a fixed text replaces all per-night figures and the
                    // method returns.
                    if (station == "99999") {
                        standardTv.text = "员工当前城市酒店标准为不限"
                        return
                    }

                    if (detailBean.violationFlag == 0) {
                        // Example: a standard of 300, 2 nights and 1 room give a compliant total
                        // of 600, shown next to the per-room-night rate; with exactly one
                        // room-night only the rate appears.
                        val totalDayPrice = TextFormatter.formatMoney(travelStandardPrice * dayNums * roomCount)
                        if (dayNums * roomCount == 1L) {
                            standardTv.text = "员工当前城市酒店标准为¥" + station + "/间夜"
                        } else {
                            standardTv.text =
                                "员工当前城市酒店标准为¥" + station + "/间夜，本次预订" + "合规总价应为¥" + totalDayPrice
                        }

                    }
                    if (detailBean.violationFlag == 1) {
                        // Savings are the compliant total minus the actual fee: 300 × 2 × 1 − 500
                        // = 100 shows a saving of 100. A fee of 600 or more gives zero or less, so
                        // only the rate is shown.
                        val diffPrice = travelStandardPrice * dayNums * roomCount - detailBean.fee

                        if (diffPrice > 0) {
                            val pricetotal = TextFormatter.formatMoney(diffPrice)
                            standardTv.text =
                                "员工当前城市酒店标准为¥" + station + "/间夜,本次预订为公司节省¥$pricetotal"
                        } else {
                            standardTv.text = "员工当前城市酒店标准为¥" + station + "/间夜"
                        }

                    }
                }
            }
        }

    }


    /**
     * 初始化可容纳人数
     */
    private fun initPersonPrice(personPrice: Int) {
        // Zero or a negative value leaves allow_price_layout as the layout file sets it.
        if (personPrice > 0) {
            var layout = requireView().findViewById<LinearLayout>(R.id.allow_price_layout)
            layout.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.approve_person_price).text = "$personPrice"

        }

    }

    /**
     * Returns 0 for null or empty, 1 when there is no comma, and otherwise the split count. "a,b"
     * gives 2, and so does "a," because split keeps the trailing empty entry.
     */
    private fun getApplyUserCount(applyUserName: String?): Int {

        return if (applyUserName.isNullOrEmpty()) {
            0
        } else {
            if (applyUserName.contains(",")) {
                applyUserName.split(",").size
            } else {
                1
            }
        }
    }


    /**
     * 展示均价
     */
    private fun initAveragePrice(totalNum: Long, fee: Double, applyType: String?) {
        // Cancellations hide the average instead of computing one.
        if (applyType == "3") {
            requireView().findViewById<MediumBoldTextView>(R.id.approve_average_price)
                .visibility = View.GONE
            return
        }
        // One room-night or fewer shows no average, which also keeps the division away from zero.
        // For example, a fee of 800 over 4 room-nights passes 200.0 to formatMoney.
        if (totalNum > 1) {
            requireView().findViewById<MediumBoldTextView>(R.id.approve_average_price).text =
                "（均¥" + TextFormatter.formatMoney(fee / totalNum) + "/间夜）"
        }
    }

    /**
     * Same rules as initAveragePrice, but currencyUnit is prefixed in place of the yuan sign.
     */
    private fun initInterAveragePrice(
        totalNum: Long,
        fee: Double,
        currencyUnit: String?,
        applyType: String?
    ) {
        if (applyType == "3") {
            requireView().findViewById<MediumBoldTextView>(R.id.approve_average_price)
                .visibility = View.GONE
            return
        }
        if (totalNum > 1) {
            requireView().findViewById<MediumBoldTextView>(R.id.approve_average_price).text =
                "（均" + currencyUnit + TextFormatter.formatMoney(fee / totalNum) + "/间夜）"
        }
    }


    /**
     * 初始化取消规则 1 免费取消 2 限时取消 3 不可取消 4 限时免费取消
     */
    private fun initCancelPolicy(
        cancelPolicyType: String?,
        cancelPolicy: List<CancelPoliciesBean>?
    ) {
        // A null or empty type leaves the whole cancellation section untouched.
        if (cancelPolicyType.isNullOrEmpty()) {
            return
        }
        val cancelTypeTV = requireView().findViewById<MediumBoldTextView>(R.id.cancel_policy_type)
        cancelTypeTV.visibility = View.VISIBLE
        // toInt throws NumberFormatException on non-numeric text; numbers outside 1–4 make the
        // label visible with no text set.
        when (cancelPolicyType.toInt()) {
            1 -> {                //1 免费
                cancelTypeTV.text = "免费取消"
                val limitCancelTV = requireView().findViewById<TextView>(R.id.cancel_policy_hint)
                limitCancelTV.visibility = View.VISIBLE
                limitCancelTV.text = getString(R.string.free_cancel_policy)
            }
            // Types 2 and 4 run the same table-building code and differ only in the label text.
            2 -> { //2 限时取消
                cancelTypeTV.text = "限时取消"
                val limitCancelLayout =
                    requireView().findViewById<LinearLayout>(R.id.cancel_policy_table)
                limitCancelLayout.visibility = View.VISIBLE
                val size = cancelPolicy?.size ?: 0
                if (size > 0) {
                    // Builds a header row, then one HotelLineItemView per policy, all appended to
                    // hotel_intfo_layout. activity!! needs the fragment attached, and each call
                    // appends again, so running this twice on one view duplicates the rows.
                    var titlelayout = HotelLineItemView(activity!!)
                    titlelayout.setCancelPolicyTitleBold()
                    titlelayout.setCancelPolicyTitle("当地时间", "取消费用")
                    requireView().findViewById<LinearLayout>(R.id.hotel_intfo_layout)
                        .addView(titlelayout)
                    for (index in 0 until size) {
                        val cancelBean = cancelPolicy?.get(index)
                        val layout = HotelLineItemView(activity!!)
                        // A null entry in the policy list throws here.
                        layout.setCancelPolicy(cancelBean!!)
                        requireView().findViewById<LinearLayout>(R.id.hotel_intfo_layout)
                            .addView(layout)
                    }
                }

            }
            3 -> {  //3 不可取消
                cancelTypeTV.text = "不可取消"
                val limitCancelTV = requireView().findViewById<TextView>(R.id.cancel_policy_hint)
                limitCancelTV.visibility = View.VISIBLE
                limitCancelTV.text = getString(R.string.no_allow_cancel)
            }
            4 -> { //4 限时免费取消
                cancelTypeTV.text = "限时免费取消"
                val limitCancelLayout =
                    requireView().findViewById<LinearLayout>(R.id.cancel_policy_table)
                limitCancelLayout.visibility = View.VISIBLE
                val size = cancelPolicy?.size ?: 0
                if (size > 0) {
                    var titlelayout = HotelLineItemView(activity!!)
                    titlelayout.setCancelPolicyTitleBold()
                    titlelayout.setCancelPolicyTitle("当地时间", "取消费用")
                    requireView().findViewById<LinearLayout>(R.id.hotel_intfo_layout)
                        .addView(titlelayout)
                    for (index in 0 until size) {
                        val cancelBean = cancelPolicy?.get(index)
                        val layout = HotelLineItemView(activity!!)
                        layout.setCancelPolicy(cancelBean!!)
                        requireView().findViewById<LinearLayout>(R.id.hotel_intfo_layout)
                            .addView(layout)
                    }

                }

            }
        }
    }


    companion object {
        /**
         * Packs the bean under the key initBundle reads; a fragment created without these
         * arguments gives initBundle nothing to cast.
         */
        fun newInstance(bean: NotifyApproveDetailBean): NotifyHotelInfoFragment {
            val fragment = NotifyHotelInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
