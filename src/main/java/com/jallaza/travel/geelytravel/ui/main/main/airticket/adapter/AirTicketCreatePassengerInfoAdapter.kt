/*
 * Shows one row per passenger on the air-ticket order screen, each bound into a passenger info
 * container that keeps the user's choices. Every container bound in convert is stored in
 * selectedContainers, and selectPassengerInfo reads the current choices back from each one.
 * setBookingTypeAndData first copies those choices onto passengers with the same passengerCode,
 * then hands the list to the base adapter, so rebound rows show what was already picked.
 * setOnItemDeleteListener must be called before any row can report a delete.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketCreateOrderPassengerInfoLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.widget.AirTicketCreatePassengerInfoContainerLayout
import com.jallaza.travel.geelytravel.widget.AirTicketCreatePassengerInfoContainerLayout.SelectPassengerInfo

/**
 * 选择乘机人信息适配器
 */
class AirTicketCreatePassengerInfoAdapter :
    BaseVBQuickAdapter<ItemAirTicketCreateOrderPassengerInfoLayoutBinding, BookingAirTicketDetailPassenger>() {

    private var bookingType = "" //类型
    /**
     * Because this is lateinit, a delete callback from a row before setOnItemDeleteListener runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemDeleteListener: (Int, BookingAirTicketDetailPassenger) -> Unit //删除监听


    /**
     * 已绑定的乘机人容器
     */
    private val selectedContainers = mutableSetOf<AirTicketCreatePassengerInfoContainerLayout>()

    /**
     * 匹配差旅信息
     */
    private fun applyBusinessTripSelections(data: List<BookingAirTicketDetailPassenger>?) {
        // Null data is skipped. For each passenger, selectPassengerInfo is rebuilt from the stored
        // containers and every entry with an equal passengerCode is applied, so with duplicate
        // codes the last match wins.
        data?.forEach {
            selectPassengerInfo().forEach { info ->
                if (it.passengerCode == info.passengerCode) {
                    it.selectBusinessTripInfo = info.businessTripDetail
                    it.selectBusinessTripInfo?.apply {
                        // Cost center fields are copied only when the trip detail has both a name
                        // and a code; otherwise the passenger keeps its own values.
                        if (this.costCenterName.isNotNullOrEmpty() && costCenterCode.isNotNullOrEmpty()) {
                            it.costCenterTitle = costCenterTitle
                            it.costCenterName = costCenterName
                            it.costCenterCode = costCenterCode
                        }
                        //同步差旅单上的备注值
                        remarkList?.forEach { tripRemark ->
                            info.selectRemarkList.forEach { selectRemark ->
                                if (tripRemark.remarkTitle == selectRemark.title) tripRemark.selectRemark = selectRemark.selectRemark
                            }
                        }
                        //同步乘机人上在差旅单中显示的备注值
                        val shownRemarks =
                            it.remarkList?.filter { it.tripApplicationShowFlag == "1" }
                        // Only passenger remarks flagged "1" are overwritten here, matched by
                        // title; in the no-trip branch below every passenger remark is matched.
                        shownRemarks?.forEach { tripRemark ->
                            info.selectRemarkList.forEach { selectRemark ->
                                if (tripRemark.remarkTitle == selectRemark.title) tripRemark.selectRemark = selectRemark.selectRemark
                            }
                        }
                    } ?: run {
                        //没有差旅信息时同步乘机人上的备注值
                        it.remarkList?.forEach { tripRemark ->
                            info.selectRemarkList.forEach { selectRemark ->
                                if (tripRemark.remarkTitle == selectRemark.title) tripRemark.selectRemark = selectRemark.selectRemark
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * The third argument is true when the list holds at most one passenger, and the delete
     * callback reports the holder's position at the moment of deletion.
     */
    override fun convert(
        viewBinding: ItemAirTicketCreateOrderPassengerInfoLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirTicketCreateOrderPassengerInfoLayoutBinding>,
        item: BookingAirTicketDetailPassenger
    ) {
        //用户信息
        viewBinding.passengerInfoContainer.bindPassenger(
            bookingType, item, data.size <= 1
        ) { passenger ->
            mOnItemDeleteListener.invoke(viewHolder.adapterPosition, passenger) //删除乘机人信息
        }
        // Set membership means a container bound again is not stored twice.
        selectedContainers.add(viewBinding.passengerInfoContainer)
    }

    /**
     * 获取选择的乘机人信息
     */
    fun selectPassengerInfo(): List<SelectPassengerInfo> {
        // Gives one entry per stored container, in the order each was first added; with no rows
        // bound it is empty.
        val arrayList = mutableListOf<SelectPassengerInfo>()
        selectedContainers.forEach {
            arrayList.add(it.getSelectPassengerInfo())
        }
        return arrayList
    }

    fun setBookingTypeAndData(bookingType: String, list: MutableList<BookingAirTicketDetailPassenger>?) {
        this.bookingType = bookingType
        // Must run before setNewData, because it reads the containers that still hold the previous
        // rows' choices.
        applyBusinessTripSelections(list)
        this.setNewData(list)
    }

    /**
     * 设置删除监听
     */
    fun setOnItemDeleteListener(onItemDeleteListener: (Int, BookingAirTicketDetailPassenger) -> Unit) {
        this.mOnItemDeleteListener = onItemDeleteListener
    }
}
