/*
 * Shows the flights that an existing air ticket can be changed to on a chosen day, and submits the
 * chosen cabin as the change. The start method packs a ChangeTripSearchBean and an
 * OrderRegressionBean, and initData reads them back. Each date change (previous day, next day or
 * picker) writes the new day into both selectedDate and the bean's departureDate before onRefresh
 * asks the presenter for tickets, which come back through setAirTicket or errAirTicket. Picking a
 * cabin opens ConfirmChangeDialogFragment; its confirm calls changeTicket, and changeSuccess then
 * reloads the order's change records to decide whether the success screen opens.
 */
package com.jallaza.travel.geelytravel.ui.order.change

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.ChangeSearchTicketContract
import com.jallaza.travel.geelytravel.architecture.presenter.ChangeSearchTicketPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.OrderRegressionBean
import com.jallaza.travel.geelytravel.bean.OrderSetting
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.common.dialogfragment.TimePickerDialogFragment
import com.jallaza.travel.geelytravel.common.manager.DialogFactory
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.extend.runLayoutAnimation
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.main.airticket.IReserveListener
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import kotlinx.android.synthetic.main.activity_search_ticket.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChangeSearchTicketActivity : BaseActivity(), ChangeSearchTicketContract.View,
    IReserveListener, SwipeRefreshLayout.OnRefreshListener, ConfirmChangeDialogFragment.IConfirmListener,
    TimePickerDialogFragment.OnPickerTimeListener {

    private val presenter by lazy { ChangeSearchTicketPresenter() }
    private lateinit var searchTicketAdapter: ChangeAirTicketAdapter
    /**
     * Epoch millis of the day being searched; the date handlers keep it equal to
     * changeTripSearchBean.departureDate, and the day buttons and the picker start from it.
     */
    private var selectedDate: Long = 0L
    private lateinit var changeTripSearchBean: ChangeTripSearchBean
    private lateinit var confirmChangeDialogFragment: ConfirmChangeDialogFragment
    /**
     * Both texts are rebuilt by initConfirm for each reservation, before the confirm dialog is
     * created from them.
     */
    private var intention = ""
    private var originalTrip = ""
    private lateinit var mRegressionBean: OrderRegressionBean

    override fun layoutId(): Int = R.layout.activity_search_ticket

    override fun initListener() {
        refresh_layout.setOnRefreshListener(this)
        iv_search_return.setOnClickListener {
            finish()
        }
        // Steps one calendar day back in GMT+8, keeping the time of day, so day N at 00:30 becomes
        // day N-1 at 00:30. The bean is updated before onRefresh because the delayed request reads
        // the date from the bean.
        tv_last_day.setOnClickListener {
            val dateCalendar = Calendar.getInstance()
            dateCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
                timeZone = TimeZone.getTimeZone("GMT+8:00")
            }
            dateCalendar.time = Date(selectedDate)
            dateCalendar.add(Calendar.DATE, -1)
            changeTripSearchBean.departureDate = dateCalendar.time.time
            selectedDate = dateCalendar.time.time
            tv_current_day.text = dateFormat.format(dateCalendar.time)
            onRefresh()
            refreshSelectDayStyle()
        }
        // Same steps as the previous-day handler, but one day forward.
        tv_next_day.setOnClickListener {
            val dateCalendar = Calendar.getInstance()
            dateCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
                timeZone = TimeZone.getTimeZone("GMT+8:00")
            }
            dateCalendar.time = Date(selectedDate)
            dateCalendar.add(Calendar.DATE, 1)
            changeTripSearchBean.departureDate = dateCalendar.time.time
            selectedDate = dateCalendar.time.time
            tv_current_day.text = dateFormat.format(dateCalendar.time)
            onRefresh()
            refreshSelectDayStyle()
        }
        // The picker is bounded by earliestDate and latestDate only when both are present;
        // otherwise an unbounded picker opens. The chosen day comes back through onSelectTime.
        tv_current_day.setOnClickListener {
            val startTime = changeTripSearchBean.earliestDate
            val endTime = changeTripSearchBean.latestDate
            val date = Date(selectedDate)
            if (startTime != null && endTime != null) {
                val dialog = DialogFactory.createTimePickerRange(
                        "选择变更日期", Date(startTime), Date(endTime), date, true, this)
                dialog.show(supportFragmentManager,
                        TimePickerDialogFragment::class.java.simpleName)
            } else {
                val dialog = DialogFactory.createTimePickerWithListener("选择变更日期",
                        true, date, true, this)
                dialog.show(supportFragmentManager,
                        TimePickerDialogFragment::class.java.simpleName)
            }
        }
    }

    // The day buttons are only enabled while the selected date stays inside the allowed range
    private fun refreshSelectDayStyle() {
        // startTime holds latestDate and endTime holds earliestDate. Next-day stays enabled only
        // while the selected day is strictly before latestDate, and previous-day only while it is
        // strictly after earliestDate, so sitting exactly on a bound disables that button.
        val startTime = changeTripSearchBean.latestDate
        val endTime = changeTripSearchBean.earliestDate
        if (startTime != null && endTime != null) {
            val showNext = Date(selectedDate).before(Date(startTime))
            tv_next_day.isEnabled = showNext
            val showLast = Date(selectedDate).after(Date(endTime))
            tv_last_day.isEnabled = showLast
        } else {
            // Without both bounds, only the previous-day button is updated: it is disabled once
            // the selected date is earlier than the current moment, and next-day keeps whatever
            // state it had.
            tv_last_day.isEnabled = !Date(selectedDate).before(Date())
        }
        refreshLastAndNextDayStyle()
    }

    /**
     * Text colour follows the isEnabled flags, so this must run after they change.
     */
    private fun refreshLastAndNextDayStyle() {
        if (tv_last_day.isEnabled) {
            tv_last_day.setTextColor(ContextCompat.getColor(this, R.color.gray_33))
        } else {
            tv_last_day.setTextColor(ContextCompat.getColor(this, R.color.gray_9B))
        }
        if (tv_next_day.isEnabled) {
            tv_next_day.setTextColor(ContextCompat.getColor(this, R.color.gray_33))
        } else {
            tv_next_day.setTextColor(ContextCompat.getColor(this, R.color.gray_9B))
        }
    }

    override fun initView() {
        // Attaching here lets the presenter's callbacks reach this view.
        presenter.attachView(this)
        val color = ContextCompat.getColor(this, R.color.blue_2d)
        refresh_layout.setColorSchemeColors(color)
        searchTicketAdapter = ChangeAirTicketAdapter()
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null)
        // This view stands in for the list when the adapter has no data, as after errAirTicket.
        searchTicketAdapter.emptyView = emptyView
        searchTicketAdapter.setReserveListener(this)
        rv_ticket.layoutManager = LinearLayoutManager(this)
        rv_ticket.addItemDecoration(
                DividerDecoration(0, 0, 0, dip(4)))
        rv_ticket.adapter = searchTicketAdapter
        rv_ticket.hasFixedSize()
    }

    override fun initData() {
        // Both extras use the keys written by start; the non-null casts throw if either one is
        // missing.
        changeTripSearchBean = intent?.getSerializableExtra("changeTripSearchBean") as ChangeTripSearchBean
        mRegressionBean = intent?.getSerializableExtra(
                "key_order_regression_bean") as OrderRegressionBean
        // The searched day starts as the ticket's departure date from the bean.
        selectedDate = changeTripSearchBean.departureDate
        tv_sub_title.text = "${changeTripSearchBean.departureCity}-${changeTripSearchBean.arrivalCity}"
        tv_current_day.text = formatTime(changeTripSearchBean.departureDate, "yyyy-MM-dd")
        onRefresh()
        refreshSelectDayStyle()
    }

    /**
     * The spinner appears at once, but the request runs 1000 ms later and reads the bean at that
     * moment, so a date change made during the delay is what gets searched.
     */
    override fun onRefresh() {
        refresh_layout.isRefreshing = true
        refresh_layout.postDelayed({
            val searchTicketBean = changeTripSearchBean
            presenter.getAirTicket(searchTicketBean.departureCode, searchTicketBean.arrivalCode,
                    searchTicketBean.orderSeq, searchTicketBean.airlineCode,
                    searchTicketBean.departureDate, searchTicketBean.cabinGrade,
                    searchTicketBean.ticketNo)
        }, 1000)
    }

    override fun dismissLoading() {
        refresh_layout.isRefreshing = false
        RequestUtils.dismissDialog(this)
    }

    /**
     * Each ticket's cabin list becomes its expandable sub-items, and tickets with no cabins are
     * dropped.
     */
    override fun setAirTicket(airTicketList: MutableList<AirTicket>) {
        refresh_layout.isRefreshing = false
        rv_ticket.visibility = View.VISIBLE
        airTicketList.forEach {
            it.setStatus(false)
            it.cabinInfoList.forEach { cabinInfo ->
                it.addSubItem(cabinInfo)
            }
        }
        val newData = mutableListOf<AirTicket>()
        airTicketList.forEach {
            if (it.getSubItems()?.isNotEmpty() == true) {
                newData.add(it)
            }
        }
        // Each ticket first gets its own cheapest cabin. With A having cabins at 800 and 650, B
        // one at 500 and C none, C is dropped, A gets 650 and B gets 500, and then the next step
        // sets both to 500.
        newData.forEach {
            // The non-null assertions hold because newData only keeps tickets with at least one
            // sub-item.
            val cabinInfo = it.getSubItems()!!.minBy { cabinInfo -> cabinInfo.getDiscountAmount() }
            it.setLowestPrice(cabinInfo!!.getDiscountAmount())
        }
        // Every ticket shows the lowest price of the whole list
        val item = newData.minBy { it.getLowestPrice() }
        // If newData is empty, item is null, but this loop then has nothing to run on.
        newData.forEach {
            it.setLowestPrice(item!!.getLowestPrice())
        }
        searchTicketAdapter.setNewData(newData)
        rv_ticket.runLayoutAnimation()
    }

    /**
     * A new dialog is built on each reservation from the texts that initConfirm has just prepared;
     * the price label is the cabin's minimum change price followed by "元起".
     */
    override fun reserve(airTicket: AirTicket, cabinInfo: CabinInfo) {
        initConfirm(airTicket)
        confirmChangeDialogFragment = ConfirmChangeDialogFragment.newInstance(
                airTicket, cabinInfo, intention, originalTrip, changeTripSearchBean.passengerName,
                cabinInfo.getMinChangePrice().toString() + "元起")
        confirmChangeDialogFragment.setOnConfirmListener(this)
        if (confirmChangeDialogFragment.isAdded) {
            confirmChangeDialogFragment.dismiss()
        } else {
            confirmChangeDialogFragment.show(supportFragmentManager,
                    " confirmChangeDialogFragment")
        }
    }

    private fun initConfirm(airTicket: AirTicket) {
        val startTimeFormat = formatTime(changeTripSearchBean.originalDepartureTime, "MM月dd日")
        val cityFormat =
                changeTripSearchBean.departureCity + "-" + changeTripSearchBean.arrivalCity
        val timeFormat = formatTime(changeTripSearchBean.originalDepartureTime, "HH:mm")
        // The intention text uses the bean's original departure time, while the originalTrip text
        // uses the chosen ticket's departure time; both use the same city pair from the bean.
        intention = "$startTimeFormat $cityFormat ${timeFormat}起飞"
        val originalStartTimeFormat = formatTime(airTicket.getDepartureAirport().getDateTime(), "MM月dd日")
        val originalCityFormat =
                changeTripSearchBean.departureCity + "-" + changeTripSearchBean.arrivalCity
        val originalTimeFormat = formatTime(airTicket.getDepartureAirport().getDateTime(), "HH:mm")
        originalTrip = "$originalStartTimeFormat $originalCityFormat ${originalTimeFormat}起飞"
    }

    /**
     * Closes the confirm dialog if it is showing, and falls back to a fixed message when the
     * server sends none.
     */
    override fun changeFail(message: String?) {
        if (confirmChangeDialogFragment.isVisible) {
            confirmChangeDialogFragment.dismiss()
        }
        Toast.makeText(this, message ?: "提交失败", Toast.LENGTH_SHORT).show()
    }

    override fun changeSuccess() {
        // The global flag is set before the change records are reloaded, so it is already set even
        // if that reload fails.
        OrderSetting.changeSuccess = true
        if (confirmChangeDialogFragment.isVisible) {
            confirmChangeDialogFragment.dismiss()
        }
        requestTripListData()
    }

    /**
     * Clearing the adapter data leaves the list empty after a failed search, so tickets from the
     * previous day no longer show.
     */
    override fun errAirTicket(errString: String) {
        Toast.makeText(this, errString, Toast.LENGTH_SHORT).show()
        searchTicketAdapter.data.clear()
        searchTicketAdapter.notifyDataSetChanged()
    }

    /**
     * Called by the confirm dialog; arrival and departure times come from the ticket, cabin fields
     * from the chosen cabin, and the reason and passenger info from the bean.
     */
    override fun confirm(airTicket: AirTicket, cabinInfo: CabinInfo) {
        val arrivalTime = airTicket.getArrivalAirport().getDateTime()
        val cabinClass = cabinInfo.getCabinClass()
        val cabinClassName = cabinInfo.getCabinClassName()
        val cabinType = cabinInfo.getCabinType()
        val changeReason = changeTripSearchBean.changeReason
        val airLineTime = airTicket.getDepartureAirport().getDateTime()
        val flightNo = airTicket.getFlightNumber()
        // The discount amount is converted to Double for the change request.
        val discountAmount = cabinInfo.getDiscountAmount().toDouble()
        presenter.changeTicket(arrivalTime, cabinClass, cabinClassName, cabinType, changeReason,
                airLineTime, flightNo, discountAmount, changeTripSearchBean.passengerInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into a destroyed view.
        presenter.detachView()
    }

    /**
     * Keeps selectedDate and the bean in step, as the day buttons do, before searching again.
     */
    override fun onSelectTime(date: Date) {
        selectedDate = date.time
        changeTripSearchBean.departureDate = date.time
        val dateFormat = DateUtils2.formatMillisWithPattern(date.time, "yyyy-MM-dd")
        tv_current_day.text = dateFormat
        onRefresh()
        refreshSelectDayStyle()
    }

    /**
     * Runs after a successful change and reloads the order's change records to choose the next
     * screen.
     */
    private fun requestTripListData() {
        val changeTripSearchBean = changeTripSearchBean
        val orderId = changeTripSearchBean.orderSeq
        RetrofitManager.orderBillService.requestOrderChange(orderId)
                .compose(RxSchedulers.ComposeTransformers())
                .subscribe(object : BaseObserver<RequestActionBean>() {
                    override fun onSuccess(data: RequestActionBean) {
                        val applyInfo = data.getApplyTicketInfo()
                        // A null applyInfo gives a null result, which the next check handles the
                        // same as an empty list.
                        val bean = applyInfo?.filter {
                            // Only tickets with status "4" and user status "OPEN FOR USE" count as
                            // a completed change.
                            it.getApplyTicket()?.getTicketStatus() == "4"
                                    && it.getApplyTicket()?.getTicketUserStatus() == "OPEN FOR USE"
                        }
                        // With no matching ticket, the screen just closes; otherwise the success
                        // screen opens with the order number, the regression bean and the full
                        // response, and this screen closes.
                        if (bean.isNullOrEmpty()) {
                            finish()
                        } else {
                            startActivity<ChangeTicketSuccessActivity>(
                                    "orderSeq" to changeTripSearchBean.orderSeq,
                                    "key_order_regression_bean" to mRegressionBean,
                                    "key_order_request_action_bean" to data)
                            finish()
                        }
                    }

                    // On failure, only a toast is shown and this screen stays open.
                    override fun onFailure(msg: String?, code: String?) {
                        Toast.makeText(this@ChangeSearchTicketActivity,
                                msg ?: "", Toast.LENGTH_SHORT).show()
                    }

                })
    }

    companion object {
        /**
         * The extra keys here must match the ones initData reads back.
         */
        fun start(context: Context, changeTripSearchBean: ChangeTripSearchBean,
                  mRegressionBean: OrderRegressionBean) {
            val intent = Intent(context, ChangeSearchTicketActivity::class.java)
            intent.putExtra("key_order_regression_bean", mRegressionBean)
            intent.putExtra("changeTripSearchBean", changeTripSearchBean)
            context.startActivity(intent)
        }
    }

}
