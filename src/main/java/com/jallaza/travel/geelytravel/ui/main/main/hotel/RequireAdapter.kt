package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.widget.CheckBox
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.SpecialRequestOptionListBean

/**
 * One row a request type (its name as the item), listing that type's options; one option a type is chosen.
 */
class RequireAdapter(private val options: Map<String, MutableList<SpecialRequestOptionListBean>>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_require_type) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_require_type, item)
        val container = helper.getView<LinearLayout>(R.id.ll_require_options)
        container.removeAllViews()
        val list = options[item] ?: return
        list.forEach { option ->
            val box = CheckBox(container.context)
            box.text = option.specialRequestOptionName
            box.isChecked = option.isSelected
            box.setOnClickListener {
                list.forEach { it.isSelected = it === option }
                notifyItemChanged(helper.adapterPosition)
            }
            container.addView(box)
        }
    }

    /** Every option the hotel offers, with the traveller's choice in isSelected (the "无要求" entries left out). */
    fun getSelectedList(): ArrayList<SpecialRequestOptionListBean> =
        ArrayList(data.flatMap { options[it].orEmpty() }.filter { it.defaultFlag != "T" })
}
