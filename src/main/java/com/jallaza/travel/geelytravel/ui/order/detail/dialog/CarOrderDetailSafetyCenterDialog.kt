/*
 * Shows one order's safety-center sheet: a close icon, three rows that open web pages under
 * HttpConfig.httpHost in CarOrderDetailSafetyCenterActivity, an emergency-contact status label,
 * and a share row. Constructor values are written to the fragment arguments, and private getters
 * read them back on each access. The share row either opens CarOrderDetailShareTravelDialog and
 * passes the chosen type on to onItemShareType, or shows a centred toast explaining why sharing is
 * not available.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogCarOrderDetailSafetyCenterLayoutBinding
import com.jallaza.travel.geelytravel.net.request.HttpConfig
import com.jallaza.travel.geelytravel.ui.order.detail.CarOrderDetailSafetyCenterActivity
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

// 安全中心弹窗 (the order's values are kept in the arguments, so a restored sheet keeps them; its share choice is then dropped)
class CarOrderDetailSafetyCenterDialog(
    orderSeq: String? = null,
    orderStatusCode: String = "",
    isSetEmergencyContact: Boolean = false,
    showShareTrip: Boolean = false,
    var onItemShareType: (CarOrderDetailShareType) -> Unit = {}
) : BaseDialogVBFragment<DialogCarOrderDetailSafetyCenterLayoutBinding>() {

    // Arguments are set only when orderSeq is non-null. A sheet built without one has no Bundle,
    // and every getter below would then throw from requireArguments.
    init {
        if (orderSeq != null) arguments = Bundle().apply {
            putString("order_seq", orderSeq)
            putString("order_status_code", orderStatusCode)
            putBoolean("is_set_emergency_contact", isSetEmergencyContact)
            putBoolean("show_share_trip", showShareTrip)
        }
    }

    // getString can return null here, so orderSeq and orderStatusCode are nullable.
    private val orderSeq get() = requireArguments().getString("order_seq")
    private val orderStatusCode get() = requireArguments().getString("order_status_code")
    private val isSetEmergencyContact get() = requireArguments().getBoolean("is_set_emergency_contact")
    private val showShareTrip get() = requireArguments().getBoolean("show_share_trip")

    // Starts from the base class's window config and turns on both proportion flags. The share
    // dialog applies the same two settings.
    override fun getWindowBuild(): WindowConfig {
        val windowBuild = super.getWindowBuild()
        windowBuild.widthProportion(true)
        windowBuild.heightProportion(true)
        return windowBuild
    }

    // thirdText and thirdLayout have separate handlers: the text opens the contact-list page, and
    // the layout starts the share flow.
    override fun initListener() {
        viewBinding.firstImage.setOnClickListener { onCloseClick(it) }
        viewBinding.firstLayout.setOnClickListener { onSafetyGuideClick(it) }
        viewBinding.thirdText.setOnClickListener { onContactListClick(it) }
        viewBinding.thirdLayout.setOnClickListener { onShareClick(it) }
        viewBinding.fourthLayout.setOnClickListener { onCallPoliceClick(it) }
    }

    override fun initView() {
        // The label is set once from the argument flag and is not refreshed while the sheet stays
        // open.
        if (isSetEmergencyContact) {
            viewBinding.thirdText.text = "已设置"
            viewBinding.thirdText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF6006))
        } else {
            viewBinding.thirdText.text = "未设置"
            viewBinding.thirdText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_878A99))
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSafetyGuideClick(view: View) {
        openWebPage(HttpConfig.httpHost + "m/taxi/safetyGuide")
    }

    private fun onContactListClick(view: View) {
        openWebPage(HttpConfig.httpHost + "m/taxi/contactList")
    }

    // With showShareTrip false, nothing is shared. The status code only chooses which message to
    // show.
    private fun onShareClick(view: View) {
        if (showShareTrip) {
            CarOrderDetailShareTravelDialog {
                onItemShareType(it)
            }.show(requireActivity().supportFragmentManager)
        } else {
            // Only the exact code CAR_COMPLETE gets the 24-hour message. Any other code, including
            // null, gets the not-started message.
            if (orderStatusCode == "CAR_COMPLETE") {
                Toast.makeText(activity!!, "行程结束24小时后不可行程分享", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            } else {
                Toast.makeText(activity!!, "行程开始后方可行程分享", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }
        }
    }

    private fun onCallPoliceClick(view: View) {
        // The order number is appended as the last path segment of the police page.
        openWebPage(HttpConfig.httpHost + "m/taxi/callPolice/" + orderSeq)
    }

    // All three web rows go through here, each with a full URL.
    private fun openWebPage(url: String) {
        CarOrderDetailSafetyCenterActivity.start(requireContext(), url)
    }
}
