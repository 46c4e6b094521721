/*
 * Shows a wrap-content dialog with a passenger line, a message and a confirm button that dismisses
 * it. newInstance puts both strings into the arguments, and initData reads them back under the
 * same keys and binds them to the views.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder

class HasDuplicateFlightDialogFragment : BaseDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_has_duplicate_flight
    }

    override fun getWindowBuild(): WindowBuilder {
        val builder = WindowBuilder()
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window sizes to its content.
        builder.setWidth(-2)
        builder.setHeight(-2)
        builder.setCancelable(true)
        builder.setOutsideTouchable(true)
        return builder
    }

    override fun initData() {
        super.initData()
        // If the argument is missing, the string template shows the text "null" after the label.
        val passenger = "乘客: ${arguments?.getString("passenger")}"
        val content = arguments?.getString("content")
        view!!.findViewById<TextView>(R.id.tv_passenger).text = passenger
        view!!.findViewById<TextView>(R.id.tv_content).text = content
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(passenger: String, content: String): HasDuplicateFlightDialogFragment {

            val args = Bundle()

            val fragment = HasDuplicateFlightDialogFragment()
            args.putString("passenger", passenger)
            args.putString("content", content)
            fragment.arguments = args
            return fragment
        }
    }

}
