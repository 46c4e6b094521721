/*
 * Binds each flight leg of an order being created into one list row: a header with date and
 * cities, the booked flight's details, its fare figures, its compliance state, and a link that
 * opens a refund and change rules dialog. Each row reads three sources at the same adapter
 * position: the adapter's own item, a cost bean and a range bean. convert takes either the
 * violation branch or the compliant branch. When the range bean carries a compliance ticket,
 * convert hands that ticket to initComplianceAirTicket to fill the second flight panel. Visibility
 * goes through BaseViewHolder.setGone, where true shows the view and false sets it to GONE.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ComplianceAirTicket
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.bean.RangeRedisListBean
import com.jallaza.travel.geelytravel.bean.RegressionParam
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.ReasonShowView

/**
 * The two constructor lists run parallel to the adapter's data, so each must hold at least as many
 * entries as there are rows. The context doubles as the activity that hosts the rules dialog.
 */
class CreateOrderTripAdapter(
    private val mCtx: Context,
    private val mCostList: List<OrderCostBean>,
    private val mRangeRedisList: List<RangeRedisListBean>
) : BaseQuickAdapter<CreateOrderTripBean,BaseViewHolder>(0) {

    /**
     * Called once for each bound row. Every branch below writes visibility and text into the same
     * holder, so a later setGone on a view overrides any earlier one in the same call.
     */
    override fun convert(helper: BaseViewHolder, item: CreateOrderTripBean) {
        val vRegression: ReasonShowView? = helper.getView(R.id.rv_regression)
        val imageTrip: ImageView = helper.getView(R.id.image_trip)
        val addCity :TextView? = helper.getView(R.id.tv_add_city)
        // Both lookups use the holder's adapter position, so a row with no matching cost or range
        // entry throws IndexOutOfBoundsException.
        val costBean = mCostList[helper.adapterPosition]
        val rangeRedisListBean = mRangeRedisList[helper.adapterPosition]

        when(item.travelType){
            "" ->{
            // The label depends on the row's position, and only positions 0 to 3 are handled; any
            // other position gets no text here.
            when(helper.adapterPosition){
                0 ->{
                    helper.setText(R.id.tv_create_trip_sequence, "")
                }
                1 ->{
                    helper.setText(R.id.tv_create_trip_sequence, "")
                }
                2 ->{
                    helper.setText(R.id.tv_create_trip_sequence, "")
                }
                3 ->{
                    helper.setText(R.id.tv_create_trip_sequence, "")
                }
            }
        }
            "" ->{
                helper.setText(R.id.tv_create_trip_sequence, "")
            }
            "" ->{
                // This branch handles only positions 0 and 1.
                when(helper.adapterPosition){
                    0 ->{
                        helper.setText(R.id.tv_create_trip_sequence, "")
                    }
                    1 ->{
                        helper.setText(R.id.tv_create_trip_sequence, "")
                    }
                }
            }
        }
        // The safe-call chain yields null when the trip or either airport is missing, and then the
        // day-offset view below is left untouched.
        val startDate: Long? = item.trip?.departureAirport?.dateTime
        val endDate: Long? = item.trip?.arrivalAirport?.dateTime
        if (startDate!= null&&endDate!= null){
            // elapsedDays is worked out twice with the same arguments: once for the test and once
            // for the text. A result of 0 means the flight lands on the same day. Any other value,
            // for example 1, is shown after a plus sign.
            if(TimeUtils.elapsedDays(startDate,endDate) == 0L){
                addCity?.text=""
                addCity?.visibility=View.INVISIBLE
            }else{
                addCity?.text="+"+"${TimeUtils.elapsedDays(startDate,endDate)}"+""
                addCity?.visibility=View.VISIBLE
            }
        }
        // A missing departure time falls back to 0 millis, so the header still gets text instead
        // of failing.
        val timeStart= DateUtils2.formatMillisWithPattern (startDate?:0,"")
        val weekStart= TimeUtils.formatWeekdayFromMillis(1,  startDate?:0)
        val cityStartToEnd = "${item.departCity} - ${item.arriverCity}"
        helper.setText(R.id.tv_trip_date_city, "$timeStart $weekStart $cityStartToEnd")

        //航空公司图标
        Glide.with(mCtx).load(item.trip?.airlineLogo).into(imageTrip) //航空公司 航班号 | 机型 座位类型 | 是否有餐
        helper.setText(R.id.tv_airline_flight, "${item.trip?.airlineName}${item.trip?.airline}${item.trip?.flightNumber}|${item.trip?.equipment}${item.trip?.equipmentType
        }|${item.cabin?.cabinClassName}${item.cabin?.cabinType}|${if(item.trip?.meal=="1")"" else ""}")
        //开始、降落 时间
        helper.setText(R.id.tv_departure_date,DateUtils2.formatMillisWithPattern(startDate?:0,""))
        helper.setText(R.id.tv_arrival_date,DateUtils2.formatMillisWithPattern(endDate?:0,""))//中转地点 中转停留时间

        // Only the first stopover (index 0) is shown, even when the list holds more.
        if (item.trip?.stopoverBriefList.isNotEmpty()) {
             var index=0
            helper.setText(R.id.tv_tran_city,"${item.trip?.stopoverBriefList?.get(index)?.location}")

            // The stopover duration is held in minutes and is turned into milliseconds for the
            // formatter. For example, 90 minutes becomes 5,400,000 ms. The !! on the next line
            // throws if the stopover has no duration.
            val duration = item.trip?.stopoverBriefList?.get(index)?.duration?.times(60000)
            helper.setText(R.id.tv_tran_time,TimeUtils.formatDurationMinutesLong(duration!!))
        } else {
            helper.setText(R.id.tv_tran_city,"")
        }
        //开始、降落 日期 星期
        helper.setText(R.id.tv_departure_date_and_week,"${DateUtils2.formatMillisWithPattern(startDate?:0,"")} ${DateUtils2.getWeekdayGmt8(startDate?:0)}")
        helper.setText(R.id.tv_arrival_date_and_week,"${DateUtils2.formatMillisWithPattern(endDate?:0,"")} ${DateUtils2.getWeekdayGmt8(endDate?:0)}")
        //开始、降落 地点 航站楼
        helper.setText(R.id.tv_departure_city,"${item.trip?.departureAirport?.location?:""}${item.trip?.departureAirport?.terminal?:""}")
        helper.setText(R.id.tv_arrival_city,"${item.trip?.arrivalAirport?.location?:""}${item.trip?.arrivalAirport?.terminal?:""}")
        //是否 共享航班
        helper.setGone(R.id.tv_code_share,item.trip?.codeShare == true)
        //承运人
        helper.setText(R.id.tv_carrier,"${item.trip?.carrier?:""}")

        //门市价、协议价
        val price=costBean.basePrice
        // The second figure is tax plus fuel. For example, a tax of 50 and fuel of 60 show as 110.
        val price1=costBean.tax+costBean.fuel


        helper.setText(R.id.tv_market_price,"${TextFormatter.instance.formatMoney(price)}")
        helper.setText(R.id.tv_protocol_price,"${TextFormatter.instance.formatMoney(price1)}")

        if (item.isViolation){
            helper.setText(R.id.tv_flight,"")
            helper.setGone(R.id.rv_regression,false)//Reason原因
            helper.setGone(R.id.iv_apply,false)//申请携程
            helper.setGone(R.id.hide,!item.isHide)//合规信息
            helper.setText(R.id.hide,item.complianceMessage)//合规或者未查询到合规信息
            if(item.isHide.not())
               helper.setGone(R.id.hide, StringUtils.isNotEmpty(item.complianceMessage))
            helper.setGone(R.id.tv_check_in_baggage,rangeRedisListBean.violationAirTicket?.priceCabin?.consignBaggage!!.not())//行李的显示逻辑
            helper.setBackgroundRes(R.id.tv_flight,R.drawable.tv_red_shape)

        }else {
            // A missing compliance ticket switches to the "nothing found" layout and skips
            // initComplianceAirTicket.
            if (rangeRedisListBean.complianceAirTicket == null) {//未查询到合规信息的细节布局处理
                helper.setGone(R.id.hide, false)
                helper.setGone(R.id.ll_compliance_nothing, true)
                helper.setGone(R.id.iv_apply, false)
                helper.setGone(R.id.tv_check_in_baggage,rangeRedisListBean.violationAirTicket?.priceCabin?.consignBaggage!!.not())
            } else {
                helper.setGone(R.id.hide, false)
                helper.setGone(R.id.tv_check_in_baggage,rangeRedisListBean.violationAirTicket?.priceCabin?.consignBaggage!!.not())
                initComplianceAirTicket(helper, rangeRedisListBean.complianceAirTicket, costBean)
                // The apply icon shows only when the row isn't hidden.
                helper.setGone(R.id.iv_apply,item.isHide.not())//申请携程的显示
            }
            helper.setGone(R.id.specialDisCount,true)//特殊申请
            helper.setText(R.id.tv_flight,"")
            helper.setBackgroundRes(R.id.tv_flight,R.drawable.tv_green_shape)
            // A null or empty allowType hides the tip block, and the when below is then skipped.
            if (costBean.allowType.isNullOrEmpty()) {
                helper.setGone(R.id.ll_compliance_tip, false)
            } else {
            when( costBean.allowType){

                "1" ->{
                    helper.setGone(R.id.ll_compliance_tip, false)
                    helper.setGone(R.id.tv_approval_status, true)
                    helper.setGone(R.id.specialDisCount, false)
                    // Inside this branch allowType is "1", so the condition is always false and
                    // the tag is hidden.
                    helper.setGone(R.id.tv_flight, costBean.allowType!="1")
                    helper.setGone(R.id.tv_create_trip_sequence, true)
                }
                "2" ->{
                    // Both conditions are true here, so the tag and the sequence label both stay
                    // visible.
                    helper.setGone(R.id.tv_flight,costBean.allowType!="1")
                    helper.setGone(R.id.tv_create_trip_sequence,costBean.allowType!="1")
                    helper.setGone(R.id.ll_compliance_tip,true)
                    helper.setGone(R.id.hide,item.isHide.not())//合规信息
                    helper.setGone(R.id.tv_view_apply,false)
                    // allowPrice is the amount saved, shown as money after the currency sign.
                    helper.setText(R.id.hide,"合规航班将为公司节省¥${TextFormatter.instance.formatMoney(costBean.allowPrice)}")
                }//allowPrice显示的是节省价格
                "3" ->{
                    helper.setText(R.id.tv_flight,"")
                    helper.setBackgroundRes(R.id.tv_flight,R.drawable.tv_red_shape)
                    // In this branch the condition is false, so the red tag set just above ends up
                    // hidden.
                    helper.setGone(R.id.tv_flight,costBean.allowType!="3")
                    helper.setGone(R.id.rv_regression,false)//Reason原因
                    helper.setGone(R.id.iv_apply,false)//申请携程
                    helper.setGone(R.id.hide,item.isHide.not())//合规信息
                    helper.setText(R.id.hide,item.complianceMessage)//合规或者未查询到合规信息
                    if(item.isHide.not())
                        helper.setGone(R.id.hide, StringUtils.isNotEmpty(item.complianceMessage))
                    helper.setGone(R.id.ll_compliance_tip, false)
                    helper.setGone(R.id.tv_approval_status, true)
                    helper.setGone(R.id.specialDisCount, false)
                    helper.setGone(R.id.tv_create_trip_sequence, true)

                }
                else ->{
                    helper.setText(R.id.hide,item.complianceMessage)//合规或者未查询到合规信息
                    helper.setGone(R.id.hide,item.isHide.not())
                    if(item.isHide.not()){
                        // The tip block shows only for a non-hidden row whose compliance message
                        // is non-empty.
                        helper.setGone(R.id.ll_compliance_tip,item.complianceMessage.isNotEmpty())

                    }
                }
            }
            }
            // The reason view gets the violation reason plus a one-entry map keyed "1" that holds
            // the violation message.
            vRegression?.setViolationReason(item.violationReason)
            val map = HashMap<String,String>()
            map["1"] = item.violationMessage
            vRegression?.addAllRule(map)
            // The reason view shows whenever the row isn't hidden, whatever allowType branch ran
            // above.
            helper.setGone(R.id.rv_regression,item.isHide.not())//Reason原因
        }
        //SPA价格、外部分销
        helper.setGone(R.id.tv_spa_remark,item.isHide.not())//SPA价格
        // These four labels share the row's hide flag: all show or all are gone together.
        helper.setGone(R.id.tv_spa_price,item.isHide.not())//SPA价格显示的是节省价格
        helper.setGone(R.id.tv_market_price_title,item.isHide.not())//门市价
        helper.setGone(R.id.tv_protocol_price_title,item.isHide.not())//协议价

        //ob政策问题
        val d = helper.getView<TextView>(R.id.tv_view_refund_change_policy)
        // The listener is set again on every bind, so it always captures the item now in this row.
        // Nothing happens when the item has no cabin.
        d.setOnClickListener {
            val cabinBean = item.cabin
            if (cabinBean!= null){

                val list = ArrayList<RegressionParam>()
                // If the cabin is present but the trip is null, the !! throws when the link is
                // clicked.
                val flightCabinDetail = item.trip!!.airline
                list.add(RegressionParam("", "", flightCabinDetail, cabinBean.cabinType ))

                val bussinOrderPriceDialog = RegressionRuleDialogFragment.newInstance(list,"",true)
                // The cast needs the constructor context to be an AppCompatActivity, or else a
                // ClassCastException is thrown on click.
                bussinOrderPriceDialog.show((mCtx as AppCompatActivity).supportFragmentManager,"javaClass")
            }

        }
    }
    /**
     * Fills the compliance flight panel from the compliance ticket. The cost bean parameter isn't
     * read here.
     */
    private fun  initComplianceAirTicket(helper: BaseViewHolder, item: ComplianceAirTicket, orderCostBean : OrderCostBean){
        val image=helper.getView<ImageView>(R.id.image_air)
        val tvAirlineFlight =helper.getView<TextView>(R.id.tv_compliance_airline_flight)
        val tvCodeShare = helper.getView<TextView>(R.id.tv_compliance_code_share)
        val tvDepartureDate = helper.getView<TextView>(R.id.tv_compliance_departure_date)
        val tvArrivalDate = helper.getView<TextView>(R.id.tv_compliance_arrival_date)
        val tvTran = helper.getView<TextView>(R.id.tv_tran)
        val tvDepartureCity = helper.getView<TextView>(R.id.tv_compliance_departure_city)
        val tvArrivalCity = helper.getView<TextView>(R.id.tv_compliance_arrival_city)

        val tvTranTime = helper.getView<TextView>(R.id.tv_compliance_tran_time)

        val tvTranCity = helper.getView<TextView>(R.id.tv_compliance_tran_city)
        val tvTranGrad = helper.getView<TextView>(R.id.tv_discount)
        val tvAirplaneCabinGrade = helper.getView<TextView>(R.id.tv_airplane_cabin_grade)
        val tvSeatInfo = helper.getView<TextView>(R.id.tv_seat_info)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        val tvCurrentPrice = helper.getView<TextView>(R.id.tv_post_office_price)
        //获取航空公司图标
        Glide.with(mCtx).load(item.airlineLogo).placeholder(R.drawable.icon_error_empty).into(image)

        // The flight line joins airline, flight number, aircraft and meal flag with vertical bars.
        tvAirlineFlight.text = "${item.airlineName}${item.airline}${item.flightNumber}|${item.equipment}${item.equipmentType}|${if(item.meal=="1")"" else ""}"
        // The code-share tag is shown only for code-share flights; otherwise it is set to GONE.
        if (item.codeShare){
            tvCodeShare.text =  ""
            tvCodeShare.visibility = View.VISIBLE
        }else{
            tvCodeShare.setText( "")
            tvCodeShare.visibility = View.GONE
        }

        val priceCabin = item.priceCabin
            var discount =""
            if (priceCabin.cabinClassName != "" && priceCabin.cabinClassName != ""){
                    // The discount is stored times ten. For example, 75 becomes 7.5, which is
                    // below 10, so it is shown and the current-price view becomes visible. A value
                    // of 100 becomes 10.0, which gives no discount text and hides that view.
                    discount =if(priceCabin.discount/10f < 10f)
                    {
                        tvCurrentPrice.visibility = View.VISIBLE
                        "${(priceCabin.discount/10f)}"
                    }  else{
                        tvCurrentPrice.visibility = View.GONE
                        ""
                    }
            } else {
                tvCurrentPrice.visibility = View.GONE
            }
        tvAirplaneCabinGrade.text= priceCabin.cabinClassName
        tvTranGrad.text= discount
        // The list price is the discount amount plus the two taxes. For example, 800 + 50 + 60
        // shows "910".
        val price=priceCabin.discountAmount+ priceCabin.cnTax+ priceCabin.yqTax
        tvOriginalPrice.text="$price"//门市价
        if (priceCabin.available==""){
            tvSeatInfo.setText( "")
        }else{
            if (priceCabin.available == "" ){
                tvSeatInfo.visibility = View.GONE
            }else{ //检查是否仓位在1～8之间
                // Seat counts from 1 to 8 are shown with the number; other counts take the else
                // text. A non-numeric value throws NumberFormatException from toInt.
                if (priceCabin.available.toInt()  in 1..8){
                    tvSeatInfo.setText(priceCabin.available + "")
                }else{
                    tvSeatInfo.setText( "")
                }
            }
        }

        // The same-day rule as the main flight: 0 days gives no offset, otherwise a plus sign and
        // the day count.
        if (TimeUtils.elapsedDays(item.departureAirport.dateTime,item.arrivalAirport.dateTime) == 0L){
            tvTran.setText( "")
        }else{
            tvTran.text="+${TimeUtils.elapsedDays(item.departureAirport.dateTime,item.arrivalAirport.dateTime)}"+""
        }


        tvDepartureDate.text=formatTime(item.departureAirport.dateTime,"")
        tvDepartureCity.text= item.departureAirport.location+item.departureAirport.terminal
        tvArrivalDate.text=formatTime(item.arrivalAirport.dateTime,"")
        tvArrivalCity.text= item.arrivalAirport.location+item.arrivalAirport.terminal
        if (item.stopoverBriefList.isNullOrEmpty()){
            tvTranTime.text = ""
            tvTranCity.text = ""
        }else{
            tvTranTime.text = ""
            var airport = ""
            // Each stopover location is followed by a space. For example, stops A and B give "A B
            // ".
            for (item in item.stopoverBriefList){
                airport+= item.location
                airport += " "
            }
            tvTranCity.text = airport
        }
        // The baggage tag shows when consignBaggage is false.
        helper.setGone(R.id.tv_consignBaggage,item.priceCabin.consignBaggage.not())


    }

}
