/*
 * Shows a wheel picker of four business trip kinds and reports the confirmed choice as a
 * BusinessTripType to one optional listener. The wheel's current index is used directly as an
 * index into businessTripTypes, so the two lists must stay in the same order and length.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import com.jallaza.travel.geelytravel.common.dialogfragment.OptionsPickerDialogFragment
import com.jallaza.travel.geelytravel.ui.application.adapter.SelectType

import model.BusinessTripType

/**
 * 选择出差类型
 * */
class ChooseBusinessTripTypeFragment: OptionsPickerDialogFragment() {

    private val businessTripTypes = listOf(
        BusinessTripType("机票", SelectType.AirTicket),
        BusinessTripType("酒店", SelectType.Hotel),
        BusinessTripType("火车", SelectType.Train),
        BusinessTripType("用车", SelectType.CAR),
    )

    /**
     * Labels shown on the wheel; position N here must describe entry N of businessTripTypes.
     */
    private val businessTripNames = listOf("机票", "酒店", "火车", "用车")

    override fun getPickerContent(): List<String> = businessTripNames

    override fun getPickerTitle(): String = "请选择出差类型"

    private var selectListener: OnBusinessTripTypeSelectListener? = null

    override fun onSureAction() {
        super.onSureAction()
        // The wheel index maps back to the typed entry, for example index 2 yields the Train
        // entry; with no listener set, the choice is dropped.
        selectListener?.onBusinessTripTypeSelected(businessTripTypes[getWheelView().currentItem])
    }

    fun setOnBusinessTripTypeSelectListener(onBusinessTripTypeSelectListener: OnBusinessTripTypeSelectListener) {
        selectListener = onBusinessTripTypeSelectListener
    }

    fun interface OnBusinessTripTypeSelectListener {
        fun onBusinessTripTypeSelected(type: BusinessTripType)
    }

}
