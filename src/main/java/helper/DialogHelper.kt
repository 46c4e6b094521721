package helper

import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PersonHotelSceneCostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectCostCenterDialogFragment
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectSceneNameDialogFragment

/**
 * Builds the app's picker dialogs from the options given.
 */
object DialogHelper {
    /** A bottom picker of the cost centres' names; the chosen centre goes to the listener. */
    fun createSelectCostCenterDialog(
        costCenterList: List<CostCenter>,
        listener: SelectCostCenterDialogFragment.OnCostCenterSelectListener
    ): SelectCostCenterDialogFragment = SelectCostCenterDialogFragment(costCenterList, listener)

    /** A bottom picker of a guest's travel scenes; the chosen scene (company, cost centres, remarks) goes to the listener. */
    fun createSceneNameDialog(
        sceneList: List<PersonHotelSceneCostCenter>,
        listener: SelectSceneNameDialogFragment.OnSceneSelectListener
    ): SelectSceneNameDialogFragment = SelectSceneNameDialogFragment(sceneList, listener)
}
