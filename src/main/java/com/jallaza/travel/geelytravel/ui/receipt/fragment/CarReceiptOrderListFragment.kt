/*
 * Car-order variant of the receipt list, supplying resource type "C", a CarReceiptOrderListAdapter
 * and page tracking. Refresh resets pageIndex to 1 and requests the first page, and load more
 * increments it and requests the next one. postedOrderData is handled as a first-page result that
 * ends the refresh and replaces the list. orderData ends load more and appends its rows. A
 * select-all request comes back through selectDetailData, which restores the adapter's selection
 * and runs the base selection handler.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment

import android.os.Bundle
import com.jallaza.travel.geelytravel.databinding.FragmentBaseReceiptLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.receipt.adapter.BaseReceiptAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.CarReceiptOrderListAdapter
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalCarReceiptOrderListFormat
import com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel.CarReceiptOrderListViewModel
import com.jallaza.travel.geelytravel.ui.receipt.params.CarSelectResultParam
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CarReceiptOrderListFragment : BaseReceiptFragment<FragmentBaseReceiptLayoutBinding, CarReceiptOrderListViewModel>() {
    companion object Factory {
        /**
         * Returns a new fragment with an empty arguments Bundle.
         */
        fun create(): CarReceiptOrderListFragment {
            val args = Bundle()
            val currentFragment = CarReceiptOrderListFragment()
            currentFragment.arguments = args
            return currentFragment
        }
    }

    /**
     * A 1-based page counter that onRefresh resets and onLoadMore increments; a refresh followed
     * by two load-mores requests pages 1, 2 and 3.
     */
    private var pageIndex = 1
    /**
     * Created once with the fragment, so getAdapter hands the base class the same instance on
     * every call.
     */
    private val adapter = CarReceiptOrderListAdapter()

    override fun getViewModelClass(): Class<CarReceiptOrderListViewModel> {
        return CarReceiptOrderListViewModel::class.java
    }

    override val resourceType: String
        get() = "C"

    override fun getAdapter(): BaseReceiptAdapter<*> {
        return adapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        pageIndex = 1
        // The first page is requested with true and no page number, while onLoadMore passes false
        // and the counter.
        mViewModel.getUnInvoicedOrderList(true)
    }

    // Load more: requests the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        mViewModel.getUnInvoicedOrderList(false, page = pageIndex)
    }

    override fun initViewModelData() {
        super.initViewModelData()
        mViewModel.postedOrderData.observe(this, {
            // The response total reaches the adapter on both the first-page and appended paths, so
            // it follows the latest response.
            adapter.setSelectableCount(it.total)
            viewBinding.srlApproveRefresh.finishRefresh()
            val localPostedOrders = LocalCarReceiptOrderListFormat.formatCarTickList(it.list)
            // An empty first page hides llApproveContent.
            setContentVisible(localPostedOrders.isNotNullOrEmpty())
            adapter.setNewData(localPostedOrders)
        })
        mViewModel.orderData.observe(this, {
            adapter.setSelectableCount(it.total)
            viewBinding.srlApproveRefresh.finishLoadMore()
            // An empty page calls setNoMoreData(true) and leaves the loaded rows untouched.
            if (it.list.isEmpty()) {
                viewBinding.srlApproveRefresh.setNoMoreData(true)
            } else {
                adapter.addItems(LocalCarReceiptOrderListFormat.formatCarTickList(it.list))
            }
        })
        mViewModel.selectDetailData.observe(this, {
            // The view model's selection is restored into the adapter first; onSelectionChanged
            // then updates the submit button and summary and rebinds the submit click.
            adapter.restoreSelection(it.selectedOrderSeqList, it.totalAmount)
            onSelectionChanged(it)
        })
    }

    /**
     * Select-all asks the view model for a selection result instead of marking rows locally; the
     * answer arrives through selectDetailData.
     */
    override fun onSelectAll() {
        val carSelectResultParam = CarSelectResultParam()
        carSelectResultParam.selectedType = "2"
        mViewModel.getCarSelectedResult(carSelectResultParam)
    }

}
