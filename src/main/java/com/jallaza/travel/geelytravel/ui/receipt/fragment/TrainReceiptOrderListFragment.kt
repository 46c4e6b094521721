/*
 * Shows the train-ticket order list on top of BaseReceiptFragment, with paging and selection. A
 * pull-to-refresh resets the page to 1 and asks the view model for the first page, and the
 * moreOrders observer then replaces the adapter's data. Load-more asks for the next page, and the
 * orders observer appends it or marks the list as having no more data. Select-all asks the view
 * model for a selection result of type "2", and its observer restores the selection in the adapter
 * and passes it on to onSelectionChanged.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment

import android.os.Bundle
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.databinding.FragmentBaseReceiptLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.receipt.adapter.BaseReceiptAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.TrainReceiptOrderListAdapter
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalTrainReceiptOrderListFormat
import com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel.TrainReceiptOrderListViewModel
import com.jallaza.travel.geelytravel.ui.receipt.params.TrainSelectResultParam
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 火车票订单列表
 */
class TrainReceiptOrderListFragment : BaseReceiptFragment<FragmentBaseReceiptLayoutBinding, TrainReceiptOrderListViewModel>() {
    override fun getViewModelClass(): Class<TrainReceiptOrderListViewModel> = TrainReceiptOrderListViewModel::class.java
    override val resourceType = "S"
    private val adapter = TrainReceiptOrderListAdapter()
    override fun getAdapter(): BaseReceiptAdapter<*> = adapter
    /**
     * The current page is 1-based: it is reset to 1 on refresh and raised before each load-more,
     * so after a refresh and two load-mores it is 3.
     */
    private var pageIndex = 1

    companion object {
        fun create(): TrainReceiptOrderListFragment {
            return TrainReceiptOrderListFragment().apply {
                // An empty Bundle is attached so that arguments is non-null even though nothing is
                // passed in.
                arguments = Bundle()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        pageIndex = 1
        mViewModel.getUnTrainInvoicedOrderList()
    }

    override fun onSelectAll() {
        mViewModel.getTrainSelectedResult(TrainSelectResultParam().apply { selectedType = "2" })
    }

    override fun showToast(code: String?, message: String?) {
        super.showToast(code, message)
        // For code H548, the empty view's tv_error shows the message text in addition to whatever
        // the base class does.
        if (code == "H548") {
            adapter.emptyView.findViewById<TextView>(R.id.tv_error).text = message.toString()
        }
    }
    override fun initViewModelData() {
        super.initViewModelData()
        mViewModel.moreOrders.observe(this) {
            // A refresh result ends the refresh animation and replaces the whole list, hiding the
            // content when the formatted list is null or empty.
            viewBinding.srlApproveRefresh.finishRefresh()
            // Both page observers overwrite the selectable count with the server's total, not with
            // the number of rows loaded so far.
            adapter.setSelectableCount(it.total)
            val orderList = LocalTrainReceiptOrderListFormat.formatTrainTickList(it.list)
            setContentVisible(isNotNullOrEmpty(orderList))
            adapter.setNewData(orderList)
        }
        mViewModel.orders.observe(this) {
            viewBinding.srlApproveRefresh.finishLoadMore()
            adapter.setSelectableCount(it.total)
            // An empty or null page is not appended; setNoMoreData(true) is called on the refresh layout
            // instead.
            if (it.list.isNullOrEmpty()) {
                viewBinding.srlApproveRefresh.setNoMoreData(true)
            } else {
                adapter.addItems(LocalTrainReceiptOrderListFormat.formatTrainTickList(it.list))
            }
        }
        // The server's selection result is the source of truth: the selected order sequences and
        // the total amount are pushed into the adapter before the base class reacts.
        mViewModel.selectedResult.observe(this) {
            adapter.restoreSelection(it.selectedOrderSeqList, it.totalAmount)
            onSelectionChanged(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex += 1
        // The false argument separates a load-more request from the refresh call, which uses the
        // view model's defaults.
        mViewModel.getUnTrainInvoicedOrderList(pageIndex, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
