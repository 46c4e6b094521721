/*
 * Binds one card per passenger for choosing where travel costs are charged: company, cost center
 * and scene. When the passenger's config offers exactly one company or cost center, it is filled
 * in automatically and written into every mData entry with that passengerCode. With more options,
 * a click hands the passengerCode and the option list to the matching listener. When
 * costCenterManualFlag is "1", the cost center is typed into a view kept in costCenterViews, and
 * setNewData copies those typed values into incoming passengers before the list is replaced. A
 * business trip carrying a cost center overrides both cost center modes.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.bean.CompanyOption
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketTravelExpensesAttributionLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView

class AirTicketTravelExpensesAttributionAdapter :
    BaseVBQuickAdapter<ItemAirTicketTravelExpensesAttributionLayoutBinding, BookingAirTicketDetailPassenger>() {

    /**
     * Both listeners are lateinit. They must be set before the user taps a multi-option row,
     * otherwise reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var onChooseCompanyListener: (String, List<CompanyOption>) -> Unit
    private lateinit var onCostCenterListener: (String, List<CostCenter>) -> Unit

    override fun convert(
        viewBinding: ItemAirTicketTravelExpensesAttributionLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirTicketTravelExpensesAttributionLayoutBinding>,
        item: BookingAirTicketDetailPassenger
    ) {
        viewBinding.mediumBoldText.text = item.passengerName + "的差旅费用归属"

        if (item.companyName.isNotNullOrEmpty() && item.companyCode.isNotNullOrEmpty()) {
            viewBinding.secondOrderItem.setContextValue(item.companyName, item.companyCode)
        }
        val companyOptions = item.costBelongConfig.companyOptions
        // With one company option there is nothing to choose. The row shows that option, copies it
        // into every mData entry with this passengerCode, hides its divider and gets no click
        // listener here.
        if (companyOptions.size == 1) {
            viewBinding.secondOrderItem.setContextValue(
                companyOptions.first().companyName,
                companyOptions.first().companyCode
            )
            mData.forEach {
                if (it.passengerCode == item.passengerCode) {
                    it.companyName = companyOptions.first().companyName
                    it.companyCode = companyOptions.first().companyCode
                }
            }
            viewBinding.secondOrderItem.hideDivider()
        } else {
            viewBinding.secondOrderItem.showDivider()
            viewBinding.secondOrderItem.setOnClickListener {
                onChooseCompanyListener.invoke(item.passengerCode, companyOptions)
            }
        }

        // Falls back to a fixed default label when the config gives no title. The label is reused
        // in the hints and left texts below.
        val costCenterTitle = if (item.costBelongConfig.costCenterTitle.isNotNullOrEmpty()) {
            item.costBelongConfig.costCenterTitle
        } else {
            "成本中心"
        }

        // costCenterManualFlag "1" switches the cost center to free text input in thirdOrderItem
        // and hides the firstOrderItem picker.
        if (item.costBelongConfig.costCenterManualFlag == "1") {
            viewBinding.thirdOrderItem.setContextHint("请输入$costCenterTitle")
            // The passengerCode passed with the title is what setNewData later compares with each
            // registered view's leftTextKey.
            viewBinding.thirdOrderItem.setLeftText(costCenterTitle, item.passengerCode)
            viewBinding.thirdOrderItem.setContextValue(
                item.costCenterName,
                item.costCenterCode
            )
            viewBinding.thirdOrderItem.visibility = View.VISIBLE
            viewBinding.firstOrderItem.visibility = View.GONE

            // Registering the view lets setNewData read back what was typed for this passenger.
            costCenterViews.add(viewBinding.thirdOrderItem)
        } else {
            viewBinding.firstOrderItem.setLeftText(costCenterTitle)
            viewBinding.firstOrderItem.setContextHint("请选择$costCenterTitle")
            viewBinding.firstOrderItem.setContextValue(
                item.costCenterName,
                item.costCenterCode
            )
            viewBinding.thirdOrderItem.visibility = View.GONE
            viewBinding.firstOrderItem.visibility = View.VISIBLE

            val costCenterOptions = item.costBelongConfig.costCenterOptions
            // The same single-option shortcut as for companies, applied to cost centers: show the
            // only option and store it on matching passengers.
            if (costCenterOptions.size == 1) {
                viewBinding.firstOrderItem.setContextValue(
                    costCenterOptions.first().costCenterName, costCenterOptions.first().costCenterCode
                )
                mData.forEach {
                    if (it.passengerCode == item.passengerCode) {
                        it.costCenterName = costCenterOptions.first().costCenterName
                        it.costCenterCode = costCenterOptions.first().costCenterCode
                    }
                }
            } else {
                viewBinding.firstOrderItem.showDivider()
                viewBinding.firstOrderItem.setOnClickListener {
                    onCostCenterListener.invoke(item.passengerCode, costCenterOptions)
                }
            }

        }
        // The scene row is filled straight from the config and gets no click handling in this
        // adapter.
        viewBinding.fourthOrderItem.setContextValue(
            item.costBelongConfig.sceneName,
            item.costBelongConfig.sceneCode
        )

        // This runs last, so a trip with both a cost center code and name wins over either branch
        // above. The picker row is forced visible with the trip's values, using the default label
        // when the trip's title is null.
        item.selectBusinessTripInfo?.let { selectBusinessTripInfo ->
            if (selectBusinessTripInfo.costCenterCode.isNotNullOrEmpty() && selectBusinessTripInfo.costCenterName.isNotNullOrEmpty()) {
                viewBinding.firstOrderItem.visibility = View.VISIBLE
                viewBinding.thirdOrderItem.visibility = View.GONE

                viewBinding.firstOrderItem.setLeftText(selectBusinessTripInfo.costCenterTitle ?: "成本中心")
                viewBinding.firstOrderItem.setContextValue(
                    selectBusinessTripInfo.costCenterName,
                    selectBusinessTripInfo.costCenterCode
                )
                viewBinding.firstOrderItem.hideDivider()
                // 成本中心由出差单决定，点击不做处理
                viewBinding.firstOrderItem.setOnClickListener { }
            }
        }
    }

    fun setOnChooseCompanyListener(onChooseCompanyListener: (String, List<CompanyOption>) -> Unit) {
        this.onChooseCompanyListener = onChooseCompanyListener
    }

    fun setOnCostCenterListener(onCostCenterListener: (String, List<CostCenter>) -> Unit) {
        this.onCostCenterListener = onCostCenterListener
    }

    /**
     * A set, so binding the same view again does not register it twice.
     */
    val costCenterViews = mutableSetOf<GeelyOrderItemView>()

    /**
     * Before passing the list to the base adapter, copies each registered manual view's current
     * text into every passenger whose passengerCode equals that view's leftTextKey. This lets
     * typed cost centers carry over into the new data. A null list skips the copy.
     */
    override fun setNewData(list: MutableList<BookingAirTicketDetailPassenger>?) {
        list?.forEach { passenger ->
            costCenterViews.forEach {
                if (passenger.passengerCode == it.leftTextKey) {
                    passenger.costCenterCode = it.getContextValue()
                    passenger.costCenterName = it.getContextValue()
                }
            }
        }
        super.setNewData(list)
    }

}
