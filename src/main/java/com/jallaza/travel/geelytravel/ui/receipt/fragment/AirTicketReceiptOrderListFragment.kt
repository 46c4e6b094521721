/*
 * Air-ticket version of the receipt order list, paging orders from
 * AirTicketReceiptOrderListViewModel into a shared adapter. A refresh resets the page to 1 and its
 * result arrives through postedOrderData, which replaces the adapter's data. Load-more asks for
 * the next page, and its result arrives through orderData, which appends to the list. Select-all
 * requests the selection with selectedType "2"; the reply restores the adapter's selection and is
 * passed on to onSelectionChanged.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment

import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.databinding.FragmentBaseReceiptLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasContent
import com.jallaza.travel.geelytravel.ui.receipt.adapter.AirTicketReceiptOrderListAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.BaseReceiptAdapter
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalAirTicketReceiptOrderListFormat
import com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel.AirTicketReceiptOrderListViewModel
import com.jallaza.travel.geelytravel.ui.receipt.params.QueryAirTicketReceiptOrderListParam
import com.jallaza.travel.geelytravel.ui.receipt.params.SelectAirTicketReceiptAccountParam
import com.scwang.smart.refresh.layout.api.RefreshLayout

class AirTicketReceiptOrderListFragment :
    BaseReceiptFragment<FragmentBaseReceiptLayoutBinding, AirTicketReceiptOrderListViewModel>() {

    private val adapter = AirTicketReceiptOrderListAdapter()
    /**
     * Only onRefresh resets this page counter, and onLoadMore pre-increments it, so the first
     * load-more asks for page 2.
     */
    private var pageIndex = 1

    override fun getViewModelClass() =
        AirTicketReceiptOrderListViewModel::class.java

    override fun getAdapter(): BaseReceiptAdapter<*> {
        return adapter
    }

    override val resourceType = "A"

    override fun showToast(type: String?, msg: String?) {
        super.showToast(type, msg)
        // For type "H548", the message text is written into the adapter's empty view.
        if (type != null && type == "H548") {
            adapter.emptyView.findViewById<TextView>(R.id.icon_iv).setText(msg.toString())
        }
    }



    override fun onSelectAll() {
        mViewModel.getAirTicketSelectReceiptAccount(SelectAirTicketReceiptAccountParam().also {
            it.selectedType = "2"
        })
    }

    override fun initViewModelData() {
        super.initViewModelData()
        mViewModel.postedOrderData.observe(this) {
            viewBinding.srlApproveRefresh.finishRefresh()
            // The selectable count comes from the response total, not from the number of rows
            // received.
            adapter.setSelectableCount(it.total)
            val list = LocalAirTicketReceiptOrderListFormat.formatAirTickList(it.list)
            // The list content is shown only when the formatted list has at least one row.
            setContentVisible(list.hasContent())
            adapter.setNewData(list)
        }
        // Load-more results are appended. A null or empty page appends nothing and takes the
        // setNoMoreData(true) branch.
        mViewModel.orderData.observe(this) {
            adapter.setSelectableCount(it.total)
            viewBinding.srlApproveRefresh.finishLoadMore()
            if (it.list.isNullOrEmpty()) {
                viewBinding.srlApproveRefresh.setNoMoreData(true)
            } else {
                adapter.addItems(LocalAirTicketReceiptOrderListFormat.formatAirTickList(it.list))
            }
        }
        mViewModel.selectDetailData.observe(this) {
            // The server's selected order numbers and total amount replace the local selection
            // before the base class is told.
            adapter.restoreSelection(it.selectedOrderSeqList, it.totalAmount)
            onSelectionChanged(it)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        pageIndex = 1
        // Calls setNoMoreData(false) before reloading, the counterpart of the setNoMoreData(true) call made on an empty
        // load-more page.
        viewBinding.srlApproveRefresh.setNoMoreData(false)
        mViewModel.getAirTicketReceiptOrderList(
            true,
            QueryAirTicketReceiptOrderListParam())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getAirTicketReceiptOrderList(
            false,
            QueryAirTicketReceiptOrderListParam().also { it.pageIndex = ++pageIndex })
    }
}
