/*
 * Lists the trains between two stations for one departure day, loaded through
 * RailwayListViewModel, and lets the user change the day, re-sort or filter the loaded list, and
 * open an order screen for a chosen train. initData reads the TrainListRequest and SceneBean from
 * the intent and calls onRefresh. onRefresh copies the request into trainListParam and asks the
 * view model for trains. The observers in startObserve then fill the adapter, show the empty view
 * or show a toast. Changing the day updates trainListRequest.departureDate and refreshes, while
 * sorting and filtering only rearrange trains already loaded. railwayAdapter and
 * trainFilterPopupWindow are lateinit and are set in initView, so initListener and the filter
 * callback need initView to have run first.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.RailwayListViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.Train
import com.jallaza.travel.geelytravel.bean.TrainListRequest
import com.jallaza.travel.geelytravel.bean.params.TrainFillOrderParam
import com.jallaza.travel.geelytravel.bean.params.TrainListParam
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.runLayoutAnimation
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import kotlinx.android.synthetic.main.activity_railway_list.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RailwayListActivity : BaseVMActivity<RailwayListViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Ties the calendar screen started from tv_current_day to the result handled in
         * onActivityResult.
         */
        private const val REQUEST_CODE = 101

        /**
         * The extra keys must match those read in initData, and both values are read back with
         * getSerializableExtra.
         */
        fun launch(context: Context, trainListRequest: TrainListRequest, sceneBean: SceneBean) {
            context.startActivity<RailwayListActivity>(
                    Pair("TRAIN_LIST_REQUEST", trainListRequest),
                    Pair("scene", sceneBean))
        }
    }

    private lateinit var trainFilterPopupWindow: TrainFilterPopupWindow




    /**
     * When this is null, sceneBean?.sceneId.toString() gives the string "null" through Kotlin's
     * nullable toString.
     */
    private var sceneBean: SceneBean? = null

    /**
     * One instance is reused for every item click, and each click overwrites its fields before it
     * is passed on.
     */
    private  var trainFillOrderParam: TrainFillOrderParam? = null



    private lateinit var railwayAdapter: RailwayAdapter

    /** The trains of the last answer, which the filter works on. */
    private var allTrains: List<Train> = emptyList()
    private lateinit var trainListRequest: TrainListRequest

    /**
     * Created once and reused, and each onRefresh overwrites all the fields it sets.
     */
    private val trainListParam: TrainListParam by lazy { TrainListParam() }

    /**
     * These are the sort toggles for the three tabs, and a click on one tab sets the other two to
     * false.
     */
    private var isShort = true
    private var isCheap = false
    private var isEarly = false


    override fun layoutId(): Int = R.layout.activity_railway_list

    override fun initData() {
        sceneBean = intent?.getSerializableExtra("scene") as? SceneBean
        // The cast is to a non-null type, so a missing extra throws here.
        trainListRequest = intent?.getSerializableExtra("TRAIN_LIST_REQUEST") as TrainListRequest
        trainFillOrderParam = TrainFillOrderParam()
        // departureDate holds epoch milliseconds.
        tv_current_day.text = DateUtils2.formatMillisWithPattern(trainListRequest.departureDate, "yyyy/MM/dd")
        title_view.setTitle("${trainListRequest.departureStationName}-${trainListRequest.arrivalStationName}")
        onRefresh()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // The month and day come back without padding, such as "3" and "5", and the pattern
            // "yyyy-M-d" also accepts padded values. If any extra is missing, the string contains
            // the text null and parse throws ParseException.
            val inputDate = "${intent?.getStringExtra("year")}-${intent?.getStringExtra("month")}-${intent?.getStringExtra("date")}"
            val sdf = SimpleDateFormat("yyyy-M-d", Locale.CHINA)
            // The parsed time is midnight in GMT+8, whatever the device's zone is.
            sdf.timeZone = TimeZone.getTimeZone("GMT+8:00")
            trainListRequest.departureDate = sdf.parse(inputDate).time
            trainListRequest.departureDate = sdf.parse(inputDate).time
            tv_current_day.text = sdf.format(sdf.parse(inputDate).time)
            onRefresh()
        }
    }

    override fun onRefresh() {
        // The spinner stays on until the trainListBean or errorMessage observer turns it off.
        refresh_layout.isRefreshing = true
        tv_last_day.apply {
            // The button is disabled when the departure time is earlier than now. For example, a
            // departure stored as today's midnight, checked later that day, counts as before now
            // and disables the button, so the user cannot step to an earlier day.
            isEnabled = !Date(trainListRequest.departureDate).before(Date())
        }
        with(trainListParam) {
            departureCityCode = trainListRequest.departureStation

            arrivalCityCode = trainListRequest.arrivalStation
            departureDate = trainListRequest.departureDate
            sceneId = sceneBean?.sceneId.toString()
            passengerUserCode = LoginSetting.userCode

        }
        // The answer arrives through trainListBean or errorMessage, which are observed in
        // startObserve.
        mViewModel.getRailwayList(trainListParam)
    }

    override fun initListener() {
        //选择日期--前一天
        tv_last_day.setOnClickListener {

            // Calendar works in the device zone and keeps the time of day. Adding -1 to
            // DAY_OF_MONTH rolls over month ends, so the first of a month becomes the last day of
            // the month before.
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            calendar.time = Date(trainListRequest.departureDate)
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            trainListRequest.departureDate = calendar.time.time
            tv_current_day.text = sdf.format(calendar.time)
            onRefresh()
        }

        //选择日期--当前日期
        tv_current_day.setOnClickListener {
            startActivityForResult<TrainCalendarActivity>(REQUEST_CODE)
        }

        //选择日期--后一天
        tv_next_day.setOnClickListener {

            // This mirrors the previous-day handler, and adding one day also rolls into the next
            // month or year.
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            calendar.time = Date(trainListRequest.departureDate)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            trainListRequest.departureDate = calendar.time.time
            tv_current_day.text = sdf.format(calendar.time)


            onRefresh()
        }
        // Each click flips isShort and passes its negation to departureTimeSort. The first click
        // turns true into false and passes true. The sort uses the adapter's current data, so a
        // filtered list stays filtered.
        tab1.setOnClickListener {
            isShort = !isShort
            railwayAdapter
                    .setNewData(mViewModel.departureTimeSort(!isShort, railwayAdapter.data))
            if (isShort) {
                tv_filter_time.text = ""
            } else {
                tv_filter_time.text = ""
            }
            tv_filter_consuming.text = ""
            tv_filter_price.text = ""
            // The point views mark which sort tab is active.
            point_time.visibility = View.VISIBLE
            point_consuming.visibility = View.INVISIBLE
            point_price.visibility = View.INVISIBLE
            isCheap = false
            isEarly = false
        }
        // This tab flips isCheap and sorts with totalTimeSort. Because a click on another tab
        // resets isCheap to false, the next click here passes false.
        tab2.setOnClickListener {
            isCheap = !isCheap
            railwayAdapter
                    .setNewData(mViewModel.totalTimeSort(!isCheap, railwayAdapter.data))
            if (isCheap) {
                tv_filter_consuming.text = ""
            } else {
                tv_filter_consuming.text = ""
            }
            tv_filter_time.text = ""
            tv_filter_price.text = ""
            point_time.visibility = View.INVISIBLE
            point_consuming.visibility = View.VISIBLE
            point_price.visibility = View.INVISIBLE
            isEarly = false
            isShort = false
        }
        // This tab flips isEarly and sorts with priceSort, following the same reset rule as the
        // other two tabs.
        tab3.setOnClickListener {
            isEarly = !isEarly
            railwayAdapter
                    .setNewData(mViewModel.priceSort(!isEarly, railwayAdapter.data))
            if (isEarly) {
                tv_filter_price.text = ""
            } else {
                tv_filter_price.text = ""
            }
            tv_filter_time.text = ""
            tv_filter_consuming.text = ""
            point_time.visibility = View.INVISIBLE
            point_consuming.visibility = View.INVISIBLE
            point_price.visibility = View.VISIBLE
            isShort = false
            isCheap = false
        }



        //筛选车次
        tab4.setOnClickListener {
            // The first child of the content frame serves as the anchor for the popup.
            val view = (findViewById<ViewGroup>(android.R.id.content))
            val rootView = view.getChildAt(0)
            trainFilterPopupWindow
                    .showAtLocation(rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            trainFilterPopupWindow.setStation(listOf("", ""))
            //设置背景透明度
            bgAlpha(0.5f)
        }

        // position indexes adapter.data, which is the currently sorted or filtered list, not
        // allTrains.
        railwayAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter!!.data

            val train = data[position] as Train
            // The let block always runs once initData has set trainFillOrderParam.
            trainFillOrderParam?.let {
                with(it) {
                    arrivalStation = train.arrivalStation
                    departureStation = train.departureStation
                    departureDate = trainListRequest.departureDate
                    arrivalCityCode = trainListRequest.arrivalStation
                    departureCityCode = trainListRequest.departureStation
                    trainNo = train.trainNo
                    seatClasses = train.trainClass
                    // This gives the same string form of sceneId that onRefresh sends.
                    sceneId = sceneBean?.sceneId.toString()
                    passengerUserCode = LoginSetting.userCode
                }

            }
            // CreateTrainOrderActivity receives the shared param object under "request_param" and
            // the scene under "scene".
            startActivity<CreateTrainOrderActivity>(
                    Pair("request_param", trainFillOrderParam),
                    Pair("scene", sceneBean))
        }
    }

    override fun initView() {
        railwayAdapter = RailwayAdapter()
        rv_ticket.layoutManager = LinearLayoutManager(this)
        rv_ticket.addItemDecoration(DividerDecoration(
                0, 0, 0, dipToPx(rv_ticket.context, 4)
        ))
        rv_ticket.adapter = railwayAdapter
        rv_ticket.runLayoutAnimation()
        refresh_layout.setOnRefreshListener(this)

        // Dismissing the popup restores full background alpha, undoing the 0.5 set when tab4 opens
        // it.
        trainFilterPopupWindow = TrainFilterPopupWindow(this)
        trainFilterPopupWindow.apply {
            animationStyle = R.style.popup_window_animation
            setOnDismissListener {
                bgAlpha(1.0f)
            }
            // The popup reports its switches and chosen stations; the loaded trains are filtered
            // here, without a new request.
            setOnFilterConfirmListener { isAgreement, isOnlyHaveTicket, isHighSpeedRail, isMotorTrain, isNormalTrain,
                                         isOtherTrain, is0_6, is6_12, is12_18, is18_24, filterStations ->
                dismiss()
                // The filter starts from allTrains rather than the adapter's data, so each confirm
                // works on the full answer and drops any earlier sort order.
                railwayAdapter.setNewData(mViewModel.filterData(isAgreement, isOnlyHaveTicket, isHighSpeedRail,
                        isMotorTrain, isNormalTrain, isOtherTrain, is0_6, is6_12, is12_18, is18_24, filterStations,
                        allTrains))
            }
        }

    }

    override fun providerVMClass(): Class<RailwayListViewModel> = RailwayListViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        // Every answer turns off the spinner and then shows either the list or the empty view.
        mViewModel.trainListBean.observe(this, Observer { bean ->
            refresh_layout.isRefreshing = false
            if (bean.trains.isNullOrEmpty()) {
                rv_ticket.visibility = View.INVISIBLE
                emptyView.visibility = View.VISIBLE
                tvEmpty.text = "抱歉，您当前查询的地点没有售票车次，请更改日期或重新搜索"

            } else {
                rv_ticket.visibility = View.VISIBLE
                emptyView.visibility = View.INVISIBLE
                // The full answer is kept so the filter can start from it again later.
                allTrains = bean.trains!!
                railwayAdapter.setNewData(bean.trains)
            }

        })
        // A failure only turns off the spinner and shows the message as a toast, leaving the
        // current list as it is.
        mViewModel.errorMessage.observe(this, Observer {
            refresh_layout.isRefreshing = false
            val toast = Toast.makeText(this@RailwayListActivity, it, Toast.LENGTH_SHORT)
            toast.show()
        })
    }

}
