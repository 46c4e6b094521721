/*
 * Applies each hotel search result to the list activity. It refreshes the sort popup's distance
 * option, stops the pull-to-refresh spinner and loads the hotels into the list and map markers.
 * When there are no hotels it shows the empty view. The first hotel's cityId is copied back into
 * the activity's queryRequest, so later queries built from that request carry it.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelListViewModel
import com.jallaza.travel.geelytravel.bean.HotelBean
import java.util.ArrayList

class HotelListBeanObserver(private val viewModel: HotelListViewModel, private val activity: HotelListActivity): Observer<HotelBean> {
    override fun onChanged(t: HotelBean) {
        var mPop = activity.sortPopupWindow
        // The popup is updated only once the activity has created it.
        if (mPop != null) {
            val request = activity.queryRequest
            // distance applies when coordinates are set or the keyword type is "2" or "9"
            var showDistance =
                request?.lat != null || request?.keywordType == "2" || request?.keywordType == "9"
            mPop.setNewData(showDistance)
        }
        val hotelList = t.list
        if (hotelList != null && hotelList.isNotEmpty()) {
            // Only the first hotel's cityId is used, and a null or empty list leaves the previous
            // cityId unchanged.
            activity.queryRequest?.cityId = hotelList[0]?.cityId
        }
        activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
        activity.hotelListAdapter.setNewData(t.list)
        // Null and empty lists take the same path: the map list is hidden and markers are cleared
        // with an empty list for the current page.
        if (t?.list.isNullOrEmpty()) {
            activity.findViewById<RecyclerView>(R.id.rv_map_hotel_list).visibility = View.GONE
            activity.updateMapMarkers(ArrayList(), viewModel.currentPage)
            activity.showEmptyView()
        } else {
            activity.findViewById<RecyclerView>(R.id.rv_map_hotel_list).visibility = View.VISIBLE
            activity.updateMapMarkers(t.list, viewModel.currentPage)
        }
        // Reports t.total on every emission, including empty results.
        val toast = Toast.makeText(activity, "共有" + t.total + "家酒店供您选择", Toast.LENGTH_SHORT)
        toast.show()
    }

}
