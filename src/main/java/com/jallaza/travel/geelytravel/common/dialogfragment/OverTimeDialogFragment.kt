/*
 * Shows a one-button confirmation dialog built from the shared single-button layout. Tapping the
 * button calls the registered IOnPositiveListener and then dismisses the dialog. Callers create it
 * with newInstance and must call setOnOverTimeListener before the button can be tapped. The window
 * asks for full width, content height and no cancelling.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder

class OverTimeDialogFragment : BaseDialogFragment() {

    //回调接口
    private lateinit var iOnPositiveListener: IOnPositiveListener

    interface IOnPositiveListener {
        fun onPositiveClick()
    }

    override fun getWindowBuild(): WindowBuilder {
        val windowBuilder = WindowBuilder()
        windowBuilder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        windowBuilder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        windowBuilder.setCancelable(false)
        windowBuilder.setOutsideTouchable(true)
        return windowBuilder
    }

    override fun initListener() {
        super.initListener()
        // The click handler is attached only if the fragment already has a view; with a null view
        // the button does nothing.
        view?.let {
            it.findViewById<TextView>(R.id.btn_action_sure).setOnClickListener {
                // The callback fires before dismiss, so if the listener throws, the dialog stays
                // open.
                iOnPositiveListener.onPositiveClick()
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_dialog_ensure_single
    }

    fun setOnOverTimeListener(iOnPositiveListener: IOnPositiveListener) {
        this.iOnPositiveListener = iOnPositiveListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): OverTimeDialogFragment {
            val args = Bundle()

            val fragment = OverTimeDialogFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
