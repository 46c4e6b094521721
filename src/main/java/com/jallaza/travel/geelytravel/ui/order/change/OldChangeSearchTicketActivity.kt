/*
 * Searches replacement flights for an order-change request, one departure day at a time, and hands
 * the chosen cabin on to the next screen. start() packs a ChangeTripSearchBean and an
 * OrderRegressionBean into the intent, and initData reads them back. Each change of the searched
 * day (previous, next, date picker or swipe) updates currentDateMillis and the bean's
 * departureDate together. It then calls onRefresh, which runs the presenter search a second later
 * and re-derives which day buttons are enabled. Results arrive through the
 * OldChangeSearchTicketView overrides. On resume, the shared OrderSetting flag can trigger an
 * order-change lookup that either opens the success screen or closes this one.
 */
package com.jallaza.travel.geelytravel.ui.order.change

import com.jallaza.travel.geelytravel.common.manager.DialogFactory as DialogHelper
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.presenter.OldChangeSearchTicketPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.OrderRegressionBean
import com.jallaza.travel.geelytravel.bean.OrderSetting
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.common.dialogfragment.TimePickerDialogFragment
import com.jallaza.travel.geelytravel.extend.toDateText
import com.jallaza.travel.geelytravel.extend.scrollToTop
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.main.airticket.OldChangeCabinPriceListActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.IReserveListener as ReserveListener
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import contract.OldChangeSearchTicketView
import com.jallaza.travel.geelytravel.extend.setTextColorInt as applyTextColor
import com.jallaza.travel.geelytravel.extend.dipToPx as dp2px
import kotlinx.android.synthetic.main.activity_change_search_ticket.*
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OldChangeSearchTicketActivity : BaseActivity(), OldChangeSearchTicketView, ReserveListener,
    SwipeRefreshLayout.OnRefreshListener, TimePickerDialogFragment.OnPickerTimeListener {
    private val presenter by lazy {
        OldChangeSearchTicketPresenter()
    }
    /**
     * Forwarded to the cabin price screen by reserve(); this class never reassigns it.
     */
    private var originalTrip = ""
    /**
     * Forwarded to the cabin price screen by reserve() as the "intention" extra; this class never
     * reassigns it.
     */
    private var intention: String = ""
    /**
     * Epoch milliseconds of the day being searched; every date-changing path writes the same value
     * to changeTripSearchBean.departureDate so the search and the day buttons agree.
     */
    private var currentDateMillis = 0L
    /**
     * Holds the list last delivered to showTickets, before tickets without cabins are filtered
     * out.
     */
    private var airTickets: MutableList<AirTicket>? = null


    companion object {
        /**
         * The extra keys written here must match the ones initData reads back.
         */
        fun start(
            context: Context,
            changeTripSearchBean: ChangeTripSearchBean,
            mRegressionBean: OrderRegressionBean
        ) {
            val intent = Intent(context, OldChangeSearchTicketActivity::class.java)
            intent.putExtra("key_order_regression_bean", mRegressionBean)
            intent.putExtra("changeTripSearchBean", changeTripSearchBean)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_change_search_ticket
    }

    private lateinit var changeTripSearchBean: ChangeTripSearchBean
    private lateinit var searchTicketAdapter: HistoryChangeAirTicketAdapter
    private lateinit var mRegressionBean: OrderRegressionBean

    /**
     * Both extras must be present, because the non-null casts fail when either one is missing.
     */
    override fun initData() {
        changeTripSearchBean =
            intent?.getSerializableExtra("changeTripSearchBean") as ChangeTripSearchBean
        mRegressionBean =
            intent?.getSerializableExtra("key_order_regression_bean") as OrderRegressionBean

        currentDateMillis = changeTripSearchBean.departureDate

        tv_sub_title.text = "${changeTripSearchBean.departureCityName}-${changeTripSearchBean.arrivalCityName}"
        tv_current_day.text =
            changeTripSearchBean.departureDate.toDateText("yyyy-MM-dd")
        // Starts the first search for the incoming departure date, then sets the day buttons for
        // that date.
        onRefresh()
        updateDayButtonStates()
    }

    override fun initListener() {
        refresh_layout.setOnRefreshListener(this)

        findViewById<ImageView>(R.id.iv_search_return).setOnClickListener {
            onReturnClicked(it)
        }

        findViewById<TextView>(R.id.tv_last_day).setOnClickListener {
            onLastDayClicked(it)
        }

        findViewById<TextView>(R.id.tv_next_day).setOnClickListener {
            onNextDayClicked(it)
        }

        findViewById<TextView>(R.id.tv_current_day).setOnClickListener {
            onCurrentDayClicked(it)
        }
    }

    override fun initView() {
        // Attaching this activity as the presenter's view lets the search results reach
        // showTickets, showError and hideLoading.
        presenter.attachView(this)
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        searchTicketAdapter = HistoryChangeAirTicketAdapter()
        // Inflated without a parent, so the adapter shows it whenever its data list is empty.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)
        searchTicketAdapter.setEmptyView(view)
        searchTicketAdapter.setReserveListener(this)
        rv_ticket.apply {
            layoutManager = LinearLayoutManager(this@OldChangeSearchTicketActivity)
            // Adds spacing of 4dp, converted to pixels for the current screen density, between
            // ticket rows.
            addItemDecoration(
                DividerDecoration(
                    0, 0, 0, context.dp2px(4)
                )
            )
            adapter = searchTicketAdapter
            hasFixedSize()
        }
    }

    private fun onReturnClicked(view: View) {
        finish()
    }


    private fun onLastDayClicked(view: View) {
        // Both the Calendar arithmetic and the formatter use Asia/Shanghai, so the shift and the
        // displayed day fall on that zone's calendar days. For example, midnight of one Shanghai
        // day becomes midnight of the day before.
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("Asia/Shanghai")

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }

        calendar.time = Date(currentDateMillis)
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        // 更新 changeTripSearchBean 的日期
        changeTripSearchBean.departureDate = calendar.time.time
        currentDateMillis = calendar.time.time
        findViewById<TextView>(R.id.tv_current_day).text = sdf.format(calendar.time)

        // 刷新数据
        onRefresh()
        updateDayButtonStates()
    }

    private fun onNextDayClicked(view: View) {
        // Mirrors onLastDayClicked but moves the date one day forward in the same time zone.
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("Asia/Shanghai")

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }

        calendar.time = Date(currentDateMillis)
        calendar.add(Calendar.DAY_OF_MONTH, 1)

        // 更新 changeTripSearchBean 的日期
        changeTripSearchBean.departureDate = calendar.time.time
        currentDateMillis = calendar.time.time
        findViewById<TextView>(R.id.tv_current_day).text = sdf.format(calendar.time)

        // 刷新数据
        onRefresh()
        updateDayButtonStates()
    }

    /**
     * When the bean carries both minDate and maxDate, the picker is limited to that range.
     * Otherwise the unbounded picker is used. Either way it opens on the current search day and
     * reports the choice to onTimeSelect.
     */
    private fun onCurrentDayClicked(view: View) {
        val minDate = changeTripSearchBean.minDate
        val maxDate = changeTripSearchBean.maxDate
        val selectedDate = Date(currentDateMillis)

        val datePickerDialog = if (minDate != null && maxDate != null) {
            DialogHelper.createTimePickerRange(
                "选择变更日期",
                Date(minDate),
                Date(maxDate),
                selectedDate,
                true,
                this
            )
        } else {
            DialogHelper.createTimePickerWithListener(
                "选择变更日期",
                true,
                selectedDate,
                true,
                this
            )
        }

        datePickerDialog.show(
            supportFragmentManager, TimePickerDialogFragment::class.java.simpleName
        )
    }


    /**
     * 查票
     */
    private fun searchTickets() {
        // Every search parameter is read from changeTripSearchBean when the call runs, so the
        // departureDate written by the day handlers is the date that gets searched.
        presenter.searchChangeTickets(
            changeTripSearchBean.airlineCode,
            changeTripSearchBean.arrivalCityCode,
            changeTripSearchBean.orderSeq,
            changeTripSearchBean.departureCityCode,
            changeTripSearchBean.departureDate,
            changeTripSearchBean.discountRate.toInt(),
            changeTripSearchBean.price,
            changeTripSearchBean.ticketId,
            changeTripSearchBean.changeIntention.willType,
            changeTripSearchBean.changeIntention.code
        )
    }


    /**
     * Enabled buttons are drawn in white and disabled ones in the dimmed color, so this must run
     * after updateDayButtonStates changes isEnabled.
     */
    private fun updateDayButtonColors() {
        if (tv_last_day.isEnabled) {
            tv_last_day.applyTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            tv_last_day.applyTextColor(ContextCompat.getColor(this, R.color.color_66ffffff))
        }

        if (tv_next_day.isEnabled) {
            tv_next_day.applyTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            tv_next_day.applyTextColor(ContextCompat.getColor(this, R.color.color_66ffffff))
        }
    }

    /**
     * The comparisons are strict. When currentDateMillis equals maxDate, next-day is disabled, and
     * when it equals minDate, previous-day is disabled.
     */
    private fun updateDayButtonStates() {
        val maxDate = changeTripSearchBean.maxDate
        val minDate = changeTripSearchBean.minDate


        if (maxDate != null && minDate != null) {
            tv_next_day.isEnabled = Date(currentDateMillis).before(Date(maxDate))
            tv_last_day.isEnabled = Date(currentDateMillis).after(Date(minDate))
        } else {
            // Without both bounds, next-day keeps its current state and previous-day is compared
            // with the present moment, time of day included. A search date at today's midnight is
            // therefore before now, which disables previous-day.
            tv_last_day.isEnabled = !Date(currentDateMillis).before(Date())
        }

        updateDayButtonColors()
    }


    override fun hideLoading() {
        // Stops the swipe spinner that onRefresh started and closes any request dialog.
        refresh_layout.isRefreshing = false
        RequestUtils.dismissDialog(this)
    }

    override fun showTickets(airTicketList: List<AirTicket>) {
        refresh_layout.isRefreshing = false
        rv_ticket.visibility = View.VISIBLE
        // The incoming list is kept as-is, before cabins are attached and empty tickets filtered
        // out.
        airTickets = airTicketList as MutableList<AirTicket>
        airTicketList.forEach { airTicket ->
            airTicket.status = false
            val cabinInfoList = airTicket.cabinInfoList
            cabinInfoList.forEach {
                airTicket.addSubItem(it)
            }
        }

        // 过滤掉没有 cabinInfoList 或者 cabinInfoList 为空的项
        val updatedAirTicketList = airTicketList.filter { ticket ->
            ticket.getSubItems()?.isNotEmpty() ?: false
        }

        // 设置每张票的最低价格
        updatedAirTicketList.forEach { ticket ->
            val subItems = ticket.getSubItems() as List<CabinInfo>
            // subItems is non-empty after the filter, so minByOrNull finds the cheapest cabin's
            // discountAmount.
            val lowestPrice = subItems.minByOrNull { it.discountAmount }?.discountAmount!!
            ticket.lowestPrice = lowestPrice
        }

        // 找到所有 ticket 中的最低价格
        val globalLowestPrice = updatedAirTicketList.minByOrNull { it.lowestPrice }

        // 将最低价格设置到每个 ticket 里
        updatedAirTicketList.forEach { ticket ->
            ticket.lowestPrice = globalLowestPrice?.lowestPrice!!
        }

        // Replaces the adapter's rows with the filtered list and scrolls back to the first ticket.
        searchTicketAdapter.setNewData(updatedAirTicketList)
        rv_ticket.scrollToTop()
    }

    /**
     * Clearing the adapter's list leaves the empty view showing rather than results for a previous
     * date. Stopping the spinner is left to hideLoading.
     */
    override fun showError(errString: String) {
        val toast = Toast.makeText(this, errString, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        searchTicketAdapter.data.clear()
        searchTicketAdapter.notifyDataSetChanged()
    }

    override fun onTimeSelect(date: Date) {
        // Performs the same sync as the day buttons. The time of day returned by the picker is
        // kept in currentDateMillis.
        currentDateMillis = date.time
        changeTripSearchBean.departureDate = date.time
        val formattedDate = DateUtils.formatDate(date.time, "yyyy-MM-dd")
        tv_current_day.text = formattedDate
        onRefresh()
        updateDayButtonStates()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Runs for swipe-to-refresh and for every date change. Each tap schedules its own delayed
     * search, and each of those reads the bean's date only when it fires.
     */
    override fun onRefresh() {
        refresh_layout.isRefreshing = true
        refresh_layout.postDelayed({
            searchTickets()
        }, 1000)
    }

    /**
     * Passes the selected flight and cabin, together with the search bean and the regression bean,
     * to the cabin price list screen.
     */
    override fun reserve(airTicket: AirTicket, cabinInfo: CabinInfo) {
        startActivity<OldChangeCabinPriceListActivity>(
            "intention" to intention,
            "airTicket" to airTicket,
            "cabinInfo" to cabinInfo,
            "originalTrip" to originalTrip,
            "changeTripSearchBean" to changeTripSearchBean,
            "regressionBean" to mRegressionBean
        )
    }

    override fun onResume() {
        super.onResume()
        // OrderSetting.refreshSearchTicketActivity is shared state set elsewhere. It is cleared as
        // soon as the request starts, so the lookup runs once each time the flag is set.
        if (OrderSetting.refreshSearchTicketActivity) {
            checkOrderChange()
            OrderSetting.refreshSearchTicketActivity = false
        }
    }

    private fun checkOrderChange() {
        // A null orderSeq is sent as an empty string, not skipped.
        val orderSeq = changeTripSearchBean.orderSeq ?: ""
        RetrofitManager.orderBillService.requestOrderChange(orderSeq)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseObserver<RequestActionBean>() {
                override fun onSuccess(response: RequestActionBean) {
                    // Keeps only the applied tickets whose ticketStatus is "4" and whose
                    // ticketUserStatus is "OPEN FOR USE".
                    val flightInfo =
                        response.applyTicketInfo?.filter { it.applyTicket?.ticketStatus == "4" && it.applyTicket?.ticketUserStatus == "OPEN FOR USE" }

                    // If the list is null or has no matching entry, the activity simply closes.
                    // Otherwise the success screen gets the order number, the regression bean and
                    // the full response before this screen finishes.
                    if (flightInfo.isNullOrEmpty()) {
                        finish()
                    } else {
                        this@OldChangeSearchTicketActivity.startActivity<ChangeTicketSuccessActivity>(
                            "orderSeq" to changeTripSearchBean.orderSeq,
                            "key_order_regression_bean" to mRegressionBean,
                            "key_order_request_action_bean" to response
                        )
                        finish()
                    }
                }

                // On failure the error text is toasted in the center of the screen and the
                // activity stays open. A null message is shown as an empty toast.
                override fun onFailure(error: String?, errorCode: String?) {
                    val toast = Toast.makeText(
                        this@OldChangeSearchTicketActivity,
                        error ?: "",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            })
    }
}
