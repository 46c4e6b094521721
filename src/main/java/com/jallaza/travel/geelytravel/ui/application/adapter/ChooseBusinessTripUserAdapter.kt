/*
 * Lists the travellers chosen for a business trip and shows at most maxCount of them. Each row
 * shows the name and, if present, the department. The avatar is tinted gray for the user themself
 * and in the main color for everyone else. Tapping the avatar is the delete gesture: other
 * travellers are passed to the listener set through setOnItemDeleteListener, while the user
 * themself only gets a toast.
 */
package com.jallaza.travel.geelytravel.ui.application.adapter

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.databinding.ItemBusinessTripUserLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty

class ChooseBusinessTripUserAdapter :
    BaseVBQuickAdapter<ItemBusinessTripUserLayoutBinding, SelectOutsidersUserEntity>() {
    /**
     * getItemCount uses this to cap the number of rows shown. It starts at 1.
     */
    var maxCount = 1

    /**
     * This must be set before any non-self avatar is tapped, because reading an unset lateinit
     * property throws.
     */
    private lateinit var mOnItemDeleteListener: (Int, SelectOutsidersUserEntity) -> Unit

    fun setOnItemDeleteListener(onItemDeleteListener: (Int, SelectOutsidersUserEntity) -> Unit) {
        mOnItemDeleteListener = onItemDeleteListener
    }

    private fun onDeleteClick(
        item: SelectOutsidersUserEntity,
        viewHolder: BaseVBViewHolder<ItemBusinessTripUserLayoutBinding>,
        view: View
    ) {
        if(!item.isSelf){
            mOnItemDeleteListener.invoke(viewHolder.adapterPosition, item)
        }else{
            Toast.makeText(mContext,"本人不可删除",Toast.LENGTH_SHORT).show()
        }
    }


    override fun getItemCount(): Int {
        // With 5 items and maxCount 3, three rows are shown, and only the first three items are
        // ever bound.
        return if (super.getItemCount() <= maxCount) {
            super.getItemCount()
        } else {
            maxCount
        }
    }


    override fun bindItem(
        viewBinding: ItemBusinessTripUserLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemBusinessTripUserLayoutBinding>,
        item: SelectOutsidersUserEntity
    ) {
        viewBinding.run {
            boldText.text = item.userName

            viewHolder.setGone(R.id.bsm_select_out_tv, item.isSelf)

            // A null or empty department falls back to an empty string rather than the text
            // "null".
            secondText.text = if (item.departmentName.isNotNullOrEmpty()) {
                item.departmentName.toString()
            } else {
                ""
            }

            viewHolder.setGone(R.id.bsm_select_out_sub_tv, item.departmentName.isNotNullOrEmpty())

            if(item.isSelf){
                avatarImage.setColorFilter(ContextCompat.getColor(mContext, R.color.common_foggy_gray))
            }else{
                avatarImage.setColorFilter(ContextCompat.getColor(mContext, R.color.main_color))
            }

            avatarImage.setOnClickListener {
                onDeleteClick(item, viewHolder,it)
            }
        }
    }
}
