/*
 * Lets the user pick a city from four lists (the located city, recent picks, a fixed hot list and
 * a full list loaded through ChooseCarCityViewModel) and returns the pick to the caller. initView
 * builds the four adapters and grids, which initData and initListener then depend on. initData
 * starts location after a permission request, fills the hot list and asks the view model for
 * cities, and startObserve pushes the view model's data into the full list. Every tap goes through
 * setCityResult, which stores the name in DBManager's city box, puts it in the result Intent and
 * finishes, so the next opening shows it among the recent cities.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.ChooseCarCityViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.CarCityInfo
import com.jallaza.travel.geelytravel.bean.CityCarListBean
import com.jallaza.travel.geelytravel.database.DBManager
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class ChooseCarCityActivity : BaseVMActivity<ChooseCarCityViewModel>() {
    private lateinit var cityLocationAdapter : HeaderAdapter         //定位城市
    private lateinit var cityHistoryAdapter :HeaderAdapter          //历史城市
    private lateinit var cityHotAdapter :HeaderAdapter              //热门城市
    private lateinit var cityAllAdapter :BaseQuickAdapter<CityCarListBean,BaseViewHolder> //全部城市
    /**
     * Created only after both location permissions are granted; it stays null otherwise, which is
     * why onDestroy uses a safe call.
     */
    private var mLocationClient: com.amap.api.location.AMapLocationClient?= null
    private var mLocationOption: com.amap.api.location.AMapLocationClientOption? = null

    override fun layoutId(): Int {
        return R.layout.activity_choose_car_city
    }

    /**
     * Uses cityLocationAdapter and cityHotAdapter, so initView must already have created them; the
     * full list fills later, when the observer set up in startObserve receives data.
     */
    override fun initData() {
        initLocation()
        initHotCity()
        //获取城市数据请求

        mViewModel.loadCityList()

    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the AMap client; nothing happens here if permission was refused and no client
        // was made.
        mLocationClient?.onDestroy()
        mLocationClient = null
        mLocationOption = null
    }

    @SuppressLint("CheckResult")
    private fun initLocation() {
        val rxPermission = RxPermissions(this)
        // RxPermissions emits true only when every requested permission is granted, so a single
        // denial leads to the fallback entry.
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
          Manifest.permission.ACCESS_FINE_LOCATION)
          .subscribe {
            if (it) {
                //定位
                mLocationClient = AMapLocationClient(applicationContext)
                mLocationOption = AMapLocationClientOption()
                mLocationOption?.apply {
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式
                    isNeedAddress = true
                    // The interval only matters for continuous location; with isOnceLocation set,
                    // a single fix is requested, so the placeholder is replaced once.
                    interval = 1000//请求间隔
                    isOnceLocation = true//true为一次定位，false为连续定位
                }
                mLocationClient?.setLocationOption(mLocationOption)
                mLocationClient?.setLocationListener { location ->
                    if (location != null && location.errorCode == 0 && !location.city.isNullOrEmpty()) {
                        // Success needs a non-null result, error code 0 and a non-empty city name;
                        // the city code is kept in the entry, but taps only use the name.
                        cityLocationAdapter.setNewData(listOf(
                          CityCarListBean(null, location.cityCode, location.city, null)))
                    } else {
                        // Failure puts a text entry where a city would be; like every placeholder
                        // here, it contains 定位, which the click listener filters on.
                        cityLocationAdapter.setNewData(listOf(
                          CityCarListBean(null, null, "定位失败", null)))
                    }
                }
                mLocationClient?.startLocation()
            } else {
                cityLocationAdapter.setNewData(listOf(
                  CityCarListBean(null, null, "缺少定位权限", null)))
            }
        }
    }

    override fun initListener() {
        cityLocationAdapter.setOnItemClickListener { adapter, _, position ->
            val cityName = (adapter.data[position] as CityCarListBean).cityName
            // The placeholders (locating, failed, no permission) all contain 定位, so tapping them
            // neither stores nor returns anything.
            if (!cityName!!.contains("定位"))
                setCityResult(cityName)
        }

        cityHotAdapter.setOnItemClickListener { adapter, view, position ->
            val hotCityBean = (adapter.data[position] as CityCarListBean)
            // The hot, history and full lists all pass the tapped name straight to setCityResult.
            setCityResult(hotCityBean.cityName!!)
        }

        cityHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val historyCityList = (adapter.data[position] as CityCarListBean)
            setCityResult(historyCityList.cityName!!)
        }

        cityAllAdapter.setOnItemClickListener { adapter, view, position ->
            val cityListBean = (adapter.data[position] as CityCarListBean)
            setCityResult(cityListBean.cityName!!)
        }

        //返回按钮
        findViewById<ImageView>(R.id.iv_return).setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        StatusBarUtils.fitStatusBar(window)
        StatusBarUtils.fitActivity(this)

        cityLocationAdapter = HeaderAdapter()
        cityHotAdapter = HeaderAdapter()
        cityHistoryAdapter = HeaderAdapter()
        // The full list uses its own row layout and text id, so it gets a separate adapter rather
        // than HeaderAdapter.
        cityAllAdapter = object : BaseQuickAdapter<CityCarListBean, BaseViewHolder>(R.layout.m_choose_car_item_search_city_header) {
            override fun convert(helper: BaseViewHolder, item: CityCarListBean?) {
                helper.setText(R.id.item_name, item?.cityName)
            }
        }

        val rvLocation:RecyclerView = findViewById(R.id.rv_location)
        rvLocation.adapter = cityLocationAdapter
        // All three header grids use three columns.
        val locationLayoutManager = GridLayoutManager(this, 3)
        rvLocation.layoutManager = locationLayoutManager
        // Placeholder that stays until the location listener or the permission denial replaces it.
        cityLocationAdapter.setNewData(listOf(
          CityCarListBean(null, "", "定位中..", null)))

        val rvHistory:RecyclerView = findViewById(R.id.rv_history)
        rvHistory.adapter = cityHistoryAdapter
        val historyLayoutManager = GridLayoutManager(this, 3)
        rvHistory.layoutManager = historyLayoutManager

        //历史城市
        initHistory()

        val rvHotCity:RecyclerView = findViewById(R.id.rv_hot_city)
        //热门城市
        rvHotCity.adapter = cityHotAdapter
        val hotCityLayoutManager = GridLayoutManager(this, 3)
        rvHotCity.layoutManager = hotCityLayoutManager

        val rvAll : RecyclerView = findViewById(R.id.rv_all)
        //全部城市
        rvAll.adapter = cityAllAdapter
        val allCityLayoutManager = LinearLayoutManager(this)
        rvAll.layoutManager = allCityLayoutManager

    }

    override fun providerVMClass(): Class<ChooseCarCityViewModel>? {
        return ChooseCarCityViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        // Bound to this activity's lifecycle; each emission replaces the whole list rather than
        // appending.
        mViewModel.getCityListData().observe(this, Observer {
            cityAllAdapter.setNewData(it)
        })
    }

    // Shows the stored cities once per name, at most six of them
    private fun initHistory() {
        // Example: stored [A, B, A, C] becomes [A, B, C] after distinctBy, which keeps each name's
        // first entry, then [C, B, A] after reversing; with eight distinct names only the last six
        // in stored order appear, reversed. Both branches give the same result when there are six
        // or fewer entries.
        if(DBManager.carCityBox.all.size<=6){
            cityHistoryAdapter.setNewData(
                    DBManager.carCityBox.all
                            .distinctBy { cityCarListBean ->
                                cityCarListBean.cityName
                            }.reversed()
            )
        }else{
            cityHistoryAdapter.setNewData(
                    DBManager.carCityBox.all
                            .distinctBy { cityCarListBean ->
                                cityCarListBean.cityName
                            }.reversed()
                            .take(6)
            )
        }
    }


    private fun initHotCity() {
        val hotCityNameList = mutableListOf<CityCarListBean>()
        hotCityNameList.add(CityCarListBean(null, null, "杭州", null))
        hotCityNameList.add(CityCarListBean(null, null, "成都", null))
        hotCityNameList.add(CityCarListBean(null, null, "宁波", null))
        hotCityNameList.add(CityCarListBean(null, null, "上海", null))
        hotCityNameList.add(CityCarListBean(null, null, "北京", null))
        hotCityNameList.add(CityCarListBean(null, null, "慈溪", null))
        hotCityNameList.add(CityCarListBean(null, null, "台州", null))
        hotCityNameList.add(CityCarListBean(null, null, "贵阳", null))
        hotCityNameList.add(CityCarListBean(null, null, "西安", null))
        hotCityNameList.add(CityCarListBean(null, null, "义乌", null))
        hotCityNameList.add(CityCarListBean(null, null, "晋中", null))
        hotCityNameList.add(CityCarListBean(null, null, "湘潭", null))
        
        // A fixed list, independent of the location result and of the view model's data.
        cityHotAdapter.setNewData(hotCityNameList)
    }

    private fun setCityResult(cityName:String) {
        // Saved before returning, so initHistory lists it the next time this screen opens;
        // repeated names are only collapsed when they are read back.
        DBManager.saveCityCarList(CityCarListBean(null, null, cityName, null))
        val intent = Intent()
        // The car form reads the chosen city from the "cityName" extra, the business-trip form from "city".
        intent.putExtra("cityName",cityName)
        // The same name is sent twice, once as a plain string and once inside a CarCityInfo's
        // cityNameCn.
        intent.putExtra("city", CarCityInfo().apply { cityNameCn = cityName })
        // The result is set before finish so that the caller receives RESULT_OK with this Intent.
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    /**
     * Shared by the location, history and hot grids; each cell shows only cityName in
     * tv_city_header.
     */
    private inner class HeaderAdapter : BaseQuickAdapter<CityCarListBean, BaseViewHolder>(R.layout.m_choose_car_item_city_header) {
        override fun convert(helper: BaseViewHolder, item: CityCarListBean?) {
            helper.setText(R.id.tv_city_header, item?.cityName)
        }
    }
}
