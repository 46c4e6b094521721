/*
 * Shows a full-width popup with a three-column grid of room counts. Tapping a count passes it to
 * onSelectReserveRoom and closes the popup. Tapping the background only closes it.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.widget

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.hotel.create.adapter.SelectHotelRoomsAdapter
import com.jallaza.travel.geelytravel.extend.dip
import com.jallaza.travel.geelytravel.widget.decoration.GridSpaceItemDecoration
import com.jallaza.travel.geelytravel.base.BasePopupWindow as SortPopupBase
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class SelectHotelRoomPopupWindow(context: Activity, val onSelectReserveRoom: (Int) -> Unit) :
    SortPopupBase(context) {
    private lateinit var  rvReserveUserInfo :RecyclerView

    override fun getConfig(): WindowConfig = WindowConfig().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun initView(mRootView: View) {
        mRootView.run {
            //点击背景关闭弹窗
            this.findViewById<View>(R.id.backGroundLayout).setOnClickListener {
                dismiss()
            }
            rvReserveUserInfo = this.findViewById(R.id.rvReserveUserInfo)

        }
        // Must come after rvReserveUserInfo is assigned, because reading the lateinit field
        // earlier would throw.
        setAdapterData()
    }

    private fun setAdapterData() {
        val adapterData = SelectHotelRoomsAdapter {
            // The chosen count is reported before the popup is dismissed.
            onSelectReserveRoom(it)
            dismiss()
        }
        val gridLayoutManager  = GridLayoutManager(context,3)
        rvReserveUserInfo.layoutManager = gridLayoutManager
        // The span count 3 matches the grid's column count, and the 8dp gaps are converted to
        // pixels by dip.
        rvReserveUserInfo.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                context.dip(8F),
                context.dip(8F)))
        rvReserveUserInfo.adapter = adapterData
        // The fixed values 1 to 9 fill three rows of three.
        adapterData.setNewData(listOf(1,2,3,4,5,6,7,8,9))
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_select_hotel_rooms
    }
}
