/*
 * Lets the user pick a travel scene by travelerSceneName in the shared wheel-picker dialog. When a
 * row is chosen, the matching PersonHotelSceneCostCenter is split into separate values and sent to
 * a listener. The listener gets the scene's company, its cost centers with their title and
 * manual-mode flag, and its order remarks. The adapter and onItemSelected read the same list, so
 * the wheel position is also the list index.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog

import options.OptionsAdapter
import com.contrarywind.adapter.WheelAdapter
import com.jallaza.travel.geelytravel.common.dialogfragment.GeelyOptionsPickerDialogFragment
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PersonHotelSceneCostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectOrderRemark

class SelectSceneNameDialogFragment(
    private val data: List<PersonHotelSceneCostCenter>,
    private val onSelectSceneListener: OnSceneSelectListener
) : GeelyOptionsPickerDialogFragment<String>() {

    override fun getTitle(): String = "请选择出差事由"

    override fun getItemCount(): Int = data.size

    override fun createAdapter(): WheelAdapter<String> = SceneNameAdapter(data)

    override fun onItemSelected(position: Int) {
        val center = data[position]
        // The fields are passed in the parameter order of OnSceneSelectListener.onSelect.
        // Reordering either side would silently swap values of the same type, such as sceneId and
        // sceneName.
        onSelectSceneListener.onSelect(center.travelerSceneId,
            center.travelerSceneName,
            center.travelerCompanyCode,
            center.travelerCompanyName,
            center.costCenter,
            center.costCenterTitle,
            center.costCenterManualFlag,
            center.orderRemarkResults,
        )
        data[position].travelerSceneName
    }

    private class SceneNameAdapter(private val data: List<PersonHotelSceneCostCenter>) :
        OptionsAdapter<String>() {
        /**
         * An index outside the list shows an empty label instead of throwing.
         */
        override fun getItem(index: Int): String? =
            if (index in 0 until data.size) data[index].travelerSceneName else ""

        // 选项数量
        override fun getItemsCount(): Int = data.size
    }

    interface OnSceneSelectListener {
        fun onSelect(
            sceneId: String,//场景id
            sceneName: String,//事由名称
            companyCode: String,//员工实际归属公司代码
            companyName: String,//员工实际归属公司名称
            costCenters: List<CostCenter>,//场景下对应的成本中心
            costCenterTitle: String,//成本中心标题
            costCenterManualFlag: String,//	成本中心手工模式
            orderRemarks: List<SelectOrderRemark>//订单备注
        )
    }

}
