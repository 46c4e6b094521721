/*
 * Shows the cost centers in a wheel picker inside the shared options-picker dialog and passes the
 * picked one to a listener. The base dialog takes the title, item count and adapter from this
 * class. The adapter shows each cost center's name, and onItemSelected maps the chosen wheel
 * position back to the same list, so row N on the wheel gives costCenterList[N].
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog

import options.OptionsAdapter
import com.contrarywind.adapter.WheelAdapter
import com.jallaza.travel.geelytravel.common.dialogfragment.GeelyOptionsPickerDialogFragment
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter

class SelectCostCenterDialogFragment(
    private val costCenterList: List<CostCenter>,
    private val onSelectCenterListener: OnCostCenterSelectListener
) : GeelyOptionsPickerDialogFragment<String>() {
    override fun getTitle(): String = "请选择成本中心"

    override fun getItemCount(): Int = costCenterList.size

    override fun createAdapter(): WheelAdapter<String> = CostCenterAdapter(costCenterList)

    override fun onItemSelected(position: Int) {
        onSelectCenterListener.onSelect(costCenterList[position])
    }


    private class CostCenterAdapter(private val costCenterList: List<CostCenter>) :
        OptionsAdapter<String>() {
        /**
         * An index outside the list gives an empty label instead of throwing; with three centers,
         * index 3 shows "".
         */
        override fun getItem(index: Int): String? = if (index in 0 until costCenterList.size)
            costCenterList[index].costCenterName else ""

        // 选项数量
        override fun getItemsCount(): Int = costCenterList.size

    }

    /**
     * Gets the whole CostCenter object for the picked row, not only its name.
     */
    interface OnCostCenterSelectListener {
        fun onSelect(costCenter: CostCenter)
    }

}
