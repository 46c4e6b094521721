/*
 * Lets the user type a keyword, runs an asynchronous AMap POI search bounded to the city passed in
 * the launching intent, and lists the hits as CarCompany rows. initData must run before any search
 * because searchKeyword reads cityName. initView wires the text field to searchKeyword, and
 * onPoiSearched refills the adapter with the results. Tapping a row hands that CarCompany back to
 * the caller as the activity result.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarCompany
import com.jallaza.travel.geelytravel.function.BaseExtendActivity

class SearchDestinationActivity : BaseExtendActivity() ,PoiSearch.OnPoiSearchListener{

    companion object

    /**
     * Set once in initData from the "cityName" extra and used as the city bound of every query.
     */
    private lateinit var cityName: String
    private lateinit var destinationAdapter: ChooseDestinationAdapter
    override fun layoutId() = R.layout.activity_search_destination

    /**
     * Each call builds a fresh query and PoiSearch asking for page 1 with at most 10 results; the
     * answer arrives later through onPoiSearched on this activity.
     */
    private fun searchKeyword(keyword:String) {

        val query = PoiSearch.Query(keyword, "", cityName)
        query.pageSize = 10
        query.pageNum = 1
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    override fun initData() {
        super.initData()
        cityName = intent.getStringExtra("cityName")
    }

    override fun initView() {
        super.initView()
        destinationAdapter = ChooseDestinationAdapter()
        findViewById<RecyclerView>(R.id.rv_destination).apply {
            adapter = destinationAdapter
            layoutManager = LinearLayoutManager(this@SearchDestinationActivity)
            hasFixedSize()
        }
        destinationAdapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent()
                // The adapter is filled only by onPoiSearched, so each row is a CarCompany; the
                // tapped one goes back under the "location" extra with RESULT_OK.
                val data = adapter.data[position] as CarCompany
                intent.putExtra("location",data)
                setResult(Activity.RESULT_OK,intent)
                finish()

            }
        })

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // Fires on every edit, so each keystroke starts a new search, including one for
                // the text left after everything is deleted.
                searchKeyword(editable.toString())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    /**
     * rCode is not checked: a null result or one with no POIs yields an empty list, which replaces
     * whatever the list showed before. Coordinates are stored as strings, so a latitude of 30.25
     * becomes "30.25".
     */
    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        val companyList = arrayListOf<CarCompany>()
        poiResult?.pois?.forEach {
            companyList.add(CarCompany(address = it.snippet, area = it.adName, companyName = it.title, lat = it.latLonPoint.latitude.toString(),
            lng = it.latLonPoint.longitude.toString(), city = it.cityName))
        }
        destinationAdapter.setNewData(companyList)
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

    }
}
