/*
 * Lists the remark fields for a passenger, each bound into a RemarkContainerView that holds the
 * entered value, and collectRemarks reads the current values back from those views. Tapping a row
 * whose remark source is "SCENE" passes its title and options to the listener from
 * setOnSelectRemarkListener, which must be set before such a tap.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.AirTicketPassengerRemark
import com.jallaza.travel.geelytravel.databinding.ItemRemarkLayoutBinding
import com.jallaza.travel.geelytravel.widget.AirTicketCreatePassengerInfoContainerLayout.SelectedRemark
import com.jallaza.travel.geelytravel.widget.RemarkContainerView

/**
 * 备注适配器
 */
class AirTicketCreatePassengerRemarkAdapter :
    BaseVBQuickAdapter<ItemRemarkLayoutBinding, AirTicketPassengerRemark>() {

    /**
     * The set is cleared on setNewData. collectRemarks returns one entry per view bound since
     * then, in first-bind order.
     */
    private val remarkViews = mutableSetOf<RemarkContainerView>()
    private lateinit var onSelectRemark: (String, MutableList<String>) -> Unit //备注点击事件


    override fun convert(
        viewBinding: ItemRemarkLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemRemarkLayoutBinding>,
        item: AirTicketPassengerRemark
    ) {
        viewBinding.remarkContainer.setData(item)
        remarkViews.add(viewBinding.remarkContainer)
        viewBinding.remarkContainer.setOnClickListener {
            // Taps on rows from other sources do nothing; the options are handed over as a new
            // mutable list.
            if (item.remarkSource == "SCENE") {
                onSelectRemark.invoke(item.remarkTitle, item.remarkOptions.toMutableList())
            }
        }
    }

    fun collectRemarks(): MutableList<SelectedRemark> {
        val remark = mutableListOf<SelectedRemark>()
        remarkViews.forEach { view -> remark.add(view.getRemark()) }
        return remark
    }

    fun setOnSelectRemarkListener(onSelectRemark: (String, MutableList<String>) -> Unit) {
        this.onSelectRemark = onSelectRemark
    }

    /**
     * Clearing before super keeps views bound to the old list out of later collectRemarks results.
     */
    override fun setNewData(list: MutableList<AirTicketPassengerRemark>?) {
        remarkViews.clear()
        super.setNewData(list)
    }
}
