package listener

import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PersonHotelSceneCostCenter

/**
 * A guest's cost attribution row asks its screen to pick a travel scene (with its company and cost centres) or a
 * cost centre. The rows call onSelectTravelerCostCenter / onSelectCostCenter; the screen answers as
 * onSceneNameSelect / onCostCenterSelect (the same two requests).
 */
interface AttributionCallback {
    fun onSceneNameSelect(personHotelSceneCostCenterList: List<PersonHotelSceneCostCenter>, checkInName: String, checkInCode: String)

    fun onCostCenterSelect(costCenterList: List<CostCenter>)

    fun onSelectTravelerCostCenter(personHotelSceneCostCenterList: List<PersonHotelSceneCostCenter>, checkInName: String, checkInCode: String) =
        onSceneNameSelect(personHotelSceneCostCenterList, checkInName, checkInCode)

    fun onSelectCostCenter(costCenterList: List<CostCenter>) = onCostCenterSelect(costCenterList)
}
