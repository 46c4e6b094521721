/*
 * Shows a paged list of invoice titles whose loading is left to the caller. The refresh and
 * load-more gestures call loadTitles with a page number, and the caller answers with setTitleList
 * for page 1 or appendTitleList for later pages. The marked title in selected is shared by the row
 * click handler, the attach listener that restyles recycled rows, the confirm button and
 * setTitleList, which clears it.
 */
package com.jallaza.travel.geelytravel.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.databinding.PopupSelectCompanyLayoutBinding
import com.jallaza.travel.geelytravel.ui.receipt.adapter.ReceiptTitleAdapter
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptTitleDetail

/**
 * Bottom sheet listing the user's saved invoice titles. Pull down reloads page 1
 * ([loadTitles] with true), pulling up asks for the next page (false). Tapping a title marks it,
 * confirm hands the marked title to [onTitleSelected] and closes the sheet.
 */
class SelectCompanyPopupWindow(
    context: Context,
    private val loadTitles: (Boolean, Int) -> Unit,
    private val onTitleSelected: (ReceiptTitleDetail) -> Unit
) : PopupWindow() {

    private val binding = PopupSelectCompanyLayoutBinding.inflate(LayoutInflater.from(context))
    private val adapter = ReceiptTitleAdapter()
    /**
     * Starts at 1; a refresh resets it to 1 and each load-more adds one before the request is
     * made.
     */
    private var pageIndex = 1
    private var selected: ReceiptTitleDetail? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Rows are recycled, so each row entering the window works out its selected state again by
        // identity against the marked title.
        binding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Adapter positions count header rows, so the header count is subtracted;
                // getOrNull yields null for a header or an out-of-range position, leaving the row
                // unselected.
                val position = binding.recyclerView.getChildAdapterPosition(view) - adapter.headerLayoutCount
                view.isSelected = selected != null && adapter.data.getOrNull(position) === selected
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        adapter.setOnItemClickListener { _, view, position ->
            selected = adapter.data[position]
            // Every visible row is cleared first, so only the tapped one shows as selected; rows
            // off screen are set by the attach listener when they return.
            for (i in 0 until binding.recyclerView.childCount) {
                binding.recyclerView.getChildAt(i).isSelected = false
            }
            view.isSelected = true
            binding.confirmButton.isEnabled = true
        }
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadTitles(true, pageIndex)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadTitles(false, pageIndex)
        }
        binding.closeImage.setOnClickListener { dismiss() }
        // Confirm stays disabled until a row is tapped, so onTitleSelected only runs with a marked
        // title.
        binding.confirmButton.isEnabled = false
        binding.confirmButton.setOnClickListener {
            selected?.let(onTitleSelected)
            dismiss()
        }
    }

    /** A first page: replaces the rows and clears the mark. */
    fun setTitleList(list: List<ReceiptTitleDetail>?) {
        binding.refreshLayout.finishRefresh()
        // A null or empty first page turns off load-more.
        binding.refreshLayout.setNoMoreData(list.isNullOrEmpty())
        selected = null
        for (i in 0 until binding.recyclerView.childCount) {
            binding.recyclerView.getChildAt(i).isSelected = false
        }
        binding.confirmButton.isEnabled = false
        adapter.setNewData(list?.toMutableList() ?: mutableListOf())
    }

    /** A further page: appends its rows. */
    fun appendTitleList(list: List<ReceiptTitleDetail>?) {
        binding.refreshLayout.finishLoadMore()
        // An empty or null further page marks the end and adds no rows.
        if (list.isNullOrEmpty()) {
            binding.refreshLayout.setNoMoreData(true)
        } else {
            adapter.addData(list)
        }
    }
}
