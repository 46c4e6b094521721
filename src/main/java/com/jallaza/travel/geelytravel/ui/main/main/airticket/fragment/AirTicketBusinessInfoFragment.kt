/*
 * Shows the business-trip documents available to the first passenger of an air-ticket booking and
 * lists the remarks of the chosen one. The passenger list and booking type come in through the
 * secondary constructor or newInstance. initData preselects the first option whose ableFlag is
 * true, writes it into passenger.selectBusinessTripInfo and fills the remark adapter. When the row
 * is clickable, a click opens ChooseBusinessTripDialogFragment, whose result updates the
 * passenger, the row and the remarks. Both callbacks are lateinit, so their setters must run
 * before initData or a dialog result reaches them.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment

import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.bean.BusinessTripDetail
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketBusinessRemarkLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketCreatePassengerRemarkAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.ChooseBusinessTripDialogFragment

/**
 * The no-argument constructor leaves passengerList empty, so a fragment built that way shows
 * nothing.
 */
class AirTicketBusinessInfoFragment() : BaseVBFragment<FragmentAirTicketBusinessRemarkLayoutBinding>() {

    /**
     * The list is stored, not copied, and only its first element is read. Selections are written
     * onto that passenger object, so the caller sees them.
     */
    private var passengerList: List<BookingAirTicketDetailPassenger> = ArrayList()
    /**
     * Only a value of "TOGETHER_BOOKING" matters here. Together with companyType "1", it decides
     * the dialog's second argument.
     */
    private var bookingType = ""

    constructor(passengerList: List<BookingAirTicketDetailPassenger>,bookingType:String) : this() {
        this.passengerList = passengerList
        this.bookingType = bookingType
    }

    /**
     * Called after every dialog result, including null when the user clears the selection.
     */
    private lateinit var onChooseBusinessStatus: (businessTripStatus: BusinessTripDetail?) -> Unit
    /**
     * Called only when the passenger has no options and companyType is "1".
     */
    private lateinit var onForbidCreate: () -> Unit

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {
    }

    override fun initData() {
        // Only the first passenger's options drive this screen. With an empty list, as after the
        // system recreates the fragment, nothing is set up.
        val passenger=passengerList.firstOrNull() ?: return
        val businessTripOptions = passenger.businessTripOptions
        val businessTripAdapter = AirTicketCreatePassengerRemarkAdapter()
        if (businessTripOptions.isNotNullOrEmpty()) {//有公出单
            // The row is locked here and the first usable option is fixed as the selection.
            if(passenger.preBusinessTripFlag){//不允许选择，默认选中
                viewBinding.geelyOrderItemView.hideDivider()
                viewBinding.geelyOrderItemView.isEnabled=false
                viewBinding.geelyOrderItemView.isClickable=false
                // If no option is usable, the else branch shows the passenger's own trip fields
                // and leaves selectBusinessTripInfo as it was.
                val listEnabled = businessTripOptions?.let { businessTripOptions.filter { it.ableFlag } }
                if(listEnabled.isNotNullOrEmpty()){
                    val tripItem = businessTripOptions?.first{it.ableFlag}
                    tripItem?.selectStatus=true
                    passenger.selectBusinessTripInfo =tripItem
                    viewBinding.geelyOrderItemView.setLeftText(tripItem?.businessTripName?:"公出单号")
                    viewBinding.geelyOrderItemView.setContextValue("${tripItem?.businessTripNo}(${tripItem?.businessTripResName?:""})")
                    businessTripAdapter.setNewData(tripItem?.remarkList?.toMutableList())
                }else{//没有可用的公出单，显示乘客自带的公出单信息
                    viewBinding.geelyOrderItemView.setLeftText(passenger.businessTripName?:"公出单号")
                    viewBinding.geelyOrderItemView.setContextValue("${passenger.businessTripNo}(${passenger.businessTripResName?:""})")
                }
            }else{
                viewBinding.geelyOrderItemView.showDivider()
                viewBinding.geelyOrderItemView.isEnabled=true
                viewBinding.geelyOrderItemView.isClickable=true
                // For options [A(ableFlag=false), B(true), C(true)], B is marked selected and its
                // remarks are shown. With no usable option, nothing is preselected.
                val exist = businessTripOptions.any { it.ableFlag }  //是否可用
                if(exist){
                    val tripItem = businessTripOptions.first{it.ableFlag }//挑出第1个可用的
                    tripItem.selectStatus=true
                    viewBinding.geelyOrderItemView.setLeftText(tripItem.businessTripName?:"公出单号")
                    viewBinding.geelyOrderItemView.setContextValue("${tripItem.businessTripNo}(${tripItem.businessTripResName?:""})")
                    businessTripAdapter.setNewData(tripItem.remarkList.toMutableList())
                    passenger.selectBusinessTripInfo=tripItem
                }
            }
            // The adapter and the click handler are attached in both the locked and the selectable
            // branch.
            viewBinding.recyclerView.adapter = businessTripAdapter
            viewBinding.geelyOrderItemView.throttleClick {
                val list = businessTripOptions ?: arrayListOf()
                // The options list is passed as is, so selections the dialog makes land on the
                // same BusinessTripDetail objects.
                val chooseBusinessTripDialogFragment = ChooseBusinessTripDialogFragment(list, passenger.companyType == "1"||bookingType=="TOGETHER_BOOKING")
                {
                    passenger.selectBusinessTripInfo = it
                    //选择之后的操作
                    if (it != null) {
                        viewBinding.geelyOrderItemView.setLeftText(it.businessTripName ?: "公出单号")
                        viewBinding.geelyOrderItemView.setContextValue("${it.businessTripNo} (${it.businessTripResName})")
                        val takes = it.remarkList
                        businessTripAdapter.setNewData(takes.toMutableList())
                    } else {
                        // Clears selectStatus on every option so that no option stays marked after
                        // the selection is cleared.
                        businessTripOptions?.onEach { it.selectStatus=false }//重置选中状态
                        businessTripAdapter.setNewData(arrayListOf())//清空备注内容
                        viewBinding.geelyOrderItemView.setLeftText("公出单")
                        viewBinding.geelyOrderItemView.setContextValue("")
                    }
                    onChooseBusinessStatus(it)//通知公出单选择结果
                }
                chooseBusinessTripDialogFragment.show(childFragmentManager)
            }
        } else {
            // With no options, neither an adapter nor a click handler is attached. Only this text
            // is shown.
            viewBinding.geelyOrderItemView.setContextValue("暂无可用公出单")
            if(passenger.companyType =="1"){
                onForbidCreate()
            }

        }
    }

    fun setOnForbidCreate(onForbidCreate: () -> Unit) {
        this.onForbidCreate = onForbidCreate
    }

    companion object Factory {
        /**
         * Equivalent to the secondary constructor. It builds a fragment that holds the given list
         * and booking type.
         */
        fun newInstance(passengerList: List<BookingAirTicketDetailPassenger>,bookingType:String): AirTicketBusinessInfoFragment =
            AirTicketBusinessInfoFragment(passengerList,bookingType)
    }

    fun setOnChooseBusinessStatus(onChooseBusinessStatus: (businessTripStatus: BusinessTripDetail?) -> Unit) {
        this.onChooseBusinessStatus = onChooseBusinessStatus
    }
}
