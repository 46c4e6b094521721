package listener

import com.jallaza.travel.geelytravel.ui.receipt.widget.SelectRightStatus

/**
 * Clicks on the two sides of a SelectViewGroup: the left side toggles the visible group, the right
 * side cycles the select-all status.
 */
interface ChildClickListener {
    fun onLeftStatusChanged(selected: Boolean)

    fun onRightStatusChanged(status: SelectRightStatus)
}
