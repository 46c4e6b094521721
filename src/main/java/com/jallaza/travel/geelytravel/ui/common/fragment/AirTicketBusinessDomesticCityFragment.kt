/*
 * Lets the user pick a domestic city for an air ticket and returns it to the calling activity as a
 * result. initData asks the view model for the allowed and hot city lists. When they arrive, the
 * observer fills two adapters, then requests location permission and a single AMap location fix.
 * The located city name goes back to the view model, and its reply becomes a current-city shortcut
 * only when its code matches a city already loaded in either adapter. Each selection path builds a
 * CityAirport, returns it with the "selectIndex" argument and finishes the activity.
 */
package com.jallaza.travel.geelytravel.ui.common.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.AirTicketBusinessCityInfoBean
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketBusinessCommonDomesticCityLayoutBinding
import com.jallaza.travel.geelytravel.extend.getIntArg as getIntArgument
import com.jallaza.travel.geelytravel.extend.getStringArg as getStringArgument
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isEmptyList
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.extend.requestPrivacyPermissionExt as requestPermission
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.common.adapter.AirTicketBusinessCityAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel.AirTicketBusinessCityViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * description：选择国内城市
 */
class AirTicketBusinessDomesticCityFragment : BaseVBVMFragment<FragmentAirTicketBusinessCommonDomesticCityLayoutBinding, AirTicketBusinessCityViewModel>(), OnRefreshListener {

    /**
     * Created in requestLocation each time permission is granted and destroyed in onDestroyView;
     * the option object is built and attached only there.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * Filled from the last successful location fix; both stay 0.0 until one arrives.
     */
    private var longitude = 0.0
    private var latitude = 0.0

    /**
     * 差旅可用城市编码列表
     */
    private val travelCityCodes: String by lazy { getStringArgument("travelCityCodes") }

    /**
     * Backs firstRecyclerView and also holds the empty view, so it is the list shown when both
     * lists come back empty.
     */
    private val businessCityAdapter = AirTicketBusinessCityAdapter()

    /**
     * Backs secondRecyclerView with the hot cities; its data is also searched when matching the
     * located city.
     */
    private val hotCityAdapter = AirTicketBusinessCityAdapter()

    /**
     * Name of the matched current city, kept so the shortcut click can put it into the result.
     */
    private var cityName = ""

    /**
     * Asks for both location permissions; the callback receives whether they were granted and then
     * runs a single location request.
     */
    private fun requestLocation() {
        requestPermission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (it) {
                // A client from an earlier call is destroyed before a new one replaces it, since
                // this runs each time the city list observer fires.
                locationClient?.onDestroy()
                locationClient = AMapLocationClient(requireContext())
                locationOption = AMapLocationClientOption()
                locationOption?.let {
                    it.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    //是否返回逆地理地址信息
                    it.setNeedAddress(true)
                    it.setInterval(1000)
                    //单次定位
                    it.setOnceLocation(true)

                }
                //给定位客户端设置定位参数
                locationClient?.setLocationOption(locationOption)
                // On error code 0 the city name goes to fetchBusinessCityByLocation, whose answer
                // reaches the getBusinessCityDetail observer; on either outcome location is
                // stopped afterwards.
                locationClient?.setLocationListener { location ->
                    if (location.errorCode== 0) {
                        //定位成功，按定位城市查询
                        mViewModel.fetchBusinessCityByLocation(location.city)
                        longitude = location.longitude
                        latitude = location.latitude
                    } else {
                        val toast =
                            Toast.makeText(this.activity!!, "定位失败", Toast.LENGTH_SHORT)
                        // Shown centred on screen instead of at the default bottom position.
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                    //停止定位
                    locationClient?.stopLocation()
                }
                //开始定位
                locationClient?.startLocation()
            } else {
                // With permission denied no location lookup is made, so the current-city shortcut
                // stays disabled.
                val toast = Toast.makeText(this.activity!!, "没有定位权限，请手动打开定位权限", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

        }
    }

    /**
     * Pull-to-refresh refetches the city lists; the spinner stops when the list observer fires.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun initListener() {
        // The view is enabled only after a located city matched a loaded one, so its tag already
        // holds that city's code here; time zone and type are fixed values on this path rather
        // than read from a list item.
        viewBinding.drawableCenterTextView.throttleClick {
            val intent = Intent()
            val cityAirport = CityAirport()
            cityAirport.cityNameCn = cityName
            cityAirport.cityCode = viewBinding.drawableCenterTextView.tag.toString()
            cityAirport.timeZone = "Asia/Shanghai"
            cityAirport.type = "1"
            intent.putExtra("city", cityAirport)
            // The caller's selectIndex argument is echoed back unchanged with the chosen city.
            intent.putExtra("selectIndex", getIntArgument("selectIndex"))
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }

        // Builds the result from a list item; a missing timezone falls back to Asia/Shanghai, and
        // cityPoiName is filled only on the list paths.
        businessCityAdapter.registerItemClickListener { businessCityDetail, _ ->
            val intent = Intent()
            val cityAirport = CityAirport()
            cityAirport.cityPoiName = businessCityDetail.cityName
            cityAirport.cityNameCn = businessCityDetail.cityName
            cityAirport.cityCode = businessCityDetail.cityCode
            cityAirport.type = businessCityDetail.type
            cityAirport.timeZone = businessCityDetail.timezone ?: "Asia/Shanghai"
            intent.putExtra("city", cityAirport)
            intent.putExtra("selectIndex", getIntArgument("selectIndex"))
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }

        // Same result building as the business list, for hot cities.
        hotCityAdapter.registerItemClickListener { businessCityDetail, _ ->
            val intent = Intent()
            val cityAirport = CityAirport()
            cityAirport.cityPoiName = businessCityDetail.cityName
            cityAirport.cityNameCn = businessCityDetail.cityName
            cityAirport.cityCode = businessCityDetail.cityCode
            cityAirport.type = businessCityDetail.type
            cityAirport.timeZone = businessCityDetail.timezone ?: "Asia/Shanghai"
            intent.putExtra("city", cityAirport)
            intent.putExtra("selectIndex", getIntArgument("selectIndex"))
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun initView() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(this)
        // Only pull-to-refresh is used; load-more stays off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false)

        viewBinding.firstRecyclerView.adapter = businessCityAdapter
        viewBinding.secondRecyclerView.adapter = hotCityAdapter

        // The current-city shortcut starts disabled and is turned on only by a matching location
        // result.
        viewBinding.drawableCenterTextView.isClickable = false
        viewBinding.drawableCenterTextView.isEnabled = false

        // The empty view goes on the business adapter only, so an empty hot list just hides its
        // section.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_data, null)
        businessCityAdapter.setEmptyView(emptyView)
    }

    /**
     * Subscribes to the two view-model streams: the city lists first, then the located city
     * detail.
     */
    override fun initViewModelData() {
        mViewModel.getBusinessCity().observe(this) {
            // Both finish calls stop the header whether this load came from initData or from a
            // pull.
            viewBinding.smartRefreshLayout.finishRefresh()
            viewBinding.smartRefreshLayout.finishLoadMore()

            // Location is requested after the lists arrive, so the located city is later matched
            // against adapter data that has already been set.
            requestLocation()

            // When both lists are null or empty, only the first section shows, displaying the
            // empty view, and both section titles are hidden.
            if (it.optionalCityList.isEmptyList() && it.hotCityList.isEmptyList()) {
                viewBinding.firstLayout.visibility = View.VISIBLE
                viewBinding.secondLayout.visibility = View.GONE

                viewBinding.firstTextView.visibility = View.GONE
                viewBinding.secondTextView.visibility = View.GONE

            } else {
                if (it.optionalCityList.isNotEmptyList()) {
                    viewBinding.firstLayout.visibility = View.VISIBLE
                    businessCityAdapter.setNewData(it.optionalCityList ?: arrayListOf())
                } else {
                    viewBinding.firstLayout.visibility = View.GONE
                }

                if (it.hotCityList.isNotEmptyList()) {
                    viewBinding.secondLayout.visibility = View.VISIBLE
                    hotCityAdapter.setNewData(it.hotCityList ?: arrayListOf())
                } else {
                    viewBinding.secondLayout.visibility = View.GONE
                }
            }
        }

         // Merges the current items of both adapters and keeps those whose cityCode equals the
         // located city's; with 5 allowed and 3 hot cities, for example, all 8 are checked, and a
         // match in either list shows the shortcut.
         mViewModel.getBusinessCityDetail().observe(this) {
             val areaBaseList = arrayListOf<AirTicketBusinessCityInfoBean>()
             areaBaseList.addAll(businessCityAdapter.data)
             areaBaseList.addAll(hotCityAdapter.data)

             val dataList = areaBaseList.filter { item ->
                 item.cityCode == it.cityCode
             }

            // On a match the row shows the located name and stores the code in the tag that the
            // click handler reads; with no match the row is hidden and the view keeps its previous
            // enabled state.
            if (dataList.isNotEmptyList()) {
                viewBinding.thirdLayout.visibility = View.VISIBLE
                cityName = it.cityName
                viewBinding.drawableCenterTextView.text = it.cityName
                viewBinding.drawableCenterTextView.tag = it.cityCode
                viewBinding.drawableCenterTextView.isClickable = true
                viewBinding.drawableCenterTextView.isEnabled = true
            } else {
                viewBinding.thirdLayout.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // Requests the city lists for the codes passed in the "travelCityCodes" argument.
        mViewModel.fetchBusinessCity(travelCityCodes, "1")
    }

    override fun getViewModelClass() = AirTicketBusinessCityViewModel::class.java

    override fun onDestroyView() {
        // Releases the AMap client created in requestLocation and drops the reference before the
        // view goes away.
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroyView()
    }
}
