/*
 * Shows the chosen proxy users, capped at maxItemCount rows, with a delete icon on each. Rows with
 * userType "1" show the phone number and thirdText; other rows show department/scene instead.
 * Deletion is reported through the lambda given to setOnItemDeleteListener, which must be set
 * before any delete icon is tapped because the field is lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.databinding.ItemChooseProxyUserLayoutBinding

class ChooseProxyUserHomeAdapter: BaseVBQuickAdapter<ItemChooseProxyUserLayoutBinding, SelectOutsidersUserEntity>() {
    var maxItemCount = 1
    /**
     * Reports at most maxItemCount rows even if more items are held. With 5 items and the default
     * of 1, only the first row is shown.
     */
    override fun getItemCount(): Int {
        return if (super.getItemCount() <= maxItemCount) {
            super.getItemCount()
        }else {
            maxItemCount
        }
    }
    override fun bindItem(
        viewBinding: ItemChooseProxyUserLayoutBinding,
        holder: BaseVBViewHolder<ItemChooseProxyUserLayoutBinding>,
        item: SelectOutsidersUserEntity
    ) {
        viewBinding.boldText.text = item.userName
        viewBinding.firstText.text = ".${item.businessName}"
        if (item.userType == "1") {
            viewBinding.thirdText.visibility = View.VISIBLE
            viewBinding.secondText.text = item.phoneNumber.toString()
        }else {
            viewBinding.secondText.text = "${item.departmentName}/${item.sceneName}"
            viewBinding.thirdText.visibility = View.GONE
        }
        viewBinding.imageView.setOnClickListener {
            mOnItemDeleteListener.invoke(holder.adapterPosition, item)
        }
    }
    private lateinit var mOnItemDeleteListener: ((Int, SelectOutsidersUserEntity)-> Unit)

    fun setOnItemDeleteListener(onItemDeleteListener: (Int, SelectOutsidersUserEntity) -> Unit) {
        mOnItemDeleteListener = onItemDeleteListener
    }
}
