/*
 * Shows a centred dialog that sums up one compliant flight: date, weekday and route, the total
 * flight time when there is one, the trip view, and the fare with taxes. The ComplianceFlightInfo
 * comes in the arguments bundle written by newInstance and is read lazily on first use. Tapping
 * the close image dismisses the dialog.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.ComplianceFlightInfo
import com.jallaza.travel.geelytravel.databinding.DialogOrderAirticketComplianceBinding
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import a1.i_2
import v0.a_2

class AirTicketComplianceFlightDialogFragment :
    BaseDialogVBFragment<DialogOrderAirticketComplianceBinding>() {

    /**
     * Reading this throws if the dialog was created without newInstance, because a missing
     * argument gives null and the cast is to a non-null type.
     */
    private val complianceFlightInfo by lazy { arguments?.getSerializable("complianceFlightInfo") as ComplianceFlightInfo }

    companion object {

        fun newInstance(complianceFlightInfo: ComplianceFlightInfo): AirTicketComplianceFlightDialogFragment {
            val fragment = AirTicketComplianceFlightDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("complianceFlightInfo", complianceFlightInfo)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getWindowBuild(): a_2 {
        val build = super.getWindowBuild()
        val dm = DisplayMetrics()
        // The screen width in pixels is read into dm, and 90% of it, truncated to Int, is passed
        // to the window builder; for a 1080-pixel screen that is 972.
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        build.run {
            q((dm.widthPixels * 0.9).toInt())
            n(Gravity.CENTER)
        }
        return build
    }

    override fun initData() {
        complianceFlightInfo.run {
            viewBinding.mediumBoldText.text =
                "${DateUtils.formatDate(departDateTime, "MM/dd")} ${
                    DateUtils.formatWeekday(departDateTime)
                } $departCityName-$arrivalCityName"


            // firstTextView is made visible only when totalFlightTime is non-null, and its text is
            // built from that value as a Long.
            totalFlightTime?.let {
                val time = this.let { _ ->
                    i_2.a.f(it.toLong())
                }
                viewBinding.firstTextView.visibility = View.VISIBLE
                viewBinding.firstTextView.text = time
            }
            viewBinding.airTicketTripView.setAirTicketComplianceFlightInfo(this)
            // The base price uses the "###,###.##" pattern, and cnTax and yqTax are passed
            // together to MoneyUtils.formatTaxes to make the second figure.
            viewBinding.secondTextView.text = "机票价 ¥${
                MoneyUtils.formatMoney(
                    basePrice,
                    "###,###.##"
                )
            };  机建/燃油 ¥${MoneyUtils.formatTaxes(cnTax, yqTax)}"
        }
    }

    override fun initListener() {
        viewBinding.imageView.setOnClickListener {
            dismiss()
        }
    }

}
