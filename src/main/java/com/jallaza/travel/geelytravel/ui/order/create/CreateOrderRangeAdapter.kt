/*
 * Binds each trip leg of the order being created into one list row, showing date and cities,
 * flight duration, the booked flight, its price and a compliance badge. The row position indexes
 * three parallel lists: the adapter's items, mCostList and mRangeRedisList. convert settles the
 * compliance area in a fixed order: the violation flag first, then whether a recommended compliant
 * ticket was matched, then the cost entry's allowType. A later step can overwrite text, colours
 * and visibility set by an earlier one, and every path sets llRcm's visibility explicitly because
 * rows are recycled.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.bean.RangeRedisListBean
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.CreateOrderTripView

/**
 * Both constructor lists are read at the same position as the adapter's data, so each must hold at
 * least as many entries as there are rows.
 */
class CreateOrderRangeAdapter(private val mCostList: List<OrderCostBean>, private val mRangeRedisList: List<RangeRedisListBean>)
    : BaseQuickAdapter<CreateOrderTripBean, BaseViewHolder>(R.layout.item_create_order_range) {
    /**
     * Builds "date weekday departCity - arriverCity" with a trailing space; the arrival time only
     * feeds the discarded duration call.
     */
    private fun getDateInfo(createOrderTripBean: CreateOrderTripBean): String {
        val startTimeMillis = createOrderTripBean.trip?.departureAirport?.dateTime
        val endTimeMillis = createOrderTripBean.trip?.arrivalAirport?.dateTime
        // A missing departure time falls back to 0L, so the date and weekday are formatted from
        // the epoch rather than being left blank.
        val date = DateUtils2.formatMillisWithPattern(startTimeMillis ?: 0L, "")
        val week = TimeUtils.formatWeekdayFromMillis(1, startTimeMillis ?: 0L)
        val cityInfo = "${createOrderTripBean.departCity} - ${createOrderTripBean.arriverCity}"
        // the formatted duration is computed but not part of the result
        TimeUtils.formatDurationMinutesLong((endTimeMillis ?: 0L) - (startTimeMillis ?: 0L))
        return "$date $week $cityInfo "
    }

    private fun getInterval(createOrderTripBean: CreateOrderTripBean): String {
        val startTimeMillis = createOrderTripBean.trip?.departureAirport?.dateTime
        val endTimeMillis = createOrderTripBean.trip?.arrivalAirport?.dateTime
        // A trip without both times has no duration to show.
        if (startTimeMillis == null || endTimeMillis == null) return ""
        // The duration is the raw millisecond difference; for example, departure 1,000,000 and
        // arrival 8,200,000 pass 7,200,000 to formatDuration.
        return TimeUtils.formatDuration(endTimeMillis - startTimeMillis).toString()
    }

    /**
     * Picks the row's type label from the trip's travelType and, for some types, also from the row
     * position (0, 1, and up to 3 before falling to else).
     */
    private fun getTravelType(createOrderTripBean: CreateOrderTripBean, adapterPosition: Int): String {
        return when (createOrderTripBean.travelType) {
            "" -> {
                when (adapterPosition) {
                    0 -> {
                        ""
                    }
                    1 -> {
                        ""
                    }
                    else -> {
                        ""
                    }
                }
            }

            "" -> {
                when (adapterPosition) {
                    0 -> {
                        ""
                    }
                    1 -> {
                        ""
                    }
                    2 -> {
                        ""
                    }
                    3 -> {
                        ""
                    }
                    else -> {
                        ""
                    }
                }
            }

            "" -> ""

            else -> ""
        }
    }


    override fun convert(helper: BaseViewHolder, item: CreateOrderTripBean) {
        // adapterPosition indexes the cost and recommendation lists; a position past either list's
        // end throws IndexOutOfBoundsException.
        val bean = mCostList[helper.adapterPosition]
        val rangeRedisBean = mRangeRedisList[helper.adapterPosition]
        val airline = helper.getView<CreateOrderTripView>(R.id.airline)
        val airlineRcm = helper.getView<CreateOrderTripView>(R.id.airlineRcm)
        helper.setText(R.id.tv_type, getTravelType(item, helper.adapterPosition))
        helper.setText(R.id.tv_date_info, getDateInfo(item))
        helper.setText(R.id.tv_interval, getInterval(item))
        airline.setTripInfoOriginal(item)
        // The price is the formatted base price followed by the formatted sum of tax and fuel; for
        // example, basePrice 800, tax 50 and fuel 20 give formatMoney(800) then formatMoney(70).
        helper.setText(R.id.tv_price, "${TextFormatter.formatMoney(bean.basePrice)}${TextFormatter.formatMoney(bean.tax + bean.fuel)}")
        // 检查顺序：是否违规 -》匹配到了推荐的合规舱位（有可能为空）-》allowType
        if (item.isViolation) {
            // 存在违规原因
            helper.setText(R.id.tv_complianceAllowType, "")
            //违规预定背景色 —— 不合规的灰色
            helper.setTextColor(R.id.tv_complianceAllowType, ContextCompat.getColor(mContext, R.color.color_1a1a1a_60))
            helper.setBackgroundRes(R.id.tv_complianceAllowType, R.drawable.draw_553333_radius2)
            // 设置不合规的理由
            helper.setText(R.id.tv_ccr_name, item.complianceMessage)
            helper.setBackgroundRes(R.id.tv_ccr_name, R.color.color_1a1a1a_50)
            //设置是否隐藏原因
            helper.setGone(R.id.tv_ccr_name, StringUtils.isNotEmpty(item.complianceMessage))
            //违规行没有推荐舱位：隐藏复用的行上一行留下的推荐
            helper.setGone(R.id.llRcm, false)
        } else {
            //合规预定背景色 —— 合规的绿色
            helper.setText(R.id.tv_complianceAllowType, "")
            helper.setTextColor(R.id.tv_complianceAllowType, ContextCompat.getColor(mContext, R.color.color_7ED321))
            helper.setBackgroundRes(R.id.tv_complianceAllowType, R.drawable.draw_e0_radius2)
            //是否有推荐合规舱位
            if (rangeRedisBean.complianceAirTicket == null) {
                //没有该合规舱位
                helper.setGone(R.id.llRcm, false)
            } else {
                //已匹配推荐的合规舱位
                helper.setGone(R.id.llRcm, true)
                // complianceAirTicket is smart-cast to non-null inside this branch, so it can be
                // passed and read without a null check.
                airlineRcm.setTripInfoRecommend(rangeRedisBean.complianceAirTicket)
                //合规舱位价格
                val cabin = rangeRedisBean.complianceAirTicket.priceCabin
                // Missing cabin fields count as 0.0; for example, discountAmount 600, cnTax 50 and
                // yqTax null give formatMoney(600) then formatMoney(50).
                helper.setText(R.id.tv_rcm_price, "${TextFormatter.formatMoney(cabin?.discountAmount ?: 0.0)}${TextFormatter.formatMoney((cabin?.cnTax ?: 0.0) + (cabin?.yqTax ?: 0.0))}")
            }
            //是否存在合规允许的类型
            val complianceAllowType = bean.allowType
            //判断是否非空
            if (StringUtils.isNotEmpty(complianceAllowType)) {
                //不为空，判断是哪种类型
                when (bean.allowType) {
                    "1" -> {
                        // Type "1" hides both the reason and the recommendation block, even when a
                        // compliant ticket was matched just above.
                        helper.setText(R.id.tv_complianceAllowType, "")
                        helper.setGone(R.id.tv_ccr_name, false)
                        helper.setGone(R.id.llRcm, false)
                    }
                    "2" -> {
                        // Type "2" shows the saving taken from the cost entry's allowPrice on a
                        // light background.
                        helper.setText(R.id.tv_ccr_name, "合规航班将为公司节省¥${TextFormatter.formatMoney(bean.allowPrice)}")
                        helper.setGone(R.id.tv_ccr_name, true)
                        helper.setBackgroundRes(R.id.tv_ccr_name, R.color.color_e0_50)
                    }
                    "3" -> {
                        //违规预定背景色 —— 不合规的灰色
                        helper.setText(R.id.tv_complianceAllowType, "")
                        // Type "3" repaints the badge in the same grey as a violation but leaves
                        // the reason's visibility as the recycled view had it.
                        helper.setTextColor(R.id.tv_complianceAllowType, ContextCompat.getColor(mContext, R.color.color_1a1a1a_60))
                        helper.setBackgroundRes(R.id.tv_complianceAllowType, R.drawable.draw_553333_radius2)
                        helper.setText(R.id.tv_ccr_name, item.complianceMessage)
                        helper.setBackgroundRes(R.id.tv_ccr_name, R.color.color_1a1a1a_50)
                    }
                    else -> {
                        // 暂无合规推荐
                        helper.setText(R.id.tv_ccr_name, "暂无合规推荐")
                        // Any other non-empty allowType shows the no-recommendation text.
                        helper.setGone(R.id.tv_ccr_name, true)
                        helper.setBackgroundRes(R.id.tv_ccr_name, R.color.color_e0_50)
                    }
                }
            } else {
                // 没有该字段，直接显示合规提示语
                helper.setText(R.id.tv_ccr_name, item.complianceMessage)
                helper.setBackgroundRes(R.id.tv_ccr_name, R.color.color_e0_50)
            }
        }
    }
}
