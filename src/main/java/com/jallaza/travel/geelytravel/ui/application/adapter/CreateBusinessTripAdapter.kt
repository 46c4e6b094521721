/*
 * Binds each editable trip row of a business trip form, where each BusinessTrip's type chooses
 * which one of three field groups is shown and filled. The adapter only shows values and reports
 * taps: every city, date, type, delete and add-destination tap goes to the listener with the row's
 * position, and the listener is expected to update the data. tryAddTrip uses findFirstIncomplete
 * so that no new row is added while any row lacks a field required for its type. The listener's
 * add-button state is switched off once four or more rows exist.
 */
package com.jallaza.travel.geelytravel.ui.application.adapter

import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemAddBusinessTripBinding
import com.jallaza.travel.geelytravel.utils.DateUtils
import model.BusinessTrip
import model.Destination

class CreateBusinessTripAdapter : BaseVBQuickAdapter<ItemAddBusinessTripBinding, BusinessTrip>() {

    /**
     * Receives every user action. While it is null, taps do nothing, because each call is a safe
     * call.
     */
    private var listener: CreateBusinessTripListener? = null

    override fun bindItem(
        viewBinding: ItemAddBusinessTripBinding,
        viewHolder: BaseVBViewHolder<ItemAddBusinessTripBinding>,
        item: BusinessTrip
    ) {
        // Only the first row hides its delete icon, so row 0 cannot be deleted from this row.
        viewHolder.setGone(R.id.imageViewSecond, viewHolder.adapterPosition != 0)
        // The label number is the position plus one, so position 2 shows 3.
        viewHolder.setText(R.id.textView_0ad5, "行程${viewHolder.adapterPosition + 1}")
        viewBinding.historyOrderItem.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after earlier rows are removed.
            listener?.onTypeClick(viewHolder.adapterPosition)
        }
        viewBinding.imageViewSecond.setOnClickListener {
            // The listener removes the row. The enable check below reads data.size only after that
            // call returns.
            listener?.onDeleteTrip(viewHolder.adapterPosition)
            // Adding more trips is only allowed while fewer than 4 exist
            if (data.size >= 4) {
                listener?.setAddEnabled(false)
            } else {
                listener?.setAddEnabled(true)
            }
        }

        viewBinding.historyOrderItem.setItemValue(toTypeName(item.type))

        // Must run on every bind, because a recycled row may have shown another type's group
        // before.
        updateTypeVisibility(item.type, viewBinding)

        when (item.type) {
            SelectType.AirTicket, SelectType.Train -> {
                viewBinding.orderItemNinth.setContextValue(item.departCity)
                viewBinding.orderItemEighth.setContextValue(item.arrivalCity)
                // A date of 0 means no date has been chosen yet, so the field stays blank.
                // findFirstIncomplete treats 0 as missing in the same way.
                viewBinding.orderItemTenth.setContextValue(if (item.departDate != 0L) DateUtils.formatDate(item.departDate, "yyyy年MM月dd日") else "")

                viewBinding.orderItemNinth.setOnClickListener {
                    listener?.onDepartCityClick(item.type, viewHolder.adapterPosition)
                }
                viewBinding.orderItemEighth.setOnClickListener {
                    listener?.onArrivalCityClick(item.type, viewHolder.adapterPosition)
                }
                viewBinding.orderItemTenth.setOnClickListener {
                    listener?.onStartDateClick(item.type, viewHolder.adapterPosition)
                }
            }

            // Hotel rows reuse the depart-city and start/end-date callbacks, so the listener must
            // tell them apart by the type argument.
            SelectType.Hotel -> {
                viewBinding.orderItemSeventh.setContextValue(item.hotelCity)
                viewBinding.orderItemFifth.setContextValue(if (item.checkIn == 0L) "" else DateUtils.formatDate(item.checkIn, "yyyy年MM月dd日"))
                viewBinding.orderItemSixth.setContextValue(if (item.checkOut != 0L) DateUtils.formatDate(item.checkOut, "yyyy年MM月dd日") else "")

                viewBinding.orderItemSeventh.setOnClickListener {
                    listener?.onDepartCityClick(item.type, viewHolder.adapterPosition)
                }
                viewBinding.orderItemFifth.setOnClickListener {
                    listener?.onStartDateClick(item.type, viewHolder.adapterPosition)
                }
                viewBinding.orderItemSixth.setOnClickListener {
                    listener?.onEndDateClick(item.type, viewHolder.adapterPosition)
                }
            }

            SelectType.CAR -> {
                // The copy gives the inner adapter its own list apart from item.destinations. The
                // click handler removes the same index from both lists so they stay in step.
                val indexedDestinations: MutableList<Destination> = mutableListOf()
                indexedDestinations.addAll(item.destinations)
                // A new inner adapter is built on every bind, so it always starts from the current
                // item.destinations.
                val adapter = CarDestinationAdapter(indexedDestinations)
                viewBinding.recyclerView.adapter = adapter
                adapter.registerItemClickListener { _, p ->
                    adapter.remove(p)
                    item.destinations.removeAt(p)
                }

                viewBinding.orderItemFourth.setContextValue(item.carDepartCity)
                viewBinding.imageViewFirst.setOnClickListener {
                    // Sizes up to 4 still pass to onAddDestination. A row can therefore reach at
                    // most 5 destinations.
                    if (item.destinations.size > 4) {
                        listener?.showToast("最多添加5个目的城市")
                    } else {
                        listener?.onAddDestination(item.type, viewHolder.adapterPosition)
                    }
                }
                viewBinding.orderItemFourth.setOnClickListener {
                    listener?.onDepartCityClick(item.type, viewHolder.adapterPosition)
                }
                viewBinding.orderItemFirst.setContextValue(item.carArrivalCity)
                viewBinding.orderItemFirst.setOnClickListener {
                    listener?.onArrivalCityClick(item.type, viewHolder.adapterPosition)
                }
                viewBinding.orderItemSecond.setContextValue(if (item.carCheckIn == 0L) "" else DateUtils.formatDate(item.carCheckIn, "yyyy年MM月dd日"))
                viewBinding.orderItemSecond.setOnClickListener {
                    listener?.onStartDateClick(item.type, viewHolder.adapterPosition)
                }
                viewBinding.orderItemThird.setContextValue(if (item.carCheckOut != 0L) DateUtils.formatDate(item.carCheckOut, "yyyy年MM月dd日") else "")
                viewBinding.orderItemThird.setOnClickListener {
                    listener?.onEndDateClick(item.type, viewHolder.adapterPosition)
                }

            }
        }
    }

    /**
     * This when has no else branch, so adding a SelectType value will not compile until it is
     * mapped here.
     */
    private fun toTypeName(type: SelectType): String = when (type) {
        SelectType.AirTicket -> "机票"
        SelectType.Hotel -> "酒店"
        SelectType.Train -> "火车"
        SelectType.CAR -> "用车"
    }

    private fun updateTypeVisibility(type: SelectType, binding: ItemAddBusinessTripBinding) {
        // All three groups are hidden first so that only the one for the current type is left
        // visible.
        binding.containerLayout.visibility = View.GONE
        binding.secondGroupLayout.visibility = View.GONE
        binding.groupLayout.visibility = View.GONE

        when (type) {
            SelectType.AirTicket, SelectType.Train -> {
                binding.containerLayout.visibility = View.VISIBLE
            }
            SelectType.Hotel -> {
                binding.secondGroupLayout.visibility = View.VISIBLE
            }
            SelectType.CAR -> {
                binding.groupLayout.visibility = View.VISIBLE
            }
        }
    }

    fun removeItem(index: Int) {
        data.removeAt(index)
        // Rebinds every row so the numbered labels and the delete icon hidden on the first row
        // match the new positions.
        notifyDataSetChanged()
    }

    fun tryAddTrip() {
        // With rows [complete, incomplete], the result is 1. A toast is then shown and nothing is
        // added.
        val index = findFirstIncomplete()
        if (index == -1) {
            addData(BusinessTrip())
            // Adding the fourth row turns the add button off.
            if (data.size >= 4) {
                listener?.setAddEnabled(false)
            }
        } else {
            listener?.showToast("请填写完整信息")
        }
    }

    // Returns the index of the first trip with a missing required field, or -1 if all are complete
    fun findFirstIncomplete(): Int {
        for (index in 0 until data.size) {
            val item = data[index]
            when (item.type) {
                SelectType.AirTicket, SelectType.Train -> {
                    if (item.departCity == "") return index
                    if (item.arrivalCity == "") return index
                    if (item.departDate == 0L) return index
                }
                SelectType.Hotel -> {
                    if (item.hotelCity == "") return index
                    if (item.checkIn == 0L) return index
                    if (item.checkOut == 0L) return index
                }
                SelectType.CAR -> {
                    if (item.carDepartCity == "") return index
                    if (item.carArrivalCity == "") return index
                    if (item.carCheckIn == 0L) return index
                    if (item.carCheckOut == 0L) return index
                }
            }
        }
        return -1
    }

    fun setListener(listener: CreateBusinessTripListener?) {
        this.listener = listener
    }

    /**
     * The host that owns the pickers and the trip list implements this. Positions are adapter
     * positions at tap time.
     */
    interface CreateBusinessTripListener {
        fun onAddDestination(type: SelectType, position: Int)
        fun onTypeClick(position: Int)
        fun onDeleteTrip(position: Int)
        fun showToast(msg: String)
        fun onStartDateClick(type: SelectType, position: Int)
        fun onEndDateClick(type: SelectType, position: Int)
        fun onArrivalCityClick(type: SelectType, position: Int)
        fun onDepartCityClick(type: SelectType, position: Int)
        /**
         * The adapter calls this with false once four or more rows exist, and with true after a
         * delete tap if fewer remain.
         */
        fun setAddEnabled(b: Boolean)
    }
}
