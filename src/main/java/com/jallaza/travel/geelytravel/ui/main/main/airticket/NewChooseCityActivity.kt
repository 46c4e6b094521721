/*
 * Builds a city and airport picker screen. initView attaches a ChooseCityPresenter, requests city
 * data and looks up the search result fragment. The data comes back through setCityAirport, which
 * flattens the grouped cities and puts three kinds of entry in front of them: a locating
 * placeholder, up to six stored history cities and copies of the hot cities. It binds that one
 * list to the RecyclerView adapter, the sticky group decoration and the side index bar, then wires
 * the SearchView. Non-blank search text shows the result fragment filtering the same list, and
 * blank text hides it.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.graphics.Color
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.ChooseCityContract
import com.jallaza.travel.geelytravel.architecture.presenter.ChooseCityPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.Airport
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.CityPojo
import com.jallaza.travel.geelytravel.tinker.CustomTinkerLike
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.widget.IndexBar
import com.jallaza.travel.geelytravel.widget.StickyDecoration
import kotlinx.android.synthetic.main.activity_new_choose_city.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

class NewChooseCityActivity : BaseActivity(),ChooseCityContract.View,ISearchCityListener {
    override fun onSearchCity(cityAirport: CityAirport) {

    }

    override fun onSearchAirport(cityAirport: CityAirport, airport: Airport) {

    }

    /**
     * The combined display list, in order: locating placeholder, history entries, hot entries,
     * then every city from the presenter. It is assigned only in setCityAirport and is read again
     * by search.
     */
    private lateinit var cityAirports: MutableList<CityAirport>
    private lateinit var searchResultFragment: SearchCityResultFragment
    private val presenter: ChooseCityPresenter by lazy { ChooseCityPresenter() }
    private lateinit var layoutManager: LinearLayoutManager
    override fun setCityAirport(cityAirport: List<CityPojo>) {
        this.cityAirports = ArrayList()
        for (cityPojo in cityAirport) {
            for (cityAirport in cityPojo.cityAirportList) {
                this.cityAirports.add(cityAirport)
            }
        }
        // Each addAll(0, …) prepends, so the block added last ends up first. The hot entries are
        // built before anything is prepended, so their lookups see only real cities.
        this.cityAirports.addAll(0, buildHotCities(this.cityAirports))
        this.cityAirports.addAll(0, loadHistoryCities()) // 加载历史城市
        this.cityAirports.addAll(0, createLocatingCity())
        val adapter = ChooseCityAdapter(this, this.cityAirports)
        layoutManager = LinearLayoutManager(this)
        rv_city.adapter = adapter
        rv_city.layoutManager = layoutManager
        adapter.setNewData(this.cityAirports)
        // The adapter, this decoration and the index bar all receive the same list instance.
        val decoration = StickyDecoration(
            this,
            this.cityAirports
        )
            .setGroupHeight(dip(35))
            .setGroupBackground(ContextCompat.getColor(this, R.color.bg_divider))
            //背景颜色
            .setTextSize(
                sp(
                    14
                )
            )
            //字体大小
            .setTextColor(Color.BLACK)
            //字体颜色
            .setTextPadding(0)
        rv_city.addItemDecoration(decoration)
        //侧边滑条
        index_bar.bindLayoutManager(layoutManager)

        index_bar.sourceData = (this.cityAirports)
        index_bar.invalidate()


        // initSearch reads searchResultFragment, so the lookup in initView must have run before
        // this callback arrives.
        initSearch()
    }

    /**
     * Reads every stored CityAirport from the ObjectBox box and relabels each with the 历史 group
     * initial. It keeps the first entry for each cityNameCn and returns at most six; for example,
     * nine distinct names yield the first six.
     */
    private fun loadHistoryCities(): List<CityAirport> {
        val cityAirportBox = CustomTinkerLike.boxStore().boxFor(CityAirport::class.java)
        if (cityAirportBox.all.size > 0) {
            val histories = cityAirportBox.all
            for (cityAirport in histories) {
                cityAirport.cityInitial = "历史"
            }
            // 过滤一下重复的
            val hashSet = HashSet<String>()
            val temp = ArrayList<CityAirport>()
            for (t in histories) {
                if (hashSet.add(t.cityNameCn)) {
                    temp.add(t)
                }
            }
            return if (temp.size < 6) temp.toMutableList() else temp.toMutableList().subList(0, 6)
        } else {
            return ArrayList<CityAirport>()
        }
    }

    /**
     * Makes one entry per name in the fixed list, in list order. They are collected into a set, so
     * entries the set considers equal collapse into one.
     */
    private fun buildHotCities(cityAirport: List<CityAirport>):Set<CityAirport>{
        var hotCities = mutableSetOf<CityAirport>()
        val arrayOf = listOf("杭州","宁波","上海","西安","贵阳","成都","北京","太原","重庆","哈尔滨","深圳","天津","广州","武汉","青岛")
        for (city in arrayOf){
            hotCities.add(createHotCityEntry(cityAirport,city))
        }
        return hotCities

    }

    /**
     * Returns a single placeholder row under the 定位 group with a locating message as its name;
     * nothing here fills in a real location.
     */
    private fun createLocatingCity(): List<CityAirport> {
        val locatingCities = ArrayList<CityAirport>()
        val locatingCity = CityAirport()
        locatingCity.cityNameCn = "定位中..."
        locatingCity.cityInitial = "定位"
        locatingCities.add(locatingCity)
        return locatingCities
    }

    /**
     * Copies name, code, airports and English name from the last entry whose cityNameCn matches,
     * tagged 热门. With no match, the returned entry has none of these fields set.
     */
    private fun createHotCityEntry(cityAirport: List<CityAirport>, cityName: String): CityAirport {
        val hot = CityAirport()
        for(i in 0 until cityAirport.size){
            if(cityAirport[i].cityNameCn == cityName){
                hot.cityNameCn = cityName
                hot.cityInitial = "热门"
                hot.cityCode = cityAirport[i].cityCode
                hot.airportList = cityAirport[i].airportList
                hot.cityNameEn = cityAirport[i].cityNameEn
            }
        }
        return hot
    }

    private fun initSearch() {
        // The result fragment starts hidden, so the full list is visible until the user types.
        supportFragmentManager.beginTransaction().hide(searchResultFragment)
            .commitAllowingStateLoss()
        //使用SearchView
        search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Whitespace-only text counts as empty. Non-blank text shows the fragment and
                // searches the combined list, placeholder and hot entries included. Returning
                // false keeps the default SearchView handling.
                if (!newText.trim { it <= ' ' }.isEmpty()) {
                    if (searchResultFragment.isHidden) {
                        supportFragmentManager.beginTransaction().show(searchResultFragment)
                            .commitAllowingStateLoss()
                    }
                    searchResultFragment.search(newText, cityAirports)
                } else {
                    if (!searchResultFragment.isHidden) {
                        supportFragmentManager.beginTransaction().hide(searchResultFragment)
                            .commitAllowingStateLoss()
                    }
                }
                return false
            }

        })
    }


    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun initView() {
        StatusBarUtils.helper.setStatusBar(window)
        StatusBarUtils.helper.setStatusBar(this)
        // Attach before requesting data so the presenter has a view to deliver results to.
        presenter.attachView(this)
        layoutManager = LinearLayoutManager(this)
        presenter.getCityAirPort()
        searchResultFragment =
            supportFragmentManager.findFragmentById(R.id.serachResult) as SearchCityResultFragment
        searchResultFragment.setSearchListener(this)
        val searchView: SearchView? = search_view
        if (searchView != null) {
            searchView.animate()
            // Expands the SearchView inline, then clears focus so it does not start focused.
            searchView.onActionViewExpanded()
            searchView.clearFocus()

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_new_choose_city
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
