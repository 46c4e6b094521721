/*
 * Callback that caches the selected passengers under "passengerInfoList" and then starts
 * AirTicketTravelExpensesAttributionActivity for a result with request code 102.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.utils.CacheManager
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

internal class ExpensesChooseAction(
    private val activity: AirTicketCreateOrderActivity
) : (List<BookingAirTicketDetailPassenger>) -> Unit {
    override fun invoke(selectedPassengers: List<BookingAirTicketDetailPassenger>) {
        CacheManager.put("passengerInfoList", selectedPassengers)
        // The pairs array is empty, so the Intent carries no extras, and passengers reach the next
        // screen only through the cache.
        val pairs = arrayOf<Pair<String, Any?>>()
        Gson().toJson(pairs)
        AnkoInternals.internalStartActivityForResult(activity, AirTicketTravelExpensesAttributionActivity::class.java, 102, pairs)
    }
}
