/*
 * Builds a block of remark inputs for each room-sharing traveler, with one OrderSceneItemView per
 * remark whose content is non-empty. Each bound row's content LinearLayout is stored in
 * containerViews under its adapter position. updateItemValue writes a chosen value into a stored
 * row's views by key, and collectRemarks reads every stored row's views back into remarkData. Type
 * "1" remarks with a non-empty remark become date choosers that pass the row position, remark and
 * content to gotoChooseDateActivity; the others become text inputs.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import android.widget.LinearLayout
import androidx.core.view.forEach
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemRoomShareRemakeDetailLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomShareUserRemakeInfo
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectOrderRemark
import com.jallaza.travel.geelytravel.widget.OrderSceneItemView

class RoomShareRemakeAdapter(
    private val remarkData: MutableList<RoomShareUserRemakeInfo>,
    private val gotoChooseDateActivity: (Int, String, String) -> Unit,
) : BaseVBQuickAdapter<ItemRoomShareRemakeDetailLayoutBinding, RoomShareUserRemakeInfo>
    (remarkData) {

    /**
     * Maps adapter position to that row's content layout; a layout appears at most once because
     * its old entry is removed before it is stored again.
     */
    private val containerViews = mutableMapOf<Int, LinearLayout>()

    private var selectPosition = -1

    override fun convert(
        viewBinding: ItemRoomShareRemakeDetailLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemRoomShareRemakeDetailLayoutBinding>,
        item: RoomShareUserRemakeInfo
    ) {
        viewBinding.titleText.text = item.checkInName + "的信息备注"
        // Holders are recycled, so views from the previous binding are removed before new ones are
        // added.
        viewBinding.contentLayout.removeAllViews()
        val validData =
            item.orderRemarkResults.filter { selectOrderRemark -> selectOrderRemark.content.isNotNullOrEmpty() }
        for (selectOrderRemark in validData) {
            // The view is built differently for type "1" remarks through the last constructor
            // argument.
            val remarkItem = if (selectOrderRemark.type == "1") {
                OrderSceneItemView(mContext, null, 0, 0)
            } else {
                OrderSceneItemView(mContext, null, 0, 1)
            }
            remarkItem.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            remarkItem.setData(selectOrderRemark)
            if (selectOrderRemark.type == "1" && selectOrderRemark.remark.isNotNullOrEmpty()
            ) {
                remarkItem.setItemHolder("请选择" + selectOrderRemark.content)
                remarkItem.setDateChooser(
                    viewHolder.adapterPosition,
                    selectOrderRemark.remark,
                    selectOrderRemark.content,
                    gotoChooseDateActivity
                )
            } else {
                remarkItem.clearValue()
                remarkItem.setItemHolder("请输入" + selectOrderRemark.content)
            }
            viewBinding.contentLayout.addView(remarkItem)
        }
        // A recycled layout may still be stored under its old position; removing that entry keeps
        // updates and collection from reaching a view that now shows another item.
        containerViews.values.removeAll { it === viewBinding.contentLayout }
        containerViews.put(viewHolder.adapterPosition, viewBinding.contentLayout)
        val orderRemarkResults = item.orderRemarkResults
        if (orderRemarkResults.isNotNullOrEmpty()) {
            // Restores earlier choices: each remark with a non-empty selectValue is written back
            // into the view whose key equals its selectKey.
            val selectValues = orderRemarkResults.filter { it.selectValue != "" }
            selectValues.forEach {
                updateItemValue(viewHolder.adapterPosition, it.selectValue, it.selectKey)
            }
        }
    }

    /**
     * 更新备注
     * @param index 出行人 index
     */
    fun updateItemValue(index: Int, value: String, preValue: String) {
        // Keys are unique, so at most one row matches; only views whose pair key equals preValue
        // receive the new value.
        containerViews.filter { entry -> entry.key == index }.forEach { entry ->
            entry.value.forEach { view ->
                if (view is OrderSceneItemView) {
                    if (view.getPair().first == preValue) {
                        view.setItemValue(value)
                    }
                }
            }
        }
    }

    fun collectRemarks(): MutableList<RoomShareUserRemakeInfo> {
        containerViews.forEach {
            val selectOrderRemarks = mutableListOf<SelectOrderRemark>()
            it.value.forEach { child ->
                if (child is OrderSceneItemView) {
                    val (selectKey, selectValue) = child.getPair()
                    // The Kotlin cast throws ClassCastException if the view's remarkOrder is not a
                    // SelectOrderRemark.
                    val selectOrderRemark = child.remarkOrder as SelectOrderRemark
                    selectOrderRemark.selectKey = selectKey
                    selectOrderRemark.selectValue = selectValue
                    selectOrderRemarks.add(selectOrderRemark)
                }
            }
            // Replaces each stored row's list with what its views hold, so remarks with empty
            // content, which got no view, leave that row's list; rows never bound keep their
            // earlier list.
            remarkData[it.key].orderRemarkResults = selectOrderRemarks
        }
        return remarkData
    }
}
