/*
 * Binds one expense-attribution row per guest, covering travel scene, company and cost center. The
 * cost center is either typed into secondItem when costCenterManualFlag is "1", or picked through
 * firstItem. A click stores the row in selectedPosition and asks AttributionCallback to offer
 * choices. The host then calls applyCostCenter or updateSelectedBean, which write into the bean at
 * that position and rebind it. collectCostCenterEdits copies the typed values from the views kept
 * in costCenterViews into their beans. Both methods index the list with selectedPosition, so they
 * depend on a prior click having set it.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemTravelExpensesAttributionLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectOrderRemark
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.TravelExpensesAttributionInfoBean
import com.jallaza.travel.geelytravel.widget.OrderItemView
import listener.AttributionCallback

/**
 * The list passed in is the adapter's data, and it is also the list that collectCostCenterEdits
 * returns.
 */
class TravelExpensesAttributionAdapter(
    private val mSceneCostCenterList: MutableList<TravelExpensesAttributionInfoBean>,
    private val isCurrentUserUndertake: Boolean,
    private val onItemActionListener: AttributionCallback
) :
    BaseVBQuickAdapter<ItemTravelExpensesAttributionLayoutBinding, TravelExpensesAttributionInfoBean>(
        mSceneCostCenterList
    ) {

    // Manually editable cost center views, keyed by adapter position
    private val costCenterViews = mutableMapOf<Int, OrderItemView>()
    // Position of the item whose selection is in progress
    private var selectedPosition = -1
    override fun convert(
        viewBinding: ItemTravelExpensesAttributionLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemTravelExpensesAttributionLayoutBinding>,
        item: TravelExpensesAttributionInfoBean
    ) {
        viewBinding.titleText.text = "${item.checkInName}的差旅费用归属"
        viewBinding.fourthItem.setItemValue(item.travelerSceneName)
        viewBinding.thirdItem.setItemValue(item.travelerCompanyName)
        viewBinding.firstItem.setItemKey(item.costCenterTitle)
        // With flag "1" the cost center is typed into secondItem. The view is stored by position
        // so collectCostCenterEdits can read the text later.
        costCenterViews.values.remove(viewBinding.secondItem)
        if (item.costCenterManualFlag == "1") {
            // The view was first removed from every old key, so a recycled secondItem maps only to
            // the position it now shows.
            costCenterViews[viewHolder.adapterPosition] = viewBinding.secondItem
            viewBinding.secondItem.visibility = View.VISIBLE
            viewBinding.secondItem.setItemValue(item.costCenterName)
            viewBinding.firstItem.visibility = View.GONE
        } else {
            // Picked cost centers must not be overwritten by collectCostCenterEdits, so this
            // position stops being tracked.
            costCenterViews.remove(viewHolder.adapterPosition)
            viewBinding.secondItem.visibility = View.GONE
            viewBinding.firstItem.visibility = View.VISIBLE
            viewBinding.firstItem.showGo()
            // An empty name shows the "please choose" placeholder in normal color. A chosen name
            // uses the fixed color.
            if (item.costCenterName == "") {
                viewBinding.firstItem.setNormalTextColor()
                viewBinding.firstItem.setItemValue("请选择成本中心")
            } else {
                viewBinding.firstItem.setFixTextColor()
                viewBinding.firstItem.setItemValue(item.costCenterName)
            }
        }
        val costList = item.personHotelSceneCostCenter
        // With exactly one scene entry, the scene cannot be changed, so its click is cleared.
        if (isNotEmptyList(costList) && costList.size == 1) {
            viewBinding.fourthItem.hideGo()
            viewBinding.fourthItem.setOnClickListener(null)

            // If that single scene has exactly one cost center, there is nothing to pick.
            // Otherwise the click offers that scene's cost centers.
            if (isNotEmptyList(costList[0].costCenter) && costList[0].costCenter.size == 1) {
                viewBinding.firstItem.hideGo()
                viewBinding.firstItem.setOnClickListener(null)
            } else {
                viewBinding.firstItem.showGo()
                viewBinding.firstItem.setOnClickListener {
                    selectedPosition = viewHolder.adapterPosition
                    onItemActionListener.onSelectCostCenter(costList[0].costCenter)
                }
            }
        } else {
            // With zero or several scene entries, the scene is locked when the current user bears
            // the cost.
            if (isCurrentUserUndertake) {
                viewBinding.fourthItem.isEnabled = false
                viewBinding.fourthItem.isClickable = false
                viewBinding.fourthItem.hideGo()
            } else {
                viewBinding.fourthItem.showGo()
                // Records the row before the callback, so a later updateSelectedBean writes to
                // this guest. It passes the full scene list plus the guest's name and code.
                viewBinding.fourthItem.setOnClickListener {
                    selectedPosition = viewHolder.adapterPosition
                    onItemActionListener.onSelectTravelerCostCenter(
                        costList,
                        item.checkInName,
                        item.checkInCode
                    )
                }
            }
            // A single cost center leaves nothing to choose. Otherwise the click offers the item's
            // own cost center list.
            if (item.costCenter.size == 1) {
                viewBinding.firstItem.hideGo()
                viewBinding.firstItem.setOnClickListener(null)
            } else {
                viewBinding.firstItem.setOnClickListener {
                    selectedPosition = viewHolder.adapterPosition
                    onItemActionListener.onSelectCostCenter(item.costCenter)
                }
            }
        }
    }

    /** Copies the manually entered cost centers into their beans and returns the list. */
    fun collectCostCenterEdits(): MutableList<TravelExpensesAttributionInfoBean> {
        // Each tracked view's text becomes both the code and the name. Typing "X" sets
        // costCenterCode and costCenterName to "X". Rows not in the map keep their picked values.
        if (costCenterViews.isNotEmpty()) {
            costCenterViews.forEach {
                val bean = mSceneCostCenterList[it.key]
                bean.costCenterCode = it.value.getItemEdit()
                bean.costCenterName = it.value.getItemEdit()
            }
        }
        return mSceneCostCenterList
    }

    /** Applies the chosen cost center to the selected item. */
    fun applyCostCenter(center: CostCenter) {
        // selectedPosition comes from the last row click in convert.
        val bean = mSceneCostCenterList[selectedPosition]
        bean.costCenterCode = center.costCenterCode
        bean.costCenterName = center.costCenterName
        // The value is now picked, so this position is dropped from tracking, and
        // collectCostCenterEdits will not replace it with typed text.
        if (costCenterViews.containsKey(selectedPosition))
            costCenterViews.remove(selectedPosition)
        // Rebinding shows the new name in the fixed color.
        notifyItemChanged(selectedPosition)
    }

    /** Replaces the scene, company and cost center data of the selected item. */
    fun updateSelectedBean(
        travelerSceneId: String,
        travelerSceneName: String,
        travelerCompanyCode: String,
        travelerCompanyName: String,
        costCenterList: List<CostCenter>,
        costCenterTitle: String,
        costCenterManualFlag: String,
        orderRemarkResults: List<SelectOrderRemark>
    ) {
        // Writes into the row recorded by the last scene click, the same position precondition as
        // applyCostCenter.
        val bean = mSceneCostCenterList[selectedPosition]
        bean.travelerSceneId = travelerSceneId
        bean.travelerSceneName = travelerSceneName
        bean.travelerCompanyCode = travelerCompanyCode
        bean.travelerCompanyName = travelerCompanyName
        bean.costCenterTitle = costCenterTitle
        bean.costCenterManualFlag = costCenterManualFlag
        bean.costCenter = costCenterList
        // The previous cost center belongs to the old scene, so it is cleared. A multi-entry list
        // then shows the placeholder.
        bean.costCenterName = ""
        bean.costCenterCode = ""
        // A single cost center is selected automatically
        if (isNotEmptyList(costCenterList) && costCenterList.size == 1) {
            bean.costCenterName = costCenterList[0].costCenterName
            bean.costCenterCode = costCenterList[0].costCenterCode
            if (costCenterViews.containsKey(selectedPosition))
                costCenterViews.remove(selectedPosition)
        }
        bean.orderRemarkResults = orderRemarkResults
        // Rebinding applies the new manual flag, so the row switches between typed and picked cost
        // center display.
        notifyItemChanged(selectedPosition)
    }
}
