/*
 * Binds user search results to rows, highlighting the matched part of each user name in a fixed
 * colour and showing the department beneath it. The keyword is adapter-wide state. Both
 * appendSearchResults and replaceSearchResults store it before passing data to the base adapter,
 * and bindItem reads it for every row, so rows bound after an append use the newest keyword.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter

import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.OutcastUserInfo
import com.jallaza.travel.geelytravel.databinding.ItemBusinessUserDetailLayoutBinding
import com.jallaza.travel.geelytravel.utils.TextHighlighter

class BusinessUserDetailAdapter : BaseVBQuickAdapter<ItemBusinessUserDetailLayoutBinding, OutcastUserInfo>() {
    /**
     * Empty until a search method runs; one value is shared by all rows.
     */
    private var searchKeyword: String = ""

    // 专门用于追加数据的方法
    fun appendSearchResults(newData: Collection<OutcastUserInfo>, searchText: String) {
        searchKeyword = searchText
        super.addData(newData)
    }

    override fun bindItem(
        viewBinding: ItemBusinessUserDetailLayoutBinding,
        holder: BaseVBViewHolder<ItemBusinessUserDetailLayoutBinding>,
        item: OutcastUserInfo
    ) {
        viewBinding.txtTitle.text = TextHighlighter.highlighter.highlight(item.userName, searchKeyword,
            ContextCompat.getColor(mContext, R.color.color_203453))
        viewBinding.textView.text = item.departmentName
        viewBinding.root.setOnClickListener {
            // The position is read when the row is clicked, not when it is bound.
            itemClickListener.invoke(item, holder.adapterPosition)
        }
    }
    fun replaceSearchResults(list: List<OutcastUserInfo>?, searchText: String) {
        this.searchKeyword = searchText
        super.setNewData(list)
    }

}
