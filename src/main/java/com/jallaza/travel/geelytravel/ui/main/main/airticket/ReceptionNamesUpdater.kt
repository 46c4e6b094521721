/*
 * Callback that writes all reception names into receptionNamesText, joined by commas with no
 * spaces. Null names become empty segments, for example A,,B.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.ReceptionBean

internal class ReceptionNamesUpdater(
    private val activity: AirTicketCreateOrderActivity
) : (List<ReceptionBean>) -> Unit {
    override fun invoke(receptions: List<ReceptionBean>) {
        activity.viewBinding.receptionNamesText.setText(
            receptions.joinToString(",", transform = ReceptionNameMapper)
        )
    }
}
