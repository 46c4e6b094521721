/*
 * Shows one flight segment of an air-ticket order in the inflated ViewOrderTripInfoBinding layout.
 * setAirTicketFlightInfo fills the departure time, date and airport, the airline logo, a
 * '|'-joined flight summary, the operating-carrier line, stopover rows, the arrival fields and a
 * day offset. It then shows or hides the policy-violation block, whose link opens the
 * compliance-flight dialog. setAirTicketComplianceFlightInfo fills the same shared fields from a
 * ComplianceFlightInfo and leaves the violation block as it is.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetailFlightInfo
import com.jallaza.travel.geelytravel.bean.ComplianceFlightInfo
import com.jallaza.travel.geelytravel.databinding.ViewOrderTripInfoBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.order.detail.dialog.AirTicketComplianceFlightDialogFragment
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import org.jetbrains.anko.dip

class AirTicketOrderTripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout during construction, so every view below exists before
     * either setter is called.
     */
    private val binding = ViewOrderTripInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAirTicketFlightInfo(flightInfo: AirTicketOrderDetailFlightInfo) {
        binding.apply {
            dateDetail.text = DateUtils.formatDate(flightInfo.departDateTime, "HH:mm")
            dateLabel.text = DateUtils.formatDate(flightInfo.departDateTime, "MM月dd日")
            // A null terminal becomes an empty string, so the literal text "null" is never shown;
            // the departure title has no space before the terminal, while the arrival title does.
            dateTitle.text = "${flightInfo.departAirportName}${flightInfo.departTerminal ?: ""}"
            // Loads airlineLogo into endIcon and falls back to R.mipmap.ic_airline if loading
            // fails.
            Glide.with(context).load(flightInfo.airlineLogo).error(R.mipmap.ic_airline).into(endIcon)
            // Airline name, code and flight number run together, followed by '|'-separated
            // segments: cabin class, an optional equipment-plus-size segment, the meal flag, and
            // finally cabin class followed by cabin type.
            durationLabel.text = StringBuilder()
                .apply {
                    append(flightInfo.airlineName)
                    append(flightInfo.airlineCode)
                    append(flightInfo.flightNumber)
                    append("|")
                    append(flightInfo.cabinClassName)
                    // The equipment segment, including its leading '|', appears only when
                    // equipment is non-empty, and a null aircraftSize adds nothing.
                    append(if (flightInfo.equipment.isNotNullOrEmpty()) "|${flightInfo.equipment}${flightInfo.aircraftSize ?: ""}" else "")
                    append(if (flightInfo.mealFlag) "|有餐食" else "|无餐食")
                    append("|")
                    append(flightInfo.cabinClassName)
                    append(flightInfo.cabinType)
                }
                .toString()

            // The operating-carrier row (middleIcon and timeLabel) is shown only when carrier is
            // non-empty and is hidden otherwise.
            if (flightInfo.carrier.isNotNullOrEmpty()){
                middleIcon.visibility = View.VISIBLE
                timeLabel.visibility = View.VISIBLE
                timeLabel.text = "实际承运 ${flightInfo.carrierName} ${flightInfo.carrier}${flightInfo.carrierFlightNumber}"
            }else{
                middleIcon.visibility = View.GONE
                timeLabel.visibility = View.GONE
            }

            // Clearing first makes a repeated call replace the old stopover rows instead of
            // stacking new ones below them.
            infoLayoutTwo.removeAllViews()
            flightInfo.stopoverBriefList?.forEach {
                val customView = OrderStopView(context)
                val newLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Each stopover row is indented by 60dp, converted to pixels for the current
                    // screen density.
                    setMargins(context.dip(60), 0, 0, 0)
                }
                customView.layoutParams = newLayoutParams
                customView.bindStopover(it)
                infoLayoutTwo.addView(customView)
            }

            cityDetail.text = DateUtils.formatDate(flightInfo.arrivalDateTime, "HH:mm")
            cityLabel.text = DateUtils.formatDate(flightInfo.arrivalDateTime, "MM月dd日")
            cityTitle.text = "${flightInfo.arrivalAirportName} ${flightInfo.arrivalTerminal ?: ""}"

            val spendHours =
                TimeUtils.elapsedDays(flightInfo.departDateTime, flightInfo.arrivalDateTime)
            // elapsedDays returning N other than 0 shows "+N天", for example 1 gives "+1天"; a
            // result of 0 leaves durationDetail blank.
            if (spendHours == 0L) {
                durationDetail.text = ""
            } else {
                durationDetail.text =
                    "+" + TimeUtils.elapsedDays(
                        flightInfo.departDateTime,
                        flightInfo.arrivalDateTime
                    ) + "天"
            }

            // When violationFlag is false, the whole violation block is hidden and none of its
            // texts are updated.
            if (flightInfo.violationFlag) {
                infoLayoutThree.visibility = View.VISIBLE
                flightTitle.text = flightInfo.violationPolicy
                // Cleared first so that a reason from an earlier binding does not remain when
                // violationReason is null.
                flightDetail.text = ""
                if (flightInfo.violationReason != null) {
                    flightDetail.text = "原因：" + flightInfo.violationReason
                }
                // The dialog link is set up only when compliance data exists; otherwise timeValue
                // shows a "no compliant flight" text instead.
                if (flightInfo.complianceFlightInfo != null) {
                    timeValue.text = "查看合规航班"
                    // The context must be a FragmentActivity to reach its supportFragmentManager;
                    // any other context makes the cast throw when the link is tapped.
                    timeValue.setOnClickListener {
                        AirTicketComplianceFlightDialogFragment
                            .newInstance(flightInfo.complianceFlightInfo)
                            .show((context as FragmentActivity).supportFragmentManager)
                    }
                } else {
                    timeValue.text = "暂无合规航班"
                }

            } else {
                infoLayoutThree.visibility = View.GONE
            }
        }
    }

    //合规航班详情
    fun setAirTicketComplianceFlightInfo(complianceFlightInfo: ComplianceFlightInfo) {
        // Fills the same departure, summary, carrier, stopover, arrival and day-offset fields as
        // setAirTicketFlightInfo, using the matching ComplianceFlightInfo properties.
        binding.apply {
            dateDetail.text = DateUtils.formatDate(complianceFlightInfo.departDateTime, "HH:mm")
            dateLabel.text = DateUtils.formatDate(complianceFlightInfo.departDateTime, "MM月dd日")
            dateTitle.text = "${complianceFlightInfo.departAirportName}${complianceFlightInfo.departTerminal ?: ""}"
            Glide.with(context).load(complianceFlightInfo.airlineLogo).error(R.mipmap.ic_airline).into(endIcon)
            durationLabel.text = StringBuilder()
                .apply {
                    append(complianceFlightInfo.airlineName)
                    append(complianceFlightInfo.airlineCode)
                    append(complianceFlightInfo.flightNumber)
                    append("|")
                    append(complianceFlightInfo.cabinClassName)
                    append(if (complianceFlightInfo.equipment.isNotNullOrEmpty()) "|${complianceFlightInfo.equipment}${complianceFlightInfo.aircraftSize ?: ""}" else "")
                    append(if (complianceFlightInfo.mealFlag) "|有餐食" else "|无餐食")
                    append("|")
                    append(complianceFlightInfo.cabinClassName)
                    append(complianceFlightInfo.cabinType)
                }
                .toString()

            if (complianceFlightInfo.carrier.isNotNullOrEmpty()){
                middleIcon.visibility = View.VISIBLE
                timeLabel.visibility = View.VISIBLE
                timeLabel.text = "实际承运 ${complianceFlightInfo.carrierName} ${complianceFlightInfo.carrier}${complianceFlightInfo.carrierFlightNumber}"
            }else{
                middleIcon.visibility = View.GONE
                timeLabel.visibility = View.GONE
            }

            // Adds one OrderStopView per stopover to infoLayoutTwo with the same 60dp indent;
            // nothing is added when the list is null.
            complianceFlightInfo.stopoverBriefList?.forEach {
                val customView = OrderStopView(context)
                val newLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(context.dip(60), 0, 0, 0)
                }
                customView.layoutParams = newLayoutParams
                customView.bindStopover(it)
                infoLayoutTwo.addView(customView)
            }

            cityDetail.text = DateUtils.formatDate(complianceFlightInfo.arrivalDateTime, "HH:mm")
            cityLabel.text = DateUtils.formatDate(complianceFlightInfo.arrivalDateTime, "MM月dd日")
            cityTitle.text = "${complianceFlightInfo.arrivalAirportName} ${complianceFlightInfo.arrivalTerminal ?: ""}"

            val spendHours =
                TimeUtils.elapsedDays(complianceFlightInfo.departDateTime, complianceFlightInfo.arrivalDateTime)
            // Uses the same day-offset rule as the order flight: a nonzero result N becomes "+N天",
            // and 0 leaves the field blank.
            if (spendHours == 0L) {
                durationDetail.text = ""
            } else {
                durationDetail.text =
                    "+" + TimeUtils.elapsedDays(
                        complianceFlightInfo.departDateTime,
                        complianceFlightInfo.arrivalDateTime
                    ) + "天"
            }
        }
    }

}
