/*
 * Shows a vertical list of hotel photo groups. initView creates the adapter and attaches it to the
 * RecyclerView. The host then pushes data in through setDataList.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.HotelPhotoBean
import kotlinx.android.synthetic.main.fragment_hotel_picture.*

/**
 * 酒店详情页面，图片Fragment
 */

class HotelPictureFragment : BaseFragment() {

    private var allPictureAdapter: HotelAllPictureAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_hotel_picture
    }

    override fun lazyLoad() {

    }

    override fun initView() {
        allPictureAdapter = HotelAllPictureAdapter()
        val recyclerView = rvPicture
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = allPictureAdapter
    }


    // The safe call means data sent before initView has run is silently dropped.
    fun setDataList(photoList: List<HotelPhotoBean>) {
        allPictureAdapter?.setNewData(photoList)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
