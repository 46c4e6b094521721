/*
 * Lets the user pick a foreign hotel city and hands it back to the host activity as a CityAirport
 * result. initData asks the view model to load cities for travelCityCodes, and the observer on
 * hotelBusinessForeignCityLiveData picks one of two layouts: either a plain business-city list or
 * continent tabs beside a grouped grid of cities. Tab clicks and "load more" taps rebuild the grid
 * from the same live data. Tapping a city in either list sets RESULT_OK with "city" and
 * "selectIndex" extras and finishes the activity. The selectStatus and isLoadMore flags live on
 * the entity objects themselves, which the adapters and the live data share.
 */
package com.jallaza.travel.geelytravel.ui.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.databinding.FragmentHotelBusinessCommonForeignCityLayoutBinding
import com.jallaza.travel.geelytravel.extend.getIntArg
import com.jallaza.travel.geelytravel.extend.getStringArg
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.common.adapter.BusinessCommonChooseCityAdapter
import com.jallaza.travel.geelytravel.ui.common.adapter.BusinessForeignHotelCityInfoAdapter
import com.jallaza.travel.geelytravel.ui.common.adapter.BusinessForeignHotelContinentNameAdapter
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail
import com.jallaza.travel.geelytravel.ui.common.entity.HotelBusinessForeignCityEntity
import com.jallaza.travel.geelytravel.ui.common.entity.HotelForeignCity
import com.jallaza.travel.geelytravel.ui.common.viewmodel.BusinessCommonChooseViewModel

class HotelBusinessCommonForeignCityFragment :
    BaseVBVMFragment<FragmentHotelBusinessCommonForeignCityLayoutBinding, BusinessCommonChooseViewModel>() {

    /**
     * Read lazily from the fragment arguments, so the first access must come after newInstance has
     * set them; the value is passed on to the city loader in initData.
     */
    private val travelCityCodes by lazy {
        getStringArg("travelCityCodes")
    }

    private val resourceType by lazy {
        getStringArg("resourceType")
    }

    private val businessCode by lazy {
        getStringArg("businessCode")
    }

    companion object {

        /**
         * The keys put into the Bundle must match the ones the lazy properties read, or those
         * properties come back without the passed values.
         */
        fun newInstance(
            travelCityCodes: String,
            resourceType: String,
            businessCode: String
        ) =
            HotelBusinessCommonForeignCityFragment().apply {
                arguments = Bundle().apply {
                    putString("travelCityCodes", travelCityCodes)
                    putString("resourceType", resourceType)
                    putString("businessCode", businessCode)
                }
            }
    }


    private val continentNameAdapter: BusinessForeignHotelContinentNameAdapter =
        BusinessForeignHotelContinentNameAdapter()

    private val cityInfoAdapter: BusinessForeignHotelCityInfoAdapter =
        BusinessForeignHotelCityInfoAdapter()

    private val chooseCityAdapter: BusinessCommonChooseCityAdapter =
        BusinessCommonChooseCityAdapter()


    override fun initListener() {
        // Keeps single selection by clearing every tab's selectStatus, marking only the clicked
        // position and refreshing each row. The tab whose continentName is "推荐" refills the grid
        // with every hot continent; any other tab shows just that continent, still capped by
        // setForeignCities.
        continentNameAdapter.registerItemClickListener { t, position ->
            continentNameAdapter.data.forEachIndexed { index, hotelForeignCity ->
                hotelForeignCity.selectStatus = false
                if (position == index) {
                    hotelForeignCity.selectStatus = true
                }
                continentNameAdapter.notifyItemChanged(index)
            }
            if (t.continentName == "推荐") {
                setForeignCities(
                    mViewModel.hotelBusinessForeignCityLiveData.value?.hotCitys.orEmpty()
                )
            } else {
                setForeignCities(listOf(t))
            }

        }

        // Expands one continent to its full city list. It marks the tab whose continentId matches
        // the tapped city, then rebuilds the grid from the continent with that id in the live
        // data. For example, a continent of 20 cities becomes one header plus all 20 cities.
        // isLoadMore is reset on each city because setForeignCities set it on these same shared
        // objects. If the tapped item is not flagged isLoadMore, the list is left empty and the
        // empty view shows.
        cityInfoAdapter.setOnItemLoadMoreCityListener { t ->
            val data = arrayListOf<MultiItemEntity>()
            continentNameAdapter.data.forEachIndexed { index, hotelForeignCity ->
                hotelForeignCity.selectStatus = false
                if (t.continentId == hotelForeignCity.continentId) {
                    hotelForeignCity.selectStatus = true
                }
                continentNameAdapter.notifyItemChanged(index)
            }
            mViewModel.hotelBusinessForeignCityLiveData.value?.hotCitys?.forEach { continent ->
                if (t.continentId.isNotNullOrEmpty() && t.continentId == continent.continentId) {
                    if (t.isLoadMore) {
                        data.add(continent)
                        continent.cityList?.forEach {
                            it.isLoadMore = false
                            data.add(it)
                        }
                    }
                }
            }
            cityInfoAdapter.setNewData(data)
        }

        // Turns the chosen city into a CityAirport with type "3". The time zone falls back to
        // "Asia/Shanghai" when the city has none. The selectIndex argument is passed back
        // unchanged so the caller can tell which slot asked for the city.
        cityInfoAdapter.setOnItemChooseCityListener {
            val intent = Intent()
            val airport = CityAirport()
            airport.cityPoiName = it.cityName
            airport.cityNameCn = it.cityName
            airport.cityCode = it.cityCode
            airport.type = "3"
            airport.timeZone = it.timezone ?: "Asia/Shanghai"
            intent.putExtra("city", airport)
            intent.putExtra(
                "selectIndex",
                getIntArg("selectIndex")
            )
            requireActivity().setResult(Activity.RESULT_OK
                , intent)
            requireActivity().finish()
        }

        // Same result path as the grid's choose listener, used for the plain business-city list.
        chooseCityAdapter.registerItemClickListener { category, position ->
            val intent = Intent()
            val airport = CityAirport()
            airport.cityPoiName = category.cityName
            airport.cityNameCn = category.cityName
            airport.cityCode = category.cityCode
            airport.type = "3"
            airport.timeZone = category.timezone ?: "Asia/Shanghai"
            intent.putExtra("city", airport)
            intent.putExtra(
                "selectIndex",
                getIntArg("selectIndex")
            )
            requireActivity().setResult(Activity.RESULT_OK
                , intent)
            requireActivity().finish()
        }

    }

    override fun initView() {
        viewBinding.thirdRecyclerView.adapter = continentNameAdapter
        viewBinding.secondRecyclerView.adapter = cityInfoAdapter
        // Three-column grid where item type 0, the continent header, fills a whole row and each
        // city takes one cell. A header plus 12 cities therefore takes five rows. With no data the
        // lookup returns 3 rather than indexing into an empty list.
        viewBinding.secondRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (cityInfoAdapter.data.isNotNullOrEmpty()) {
                            when (cityInfoAdapter.data[position].itemType) {
                                0 -> 3
                                else -> 1
                            }
                        } else {
                            3
                        }
                    }
                }
            }
        viewBinding.firstRecyclerView.adapter = chooseCityAdapter
        // Each list gets its own empty view, since the observer can leave either one empty.
        chooseCityAdapter.setEmptyView(
            LayoutInflater.from(context).inflate(
                R.layout.default_empty_view, null
            )
        )
        cityInfoAdapter.setEmptyView(
            LayoutInflater.from(context).inflate(
                R.layout.default_empty_view,
                null
            )
        )
    }

    // Shows continents with at most 12 cities each; the 12th city carries the "load more" marker
    private fun setForeignCities(continents: List<HotelForeignCity>) {
        viewBinding.firstLinearLayout.visibility = View.VISIBLE
        viewBinding.secondLinearLayout.visibility = View.GONE
        val data = arrayListOf<MultiItemEntity>()
        continents.forEach { continent ->
            data.add(continent)
            val cities = arrayListOf<BusinessCityDetail>()
            cities.addAll(continent.cityList.orEmpty())
            // With 15 cities, only the first 12 are added and the 12th (index 11) gets the
            // continent id and name plus isLoadMore, so the load-more listener can find its
            // continent. With exactly 12 cities, the else branch shows all of them and clears
            // isLoadMore. take copies only the references, so these flags change the objects held
            // in the live data.
            if (cities.size > 12) {
                cities.take(12).forEachIndexed { index, hotelBusinessCityDetail ->
                    if (index == 11) {
                        hotelBusinessCityDetail.continentId = "${continent.continentId}"
                        hotelBusinessCityDetail.continentName = "${continent.continentName}"
                        hotelBusinessCityDetail.isLoadMore = true
                    }
                    data.add(hotelBusinessCityDetail)
                }
            } else {
                cities.forEach {
                    it.isLoadMore = false
                    data.add(it)
                }
            }
        }
        cityInfoAdapter.setNewData(data)
    }

    /**
     * The reverse of setForeignCities: shows the other layout and fills the business list instead
     * of the continent grid.
     */
    private fun setBusinessCities(cities: List<BusinessCityDetail>) {
        viewBinding.firstLinearLayout.visibility = View.GONE
        viewBinding.secondLinearLayout.visibility = View.VISIBLE
        chooseCityAdapter.setNewData(cities)
    }


    override fun initViewModelData() {
        // Business-order cities take priority. Only when there are none are the hot continents
        // shown with tabs; with neither, only the title is set and both lists stay as they were.
        mViewModel.hotelBusinessForeignCityLiveData.observe(this) { t: HotelBusinessForeignCityEntity ->
            if (t.businessCitys.isNotNullOrEmpty()) {
                viewBinding.titleTextView.visibility = View.VISIBLE
                viewBinding.titleTextView.text = "您只可选择公出单城市"
                setBusinessCities(t.businessCitys.orEmpty())
            } else if (t.hotCitys.isNotNullOrEmpty()) {
                viewBinding.thirdRecyclerView.visibility = View.VISIBLE
                viewBinding.titleTextView.visibility = View.VISIBLE
                viewBinding.titleTextView.text = "还可以搜索其他城市"
                // The first continent is marked selected before the tab adapter gets the data, so
                // the first tab starts highlighted, matching the grid that shows all continents.
                t.hotCitys?.firstOrNull()?.selectStatus = true
                setForeignCities(t.hotCitys.orEmpty())
                continentNameAdapter.setNewData(t.hotCitys)
            } else {
                viewBinding.titleTextView.visibility = View.VISIBLE
                viewBinding.titleTextView.text = "您只可选择公出单城市"
            }
        }
    }

    override fun getViewModelClass(): Class<BusinessCommonChooseViewModel> {
        return BusinessCommonChooseViewModel::class.java
    }

    /**
     * Only starts the request; the results reach the screen through the observer registered in
     * initViewModelData.
     */
    override fun initData() {
        mViewModel.loadHotelBusinessCommonForeignCity(
            travelCityCodes,
            ""
        )
    }


}
