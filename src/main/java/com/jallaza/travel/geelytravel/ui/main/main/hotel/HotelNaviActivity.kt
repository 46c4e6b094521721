/*
 * Shows a hotel's position on an AMap map view and lets the user start navigation in an installed
 * map app. initData reads a HotelBaseInfo from the intent, fills the title and name, then calls
 * getLocation. getLocation builds latLng from the hotel's coordinates, places a marker with the
 * address and moves the camera onto it. initListener builds the list of installed map apps, and
 * the navigation button opens a dialog whose choice passes latLng and the address to
 * MapNavigationUtils. The map view receives each activity lifecycle event.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.os.Bundle
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.HotelBaseInfo
import com.jallaza.travel.geelytravel.utils.MapNavigationUtils
import kotlinx.android.synthetic.main.activity_hotel_navi.*

/**
 * 酒店导航 - 地图信息展示界面（高德地图）
 */
class HotelNaviActivity : BaseActivity() {
    // 酒店数据实体 + 地图展示的经纬度坐标

    private var hotelBaseInfo: HotelBaseInfo? = null
    // Assigned only in getLocation; being lateinit, reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var latLng: LatLng

    companion object {}

    override fun layoutId() = R.layout.activity_hotel_navi
    override fun initView() {

    }

    // 获取酒店详情信息内容 + 刷新地图显示UI
    override fun initData() {
        // Expects the extra "HOTEL_BASE_INFO" to hold a HotelBaseInfo with a non-null hotelName;
        // the cast is non-nullable, so a missing extra throws here.
        hotelBaseInfo = intent?.getSerializableExtra("HOTEL_BASE_INFO") as HotelBaseInfo
        title_view.setTitle(hotelBaseInfo?.hotelName!!)
        tv_hotel_name.text = hotelBaseInfo?.hotelName!!
        // Must run after the assignment above, because getLocation reads lat, lng and address from
        // hotelBaseInfo.
        getLocation()
    }

    override fun initListener() {
        // 调起导航地图 Start //

        val dataItems = ArrayList<String>() // 记录用户手机安装的地图类型
        // 最后那个位置 是取消功能项
        if (MapNavigationUtils.isAmapInstalled(this))
            dataItems.add("高德地图")
        if (MapNavigationUtils.isBaiduMapInstalled(this))
            dataItems.add("百度地图")
        // Cancel is always added last, so a size of 1 means neither map app was found; with only
        // AMap installed the list is ["高德地图", "取消"], size 2.
        dataItems.add("取消")   // 给出一个取消按钮的位置


        // 设置导航的点击事件
        tv_navigation.setOnClickListener {
            // 都未安装
            if (dataItems.size == 1) {
                val toast = Toast.makeText(this, "您还没有安装导航软件,无法为您导航", Toast.LENGTH_SHORT)
                toast.show()

            }
            // 分别处理
            else {
                // 弹出界面
                var dialog = MaterialDialog(this)
                // The choice is matched by its display text, so these strings must equal the ones
                // added to dataItems above.
                dialog.title(text = "请选择导航App").listItems(items = dataItems) { _, _, text ->
                        if (text == "高德地图") {          // 调用高德地图导航
                            latLng.let {
                                MapNavigationUtils.navigateWithAmap(this, it, hotelBaseInfo?.address!!)
                            }
                        }
                        if (text == "百度地图") {          // 调用百度地图导航
                            latLng.let {
                                MapNavigationUtils.navigateWithBaidu(this, it, hotelBaseInfo?.address!!)
                            }
                        }
                        if (text == "取消") {
                            // 取消按钮
                            dialog.dismiss()
                        }
                    }
                dialog.show()
            }

        }

        // 调起导航地图 End //
    }

    // 定位到酒店的地图位置

    private fun getLocation() {

        // 定位到地点
        val lat = hotelBaseInfo?.lat!!
        val lng = hotelBaseInfo?.lng!!
        latLng = LatLng(lat, lng)

        // Zoom 14 with tilt 0 and bearing 0 gives a flat, north-up view centred on the hotel.
        var cameraUpdate = CameraPosition(latLng, 14f, 0f, 0f)

        // 启用导航按钮
        tv_navigation.isEnabled = true
        // 地图展示
        val marker = map_view.map.addMarker(MarkerOptions().position(latLng).title(hotelBaseInfo?.address).visible(true))
        // Opens the marker's info window at once, so the address title shows without a tap.
        marker.showInfoWindow()
        map_view.map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraUpdate))
    }


    // 高德地图生命周期函数 Start //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs the saved state passed to its own onCreate so the map can restore itself.
        map_view.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        map_view.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        map_view.onPause()
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
    }

    // 高德地图生命周期函数 End //
}
