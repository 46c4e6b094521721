package listener

import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalSelectReceiptDetail
import com.jallaza.travel.geelytravel.ui.receipt.widget.SelectRightStatus

/**
 * Selection events of a receipt order list (BaseReceiptAdapter) for its host.
 */
interface ReceiptSelectListener {
    /** The select-all state of the list changed (ALL, PART or CANCEL). */
    fun onStatusChanged(status: SelectRightStatus)

    /** Whether the group of the last visible item is wholly selected. */
    fun onAllCheckedChanged(allChecked: Boolean)

    /** Every order was selected without a local snapshot: the host asks the server for the total. */
    fun onSelectAll()

    /** The selected orders and their total, computed locally. */
    fun onSelectionChanged(detail: LocalSelectReceiptDetail)
}
