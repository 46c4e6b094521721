/*
 * Shows the user's collected hotels grouped by city for a stay period read from a HotelDetailParam
 * in the intent. initIntent stores the request parameter, the scene and the date-limit extras.
 * initData shows the dates and night count, then calls requestData to ask CollectViewModel for the
 * collection list. The collectList observer passes each result to initCollectionListSuccess, which
 * puts the searched city first, fills the horizontal city strip and lists that city's hotels.
 * Tapping a city swaps in its hotels from dataList, tapping a hotel opens HotelInfoActivity, and
 * new dates chosen in HotelChooseDateActivity are written back to hotelDetailParam before the list
 * is fetched again.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CollectViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.CollectBean
import com.jallaza.travel.geelytravel.bean.HotelCollectBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.params.HotelCollectParam
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseDateActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCollectAdapter
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.android.synthetic.main.fragment_my_collection.*
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult
import java.util.Collections

/**
 * The fragment is its own swipe-to-refresh listener; initView registers it with
 * swipeRefreshLayout.
 */
class MyCollectionFragment : BaseVMFragment<CollectViewModel>(), SwipeRefreshLayout.OnRefreshListener {


    companion object {
        /**
         * The argument Bundle stays empty; none of the fields below are read from fragment
         * arguments.
         */
        fun newInstance(): MyCollectionFragment {
            val args = Bundle()
            val fragment = MyCollectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_collection

    /**
     * City names in display order; an index here equals the adapter position stored as each city
     * item's tag.
     */
    private val cityList = mutableListOf<String>()
    /**
     * City currently highlighted in the strip; while empty, no item is highlighted.
     */
    private var currentSearchCity: String = ""
    private lateinit var cityAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Assigned only when a non-empty response arrives, which is also the only time the city strip
     * gets items to click.
     */
    private lateinit var dataList: List<CollectBean>
    private lateinit var collectAdapter: HotelCollectAdapter
    /**
     * Reassigned to the chosen response entry's own hotel list, so clearing it also clears that
     * list.
     */
    private var hotelCollectList = mutableListOf<HotelCollectBean>()
    private lateinit var hotelDetailParam: HotelDetailParam
    /**
     * The four date limits, formOA, tripId and usedDate are never changed here; they are forwarded
     * as they are to both launched activities.
     */
    private var checkInDateStart: Long? = null
    private var checkInDateEnd: Long? = null
    private var checkOutDateStart: Long? = null
    private var checkOutDateEnd: Long? = null
    private var formOA: Boolean? = null
    private var tripId: Int? = null
    private var usedDate: List<Long>? = null
    /**
     * City from the incoming search; initCollectionListSuccess moves the response entry with this
     * name to the front.
     */
    private var selectCity: String = ""
    private lateinit var sceneBean: SceneBean

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // These casts use plain as, so a missing or mistyped extra throws. getLongExtra and
        // getIntExtra fall back to 0, so the nullable fields are never null after this, while
        // usedDate uses as? and becomes null when absent.
        hotelDetailParam = intent.getSerializableExtra("request_param") as HotelDetailParam
        sceneBean = intent.getSerializableExtra("scene") as SceneBean
        checkInDateStart = intent.getLongExtra("checkInDateStart",0L)
        checkInDateEnd = intent.getLongExtra("checkInDateEnd",0L)
        checkOutDateStart = intent.getLongExtra("checkOutDateStart",0L)
        checkOutDateEnd = intent.getLongExtra("checkOutDateEnd",0L)
        formOA = intent.getBooleanExtra("formOA",false)
        tripId = intent.getIntExtra("tripId",0)
        usedDate = intent.getSerializableExtra("usedDate") as? List<Long>
    }

    override fun providerVMClass(): Class<CollectViewModel> {
        return CollectViewModel::class.java
    }

    override fun initData() {
        super.initData()
        val checkInTimeStr = hotelDetailParam.checkInDate
        val checkOutTimeStr = hotelDetailParam.checkOutDate
        // Both strings must hold epoch milliseconds; null throws on !! and non-numeric text throws
        // in toLong.
        val checkInMillis = checkInTimeStr!!.toLong()
        val checkOutMillis = checkOutTimeStr!!.toLong()
        selectCity = hotelDetailParam.cityName!!
        check_in_time.text = "${
            DateUtils2.formatMillisWithPattern(
                checkInMillis,
                ""
            )
        } ${DateUtils2.getWeekdayGmt8(checkInMillis)}"
        check_out_time.text = "${
            DateUtils2.formatMillisWithPattern(
                checkOutMillis,
                ""
            )
        } ${DateUtils2.getWeekdayGmt8(checkOutMillis)}"
        // Integer division truncates: a 36-hour span gives 1 night, whereas onActivityResult
        // rounds the same span up to 2.
        val numberOfNights = (checkOutMillis - checkInMillis) / (1000 * 60 * 60 * 24)
        total_night.text = "$numberOfNights"
        requestData()
    }

    private fun requestData() {
        val param = HotelCollectParam()
        param.sceneId = LoginSetting.sceneId
        param.checkInCode = hotelDetailParam.checkInCode
        // The dates are sent as Long values parsed from the strings; a null string gives a null
        // field.
        param.checkInDate = hotelDetailParam.checkInDate?.toLong()
        param.checkOutDate = hotelDetailParam.checkOutDate?.toLong()
        mViewModel.fetchCollectionList(param)
    }


    override fun initListener() {
        // The tapped hotel's location, city and hotel id are written into the shared
        // hotelDetailParam, so they remain there afterwards; selectCity is not updated.
        collectAdapter.setOnItemClickListener { adapter, view, position ->
            var hotelCollectBean =
                adapter.data[position] as HotelCollectBean
            hotelDetailParam.locationId = hotelCollectBean?.locationId
            hotelDetailParam.cityId = hotelCollectBean?.cityId
            hotelDetailParam.cityName = hotelCollectBean?.cityName
            hotelDetailParam.hotelId = hotelCollectBean?.hotelId
            // Resets filterConditions to an empty list before the object is passed on.
            hotelDetailParam.filterConditions=ArrayList()

            startActivity<HotelInfoActivity>(
                "request_param" to hotelDetailParam,
                "scene" to sceneBean,
                "checkInDateStart" to checkInDateStart,
                "checkInDateEnd" to checkInDateEnd,
                "checkOutDateStart" to checkOutDateStart,
                "checkOutDateEnd" to checkOutDateEnd,
                "formOA" to formOA,
                "tripId" to tripId,
                "usedDate" to usedDate
            )

        }

        check_layout.setOnClickListener {
            // Request code 100 is the one onActivityResult checks. The current stay is sent as
            // startDate and endDate, together with the same limits the detail screen receives.
            startActivityForResult<HotelChooseDateActivity>(
                100,
                "startDate" to hotelDetailParam.checkInDate?.toLong(),
                "endDate" to hotelDetailParam.checkOutDate?.toLong(),
                "checkInDateStart" to checkInDateStart,
                "checkInDateEnd" to checkInDateEnd,
                "checkOutDateStart" to checkOutDateStart,
                "checkOutDateEnd" to checkOutDateEnd,
                "formOA" to formOA,
                "tripId" to tripId,
                "usedDate" to usedDate
            )
        }
    }

    override fun initView() {
        initAdapter()
        rvArea.layoutManager = LinearLayoutManager(activity!!)
        (rvArea.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
        rvArea.adapter = cityAdapter

        rvCollect.layoutManager = LinearLayoutManager(activity!!)
        rvCollect.adapter = collectAdapter

        // The adapter shows this view whenever its data list is empty.
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.view_empty, null)
        collectAdapter.emptyView = emptyView

        swipeRefreshLayout.setColorSchemeResources(R.color.color_theme)
        swipeRefreshLayout.setOnRefreshListener(this)

    }

    private fun initAdapter() {
        val lineItemClick = View.OnClickListener {
            // The view tag holds the position set in convert. notifyDataSetChanged rebinds every
            // item, so the highlight moves to the tapped city.
            currentSearchCity = cityList[it.tag as Int]
            cityAdapter.notifyDataSetChanged()
            // Takes the first response entry whose cityName matches and shows its hotel list.
            dataList.filter { collectBean ->
                collectBean.cityName == currentSearchCity
            }[0].apply {
                hotelCollectList = hotelListResponses as MutableList<HotelCollectBean>
                collectAdapter.setNewData(hotelCollectList)
            }
        }
        cityAdapter =
            object :
                BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_area, cityList) {
                override fun convert(helper: BaseViewHolder, item: String) {
                    val tvAreaName = helper.getView<TextView>(R.id.tvAreaName)
                    tvAreaName.text = item
                    helper.itemView.setOnClickListener(lineItemClick)
                    // The tag is rewritten on every bind, so a recycled view always carries its
                    // current position.
                    helper.itemView.tag = helper.adapterPosition
                    // Green text on the solid background marks the selected city; every other item
                    // gets the plain colour and background.
                    if (currentSearchCity.isNotEmpty() && currentSearchCity == cityList[helper.adapterPosition]) {
                        tvAreaName.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_20cc6a
                            )
                        )
                        tvAreaName.setBackgroundResource(R.drawable.hotel_area_solid_bg)
                    } else {
                        tvAreaName.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_3c445d
                            )
                        )
                        tvAreaName.setBackgroundResource(R.drawable.hotel_area_bg)
                    }
                }
            }
        collectAdapter = HotelCollectAdapter()
    }

    override fun startObserve() {
        super.startObserve()
        // Every result, null included, stops the refresh spinner before the list is rebuilt.
        mViewModel.collectList.observe(this) {
            swipeRefreshLayout.isRefreshing = false
            initCollectionListSuccess(it)
        }

        mViewModel.toastMessage.observe(this) {
            swipeRefreshLayout.isRefreshing = false
            Toast.makeText(activity!!, it, Toast.LENGTH_SHORT).show()
        }

        mViewModel.errorData.observe(this) { it ->
            it?.let {
                // The block given to onNetError stops the refresh spinner.
                activity?.onNetError(it) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the date-picker request code with RESULT_OK are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // A null data intent makes both values null, and the !! below then throws; a missing
            // extra reads as 0.
            val checkInDate = data?.getLongExtra("CHECK_IN_DATE", 0)
            val checkOutDate = data?.getLongExtra("CHECK_OUT_DATE", 0)
            val checkInDateTimeWeek = DateUtils2.formatMillisWithPattern(checkInDate!!, "")
            val checkInDateWeek = DateUtils2.getWeekdayGmt8(checkInDate)
            val checkOutDateTimeWeek = DateUtils2.formatMillisWithPattern(checkOutDate!!, "")
            val checkOutDateWeek = DateUtils2.getWeekdayGmt8(checkOutDate)

            // Rounds partial days up: 36 hours gives ceil(1.5) = 2 nights, and exactly 48 hours
            // gives 2.
            val numberOfNights =
                Math.ceil((checkOutDate - checkInDate).toDouble() / (1000 * 60 * 60 * 24)).toInt()
            check_in_time.text = "$checkInDateTimeWeek $checkInDateWeek"
            check_out_time.text = "$checkOutDateTimeWeek $checkOutDateWeek"
            total_night.text = "$numberOfNights"

            //赋值给查询条件
            hotelDetailParam.checkInDate = checkInDate.toString()
            hotelDetailParam.checkOutDate = checkOutDate.toString()
            requestData()
        }
    }

    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        // The spinner shows at once and the request runs one second later; the observers turn it
        // off when a result, message or error arrives.
        swipeRefreshLayout.postDelayed({
            requestData()
        }, 1000)
    }

    private fun initCollectionListSuccess(collectList: List<CollectBean>?) {
        // Both lists are emptied before either branch, so stale cities and hotels never remain.
        cityList.clear()
        hotelCollectList.clear()
        // A null or empty response hides the date row and leaves both adapters empty, which shows
        // the empty view.
        if (collectList.isNullOrEmpty()) {
            check_layout.visibility = View.GONE
            cityAdapter.setNewData(cityList)
            collectAdapter.setNewData(hotelCollectList)
            return
        }
        dataList = collectList
        //将查询参数中的城市调整到第一位
        for (index in collectList.indices) {
            if (collectList[index].cityName == selectCity) {
                Collections.swap(collectList, index, 0)
            }
        }
        // City names follow the reordered list, and cityName must be non-null for every entry.
        collectList.forEach { collectBean ->
            cityList.add(collectBean.cityName!!)
        }
        //默认选中第一个
        collectList[0].apply {
            currentSearchCity = cityName!!//默认选中项
            hotelCollectList = hotelListResponses as MutableList<HotelCollectBean>
        }
        // setNewData is given the fragment's own lists, so the city adapter holds cityList itself.
        cityAdapter.setNewData(cityList)
        collectAdapter.setNewData(hotelCollectList)
        check_layout.visibility = View.VISIBLE
    }
}
