/*
 * Shows a hotel's room rates as a list inside this LinearLayout. setNewData builds a fresh binding
 * and HotelRoomChildDetailAdapter, shows the contract rooms and keeps the other rooms back for
 * paging. Each tap on the load-more view appends up to pageSize other rooms, with currentIndex
 * tracking how far paging has reached. showItem resets the list to the contract rooms and sets the
 * index back to 0. setNewData must run before the other methods, because the binding and adapter
 * are lateinit.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.jallaza.travel.geelytravel.bean.MoreOvaryRoomInfoEntity
import com.jallaza.travel.geelytravel.bean.OvaryRoomInfo
import com.jallaza.travel.geelytravel.databinding.WeigetHotelRoomChildLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty

class HotelRoomChildLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var viewBinding: WeigetHotelRoomChildLayoutBinding

    private lateinit var mHotelRoomChildDetailAdapter: HotelRoomChildDetailAdapter
    /**
     * These hold copies of the last setNewData input: showItem rebuilds the list from
     * contractRooms, and onLoadMoreClick pages through otherRooms.
     */
    private val contractRooms = mutableListOf<OvaryRoomInfo>()
    private val otherRooms = mutableListOf<OvaryRoomInfo>()
    private val pageSize = 10
    /**
     * Counts the other rooms already added to the adapter by paging; setNewData and showItem reset
     * it to 0.
     */
    private var currentIndex = 0

    init {
        removeAllViews()
    }


    // 分页加载其余房型
    private fun onLoadMoreClick(view: View) {
        layoutParams.height = LayoutParams.WRAP_CONTENT
        val size = otherRooms.size
        // With 25 other rooms, taps add items 0–10, then 10–20, then 20–25 and hide the button.
        // With fewer than 10, the first tap adds them all and hides it. With exactly 20, the
        // second tap adds 10–20 and a third tap adds nothing before hiding the button.
        if (size >= pageSize) {
            if (currentIndex == 0) {
                mHotelRoomChildDetailAdapter.addData(otherRooms.subList(currentIndex, pageSize))
                currentIndex = pageSize
            } else if (otherRooms.size >= currentIndex + pageSize) {
                mHotelRoomChildDetailAdapter.addData(otherRooms.subList(currentIndex, currentIndex + pageSize))
                currentIndex += pageSize
            } else {
                mHotelRoomChildDetailAdapter.addData(otherRooms.subList(currentIndex, otherRooms.size))
                currentIndex = otherRooms.size
                viewBinding.loadMoreView.isVisible = false
            }
        } else {
            mHotelRoomChildDetailAdapter.addData(otherRooms)
            viewBinding.loadMoreView.isVisible = false
        }
    }

    fun hideItem(itemView: View, position: Int) {
        itemView.isVisible = false
    }

    /**
     * The list goes back to the contract rooms only, so pages loaded earlier are dropped and
     * paging starts again from the first other room.
     */
    fun showItem(itemView: View, position: Int) {
        itemView.isVisible = true
        mHotelRoomChildDetailAdapter.setNewData(contractRooms.toMutableList())
        currentIndex = 0
        if (otherRooms.isNotNullOrEmpty()) {
            viewBinding.loadMoreView.isVisible = true
        } else {
            viewBinding.loadMoreView.isVisible = false
        }
    }

    fun setNewData(
        parentItemNum: Int,
        ovaryRoomInfoContractPool: List<OvaryRoomInfo>,
        ovaryRoomInfoOtherPool: List<MoreOvaryRoomInfoEntity>,
        onBookingRoomListener: (OvaryRoomInfo) -> Unit,
        onChildClickListener: (OvaryRoomInfo) -> Unit,
        showContractRoom: Boolean,
        hotelType: String
    ) {
        // Each call drops the previous content and builds a new binding and adapter, so the old
        // listeners and loaded pages go with them.
        removeAllViews()
        // layoutParams must already be set, as it is once the view has a parent, or this
        // assignment throws.
        layoutParams.height = LayoutParams.WRAP_CONTENT
        viewBinding = WeigetHotelRoomChildLayoutBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        mHotelRoomChildDetailAdapter = HotelRoomChildDetailAdapter(hotelType)
        // When showContractRoom is false, the load-more view stays hidden, the adapter stays empty
        // and this layout's visibility is not changed.
        if (showContractRoom) {
            if (ovaryRoomInfoOtherPool.isNotNullOrEmpty()) {
                viewBinding.loadMoreView.isVisible = true
            } else {
                viewBinding.loadMoreView.isVisible = false
            }
        } else {
            viewBinding.loadMoreView.isVisible = false
        }
        viewBinding.loadMoreView.setOnClickListener {
            onLoadMoreClick(it)
        }
        viewBinding.recyclerView.adapter = mHotelRoomChildDetailAdapter
        mHotelRoomChildDetailAdapter.setOnBookingRoomListener {
            onBookingRoomListener.invoke(it)
        }
        mHotelRoomChildDetailAdapter.setOnChildClickListener {
            onChildClickListener.invoke(it)
        }
        if (showContractRoom) {
            isVisible = true
            mHotelRoomChildDetailAdapter.setNewData(ovaryRoomInfoContractPool.toMutableList())
        }
        otherRooms.clear()
        currentIndex = 0
        otherRooms.addAll(ovaryRoomInfoOtherPool)

        val tempList = mutableListOf<OvaryRoomInfo>()
        tempList.addAll(ovaryRoomInfoContractPool)
        contractRooms.clear()
        contractRooms.addAll(tempList)

        // The binding was inflated without a parent, so its root joins this layout only here.
        addView(viewBinding.root)
    }
}
