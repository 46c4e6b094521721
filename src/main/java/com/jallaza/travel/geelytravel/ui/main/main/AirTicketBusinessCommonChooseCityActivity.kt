/*
 * Lets the user pick an air-ticket city or airport, either from two tabbed pages (domestic and
 * international) or from search results. The pages sit in a ViewPager2 that does not swipe, while
 * the result fragment is added once over fragment_container and then shown or hidden. Typing a
 * non-empty query calls searchCity on the view model. Each emitted result list is pushed, together
 * with the current query, into the result fragment, which is then shown. When the result fragment
 * reports a pick through CityPickListener, a CityAirport is built, an Airport is added where
 * needed, and both go into the result intent under FOUND_CITY and FOUND_AIRPORT. The activity then
 * finishes with RESULT_OK.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.content.Intent
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.Airport
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.SearchAirTicketBean
import com.jallaza.travel.geelytravel.bean.SearchAirTicketCityInfoBean
import com.jallaza.travel.geelytravel.databinding.ActivityAirTicketBusinessCommonChooseCityBinding
import com.jallaza.travel.geelytravel.extend.addFragment
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasContent
import com.jallaza.travel.geelytravel.extend.hideFragment
import com.jallaza.travel.geelytravel.extend.showFragment
import com.jallaza.travel.geelytravel.ui.common.fragment.AirTicketBusinessCommonForeignCityFragment
import com.jallaza.travel.geelytravel.ui.common.fragment.AirTicketBusinessDomesticCityFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.CityPickListener
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchCityResultFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel.AirTicketBusinessCityViewModel
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.google.android.material.tabs.TabLayoutMediator

class AirTicketBusinessCommonChooseCityActivity :
    BaseVBVMActivity<ActivityAirTicketBusinessCommonChooseCityBinding, AirTicketBusinessCityViewModel>(),
    CityPickListener {
    /**
     * Indexed by pager position, so the titles must stay in the same order as fragments.
     */
    private val tabTitles = listOf("国内", "国际/中国港澳台")
    /**
     * These instances are created once with the activity, and createFragment hands back these same
     * objects.
     */
    private val fragments: List<Fragment> = listOf(
        AirTicketBusinessDomesticCityFragment(),
        AirTicketBusinessCommonForeignCityFragment()
    )

    /**
     * Holds the latest non-empty query, which is handed to the result fragment with each result
     * list. It is reset to "" when the box is cleared.
     */
    private var searchText: String = ""
    private val searchResultFragment = SearchCityResultFragment()

    companion object {
        const val FOUND_AIRPORT = "airport"
        const val FOUND_CITY = "city"
    }

    override fun afterCreate() {
        // Every emission replaces the result fragment's data and shows the fragment over the tabs.
        getViewModel().getSearchResults().observe(this) { result ->
            searchResultFragment.setSearchData(searchText, result)
            showFragment(searchResultFragment)
        }
    }

    override fun getViewModelClass(): Class<AirTicketBusinessCityViewModel> =
        AirTicketBusinessCityViewModel::class.java

    override fun initViews() {
        // A cityType of "1" selects tab 0, and "2" or "3" selects tab 1, both without animation.
        // Any other or missing value leaves the pager on its default page.
        val cityType = getIntentString("cityType")
        // The pages read the application's cities (travelCityCodes) from their arguments.
        fragments.forEach { it.arguments = intent.extras }
        when (cityType) {
            "1" -> viewBinding.viewPager.setCurrentItem(0, false)
            "2", "3" -> viewBinding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun initObservers() {
        StatusBarUtils.run {
            makeTransparent(window)
            fitTitleBar(this@AirTicketBusinessCommonChooseCityActivity, viewBinding.root)
        }

        // search_src_text is the EditText inside SearchView, and its query text is set to 14sp.
        viewBinding.searchView.findViewById<EditText>(androidx.transition.R.id.search_src_text)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        viewBinding.viewPager.adapter = CityPagerAdapter(this, fragments)
        viewBinding.tabLayout.tabRippleColor = ColorStateList.valueOf(
            ContextCompat.getColor(this, android.R.color.white)
        )
        TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Swiping is disabled, so pages change only by tapping a tab through the mediator.
        viewBinding.viewPager.isUserInputEnabled = false
        searchResultFragment.setCityPickListener(this)
        //add搜索结果fragment
        addFragment(searchResultFragment, R.id.fragment_container)
        hideFragment(searchResultFragment)
        // Expanding the field leaves it open without tapping, and clearFocus keeps it from
        // starting focused.
        viewBinding.searchView.run {
            animate()
            onActionViewExpanded()
            clearFocus()
        }
    }

    override fun initData() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true consumes submit with no action, because searching already happens on
            // every text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // For example, typing "sh" stores "sh" and requests a search. Deleting back to ""
                // clears searchText and hides the results. Returning false leaves SearchView's
                // default handling in place.
                if (newText.hasContent()) {
                    searchText = newText
                    getViewModel().searchCity(newText)
                } else {
                    searchText = ""
                    this@AirTicketBusinessCommonChooseCityActivity.hideFragment(searchResultFragment)
                }
                return false
            }
        })
        viewBinding.imageView.setOnClickListener(this::onBackClick)
    }

    /**
     * The adapter serves the prebuilt page list instead of creating new fragments per position.
     */
    private class CityPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    /**
     * The result always pairs the picked city with an empty Airport. Because of Kotlin's nullable
     * toString, a null dataCode or dataName becomes the text "null".
     */
    override fun onCitySelected(searchCityAirport: SearchAirTicketBean) {
        hideFragment(searchResultFragment)
        val city = CityAirport()
        city.cityCode = searchCityAirport.dataCode.toString()
        city.cityNameCn = searchCityAirport.dataName.toString()
        city.timeZone = searchCityAirport.timezone
        city.type = searchCityAirport.cityType
        Intent().run {
            putExtra(FOUND_CITY, city)
            putExtra(FOUND_AIRPORT, Airport())
            setResult(RESULT_OK, this)
            finish()
        }
    }

    override fun onAirportSelected(
        searchCityAirport: SearchAirTicketBean,
        airportCity: SearchAirTicketCityInfoBean
    ) {
        hideFragment(searchResultFragment)
        val city = CityAirport().apply {
            cityCode = searchCityAirport.dataCode.toString()
            cityNameCn = searchCityAirport.dataName.toString()
            timeZone = searchCityAirport.timezone
        }
        Intent().run {
            // For childDataType "2", the child entry overwrites the city's code, name, time zone
            // and type, and no FOUND_AIRPORT extra is put. For any other value, an Airport carries
            // only the child's short name, while the city keeps the parent's fields and type.
            if (airportCity.childDataType == "2") {
                //城市
                city.apply {
                    cityCode = airportCity.childDataCode.toString()
                    cityNameCn = airportCity.childDataName.toString()
                    timeZone = airportCity.timezone
                    type = airportCity.cityType
                }
            } else {
                //机场
                val airport = Airport().apply {
                    airportShortName = airportCity.childDataName
                }
                city.apply {
                    type = searchCityAirport.cityType
                }
                putExtra(FOUND_AIRPORT, airport)
            }
            putExtra(FOUND_CITY, city)

            setResult(RESULT_OK, this)
            finish()
        }
    }

    /**
     * The view argument is unused. Finishing without setResult returns the Activity default
     * RESULT_CANCELED.
     */
    private fun onBackClick(view: View?) {
        finish()
    }
}
