/*
 * Lets the user pick a destination city for a business trip and returns the choice to the host
 * activity. initData and pull-to-refresh ask the view model for business cities and hot cities,
 * using the fragment arguments. Each result fills the two lists and starts a location request. A
 * successful fix sends the device's city back to the view model. If that city matches an entry in
 * either list, the location rows are filled, tagged with its cityCode and enabled. Tapping any row
 * or list item puts a CityAirport plus the selectIndex argument into the activity result and
 * finishes the activity.
 */
package com.jallaza.travel.geelytravel.ui.common.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.databinding.FragmentHotelBusinessCommonDomesticCityLayoutBinding
import com.jallaza.travel.geelytravel.extend.getIntArg
import com.jallaza.travel.geelytravel.extend.getStringArg
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isEmptyList
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.extend.requestPrivacyPermissionExt
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.common.adapter.BusinessCommonChooseCityAdapter
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail
import com.jallaza.travel.geelytravel.ui.common.viewmodel.BusinessCommonChooseViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// The binding names these rows' views by their place in the layout: the address row, its city and the city-only row.
private val FragmentHotelBusinessCommonDomesticCityLayoutBinding.tvHotelLocationAddress get() = firstCenterText
private val FragmentHotelBusinessCommonDomesticCityLayoutBinding.tvHotelLocationCity get() = firstAppCompatText
private val FragmentHotelBusinessCommonDomesticCityLayoutBinding.tvLocationCity get() = secondCenterText

/**
 * Implements OnRefreshListener so the refresh layout's pull gesture reruns the same load as
 * initData.
 */
class HotelBusinessCommonDomesticCityFragment : BaseVBVMFragment<FragmentHotelBusinessCommonDomesticCityLayoutBinding, BusinessCommonChooseViewModel>(), OnRefreshListener {


    /**
     * These three lazy reads use the argument keys written in newInstance, so a key renamed in one
     * place must be renamed in the other.
     */
    private val travelCityCodes by lazy { getStringArg("travelCityCodes") }
    private val resourceType by lazy { getStringArg("resourceType") }
    private val businessCode by lazy { getStringArg("businessCode") }

    companion object {
        fun newInstance(
            travelCityCodes: String,
            resourceType: String,
            businessCode: String
        ): HotelBusinessCommonDomesticCityFragment {
            return HotelBusinessCommonDomesticCityFragment().apply {
                arguments = Bundle().apply {
                    putString("travelCityCodes", travelCityCodes)
                    putString("resourceType", resourceType)
                    putString("businessCode", businessCode)
                }
            }
        }
    }

    /**
     * The client is created only after both location permissions are granted, so it stays null
     * until then and onDestroyView has to null-check it.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * These stay 0.0 until a fix succeeds, and the address row sends them as they are.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    /**
     * Called from the businessCityLiveData observer, so every load or refresh result triggers a
     * new permission check and a new one-shot location request.
     */
    private fun requestLocation() {
        requestPrivacyPermissionExt(
            this,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) { allGranted ->
            if (allGranted) {
                locationClient = AMapLocationClient(requireContext())
                locationOption = AMapLocationClientOption()
                // High accuracy with isNeedAddress is what fills location.city and
                // location.aoiName, which the listener uses. isOnceLocation makes the client
                // deliver a single fix rather than repeat at the interval.
                locationOption?.locationMode =
                    AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                locationOption?.isNeedAddress = true
                locationOption?.interval = 1000
                locationOption?.isOnceLocation = true
                locationClient?.setLocationOption(locationOption)
                locationClient?.setLocationListener { location ->
                    if (location.errorCode == 0) {
                        mViewModel.loadBusinessCityByLocationCity(resourceType, location.city)
                        longitude = location.longitude
                        latitude = location.latitude
                        viewBinding.tvHotelLocationAddress.text = location.aoiName
                    } else {
                        Toast.makeText(activity!!, "定位失败", Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                    // Runs on both success and failure, so the client stops after one callback
                    // either way.
                    locationClient?.stopLocation()
                }

                locationClient?.startLocation()
            } else {
                Toast.makeText(activity!!, "没有定位权限，请手动打开定位权限", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }

        }
    }


    /**
     * Holds the business cities shown in firstRecycler. The match in the detail observer also
     * searches its data.
     */
    private val businessCityAdapter = BusinessCommonChooseCityAdapter()

    /**
     * Holds the hot cities shown in secondRecycler, which are searched together with the business
     * list when matching the located city.
     */
    private val hotCityAdapter = BusinessCommonChooseCityAdapter()

    /**
     * Empty until the detail observer finds the located city in one of the lists; the click
     * handlers copy it into cityNameCn.
     */
    private var currentCity = ""
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Same request as initData, with an empty third argument.
        mViewModel.loadBusinessCity(resourceType, travelCityCodes, "", businessCode)
    }

    override fun initData() {
        mViewModel.loadBusinessCity(resourceType, travelCityCodes, "", businessCode)
    }

    override fun initListener() {
        viewBinding.tvHotelLocationCity.throttleClick {
            // Returns the located city as a plain city choice: type "1", isPoi false, and a
            // cityCode taken from the tag the detail observer stored.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    val airport = CityAirport()
                    airport.cityNameCn = currentCity
                    airport.cityPoiName = currentCity
                    airport.type = "1"
                    airport.cityCode = viewBinding.tvHotelLocationCity.tag.toString()
                    putExtra("city", airport)
                    putExtra("isPoi", false)
                    putExtra("selectIndex", getIntArg("selectIndex"));
                })
            requireActivity().finish()
        }
        viewBinding.tvHotelLocationAddress.throttleClick {

            // Returns the located spot: cityPoiName is the area name shown in the row, isPoi is
            // true, and the fix's coordinates go along. Setting type after putExtra still affects
            // the extra only if putExtra keeps the same object rather than a copy.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    val airport = CityAirport()
                    airport.cityNameCn = currentCity
                    airport.cityCode = viewBinding.tvHotelLocationAddress.tag.toString()
                    airport.cityPoiName = viewBinding.tvHotelLocationAddress.text.toString()
                    putExtra("city", airport)
                    putExtra("isPoi", true)
                    airport.type = "1"
                    putExtra("longitude", longitude)
                    putExtra("latitude", latitude)
                    putExtra("selectIndex", getIntArg("selectIndex"));
                })
            requireActivity().finish()

        }
        viewBinding.tvLocationCity.throttleClick {
            // The city-only row sends just the name and the tagged cityCode, with no type or isPoi
            // extra.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    val airport = CityAirport()
                    airport.cityNameCn = currentCity
                    airport.cityCode = viewBinding.tvLocationCity.tag.toString()
                    putExtra("city", airport)
                    putExtra("selectIndex", getIntArg("selectIndex"));
                })
            requireActivity().finish()
        }
        businessCityAdapter.registerItemClickListener { data, _ ->
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    val airport = CityAirport()
                    airport.cityPoiName = data.cityName
                    airport.cityNameCn = data.cityName
                    airport.cityCode = data.cityCode
                    airport.type = data.type
                    putExtra("city", airport)
                    putExtra("selectIndex", getIntArg("selectIndex"));
                })
            requireActivity().finish()
        }

        hotCityAdapter.registerItemClickListener { data, _ ->
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    val airport = CityAirport()
                    airport.cityPoiName = data.cityName
                    airport.cityNameCn = data.cityName
                    airport.cityCode = data.cityCode
                    airport.type = data.type
                    airport.timeZone = data.timezone ?: "Asia/Shanghai"
                    putExtra("city", airport)
                    putExtra("selectIndex", getIntArg("selectIndex"));
                })
            requireActivity().finish()
        }
    }

    override fun initView() {
        viewBinding.refreshLayout.setOnRefreshListener(this)
        // Each load returns complete lists, so only pull-to-refresh is kept.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.firstRecycler.adapter = businessCityAdapter
        viewBinding.secondRecycler.adapter = hotCityAdapter


        // The address and city-only rows stay disabled until the detail observer matches the
        // located city and gives them a cityCode tag.
        viewBinding.tvHotelLocationAddress.isClickable = false
        viewBinding.tvHotelLocationAddress.isEnabled = false
        viewBinding.tvLocationCity.isClickable = false
        viewBinding.tvLocationCity.isEnabled = false

        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_empty_loyout, null) // 载入emptyview的layout
        // Only the business list gets this empty view; the hot list just hides its section when
        // empty.
        businessCityAdapter.setEmptyView(view); // 为recyclerview设置emptyview
    }

    override fun initViewModelData() {
        mViewModel.businessCityLiveData.observe(this) {
            // Ends the refresh spinner first so it stops whichever branch follows.
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            requestLocation()
            // With both lists empty, the hot section is hidden and only the notice stays.
            // Otherwise each list is shown or hidden on its own. For example, businessCitys=[A]
            // and hotCitys=[] shows secondLinear and hides thirdLinear. When both have data,
            // secondAppCompatText ends with the hot-city text, because that text is set last.
            if (isEmptyList(it.businessCitys) && isEmptyList(it.hotCitys)) {
                viewBinding.secondLinear.visibility = View.VISIBLE
                viewBinding.thirdLinear.visibility = View.GONE
                viewBinding.secondAppCompatText.visibility = View.VISIBLE
                viewBinding.secondAppCompatText.text = "您只可选择公出单城市"
                viewBinding.firstText.visibility = View.GONE
                viewBinding.secondText.visibility = View.GONE
            } else {
                if (isNotEmptyList(it.businessCitys)) {
                    viewBinding.secondLinear.visibility = View.VISIBLE
                    viewBinding.secondAppCompatText.visibility = View.VISIBLE
                    viewBinding.secondAppCompatText.text = "您只能选择公出单上城市"
                    businessCityAdapter.setNewData(it.businessCitys ?: ArrayList<BusinessCityDetail>())
                } else {
                    viewBinding.secondLinear.visibility = View.GONE
                }
                if (isNotEmptyList(it.hotCitys)) {
                    viewBinding.secondAppCompatText.visibility = View.VISIBLE
                    viewBinding.secondAppCompatText.text = "您还可以搜索其他城市"
                    viewBinding.thirdLinear.visibility = View.VISIBLE
                    hotCityAdapter.setNewData(it.hotCitys ?: ArrayList<BusinessCityDetail>())
                } else {
                    viewBinding.thirdLinear.visibility = View.GONE
                }
            }
        }

        mViewModel.businessCityDetailLiveData.observe(this) {
            // Builds the union of both adapters' current data and keeps the entries whose cityCode
            // equals the located city's. A city found only in the hot list still counts.
            if (it != null) {
                val data = ArrayList<BusinessCityDetail>()
                data.addAll(businessCityAdapter.data)
                data.addAll(hotCityAdapter.data)
                val realData = ArrayList<BusinessCityDetail>()
                for (data in data) {
                    if (data.cityCode == it.cityCode) {
                        realData.add(data)
                    }
                }
                if (isNotEmptyList(realData)) {
                    // A resourceType of "2" shows firstLinear and hides fourthLinear; any other
                    // value does the reverse.
                    if (resourceType == "2") {
                        viewBinding.firstLinear.visibility = View.VISIBLE
                        viewBinding.fourthLinear.visibility = View.GONE
                    } else {
                        viewBinding.firstLinear.visibility = View.GONE
                        viewBinding.fourthLinear.visibility = View.VISIBLE
                    }
                    // Stores the name and cityCode that the three location-row click handlers read
                    // back from currentCity and the view tags.
                    currentCity = it.cityName
                    viewBinding.tvLocationCity.text = it.cityName
                    viewBinding.tvLocationCity.tag = it.cityCode
                    viewBinding.tvLocationCity.isClickable = true
                    viewBinding.tvLocationCity.isEnabled = true
                    viewBinding.tvHotelLocationCity.text = it.cityName
                    viewBinding.tvHotelLocationCity.tag = it.cityCode

                    viewBinding.tvHotelLocationAddress.tag = it.cityCode
                    viewBinding.tvHotelLocationAddress.isClickable = true
                    viewBinding.tvHotelLocationAddress.isEnabled = true
                } else {
                    // With no match, both location sections are hidden, and the rows keep whatever
                    // state and tags they had before.
                    viewBinding.fourthLinear.visibility = View.GONE
                    viewBinding.firstLinear.visibility = View.GONE
                }
            }
        }

    }

    override fun getViewModelClass(): Class<BusinessCommonChooseViewModel> {
        return BusinessCommonChooseViewModel::class.java
    }

    override fun onDestroyView() {
        // Stops and destroys the client before the view goes away, so a pending fix does not call
        // back into a view that no longer exists; nulling the field lets the next requestLocation
        // create a fresh client.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroyView()
    }
}
