/*
 * Lets the user pick a city from the list passed in the launching intent and returns it to the
 * caller. The full list sits in the adapter. While the search box holds text, a result fragment
 * placed over it in searchResultContainer is shown and given the cities whose names contain that
 * text. Clearing the box hides the fragment and restores the full list. A tap in either the list
 * or the fragment builds a CityAirport from the city's name and code, puts it under "city", sets
 * RESULT_OK and finishes. The fragment must be added, which initObservers does, before
 * showFragment or hideFragment can act on it.
 */
package com.jallaza.travel.geelytravel.ui.common

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.databinding.ActivityLevelBusinessCommonChooseCityBinding
import com.jallaza.travel.geelytravel.ui.common.adapter.BusinessCommonChooseCityAdapter
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail
import listener.SearchCityListener

/**
 * 常用城市选择界面
 */
class LevelBusinessCommonChooseCityActivity : BaseVBActivity<ActivityLevelBusinessCommonChooseCityBinding>() {
    /**
     * Read from the "cityList" extra on first use and cast without a type check, so every later
     * access shares one list.
     */
    private val totalCityList: MutableList<BusinessCityDetail> by lazy {
        getSerializableExtra2("cityList") as MutableList<BusinessCityDetail>
    }

    private val adapter = BusinessCommonChooseCityAdapter()
    /**
     * One fragment instance is created up front and reused for every query, so showing, hiding and
     * filtering all act on the same object.
     */
    private val searchFragment = SearchCommonCityResultFragment()


    override fun initListeners() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // An empty or cleared query brings back the unfiltered list rather than an empty
                // result.
                if (newText.isNullOrEmpty()) {
                    hideFragment()
                    adapter.setNewData(totalCityList ?: ArrayList())
                } else {
                    showFragment()
                    // Matching is a case-sensitive substring test, so "an" matches "Xian" but not
                    // "Anqing".
                    val matchingCities = totalCityList.filter { it.cityName.contains(newText) }
                    searchFragment.filterCities(newText, matchingCities)
                }
                // Returning false leaves the SearchView's default handling of text changes in
                // place.
                return false
            }

            // Returning true marks a submit as handled, so the SearchView takes no further action
            // on it.
            override fun onQueryTextSubmit(query: String?) = true
        })

        adapter.registerItemClickListener { item, _ ->
            val intent = Intent()
            // Both name fields get cityName, because BusinessCityDetail supplies only one name.
            val result = CityAirport().apply {
                cityPoiName = item.cityName
                cityNameCn = item.cityName
                cityCode = item.cityCode
            }

            intent.putExtra("city", result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Builds the same result as the list-tap path, so the caller receives identical extras
        // whichever way the city was picked.
        searchFragment.setCityListener(object : SearchCityListener {
            override fun onCitySelected(businessCityDetail: BusinessCityDetail) {
                val intent = Intent()
                val result = CityAirport().apply {
                    cityPoiName = businessCityDetail.cityName
                    cityNameCn = businessCityDetail.cityName
                    cityCode = businessCityDetail.cityCode
                }
                intent.putExtra("city", result)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

    }

    override fun initObservers() {
        // Looks up the SearchView's inner text field by id to set its text size to 14sp.
        viewBinding.searchView.findViewById<EditText>(androidx.transition.R.id.search_src_text).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        viewBinding.cityList.adapter = adapter
        // The fragment is tagged with its class name, and the hide is committed after the add, so
        // the full list shows until the user types.
        supportFragmentManager.beginTransaction().add(
            R.id.searchResultContainer,
            searchFragment,
            SearchCommonCityResultFragment::class.java.simpleName
        ).commit()
        hideFragment()
    }

    override fun initViews() {
        adapter.setNewData(totalCityList ?: ArrayList())
    }

    override fun initData() {
    }

    /**
     * Each show or hide is its own committed transaction, so calls run in the order they are made.
     */
    private fun hideFragment() {
        supportFragmentManager.beginTransaction().hide(searchFragment).commit();
    }

    private fun showFragment() {
        supportFragmentManager.beginTransaction().show(searchFragment).commit();
    }

    companion object {}
}
