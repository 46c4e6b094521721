/*
 * Lists city search results for a host screen. The host calls filterCities with the typed text and
 * the full grouped city list, and the matches replace the adapter's data. initView attaches the
 * adapter, and initListener forwards taps to the SearchCarCityListener the host sets.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.bean.CarCity
import com.jallaza.travel.geelytravel.bean.CarCityInfo
import com.jallaza.travel.geelytravel.databinding.ReserveFragmentSearchCityBinding

/**
 * 搜索车的城市
 *
 * @constructor Create empty Search car city fragment
 */
class SearchCarCityResultFragment : BaseVBFragment<ReserveFragmentSearchCityBinding>() {

    private var searchCarCityListener: SearchCarCityListener? = null

    private var currentKeyword: String = ""

    /**
     * Flattens all groups in their original order and keeps duplicates. For example, "sh" becomes
     * "SH" and keeps a city whose name contains "SH" or whose code starts with it, such as "SHA".
     * Empty text matches every city, because contains("") and startsWith("") are both true.
     */
    fun filterCities(newText: String, carCitys: List<CarCity>) {
        val filteredCities =
            carCitys.flatMap { it.cityList.filter { info -> (info.cityNameCn.contains(newText.toUpperCase()) || info.cityCode.startsWith(newText.toUpperCase())) } }
        currentKeyword = newText;  // 更新当前关键词
        searchCityAdapter.setNewData(filteredCities)
    }

    /**
     * Built with the fragment, so filterCities can set data before the view exists, and the data
     * appears once initView attaches the adapter.
     */
    private val searchCityAdapter = SearchCarCityAdapter()

    override fun initView() {
        viewBinding.recyclerView.adapter = searchCityAdapter
        viewBinding.recyclerView.setHasFixedSize(true)
    }

    fun setSearchCarCityListener(searchCarCityListener: SearchCarCityListener) {
        this.searchCarCityListener = searchCarCityListener
    }

    override fun initListener() {
        searchCityAdapter.registerItemClickListener { t, _ ->
            searchCarCityListener?.onCitySelected(t)
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()

    }

    /**
     * 搜索车城市侦听器
     *
     */
    interface SearchCarCityListener {
        fun onCitySelected(carCityInfo: CarCityInfo)
    }

}
