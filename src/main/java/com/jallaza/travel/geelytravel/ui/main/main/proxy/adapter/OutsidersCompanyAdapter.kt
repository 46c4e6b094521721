/*
 * Lists companies with the search keyword highlighted in each name and the name's first character
 * in a separate badge view. By default (isHideMore true) only the first three companies are shown;
 * passing false shows the full list. replaceSearchResults is the only place the keyword changes,
 * and it sets the keyword before the new list so rebinding rows highlight the new text.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter

import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.OutcastCompany
import com.jallaza.travel.geelytravel.databinding.ItemOutsidersCompanyLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.utils.TextHighlighter

class OutsidersCompanyAdapter(private val isHideMore: Boolean = true): BaseVBQuickAdapter<ItemOutsidersCompanyLayoutBinding, OutcastCompany>() {
    override fun getItemCount(): Int {
        return if (isHideMore) {
            // Counts from data directly: 7 companies give 3 rows, and 2 give 2.
            if (data.size <= 3) data.size else 3
        } else super.getItemCount()
    }
    private var searchKeyword: String = ""

    override fun bindItem(
        viewBinding: ItemOutsidersCompanyLayoutBinding,
        holder: BaseVBViewHolder<ItemOutsidersCompanyLayoutBinding>,
        item: OutcastCompany
    ) {
        viewBinding.tvCompanyName.text = TextHighlighter.highlighter.highlight(item.companyName,
            searchKeyword, ContextCompat.getColor(mContext, R.color.color_203453))
        // The badge is set only for a non-empty name, so substring(0, 1) always has a character to
        // take.
        if (item.companyName.isNotNullOrEmpty()) {
            viewBinding.tvCompanyPer.text = item.companyName.substring(0, 1)
        }
        viewBinding.root.setOnClickListener {
            itemClickListener.invoke(item, holder.adapterPosition)
        }
    }

    fun replaceSearchResults(list: List<OutcastCompany>?, searchText: String) {
        searchKeyword = searchText
        super.setNewData(list)
    }
}
