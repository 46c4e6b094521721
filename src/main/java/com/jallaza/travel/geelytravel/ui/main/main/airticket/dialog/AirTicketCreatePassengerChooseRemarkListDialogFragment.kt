/*
 * Shows a centred dialog listing remark strings and reports the one the user taps. The caller sets
 * remarkList and onSelectRemark before the dialog builds its view; initView wraps the list in
 * RemarkListAdapter, and a row click dismisses the dialog and passes the tapped text to
 * onSelectRemark.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog

import android.util.DisplayMetrics
import android.view.Gravity
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogRemarkListLayoutBinding
import com.jallaza.travel.geelytravel.databinding.ItemDialogRemarkListLayoutBinding
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

/**
 * Describe:机票创建选择匹配备注
 */
class AirTicketCreatePassengerChooseRemarkListDialogFragment :
    BaseDialogVBFragment<DialogRemarkListLayoutBinding>() {
    var remarkList: List<String> = emptyList()
    /**
     * Must be assigned before any row is tapped; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSelectRemark: (String) -> Unit

    override fun getWindowBuild(): WindowConfig {
        val windowBuild = super.getWindowBuild()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The width is 90% of the screen width, so 1080 px gives 972 px.
        windowBuild.setWidth((displayMetrics.widthPixels * 0.9).toInt())
        windowBuild.setGravity(Gravity.CENTER)
        return windowBuild
    }

    override fun initView() {
        val remarkListAdapter = RemarkListAdapter(remarkList)
        viewBinding.recyclerView.adapter = remarkListAdapter
        remarkListAdapter.registerItemClickListener { item,position ->
            dismiss()
            onSelectRemark.invoke(item)
        }
    }

    class RemarkListAdapter(remarkList: List<String>) :
        BaseVBQuickAdapter<ItemDialogRemarkListLayoutBinding, String>(remarkList.toMutableList()) {
        override fun bindItem(
            viewBinding: ItemDialogRemarkListLayoutBinding,
            viewHolder: BaseVBViewHolder<ItemDialogRemarkListLayoutBinding>,
            item: String
        ) {
            viewBinding.textView.text = item
            viewBinding.root.setOnClickListener { itemClickListener.invoke(item,viewHolder.adapterPosition) }
        }
    }


}
