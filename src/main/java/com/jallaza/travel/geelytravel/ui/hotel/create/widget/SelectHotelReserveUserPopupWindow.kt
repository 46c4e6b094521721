package com.jallaza.travel.geelytravel.ui.hotel.create.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PartCheckInUserInfoTemp

/**
 * Picks the guests of one room of the shared-room form from the travellers the form offers; confirm hands the
 * checked guests (one empty slot added when fewer than two are checked) to [onSelectReserveUser].
 */
class SelectHotelReserveUserPopupWindow(
    context: Activity,
    private val onSelectReserveUser: (MutableList<PartCheckInUserInfoTemp>) -> Unit
) : BasePopupWindow(context) {

    // Set in initView, which the base constructor runs: no initializers here.
    private lateinit var mAdapter: SelectHotelReserveUserAdapter
    private lateinit var tvTitle: TextView

    override fun getLayoutId(): Int = R.layout.popup_select_hotel_reserve_user

    override fun getConfig(): WindowBuilder = WindowBuilder().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView(mRootView: View) {
        tvTitle = mRootView.findViewById(R.id.tv_select_user_title)
        mAdapter = SelectHotelReserveUserAdapter()
        val recyclerView = mRootView.findViewById<RecyclerView>(R.id.rv_select_reserve_user)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        mRootView.findViewById<View>(R.id.tv_select_user_cancel).setOnClickListener { dismiss() }
        mRootView.findViewById<View>(R.id.tv_select_user_confirm).setOnClickListener {
            onSelectReserveUser(getSelectedUserInfoList())
            dismiss()
        }
    }

    /** How many guests the room takes (the room type's maxOccupancy). */
    fun setRoomId(maxOccupancy: Int) {
        mAdapter.setMaxCheckInCount(maxOccupancy)
    }

    /** The travellers to choose from. */
    fun setUserList(userList: List<PartCheckInUserInfoTemp>) {
        mAdapter.setNewData(userList.toMutableList())
    }

    /** Opens the choice for room [roomPosition] (1-based) with its current guests checked. */
    fun show(roomPosition: Int, currentRoomSelectUserList: List<PartCheckInUserInfoTemp>) {
        tvTitle.text = "房间${roomPosition}入住人"
        mAdapter.setSelectedUsers(currentRoomSelectUserList)
        mAdapter.notifyDataSetChanged()
    }

    /** The checked guests, with one empty slot added when fewer than two are checked. */
    fun getSelectedUserInfoList(): MutableList<PartCheckInUserInfoTemp> = mAdapter.getCheckedUsers().toMutableList()
}
