/*
 * Maps backend status codes, flags and level codes for orders, approvals, car rides, refunds and
 * cabins to display labels, and applies text, color resources or visibility directly to a given
 * TextView. The label functions return a String from a when over the code, and null or unknown
 * codes fall to the else branch. The apply functions change the passed view in place. Several
 * ticket and flight beans are copied into OrderActionFlightBean, which buildFlightTitle and
 * buildFlightSummary turn into one-line headers through DateUtils2 and TimeUtils; the object keeps
 * no state, so calls need no order.
 */
package com.jallaza.travel.geelytravel.common.manager

import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.utils.DateUtils2
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource

/**
 * 订单、审批、用车等状态码到文案与文字颜色的映射。
 */
object TravelTextFormatter2 {

    /**
     * Codes are compared as exact strings, so "0" matches but " 0" does not; null also lands in
     * else.
     */
    fun ticketFlagLabel(flag: String?): String = when (flag) {
        "0" -> ""
        "1" -> ""
        else -> ""
    }

    /**
     * 按两个标志的四种组合设置文案。
     */
    fun applyFlagPairText(flagA: Boolean, flagB: Boolean, textTv: TextView) {
        // The four branches are mutually exclusive and together cover every combination; for
        // example, flagA=false and flagB=true takes the second branch, and both false reach else.
        when {
            flagA && flagB -> textTv.setText("")
            flagB && !flagA -> textTv.setText("")
            flagA && !flagB -> textTv.setText("")
            else -> textTv.setText("")
        }
    }

    /**
     * Uses the same four-way split as applyFlagPairText, keyed on flag1 and flag2: the second
     * branch is flag2 alone and the third is flag1 alone.
     */
    fun applyTwoFlagText(flag1: Boolean, flag2: Boolean, textTv: TextView) {
        when {
            flag1 && flag2 -> textTv.setText("")
            flag2 && !flag1 -> textTv.setText("")
            flag1 && !flag2 -> textTv.setText("")
            else -> textTv.setText("")
        }
    }

    /**
     * Accepts "1" through "9" plus the filter value "not_limit"; anything else, including null,
     * takes else.
     */
    fun travelLevelLabel(status: String?): String = when (status) {
        "1" -> ""
        "2" -> ""
        "3" -> ""
        "4" -> ""
        "5" -> ""
        "6" -> ""
        "7" -> ""
        "8" -> ""
        "9" -> ""
        "not_limit" -> ""
        else -> ""
    }

    /**
     * Order codes run "0" to "8" and then jump to "99", so "9" or "10" fall to else.
     */
    fun orderStatusLabel(tag: String?): String = when (tag) {
        "0" -> ""
        "1" -> ""
        "2" -> ""
        "3" -> ""
        "4" -> ""
        "5" -> ""
        "6" -> ""
        "7" -> ""
        "8" -> ""
        "99" -> ""
        "not_limit" -> ""
        else -> ""
    }

    /**
     * A null code first hides the view and then also reaches else, which hides it again. Codes
     * "0", "1", "2" and "8" get one color resource id; "3" to "7" and "99" get the other. Known
     * codes set no visibility.
     */
    fun applyOrderStatusColor(orderStatus: String?, textTv: TextView) {
        if (null == orderStatus) textTv.visibility = View.INVISIBLE
        when (orderStatus) {
            "0", "1", "2", "8" -> textTv.textColorResource = 2131099979
            "3", "4", "5", "6", "7", "99" -> textTv.textColorResource = 2131099789
            else -> textTv.visibility = View.INVISIBLE
        }
    }
    /**
     * Codes "3" to "5" use one color resource id, and "1", "2" and "6" to "9" use the other. There
     * is no else, so null or an unlisted code such as "0" keeps the current color; null also hides
     * the view.
     */
    fun applyPayStatusColor(orderStatus: String?, textTv: TextView) {
        if (null == orderStatus) textTv.visibility = View.INVISIBLE
        when (orderStatus) {
            "3", "4", "5" -> textTv.textColorResource = 2131099979
            "1", "2", "6", "7", "8", "9" -> textTv.textColorResource = 2131099789
        }
    }

    /**
     * Each known code ("0" to "8" and "99") selects a string resource id through Anko's
     * textResource setter. Null or an unknown code leaves the text and makes the view INVISIBLE,
     * which keeps its layout space.
     */
    fun applyOrderStatusText(orderStatus: String?, textTv: TextView) {
        if (null == orderStatus) {
            textTv.visibility = View.INVISIBLE
        } else {
            when (orderStatus) {
                "0" -> textTv.textResource = 2131755240
                "1" -> textTv.textResource = 2131755238
                "2" -> textTv.textResource = 2131755239
                "3" -> textTv.textResource = 2131755232
                "4" -> textTv.textResource = 2131755231
                "5" -> textTv.textResource = 2131755236
                "6" -> textTv.textResource = 2131755233
                "7" -> textTv.textResource = 2131755237
                "8" -> textTv.textResource = 2131755235
                "99" -> textTv.textResource = 2131755234
                else -> textTv.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Only "0", "1" and "2" set text, and "1" gives the combined company-plus-personal payment
     * label. Null or any other code hides the view.
     */
    fun applyPayText(orderStatus: String?, textTv: TextView) {
        if (null == orderStatus) {
            textTv.visibility = View.INVISIBLE
        } else {
            when (orderStatus) {
                "0" -> textTv?.text = ""
                "1" -> textTv?.text = "企业支付 + 个人补差"
                "2" -> textTv?.text = ""
                else -> textTv.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Code "3" gets one color resource; "1", "4" and the listed 4xx codes get the other. "422",
     * "432" and unlisted codes match nothing and keep the current color.
     */
    fun applyApprovalColor(orderStatus: String?, textTv: TextView) {
        if (null == orderStatus) textTv.visibility = View.INVISIBLE
        when (orderStatus) {
            "3" -> textTv.textColorResource = 2131099789
            "1", "4", "405", "408", "411", "412", "420", "421", "431" -> textTv.textColorResource = 2131099979
        }
    }
    /**
     * Both the known approval codes (including "not_limit") and every other non-null code assign
     * text; only null hides the view.
     */
    fun applyApprovalStatusText(orderStatus: String?, textTv: TextView) {
        if (null == orderStatus) {
            textTv.visibility = View.INVISIBLE
        } else {
            when (orderStatus) {
                "1", "3", "4", "405", "408", "411", "412", "420", "421", "422", "431", "432", "not_limit" -> {textTv?.text = ""}
                else -> { textTv.text = "" }
            }
        }
    }

    /**
     * States are matched as exact upper-case names, so a differently spelled state reaches else.
     * CAR_FINISH_WAITING_PAY is the only one labelled trip-ended, awaiting payment.
     */
    fun carStatusLabel(state: String?): String = when (state) {
        "CAR_WAITING_ASSIGN" -> ""
        "CAR_WAITING_ACCEPT" -> ""
        "CAR_WAITING_RUN" -> ""
        "CAR_RUNNING" -> ""
        "CAR_FINISH_WAITING_PAY" -> "行程结束(待支付)"
        "CAR_COMPLETE" -> ""
        "CLOSE" -> ""
        "not_limit" -> ""
        else -> ""
    }

    /**
     * Matches the same three type names as carOrderKindLabel.
     */
    fun carOrderTypeLabel(taskType: String?): String = when (taskType) {
        "CAR_IN_CITY_ORDER" -> ""
        "CAR_TRIP_ORDER" -> ""
        "CAR_WORK_OVERTIME_ORDER" -> ""
        else -> ""
    }

    /**
     * Covers the same approval code set as applyApprovalStatusText, including "422" and "432". It
     * returns a String and leaves any view untouched.
     */
    fun carApprovalLabel(tag: String?): String = when (tag) {
        "1" -> ""
        "3" -> ""
        "4" -> ""
        "405" -> ""
        "408" -> ""
        "411" -> ""
        "412" -> ""
        "420" -> ""
        "421" -> ""
        "422" -> ""
        "431" -> ""
        "432" -> ""
        "not_limit" -> ""
        else -> ""
    }

    /**
     * Takes a non-null String, so callers must resolve null first. Codes outside "1" to "4" go to
     * else.
     */
    fun sourceTypeLabel(sourceType: String): String = when (sourceType) {
        "1" -> ""
        "2" -> ""
        "3" -> ""
        "4" -> "TA-OTIS"
        else -> ""
    }

    /**
     * The waiting, running and waiting-to-pay states share one color resource id, while
     * CAR_COMPLETE and CLOSE share the other. "not_limit", null and unknown states keep the
     * current color, and null also hides the view.
     */
    fun applyCarStatusColor(state: String?, textTv: TextView) {
        if (null == state) textTv.visibility = View.INVISIBLE
        when (state) {
            "CAR_WAITING_ASSIGN" -> textTv.textColorResource = 2131099979
            "CAR_WAITING_ACCEPT" -> textTv.textColorResource = 2131099979
            "CAR_WAITING_RUN" -> textTv.textColorResource = 2131099979
            "CAR_RUNNING" -> textTv.textColorResource = 2131099979
            "CAR_FINISH_WAITING_PAY" -> textTv.textColorResource = 2131099979
            "CAR_COMPLETE" -> textTv.textColorResource = 2131099789
            "CLOSE" -> textTv.textColorResource = 2131099789
        }
    }

    /**
     * Takes an Int, so there is no null case. Status 3 is not listed and, like negatives or values
     * above 7, falls to else.
     */
    fun tripStatusLabel(status: Int): String = when (status) {
        0 -> ""
        1 -> ""
        2 -> ""
        4 -> ""
        5 -> ""
        6 -> ""
        7 -> ""
        else -> ""
    }


    /**
     * 退款状态码对应的文案。
     */
    fun refundLabel(refundStatus: String?): String = when (refundStatus) {
        "0" -> ""
        "1" -> ""
        "2" -> ""
        "3" -> ""
        "4" -> ""
        "5" -> ""
        "6" -> ""
        "7" -> ""
        "8" -> ""
        "9" -> ""
        "10" -> ""
        "11" -> ""
        else -> ""
    }


    /**
     * Unlike the INVISIBLE helpers, null here uses GONE, so the view gives up its layout space.
     * Codes "1" to "4" set text, and other non-null codes leave the view unchanged.
     */
    fun applyRankText(rank: String?, textTv: TextView) {
        if (rank == null) textTv.visibility = View.GONE
        when (rank) {
            "1" -> textTv?.text = ""
            "2" -> textTv?.text = ""
            "3" -> textTv?.text = ""
            "4" -> textTv?.text = ""
        }
    }

    /**
     * Follows the same rule as applyRankText: null makes the view GONE, "1" to "4" set text, and
     * anything else changes nothing.
     */
    fun applyGradeText(level: String?, textTv: TextView) {
        if (level == null) textTv.visibility = View.GONE
        when (level) {
            "1" -> textTv?.text = ""
            "2" -> textTv?.text = ""
            "3" -> textTv?.text = ""
            "4" -> textTv?.text = ""
        }
    }


    /**
     * Codes "1" to "9" each map to a distinct string resource id. Branch order does not matter
     * because each branch is an exact match. "0", null and other codes hide the view with
     * INVISIBLE.
     */
    fun applyPayStatusText(payStatus: String?, textTv: TextView) {
        if (null == payStatus) {
            textTv.visibility = View.INVISIBLE
        } else {
            when (payStatus) {
                "3" -> textTv.textResource = 2131755168
                "4" -> textTv.textResource = 2131755171
                "5" -> textTv.textResource = 2131755170
                "1" -> textTv.textResource = 2131755173
                "2" -> textTv.textResource = 2131755172
                "6" -> textTv.textResource = 2131755169
                "7" -> textTv.textResource = 2131755165
                "8" -> textTv.textResource = 2131755166
                "9" -> textTv.textResource = 2131755167
                else -> textTv.visibility = View.INVISIBLE
            }
        }
    }


    // ── 从 Ticket / Flight bean 映射为 OrderActionFlightBean ──
    fun toActionFlight(ticket: com.jallaza.travel.geelytravel.bean.ApproveTicketBean): com.jallaza.travel.geelytravel.bean.OrderActionFlightBean {
        // also returns the new bean after its six fields are set. Here departTime and
        // departTimeStr are copied directly from the ticket.
        return com.jallaza.travel.geelytravel.bean.OrderActionFlightBean().also {
            it.travelName = ticket.travelName
            it.departTime = ticket.departTime
            it.airlineCode = ticket.airlineCode
            it.departCity = ticket.departCity
            it.arriveCity = ticket.arriveCity
            it.departTimeStr = ticket.departTimeStr
        }
    }
    fun toActionFlight(ticket: com.jallaza.travel.geelytravel.bean.WaitApproveTicketDetailInfo): com.jallaza.travel.geelytravel.bean.OrderActionFlightBean {
        return com.jallaza.travel.geelytravel.bean.OrderActionFlightBean().also {
            it.travelName = ticket.travelName
            // This ticket holds the departure time only as text. The text is parsed for departTime
            // and kept raw in departTimeStr, so both buildFlightSummary and buildFlightTitle have
            // the form they read.
            it.departTime = com.jallaza.travel.geelytravel.utils.DateUtils.parseDateTime(ticket.departTime)
            it.airlineCode = ticket.airlineCode
            it.departCity = ticket.departCity
            it.arriveCity = ticket.arriveCity
            it.departTimeStr = ticket.departTime
        }
    }
    /**
     * Copies only the times and cities, so travelName and airlineCode stay at the bean's defaults.
     */
    fun interFlightToAction(inter: com.jallaza.travel.geelytravel.bean.InterFlightInfoBean): com.jallaza.travel.geelytravel.bean.OrderActionFlightBean {
        return com.jallaza.travel.geelytravel.bean.OrderActionFlightBean().also {
            it.departTime = inter.departTime
            it.departCity = inter.departCity
            it.arriveCity = inter.arriveCity
            it.departTimeStr = inter.departTimeStr
        }
    }

    // ── OrderDetailBean → OrderRegressionBean 转换 ──
    fun toRegressionBean(detailBean: com.jallaza.travel.geelytravel.bean.OrderDetailBean?): com.jallaza.travel.geelytravel.bean.OrderRegressionBean {
        // A null detail bean yields a fresh OrderRegressionBean with no list or type assigned, not
        // null.
        val result = com.jallaza.travel.geelytravel.bean.OrderRegressionBean()
        detailBean ?: return result
        val planeList = detailBean.planeList
        // The trip type comes from the first plane entry only; a null or empty planeList leaves it
        // null.
        val travelType = planeList?.firstOrNull()?.orderFlight?.travelType
        // Builds one RegressionParam per plane entry in list order, as (departure, arrival,
        // airline, cabin), and replaces any missing orderFlight field with an empty string. For
        // example, two entries give two params, and a null planeList leaves regressionList null.
        val list = planeList?.map {
            val code = it.orderFlight?.airlineCode ?: ""
            val cabin = it.orderFlight?.cabinCode ?: ""
            val dep = it.orderFlight?.departCity ?: ""
            val arr = it.orderFlight?.arriveCity ?: ""
            com.jallaza.travel.geelytravel.bean.RegressionParam(dep, arr, code, cabin)
        }
        // 行程类型不属于两个已知取值时回退为默认值
        val tripType = if (travelType != "" && travelType != "") "" else travelType
        result.regressionList = list
        result.type = tripType
        return result
    }

    /**
     * Category 8 is absent, so 8, null and values above 9 all use else.
     */
    fun cabinLabel(category: Int?): String = when (category) {
        1 -> ""
        2 -> ""
        3 -> ""
        4 -> ""
        5 -> ""
        6 -> ""
        7 -> ""
        9 -> ""
        else -> ""
    }
    /**
     * Matches the same three type names as carOrderTypeLabel.
     */
    fun carOrderKindLabel(type: String?): String = when (type) {
        "CAR_IN_CITY_ORDER" -> ""
        "CAR_TRIP_ORDER" -> ""
        "CAR_WORK_OVERTIME_ORDER" -> ""
        else -> ""
    }


    // ── 航班标题行：日期 + 星期 + 航线 + 时间 ──
    fun buildFlightTitle(mFlight: com.jallaza.travel.geelytravel.bean.OrderActionFlightBean): String {
        // Formats departTimeStr twice with convertDateFormat, once for the leading date and once
        // for the trailing time. The weekday comes from TimeUtils with a first argument of 1. The
        // parts are joined with single spaces as date, weekday, departCity-arriveCity and time.
        val timeAll = com.jallaza.travel.geelytravel.utils.DateUtils2.convertDateFormat(mFlight.departTimeStr, "")
        val week = com.jallaza.travel.geelytravel.common.manager.TimeUtils.formatWeekdayFromString(1, mFlight.departTimeStr)
        return buildString {
            append(timeAll).append(" ").append(week).append(" ").append("${mFlight.departCity}-${mFlight.arriveCity}").append(" ")
            append(com.jallaza.travel.geelytravel.utils.DateUtils2.convertDateFormat(mFlight.departTimeStr, ""))
            append("")
        }
    }

    // ── 航班摘要行：日期 + 相对日期 + 航线 + 时间 ──
    fun buildFlightSummary(mFlight: com.jallaza.travel.geelytravel.bean.OrderActionFlightBean): String {
        // Reads the parsed departTime, not departTimeStr, so it depends on the bean builders
        // having filled that field. getRelativeDay takes the place of the weekday used in
        // buildFlightTitle.
        val timeAll = DateUtils2.formatDateWithPattern(mFlight.departTime, "")
        val date = DateUtils2.getRelativeDay(mFlight.departTime)
        return buildString {
            append(timeAll).append(" ").append(date).append(" ").append("${mFlight.departCity}-${mFlight.arriveCity}").append(" ")
            append(DateUtils2.formatDateWithPattern(mFlight.departTime, ""))
            append("")
        }
    }


    /** A booked room's window: "有窗" or "无窗". */
    fun windowDesc(hasWindow: Boolean): String = if (hasWindow) "有窗" else "无窗"
}
