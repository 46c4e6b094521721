/*
 * Takes the popup's price and star choices as a five-string callback. It writes the price bounds
 * and star ratings into the activity's query request, builds the activity's filter label, shows it
 * in tv_price_and_level, and then dismisses the popup. Without a request, only the request updates
 * are skipped.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.widget.TextView
import com.jallaza.travel.geelytravel.R

private const val PRICE_MIN = ""
private const val PRICE_MAX = ""


internal class PriceStarFilterLambda(
    private val popupWindow: PriceStarPopupWindow,
    private val activity: HotelCompleteItineraryActivity
) :
    (String, String, String, String, String) -> Unit {
    override fun invoke(
        priceMin: String,
        priceMax: String,
        filterPriceStr: String,
        filterText: String,
        starStr: String
    ) {
        applyFilter(priceMin, priceMax, filterPriceStr, filterText, starStr)
    }

    private fun applyFilter(
        priceMin: String,
        priceMax: String,
        filterPriceStr: String,
        filterText: String,
        starStr: String
    ) {

        // A minimum equal to PRICE_MIN or "0" clears the bound to null. The maximum below follows
        // the same rule.
        activity.queryHotelListRequest?.lowerPrice =
            if (priceMin == PRICE_MIN || priceMin == "0") null else priceMin
        activity.queryHotelListRequest?.ceilingPrice =
            if (priceMax == PRICE_MAX || priceMax == "0") null else priceMax

        if (starStr.isNotEmpty()) {
            activity.queryHotelListRequest?.starRatings = starStr
        } else {
            activity.queryHotelListRequest?.starRatings = null
        }

        when {
            // When both strings are set, they are joined with " , ". For example, "100-300" and
            // "Four star" give "100-300 , Four star". When both are empty, the label is cleared.
            filterPriceStr.isEmpty() && filterText.isEmpty() -> {
                activity.filterText = null
            }

            filterPriceStr.isNotEmpty() && filterText.isEmpty() -> {
                activity.filterText = filterPriceStr
            }

            filterPriceStr.isEmpty() && filterText.isNotEmpty() -> {
                activity.filterText = filterText
            }

            else -> activity.filterText = "$filterPriceStr , $filterText"
        }

        val tvFilter = activity.findViewById<TextView>(R.id.tv_price_and_level)
        //设置筛选筛选文本
        tvFilter.text = activity.filterText

        popupWindow.dismiss()

    }

}
