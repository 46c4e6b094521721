/*
 * Shows one flight chosen for a ticket change, lets the user pick a cabin, and submits the change.
 * initData reads the flight, cabin and search beans from the intent, fills the header views and
 * builds one or two cabin-list tabs in a ViewPager. A tab fragment calls showConfirmDialog with
 * the picked cabin, which builds the trip texts and opens OldConfirmChangeDialogFragment with this
 * activity as its listener. Its onConfirm builds a ChangeTicketParam and asks the view model to
 * change the ticket. startObserve handles the result: on success it sets OrderSetting flags, on
 * failure it toasts, and in both cases it closes the dialog and finishes.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.OldChangeCabinPriceListViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.OrderRegressionBean
import com.jallaza.travel.geelytravel.bean.OrderSetting
import com.jallaza.travel.geelytravel.bean.params.ChangeTicketParam
import com.jallaza.travel.geelytravel.extend.formatDate
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CabinAdapter
import com.jallaza.travel.geelytravel.ui.order.change.ChangeTripSearchBean
import com.jallaza.travel.geelytravel.ui.order.change.OldConfirmChangeDialogFragment
import com.jallaza.travel.geelytravel.utils.DateUtils
import kotlinx.android.synthetic.main.old_activity_change_cabin_price_list.*
import com.jallaza.travel.geelytravel.common.manager.TimeUtils as DateDiffCalculator

class OldChangeCabinPriceListActivity : BaseVMActivity<OldChangeCabinPriceListViewModel>(),
    OldConfirmChangeDialogFragment.ConfirmListener {

    override fun providerVMClass() = OldChangeCabinPriceListViewModel::class.java

    override fun layoutId() = R.layout.old_activity_change_cabin_price_list

    override fun initListener() {
    }

    override fun initView() {
        tv_range.visibility = View.GONE
        title_view.setTitle("改签中")
        title_view.setRightText("")
    }

    override fun startObserve() {
        super.startObserve()
        RequestUtils.dismissDialog(this)
        mViewModel.run {
            // Success and failure both end in finish(). Only success raises the two OrderSetting
            // flags, and only failure shows the centered toast.
            changeTicketResult.observe(this@OldChangeCabinPriceListActivity, Observer {
                if (it) {
                    OrderSetting.changeSuccess = true
                    OrderSetting.refreshSearchTicketActivity = true
                    // confirmChangeDialogFragment is lateinit and is assigned only in
                    // showConfirmDialog, so a result has to arrive after that dialog was built.
                    if (confirmChangeDialogFragment.isVisible) confirmChangeDialogFragment.dismiss()
                } else {
                    if (confirmChangeDialogFragment.isVisible) confirmChangeDialogFragment.dismiss()
                    val toast = Toast.makeText(this@OldChangeCabinPriceListActivity, "提交失败", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                finish()
            })
            // An error only closes the loading dialog and shows the message. The screen stays open
            // so the user can pick again.
            errorMessage.observe(this@OldChangeCabinPriceListActivity, Observer {
                RequestUtils.dismissDialog(this@OldChangeCabinPriceListActivity)
                val toast = Toast.makeText(this@OldChangeCabinPriceListActivity, it, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            })
        }
    }

    /**
     * These hold the intent extras read in initData. They stay null when an extra is missing or
     * has a different type.
     */
    private var airTicket: AirTicket? = null
    private var cabinInfo: CabinInfo? = null
    private var regressionBean: OrderRegressionBean? = null
    private var changeTripSearchBean: ChangeTripSearchBean? = null
    private val tabTitles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    /**
     * Both are assigned only inside initData's airTicket block. advancedCabinListFragment is
     * assigned only when business or first cabins exist.
     */
    private lateinit var totalCabinListFragment: OldChangeTotalCabinListFragment
    private lateinit var advancedCabinListFragment: OldChangeAdvancedCabinListFragment

    // 改签确认弹窗
    private lateinit var confirmChangeDialogFragment: OldConfirmChangeDialogFragment

    /**
     * These start from the intent extras, but buildTripTexts overwrites them before every confirm
     * dialog whenever changeTripSearchBean is present.
     */
    private var originalTrip = ""
    private var intention = ""

    override fun initData() {
        val intent = intent
        changeTripSearchBean = intent.getSerializableExtra("changeTripSearchBean") as? ChangeTripSearchBean
        intention = intent.getStringExtra("intention") ?: ""
        originalTrip = intent.getStringExtra("originalTrip") ?: ""
        airTicket = intent.getSerializableExtra("airTicket") as? AirTicket
        cabinInfo = intent.getSerializableExtra("cabinInfo") as? CabinInfo
        regressionBean = intent.getSerializableExtra("regressionBean") as? OrderRegressionBean
        // The header and the tabs are built only when the airTicket extra is present. Without it
        // no fragments or tabs are created.
        airTicket?.run {
            tv_date.text = getDepartureDateText(this@run)
            val departureTime = this@run.departureAirport.dateTime
            val arrivalTime = this@run.arrivalAirport.dateTime
            // 出发/到达城市代码
            this@run.departCityCode = changeTripSearchBean?.departCityCode ?: ""
            this@run.arrivalCityCode = changeTripSearchBean?.arriveCityCode ?: ""
            tv_departure_time.text = DateUtils.format(departureTime, "HH:mm")
            tv_arrival_time.text = DateUtils.format(arrivalTime, "HH:mm")
            tv_departure_location.text = this@run.departureAirport?.location.toString() + this@run.departureAirport.terminal
            tv_arrival_location.text = this@run.arrivalAirport?.location.toString() + this@run.arrivalAirport.terminal
            bindFlightInfo(this@run)
            bindStopover(this@run)
            // +1天的信息
            if (DateDiffCalculator.elapsedDays(departureTime, arrivalTime) == 0L) {
                tv_add_days.text = ""
            } else {
                tv_add_days.text = "+" + DateDiffCalculator.elapsedDays(departureTime, arrivalTime) + "天"
            }
            // 判断头等舱商务舱舱位集合是否为null
            val list = cabinInfoList?.let { it.filter { it.cabinClassName == "公务舱" || it.cabinClassName == "头等舱" } }
            // Titles and fragments are added in the same order, so CabinAdapter pairs index 0 with
            // 全部舱位 and index 1 with 商务/头等舱. A single tab hides tab_layout and shows the plain
            // tab_title instead.
            if (isNotNullOrEmpty(list)) {
                //  头等和公务
                tabTitles.add("全部舱位")
                tabTitles.add("商务/头等舱")
                tab_layout.visibility = View.VISIBLE
                tab_title.visibility = View.GONE
                // The all-cabins tab gets the full ticket, including every cabin.
                totalCabinListFragment = OldChangeTotalCabinListFragment.newInstance(this)
                // The business/first tab gets the flight with those cabins only.
                advancedCabinListFragment = OldChangeAdvancedCabinListFragment.newInstance(this@run.copy(cabinInfoList = list.toMutableList()))
                fragments.add(totalCabinListFragment)
                fragments.add(advancedCabinListFragment)
            } else {
                // 只有全部舱位，没有头等商务
                tabTitles.add("全部舱位")
                tab_layout.visibility = View.GONE
                tab_title.visibility = View.VISIBLE
                totalCabinListFragment = OldChangeTotalCabinListFragment.newInstance(this)
                fragments.add(totalCabinListFragment)
            }
            // view_pager is reached through a safe call, but setupWithViewPager still runs with
            // whatever view_pager holds.
            view_pager?.run {
                adapter = CabinAdapter(supportFragmentManager, fragments, tabTitles)
            }
            tab_layout.setupWithViewPager(view_pager)
        }
    }

    /**
     * 绑定航班信息
     * @param airTicket AirTicket
     */
    private fun bindFlightInfo(airTicket: AirTicket) {
        Glide.with(iv_airline_logo.context).load(airTicket.airlineLogo).error(2131231094)
                .into(iv_airline_logo)
        // 餐食
        val isMeal = if (airTicket.meal == "1") "有餐食" else "无餐食"
        // 共享
        val share = if (airTicket.codeShare) "共享" else ""
        // When codeShare is false, share is empty, so two spaces separate the flight number and
        // "|".
        val flightInfo = "${airTicket.airlineName}${airTicket.airline}${airTicket.flightNumber} ${share} | ${airTicket.equipment}${airTicket.equipmentType} | $isMeal"
        if (airTicket.codeShare) {
            val span = ForegroundColorSpan(Color.parseColor("#6D86D4"))
            val mBuilder = SpannableStringBuilder(flightInfo)
            // 共享
            mBuilder.setSpan(span, flightInfo.indexOf("共享"), flightInfo.indexOf("共享") + "共享".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_flight_info.text = mBuilder
        } else {
            tv_flight_info.text = flightInfo
        }
    }

    /**
     * 绑定经停信息
     * @param airTicket AirTicket
     */
    private fun bindStopover(airTicket: AirTicket) {
        val stopoverBriefList = airTicket.stopoverBriefList
        // For stops A and B the text becomes "A B ", with each location followed by one space.
        if (stopoverBriefList.isNullOrEmpty()) {
            tv_is_stop.text = ""
            tv_stop_location.text = ""
        } else {
            tv_is_stop.text = "经停"
            var stopLocationInfo = ""
            stopoverBriefList.forEach {
                stopLocationInfo += "${it.location} "
            }
            tv_stop_location.text = stopLocationInfo
        }
    }

    /**
     * 获取出发日期文字
     * @param airTicket AirTicket
     * @return String
     */
    private fun getDepartureDateText(airTicket: AirTicket): String {
        val departureTime = airTicket.departureAirport.dateTime
        // The text is the date as yyyy/MM/dd, then one space, then the weekday text from
        // formatWeekdayFromMillis.
        return DateUtils.format(departureTime, "yyyy/MM/dd") + " " + DateDiffCalculator.formatWeekdayFromMillis(1, departureTime)
    }

    /**
     * The confirm dialog calls this. The loading dialog shown here is closed by the errorMessage
     * observer or by onDestroy after the result observer finishes the activity.
     */
    override fun onConfirm(airTicket: AirTicket, cabinInfo: CabinInfo) {
        RequestUtils.showDialog(this, "")
        ChangeTicketParam().run {
            // 到达时间
            this.arriveTime = airTicket.arrivalAirport.dateTime
            // 舱位等级
            this.cabinClass = cabinInfo.cabinClass
            // 舱位名称
            this.cabinClassName = cabinInfo.cabinClassName
            // 舱位代码
            this.cabinCode = cabinInfo.cabinType
            // 原因
            this.changeReasonResponse = changeTripSearchBean?.changeReasonResponse
            // 出发时间
            this.departTime = airTicket.departureAirport.dateTime
            // 航班号
            this.flightNumber = airTicket.flightNumber
            // 新机票
            this.newTicketPrice = cabinInfo.discountAmount.toDouble()
            // 旧机票
            this.ticketId = changeTripSearchBean?.ticketId
            // 供应商返回的改签信息
            this.vendorReissueData = cabinInfo.vendorReissueData
            // 航空公司代码
            this.airlineCode = airTicket.airline

            mViewModel.changeTicket(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loading dialog is closed here as well, so finishing from the result observer never
        // leaves it on screen.
        RequestUtils.dismissDialog(this)
    }

    /**
     * 使用 Dialog 形式展示确认条款
     */
    fun showConfirmDialog(cabinInfo: CabinInfo) {
        // The trip texts are rebuilt first, so the dialog gets the search bean's original trip and
        // this flight's times.
        buildTripTexts()
        // 确认改签弹窗
        confirmChangeDialogFragment = OldConfirmChangeDialogFragment.Factory.create(
            airTicket = airTicket!!, // 机票
            cabinInfo = cabinInfo, // 舱位
            originalTrip = originalTrip, // 原来的
            intention = intention, // 改签的
            passenger = changeTripSearchBean?.passengerNames ?: "", // 乘客
            price = "${cabinInfo.minChangePrice}元起"
        )
        confirmChangeDialogFragment.setConfirmListener(this)

        // A new instance is created on every call. If that instance is already added it gets
        // dismissed, otherwise it is shown.
        if (confirmChangeDialogFragment.isAdded) {
            confirmChangeDialogFragment.dismiss()
        } else {
            confirmChangeDialogFragment.show(supportFragmentManager, " confirmChangeDialogFragment")
        }

    }

    /**
     * 计算确认改签弹窗需要的原行程、改签行程文本
     */
    private fun buildTripTexts() {
        changeTripSearchBean?.run {
            // The original trip reads like "MM月dd日 A-B HH:mm起飞", built from the search bean's
            // departure time and cities.
            val date = formatDate(this.departureTime, "MM月dd日")
            val cities = "${this.departCity}-${this.arriveCity}"
            val time = formatDate(this.departureTime, "HH:mm") + "起飞"
            originalTrip = "$date $cities $time"

            // The intended trip reuses the search cities but takes date and time from this flight.
            // A missing ticket or dateTime prints as "null" in the template.
            val intentionDate = this@OldChangeCabinPriceListActivity.airTicket?.departureAirport?.dateTime?.let { formatDate(it, "MM月dd日") }
            val intentionCities = "${this.departCity}-${this.arriveCity}"
            val intentionTime = this@OldChangeCabinPriceListActivity.airTicket?.departureAirport?.dateTime?.let { formatDate(it, "HH:mm") }
            intention = "$intentionDate $intentionCities ${intentionTime}起飞"
        }
    }
}
