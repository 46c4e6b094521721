/*
 * Shows two tappable city lists, optional and hot, for a business air-ticket search, and hands the
 * chosen city back to the activity that opened this screen. The view model is asked for cities
 * using the passed-in city codes; its observed result decides which sections are visible and fills
 * both adapters. Pull-to-refresh repeats the same fetch through initData. Tapping a city in either
 * list packs it into a CityAirport and returns it together with the caller's selectIndex.
 */
package com.jallaza.travel.geelytravel.ui.common.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketBusinessCommonDomesticCityLayoutBinding
import com.jallaza.travel.geelytravel.extend.getIntArg
import com.jallaza.travel.geelytravel.extend.getStringArg
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isEmptyList
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.ui.common.adapter.AirTicketBusinessCityAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel.AirTicketBusinessCityViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AirTicketBusinessCommonForeignCityFragment : BaseVBVMFragment<FragmentAirTicketBusinessCommonDomesticCityLayoutBinding, AirTicketBusinessCityViewModel>(), OnRefreshListener {

    // 传递过来的城市选项
    private val travelCityCodes by lazy { getStringArg("travelCityCodes") }

    // 可选城市
    private val optionalCityAdapter = AirTicketBusinessCityAdapter()

    // 热门城市
    private val hotCityAdapter = AirTicketBusinessCityAdapter()

    override fun getViewModelClass(): Class<AirTicketBusinessCityViewModel> = AirTicketBusinessCityViewModel::class.java

    // Pull-to-refresh callback: reload the city lists
    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun initListener() {
        // Copies the tapped city into a new CityAirport, and both name fields get the same
        // cityName.
        optionalCityAdapter.registerItemClickListener { businessCityDetail, _ ->
            val intent = Intent()
            val airport = CityAirport()

            airport.cityPoiName = businessCityDetail.cityName
            airport.cityNameCn = businessCityDetail.cityName
            airport.cityCode = businessCityDetail.cityCode
            airport.type = businessCityDetail.type
            // A city with no timezone falls back to Asia/Shanghai, so the returned airport always
            // carries a zone.
            airport.timeZone = businessCityDetail.timezone ?: "Asia/Shanghai"

            intent. putExtra("city", airport)
            // The caller's selectIndex is sent back unchanged, so the caller can tell which slot
            // this result fills.
            intent.putExtra("selectIndex", getIntArg("selectIndex"))
            // The result is set before finish(), so the opening activity receives RESULT_OK with
            // these extras.
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
        // Does the same for hot cities, so the caller gets the same result from either list.
        hotCityAdapter.registerItemClickListener { businessCityDetail, _ ->
            val intent = Intent()
            val airport = CityAirport()

            airport.cityPoiName = businessCityDetail.cityName
            airport.cityNameCn = businessCityDetail.cityName
            airport.cityCode = businessCityDetail.cityCode
            airport.type = businessCityDetail.type
            airport.timeZone = businessCityDetail.timezone ?: "Asia/Shanghai"

            intent. putExtra("city", airport)
            intent.putExtra("selectIndex", getIntArg("selectIndex"))
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun initView() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(this)
        // Both lists load in a single request, so only pull-to-refresh is enabled.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false)
        viewBinding.firstRecyclerView.adapter = optionalCityAdapter
        viewBinding.secondRecyclerView.adapter = hotCityAdapter
        // Shown in the optional list when it has no items.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.online_check_in_no_passenger_layout, null)
        optionalCityAdapter.setEmptyView(emptyView)
    }

    override fun initViewModelData() {
        mViewModel.getBusinessCity().observe(this) {
            // Ends the refresh animation on each result, whether it came from the first load or
            // from a pull.
            viewBinding.smartRefreshLayout.finishRefresh()
            viewBinding.smartRefreshLayout.finishLoadMore()
            // When both lists are empty, the first section stays visible so the optional adapter's
            // empty view shows, and every other section is hidden.
            if (it.optionalCityList.isEmptyList() && it.hotCityList.isEmptyList()) {
                viewBinding.firstLayout.visibility = View.VISIBLE
                viewBinding.secondLayout.visibility = View.GONE
                viewBinding.thirdLayout.visibility = View.GONE
                viewBinding.thirdTextView.visibility = View.GONE
            } else {
                if (it.optionalCityList.isNotEmptyList()) {
                    viewBinding.firstLayout.visibility = View.VISIBLE
                    // The list was just checked as non-empty, so the empty-list fallback only
                    // satisfies the nullable type.
                    optionalCityAdapter.setNewData(it.optionalCityList ?: mutableListOf())
                } else {
                    viewBinding.firstLayout.visibility = View.GONE
                }
                if (it.hotCityList.isNotEmptyList()) {
                    viewBinding.secondLayout.visibility = View.VISIBLE
                    hotCityAdapter.setNewData(it.hotCityList ?: mutableListOf())
                } else {
                    viewBinding.secondLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {
        // Triggers the request whose result the observer in initViewModelData handles.
        mViewModel.fetchBusinessCity(travelCityCodes, "2")
    }
}
