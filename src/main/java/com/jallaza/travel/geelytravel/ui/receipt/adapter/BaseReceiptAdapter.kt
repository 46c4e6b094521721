/*
 * Keeps a receipt list of header rows and order rows and reports picked order numbers and their
 * money sum to a ReceiptSelectListener. Rows can be picked one at a time, by the group of the last
 * visible row, or all at once. itemsByPosition mirrors each position and holds every entity's
 * group range and flag, so addItems or setNewData must fill it before rows are bound. Once every
 * selectable row is picked, selectedOrderSeqs and selectedTotal hold a tracked full set. Later
 * partial results subtract the unpicked rows from that set.
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList
import com.jallaza.travel.geelytravel.ui.receipt.entity.BaseMultiItemEntity
import com.jallaza.travel.geelytravel.ui.receipt.entity.BaseReceiptContent
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalSelectReceiptDetail
import com.jallaza.travel.geelytravel.ui.receipt.widget.SelectRightStatus
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import listener.ReceiptSelectListener

abstract class BaseReceiptAdapter<T : BaseMultiItemEntity>(list: MutableList<T>) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(list) {
    /**
     * Set once every selectable row has been picked. While it is true, a partial pick is reported
     * as PART instead of CANCEL.
     */
    private var allChecked = false
    private var listener: ReceiptSelectListener? = null
    /**
     * True while selectedOrderSeqs and selectedTotal hold a tracked set. The add and remove
     * helpers do nothing without it, and getSelectedDetail uses the set only in ALL or PART.
     */
    private var selectionActive = false
    /**
     * The number of order rows that counts as everything. It is compared with the picked type-1
     * entries in itemsByPosition.
     */
    private var selectableCount = 0
    /**
     * Maps each position to its entity. The group lookups index it by position, so each position
     * in a group needs an entry.
     */
    private val itemsByPosition: LinkedHashMap<Int, BaseMultiItemEntity> = LinkedHashMap(data.size)
    private var status = SelectRightStatus.CANCEL
    /**
     * Order numbers of the tracked set, filled from data by deleteSelectedOrderSeqs or from
     * outside by restoreSelection.
     */
    private val selectedOrderSeqs: ArrayList<String> = ArrayList()
    private var selectedTotal = "" // 总的金额

    /**
     * 获取选中了的信息和总金额
     * 部分选择时只需要遍历未选中的项（排除项），然后从总的selectedIds中移除
     */
    private fun getSelectedDetail(): LocalSelectReceiptDetail {
        val selectedIds = arrayListOf<String>()
        var selectedMoney = "0.00"
        val selectedItems = itemsByPosition.filter { (_, value) ->
            value.isSelected && value.getItemType() == 1
        }
        // In PART, take a selectedTotal of 30.00 and one unpicked row of 10.00 whose orderSeq is
        // tracked. The loop sums 10.00, the subtraction gives 20.00, and that number is dropped
        // from the copy.
        if (selectionActive && status == SelectRightStatus.ALL) {
            // 全选状态：直接使用selectedOrderSeqs和selectedTotal
            selectedIds.addAll(selectedOrderSeqs)
            selectedMoney = selectedTotal
        } else if (selectionActive && status == SelectRightStatus.PART) {
            // 部分选择：需要遍历excludedItems（未选中的项）
            val excludedItems = itemsByPosition.filter { (_, value) ->
                value.getItemType() == 1 && !value.isSelected
            }
            // Removal happens on a copy, so the list being iterated is not changed and the tracked
            // set stays whole for later calls.
            val tempList = ArrayList(selectedOrderSeqs)
            excludedItems.forEach { (_, entity) ->
                val item = entity as BaseReceiptContent
                selectedOrderSeqs.forEach {
                    if (item.orderSeq == it) {
                        selectedMoney = MoneyUtils.addMoney(selectedMoney, item.payMoney)
                        tempList.remove(it)
                    }
                }
            }
            selectedMoney = MoneyUtils.subtractMoney(selectedTotal, selectedMoney)
            selectedIds.addAll(tempList)
        } else { // 非全选和部分选择状态：返回项要计算selectedItems中的内容
            // Without a usable tracked set, the result is rebuilt from the row flags alone,
            // starting at 0.00. Headers fail the safe cast and are skipped.
            selectedItems.forEach { (_, entity) ->
                val item = entity as? BaseReceiptContent ?: return@forEach
                selectedIds.add(item.orderSeq)
                selectedMoney = MoneyUtils.addMoney(selectedMoney, item.payMoney)
            }
        }

        return LocalSelectReceiptDetail(selectedMoney, selectedIds)
    }

    /**
     * Rebuilds the tracked set from every order row in data, picked or not, so it stands for the
     * full list at the moment everything becomes selected.
     */
    private fun deleteSelectedOrderSeqs() {
        selectedOrderSeqs.clear()
        selectedTotal = ""
        data.forEach {
            if (it is BaseReceiptContent) {
                selectedOrderSeqs.add(it.orderSeq)
                selectedTotal = MoneyUtils.addMoney(selectedTotal, it.payMoney)
            }
        }
    }

    private fun addSelectedOrderSeqs(position: Int) {
        // A row is added only to a non-empty active set, and a number already present is skipped
        // so its money is not counted twice.
        if (selectedOrderSeqs.isNotEmptyList() && selectionActive) {
            val item = data[position]
            if (item is BaseReceiptContent && !selectedOrderSeqs.contains(item.orderSeq)) {
                selectedOrderSeqs.add(item.orderSeq)
                selectedTotal = MoneyUtils.addMoney(selectedTotal, item.payMoney)
            }
        }
    }

    private fun removeSelectedOrderSeqs(position: Int) {
        if (selectedOrderSeqs.isNotEmptyList() && selectionActive) {
            val item = data[position]
            if (item is BaseReceiptContent) {
                // Every copy of the row's number is removed, but its payMoney is subtracted only
                // once.
                selectedOrderSeqs.removeAll(selectedOrderSeqs.filter { it == item.orderSeq })
                selectedTotal = MoneyUtils.subtractMoney(selectedTotal, item.payMoney)
            }
        }
    }

    /**
     * Clears the tracking flags and set only. Row flags and status stay as they are.
     */
    fun resetSelection() {
        selectionActive = false
        allChecked = false
        selectedOrderSeqs.clear()
        selectedTotal = ""
    }

    // 重置选择状态并取消所有订单项的选中
    private fun clearSelection() {
        resetSelection()
        // A position with no entry gives null and fails the type check.
        for (index in 0..itemsByPosition.size) {
            val entity = itemsByPosition[index]
            if (entity is BaseReceiptContent) {
                entity.isSelected = false
            }
        }
    }

    // 给itemsByPosition赋新角标和选中状态
    private fun onItemRangeChanged(
        entity: BaseMultiItemEntity,
        position: Int,
        startIndex: Int,
        endIndex: Int,
        selected: Boolean
    ) {
        entity.firstIndex = startIndex
        entity.lastIndex = endIndex
        // Headers (type 0) are always flagged, so they never make a group check fail.
        entity.isSelected = if (entity.getItemType() == 0) {
            true
        } else selected
        itemsByPosition[position] = entity
    }

    fun setListener(listener: ReceiptSelectListener?) {
        this.listener = listener
    }

    /**
     * 添加数据
     */
    fun addItems(newData: List<T>) {
        val startIndex = data.size // 表示现有数据的一开始的下表
        // Each batch becomes one group. With 10 rows present and 5 added, every new entity gets
        // the range 10..14. Both values read the old size, so this must run before super.addData.
        val endIndex = data.size + newData.lastIndex // 表示现有数据和新数据的最新下标
        newData.forEachIndexed { index, item ->
            val currentPosition = startIndex + index // 新数据在总体数据中的位置索引
            // 获取当前位置的item数据，至于本地存放的数据itemsByPosition的角标和要添加的新数据是同时完成的
            val selected = itemsByPosition[currentPosition]?.isSelected ?: allChecked
            onItemRangeChanged(item, currentPosition, startIndex, endIndex, selected)
        }
        super.addData(newData)
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        bindContent(helper, item)
        // 处理正常的子item
        if (item is BaseReceiptContent) {
            helper.itemView.setOnClickListener {
                // 设置点击的item为选中、不选中
                item.isSelected = !item.isSelected
                // The list is taken after the toggle, so it includes the clicked row.
                val selectedList =
                    itemsByPosition.filter { (_, value) -> value.isSelected && value.itemType == 1 }
                if (item.isSelected) {
                    // 选中状态
                    addSelectedOrderSeqs(helper.adapterPosition)
                    // Reaching selectableCount switches to ALL. If no tracked set is active yet, a
                    // new one is started from the whole list.
                    if (selectedList.size == selectableCount) {
                        status = SelectRightStatus.ALL
                        listener?.onStatusChanged(status)
                        if (!allChecked || !selectionActive) {
                            allChecked = true
                            selectionActive = true
                            deleteSelectedOrderSeqs()
                        }
                    } else if (allChecked) {
                        status = SelectRightStatus.PART
                        listener?.onStatusChanged(status)
                    } else {
                        status = SelectRightStatus.CANCEL
                        listener?.onStatusChanged(status)
                    }
                } else {
                    // 取消选中
                    removeSelectedOrderSeqs(helper.adapterPosition)
                    // When nothing is picked any more, tracking stops and the status returns to
                    // CANCEL.
                    if (selectedList.isEmpty()) {
                        allChecked = false
                        selectionActive = false
                        status = SelectRightStatus.CANCEL
                        listener?.onStatusChanged(status)
                    } else if (allChecked) {
                        status = SelectRightStatus.PART
                        listener?.onStatusChanged(status)
                    } else {
                        status = SelectRightStatus.CANCEL
                        listener?.onStatusChanged(status)
                    }
                }
                // Updates the header check from the group that holds the last visible row.
                listener?.onAllCheckedChanged(isLastGroupSelected())
                notifyItemChanged(helper.adapterPosition)

                notifySelection()
            }
        }
    }

    /**
     * 通知选择变更：根据当前选中状态回调相应的监听方法
     */
    private fun notifySelection() {
        // 回调选中结果：全选状态且当前未在选择中时，调用全选回调；否则传递选中的订单详情
        if (status == SelectRightStatus.ALL && !selectionActive) {
            // After setSelectStatus2(ALL), selectionActive is false, so that path ends here. A
            // click that reaches ALL turns tracking on and sends a detail instead.
            listener?.onSelectAll()
        } else {
            listener?.onSelectionChanged(getSelectedDetail())
        }
    }


    /**
     * 判断最后可见项所在分组是否全部选中
     */
    fun isLastGroupSelected(): Boolean {
        if (data.isNullOrEmptyList()) {
            return false
        }
        // Needs an attached RecyclerView with a LinearLayoutManager. Every position of the group
        // needs an itemsByPosition entry for the non-null casts.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastIndex = layoutManager.findLastVisibleItemPosition()
        val lastVisibleItem = itemsByPosition[lastIndex] as BaseMultiItemEntity
        for (index in lastVisibleItem.firstIndex..lastVisibleItem.lastIndex) {
            val item = itemsByPosition[index] as BaseMultiItemEntity
            if (!item.isSelected) {
                return false
            }
        }
        return true
    }


    /**
     * 设置选中的状态
     */

    fun setSelectStatus2(selectStatus: SelectRightStatus) {
        // For PART, the stored status stays PART while listeners are told CANCEL.
        this.status = selectStatus
        when (selectStatus) {
            SelectRightStatus.ALL -> {
                allChecked = true
                selectionActive = false
                // Flags every mirrored entity. Because selectionActive is false, the
                // notifySelection call below ends in onSelectAll.
                selectAllItems()
                listener?.onAllCheckedChanged(true)
                listener?.onStatusChanged(SelectRightStatus.ALL)
            }

            SelectRightStatus.CANCEL, SelectRightStatus.PART -> {
                // PART状态：取消所有选择，与CANCEL行为相同
                listener?.onAllCheckedChanged(false)
                listener?.onStatusChanged(SelectRightStatus.CANCEL)
                // After the reset, notifySelection finds no active set and builds the detail from
                // the now-cleared flags.
                clearSelection()
            }

            else -> {}
        }
        notifySelection()
        notifyDataSetChanged()
    }

    fun cancelVisibleSelection() {
        // Only the order rows of the last visible group are unpicked. The tracked set is left
        // alone, because in PART the unpicked rows are subtracted when the detail is built.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastIndex = layoutManager.findLastVisibleItemPosition()
        val lastVisibleItem = itemsByPosition[lastIndex] as BaseMultiItemEntity
        for (index in lastVisibleItem.firstIndex..lastVisibleItem.lastIndex) {
            val itemEntity = itemsByPosition[index] as BaseMultiItemEntity
            if (itemEntity.itemType == 1) {
                itemEntity.isSelected = false
                itemsByPosition[index] = itemEntity
            }
        }
        listener?.onAllCheckedChanged(false)

        val selectedList =
            itemsByPosition.filter { (_, value) -> value.isSelected && value.itemType == 1 }
        val tempList = data.filter {
            it.itemType == 1
        }
        // Tracking is reset only when no row is picked and the number of order rows in data equals
        // selectableCount.
        if (selectedList.isEmpty() && tempList.size == selectableCount) {
            // 没有选中的item
            allChecked = false
            selectionActive = false
            status = SelectRightStatus.CANCEL
            listener?.onStatusChanged(status)
        } else if (allChecked) {
            status = SelectRightStatus.PART
            listener?.onStatusChanged(status)
        } else {
            status = SelectRightStatus.CANCEL
            listener?.onStatusChanged(status)
        }

        notifySelection()
        notifyDataSetChanged()
    }

    fun selectVisibleRange() {
        // Picks the order rows in the group of the last visible row, then reaches ALL by the same
        // rule as a click.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastIndex = layoutManager.findLastVisibleItemPosition()
        val lastVisibleItem = itemsByPosition[lastIndex] as BaseMultiItemEntity
        for (index in lastVisibleItem.firstIndex..lastVisibleItem.lastIndex) {
            val itemEntity = itemsByPosition[index] as BaseMultiItemEntity
            if (itemEntity.itemType == 1) {
                itemEntity.isSelected = true
            }
            itemsByPosition[index] = itemEntity
        }
        val selectedList =
            itemsByPosition.filter { (_, value) -> value.isSelected && value.itemType == 1 }
        if (selectedList.size == selectableCount) { // itemsByPosition里面的
            // 全选
            if (!allChecked || !selectionActive) {
                selectionActive = true
                allChecked = true
                deleteSelectedOrderSeqs()
            }
            status = SelectRightStatus.ALL
            listener?.onStatusChanged(status)
        } else if (allChecked) {
            status = SelectRightStatus.PART
            listener?.onStatusChanged(status)
        } else {
            status = SelectRightStatus.CANCEL
            listener?.onStatusChanged(status)
        }

        // Always reports the header as checked, whatever status results.
        listener?.onAllCheckedChanged(true)

        notifySelection()
        notifyDataSetChanged()
    }

    /**
     * Draws a row. convert calls it before attaching the selection click handler to order rows.
     */
    abstract fun bindContent(helper: BaseViewHolder, item: T)

    override fun setNewData(data: List<T>?) {
        itemsByPosition.clear()
        // The whole list forms one group, 0..lastIndex, and a null list fails here. The map was
        // just cleared, so the lookup below finds nothing and each order row starts unpicked.
        val size = data!!.lastIndex
        data.forEachIndexed { index, item ->
            val isSelected = itemsByPosition[index]?.isSelected ?: false
            onItemRangeChanged(
                item,
                index,
                0,
                size,
                if (item.itemType == 0) true else isSelected
            )
        }
        super.setNewData(data)
    }

    /**
     * 恢复父页面传递的选中状态
     */
    fun restoreSelection(orderSeqList: List<String>, totalAmount: String) {
        // Row flags and status are left as they are. The restored set is used only once the status
        // is ALL or PART.
        selectionActive = true
        this.selectedTotal=totalAmount
        this.selectedOrderSeqs.clear()
        this.selectedOrderSeqs.addAll(orderSeqList)
    }

    // 全选
    private fun selectAllItems() {
        // Headers are flagged too, which they already are.
        itemsByPosition.forEach { (_, item) ->
            item.isSelected = true
        }
    }

    fun setSelectableCount(count: Int) {
        selectableCount = count
    }
}
