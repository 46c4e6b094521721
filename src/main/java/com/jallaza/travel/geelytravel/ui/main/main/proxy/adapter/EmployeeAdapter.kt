/*
 * Lists employees from search results, highlighting the searched text in each user name. For
 * userType "1" the second line reads businessName/phoneNumber and textView2 is shown; otherwise it
 * shows only departmentName and textView2 is hidden. The keyword is stored before data is handed
 * to the base adapter, so rows bound for the new data use it.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.OutcastUserInfo
import com.jallaza.travel.geelytravel.databinding.ItemEmployeeLayoutBinding
import com.jallaza.travel.geelytravel.utils.TextHighlighter

class EmployeeAdapter : BaseVBQuickAdapter<ItemEmployeeLayoutBinding, OutcastUserInfo>() {
    /**
     * Applies to every row, old or new, on that row's next bind.
     */
    private var searchKeyword: String = ""

    // 专门用于追加数据的方法
    fun appendSearchResults(newData: Collection<OutcastUserInfo>, searchText: String) {
        searchKeyword = searchText
        super.addData(newData)
    }

    override fun bindItem(
        viewBinding: ItemEmployeeLayoutBinding,
        holder: BaseVBViewHolder<ItemEmployeeLayoutBinding>,
        item: OutcastUserInfo
    ) {
        viewBinding.mediumBoldTextView.text = TextHighlighter.highlighter.highlight(item.userName, searchKeyword,
                ContextCompat.getColor(mContext, R.color.color_203453))
        if (item.userType == "1") {
            viewBinding.textView2.visibility = View.VISIBLE
            // For example, businessName "A" and phoneNumber 123 display as "A/123".
            viewBinding.textView1.text = "${item.businessName}/${item.phoneNumber}"
        }else {
            viewBinding.textView2.visibility = View.GONE
            viewBinding.textView1.text = item.departmentName
        }
        viewBinding.root.setOnClickListener {
            itemClickListener.invoke(item, holder.adapterPosition)
        }
    }
    fun replaceSearchResults(list: List<OutcastUserInfo>?, searchText: String) {
        searchKeyword = searchText
        super.setNewData(list)
    }
}
