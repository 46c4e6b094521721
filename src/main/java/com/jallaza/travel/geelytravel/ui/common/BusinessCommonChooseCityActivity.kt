/*
 * Lets the user pick a business-travel city and hands it back to the caller as a CityAirport. A
 * ViewPager2 shows a domestic page. When resourceType is "2" it also shows an overseas page,
 * chosen through a title strip, and intent extras pick the starting tab. Typing in the SearchView
 * asks the view model for matches on the current tab, and each LiveData emission reveals an
 * overlaid result fragment filtered by the latest text. Picking a result sets RESULT_OK with the
 * city and the caller's selectIndex, then finishes.
 */
package com.jallaza.travel.geelytravel.ui.common

import android.app.Activity
import android.content.Intent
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
import com.jallaza.travel.geelytravel.base.geely.CommonActivity
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.databinding.ActivityBusinessCommonChooseCityBinding
import com.jallaza.travel.geelytravel.databinding.ItemBusinessHotelTitleLayoutBinding
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityEntity
import com.jallaza.travel.geelytravel.ui.common.entity.HotelBusinessForeignCityEntity
import com.jallaza.travel.geelytravel.ui.common.fragment.HotelBusinessCommonDomesticCityFragment
import com.jallaza.travel.geelytravel.ui.common.fragment.HotelBusinessCommonForeignCityFragment
import com.jallaza.travel.geelytravel.ui.common.viewmodel.BusinessCommonChooseViewModel
import listener.SearchCityListener as CityListener

class BusinessCommonChooseCityActivity :
    BaseVBVMActivity<ActivityBusinessCommonChooseCityBinding, BusinessCommonChooseViewModel>() {
    /**
     * Extras are read lazily on first use; travelCityCodes, resourceType and businessCode feed
     * both the page fragments and the view model searches.
     */
    private val travelCityCodes by lazy { getStringExtra("travelCityCodes") }
    private val resourceType by lazy { getStringExtra("resourceType") }
    private val businessCode by lazy { getStringExtra("businessCode") }
    private val cityType by lazy {
        getStringExtra("cityType")
    }
    private val selectCityType by lazy { getStringExtra("selectCityType") }
    /**
     * One result fragment instance serves the whole activity; it overlays the pager and is toggled
     * with hide/show rather than recreated.
     */
    private val resultFragment = SearchCommonCityResultFragment()

    private val hotelTitleAdapter = HotelTitleAdapter()
    /**
     * titles and fragments are parallel lists: title i names page i. titles stays empty when
     * resourceType is not "2".
     */
    private val titles = mutableListOf<TitleEntity>()
    private val fragments = mutableListOf<Fragment>()
    /**
     * Holds the latest query so observers filter with the current text, even if it changed after
     * the request was made.
     */
    private var searchText = ""
    /**
     * 0 is the domestic tab and 1 the overseas tab; it chooses which loader a search calls and
     * whether the returned type is forced to "3".
     */
    private var selectedIndex = 0
    override fun getViewModelClass() = BusinessCommonChooseViewModel::class.java


    override fun initViews() {
    }

    override fun initData() {
    }

    override fun afterCreate() {
        // Both observers do the same work for their own LiveData: reveal the overlay, copy the
        // cities and filter them by searchText.
        getViewModel().businessCityLiveData.observe(this) { businessCityEntity: BusinessCityEntity ->
            // 处理国内城市数据
            showResultFragment()
            val cities = mutableListOf<BusinessCityDetail>()
            // A null businessCitys becomes an empty list, so the overlay is still shown, just with
            // no rows.
            cities.addAll(businessCityEntity.businessCitys ?: mutableListOf())
            resultFragment.filterCities(searchText, cities)
        }
        getViewModel().hotelBusinessForeignCityLiveData.observe(this) { entity: HotelBusinessForeignCityEntity ->
            // 处理海外城市数据
            showResultFragment()
            val cities = mutableListOf<BusinessCityDetail>()
            cities.addAll(entity.businessCitys ?: mutableListOf())
            resultFragment.filterCities(searchText, cities)
        }

    }

    override fun initListeners() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled; results come only from text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Empty text hides the overlay without loading; any other text starts a load for the
            // current tab. Returning false leaves the SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                searchText = newText ?: ""
                if (searchText.isEmpty()) {
                    hideResultFragment()
                } else {
                    // A selectedIndex other than 0 or 1 starts no load.
                    when (selectedIndex) {
                        0 -> getViewModel().loadBusinessCity(
                            resourceType,
                            travelCityCodes,
                            searchText,
                            businessCode
                        )

                        1 -> getViewModel().loadHotelBusinessCommonForeignCity(travelCityCodes, searchText)
                    }
                }
                return false
            }

        })
        // A tab click clears every flag, marks only the clicked title, jumps the pager without
        // animation and redraws the strip.
        hotelTitleAdapter.registerItemClickListener { _, position ->
            titles.forEachIndexed { index, item ->
                item.isSelect = false
                if (index == position) {
                    selectedIndex = index
                    item.isSelect = true
                }
            }
            viewBinding.viewPager.setCurrentItem(position, false)
            hotelTitleAdapter.notifyDataSetChanged()
        }
        resultFragment.setCityListener(object : CityListener {
            override fun onCitySelected(businessCityDetail: BusinessCityDetail) {
                val intent = Intent()
                intent.putExtra("city",
                    CityAirport().apply {
                        cityPoiName = businessCityDetail.cityName
                        cityNameCn = businessCityDetail.cityName
                        cityCode = businessCityDetail.cityCode
                        // On the overseas tab the type is always "3"; on the domestic tab the
                        // city's own type is passed through. A missing timezone falls back to
                        // "Asia/Shanghai".
                        type = if (selectedIndex == 1) "3" else businessCityDetail.type
                        timeZone = businessCityDetail.timezone ?: "Asia/Shanghai"

                    })
                // Echoes the caller's selectIndex extra back unchanged.
                intent.putExtra("selectIndex", getIntExtra("selectIndex"))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
    }

    override fun initObservers() {
        fragments.add(
            HotelBusinessCommonDomesticCityFragment.newInstance(
                travelCityCodes,
                resourceType,
                businessCode
            )
        )
        // Only resourceType "2" gets the strip and the overseas page. Otherwise there is one page,
        // the tab loops below find no titles, and selectedIndex stays 0.
        if (resourceType == "2") {
            viewBinding.recyclerView.visibility = View.VISIBLE
            titles.add(TitleEntity("国内/港澳台", true))
            titles.add(TitleEntity("海外"))
            fragments.add(
                HotelBusinessCommonForeignCityFragment.newInstance(
                    travelCityCodes,
                    resourceType,
                    businessCode
                )
            )
        }
        // The pages answer the caller's selectIndex from their arguments.
        fragments.forEach { it.arguments?.putInt("selectIndex", getIntExtra("selectIndex")) }
        viewBinding.recyclerView.adapter = hotelTitleAdapter
        // Swiping is off, so only title clicks change the page, keeping selectedIndex in step with
        // the visible page.
        viewBinding.viewPager.isUserInputEnabled = false
        // Reaches the SearchView's inner EditText through its framework id to set the text to
        // 14sp.
        viewBinding.searchView.findViewById<EditText>(R.id.search_src_text)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        viewBinding.viewPager.adapter = ViewPageAdapter(this, fragments)
        /**
         * cityType 为 1 或 3：选中“国内/港澳台” tab
         *
         * cityType 为 2：选中“海外” tab
         */
        when (cityType) {
            "1", "3" -> {
                titles.forEachIndexed { index, titleEntity ->
                    titleEntity.isSelect = false
                    if (titleEntity.titleValue == "国内/港澳台") {
                        selectedIndex = index
                        titleEntity.isSelect = true
                    }
                }
            }

            "2" -> {
                titles.forEachIndexed { index, titleEntity ->
                    titleEntity.isSelect = false
                    if (titleEntity.titleValue == "海外") {
                        selectedIndex = index
                        titleEntity.isSelect = true
                    }
                }
            }
        }
        // This block runs after the cityType block and wins when it matches. For cityType "2" and
        // selectCityType "1", the first block picks 海外 (index 1) and this one resets to 国内/港澳台
        // (index 0). Its codes differ: "1" and "2" mean domestic, "3" overseas.
        when (selectCityType) {
            "2", "1" -> {
                titles.forEachIndexed { index, titleEntity ->
                    titleEntity.isSelect = false
                    if (titleEntity.titleValue == "国内/港澳台") {
                        selectedIndex = index
                        titleEntity.isSelect = true
                    }
                }
            }

            "3" -> {
                titles.forEachIndexed { index, titleEntity ->
                    titleEntity.isSelect = false
                    if (titleEntity.titleValue == "海外") {
                        selectedIndex = index
                        titleEntity.isSelect = true
                    }
                }
            }
        }
        // Pager and strip both take the final selectedIndex; setNewData comes after the flags are
        // set, so the first draw already shows the highlight.
        viewBinding.viewPager.setCurrentItem(selectedIndex, false)
        hotelTitleAdapter.setNewData(titles)
        // The result fragment goes into the fl_reault container and is hidden right away. The two
        // transactions are committed in order, so the add is applied before the hide.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_reault,
                resultFragment,
                SearchCommonCityResultFragment::class.java.simpleName
            )
            .commit()
        hideResultFragment()
    }

    private fun hideResultFragment() {
        supportFragmentManager
            .beginTransaction()
            .hide(resultFragment)
            .commit()
    }

    private fun showResultFragment() {
        supportFragmentManager
            .beginTransaction()
            .show(resultFragment)
            .commit()
    }

    class ViewPageAdapter(activity: FragmentActivity, fragmentList: List<Fragment>) :
        FragmentStateAdapter(activity) {
        private val fragments = fragmentList
        /**
         * Returns the instances held by the activity, so the arguments set in initObservers reach
         * the pages.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    class HotelTitleAdapter :
        BaseVBQuickAdapter<ItemBusinessHotelTitleLayoutBinding, TitleEntity>() {
        override fun bindItem(
            viewBinding: ItemBusinessHotelTitleLayoutBinding,
            viewHolder: BaseVBViewHolder<ItemBusinessHotelTitleLayoutBinding>,
            item: TitleEntity
        ) {
            viewBinding.titleText.text = item.titleValue
            // A selected title is drawn in color_5b6cef with its underline visible; an unselected
            // one is black with the underline hidden.
            viewBinding.titleText.setTextColor(if (!item.isSelect) ContextCompat.getColor(mContext, android.R.color.black) else ContextCompat.getColor(mContext, R.color.color_5b6cef))
            viewHolder.setVisible(R.id.underline_view, item.isSelect)
            viewBinding.root.setOnClickListener {
                // Passes the item and its current adapter position to the listener registered in
                // initListeners.
                mOnItemClickListener.invoke(item, viewHolder.adapterPosition)
            }
        }
    }

    /**
     * initObservers finds tabs by comparing titleValue text, so changing a label means changing
     * those comparisons too.
     */
    data class TitleEntity(
        val titleValue: String = "",
        var isSelect: Boolean = false,
        var isClickable: Boolean = true
    )

    companion object {
    }
}
