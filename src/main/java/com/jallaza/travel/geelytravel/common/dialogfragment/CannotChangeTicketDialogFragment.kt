/*
 * Shows a centred notice with one "know it" button telling the user that their ticket cannot be
 * changed or refunded, followed by the customer service phone number. newInstance stores the
 * action string in the arguments under "key_order_action", initBundle reads it back into mAction,
 * and getContent chooses the message from it.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.ViewGroup
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter

class CannotChangeTicketDialogFragment : ActionDialogFragment() {

    /**
     * Holds the action passed to newInstance, such as "change" or "refund". It is assigned only in
     * initBundle, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAction: String

    /**
     * The window spans the full width, wraps its height, and is built as not cancelable and not
     * closed by touches outside it.
     */
    override fun getWindowBuild(): WindowBuilder {
        val windowBuilder = WindowBuilder()
        windowBuilder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        windowBuilder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        windowBuilder.setCancelable(false)
        windowBuilder.setOutsideTouchable(false)
        return windowBuilder
    }
    /**
     * For example, "refund" gives the refund line, a newline, and then the service phone. Any
     * other action, including the empty string from a missing argument, returns an empty string.
     */
    override fun getContent(): String {
        var result = StringBuilder()
        when (mAction) {
            "change" -> {
                result.append("您的机票无法办理改签，如需咨询请联系客服")
                result.append("\n")
                result.append(TravelTextFormatter.getServicePhone())
            }
            "refund" -> {
                result.append("您的机票无法办理退票，如需咨询请联系客服")
                result.append("\n")
                result.append(TravelTextFormatter.getServicePhone())
            }
            else -> {}
        }
        return result.toString()
    }

    override fun isContentCenter(): Boolean = true

    override fun getTitle(): String = "温馨提示"

    override fun getPositiveBtnText(): String = "知道了"

    override fun isShowNegativeBtn(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing or null argument becomes "", so the lateinit field is always assigned once
        // this runs.
        mAction = bundle.getString("key_order_action") ?: ""
    }

    companion object{
        fun newInstance(action:String): CannotChangeTicketDialogFragment{
            val args = Bundle()
            args.putString("key_order_action", action)
            val dialogFragment = CannotChangeTicketDialogFragment()
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
