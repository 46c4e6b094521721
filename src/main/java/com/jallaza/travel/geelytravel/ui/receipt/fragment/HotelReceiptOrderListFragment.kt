/*
 * Hotel-order variant of the receipt list, supplying resource type "H" and a
 * HotelReceiptOrderListAdapter that starts from an empty mutable list. Refresh resets pageIndex to
 * 1 and requests that page, and load more increments it first. moreOrders is handled as a
 * first-page result that ends the refresh and replaces the list. orders ends load more and appends
 * its rows. Both paths format the response with LocalHotelReceiptOrderListFormat before it reaches
 * the adapter. A select-all request returns through selectedResult, which restores the adapter's
 * selection and runs the base selection handler.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.databinding.FragmentBaseReceiptLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.receipt.adapter.BaseReceiptAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.HotelReceiptOrderListAdapter
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalHotelReceiptOrderListFormat
import com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel.HotelReceiptOrderListViewModel
import com.jallaza.travel.geelytravel.ui.receipt.params.SelectHotelReceiptAccountParam
import com.scwang.smart.refresh.layout.api.RefreshLayout

class HotelReceiptOrderListFragment :
    BaseReceiptFragment<FragmentBaseReceiptLayoutBinding, HotelReceiptOrderListViewModel>() {
    companion object Factory {
        fun create(): HotelReceiptOrderListFragment {
            val args = Bundle()
            val currentFragment = HotelReceiptOrderListFragment()
            currentFragment.arguments = args
            return currentFragment
        }
    }

    /**
     * Held as a field so that getAdapter returns one instance for every base-class call.
     */
    private val adapter: HotelReceiptOrderListAdapter = HotelReceiptOrderListAdapter(mutableListOf())

    override fun getViewModelClass(): Class<HotelReceiptOrderListViewModel> {
        return HotelReceiptOrderListViewModel::class.java
    }

    override val resourceType: String
        get() = "H"

    override fun getAdapter(): BaseReceiptAdapter<*> {
        return adapter
    }

    override fun initView() {
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null)
        adapter.setEmptyView(emptyView)
        // super.initView binds this adapter to rvApproveOrder, registers the refresh, adapter and
        // svApprove listeners and shows the zero summary.
        super.initView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Resetting the counter before the request makes every refresh fetch page 1, and
        // onLoadMore continues from there.
        pageIndex = 1
        mViewModel.getHotelOrderInvoiceList(pageIndex)
    }

    // Load more: requests the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is incremented before the request, so after a refresh the first load more
        // asks for page 2, passing false where refresh passes only the page.
        pageIndex++
        mViewModel.getHotelOrderInvoiceList(pageIndex,false)
    }

    override fun initViewModelData() {
        super.initViewModelData()
        mViewModel.moreOrders.observe(this, { orderData ->
            viewBinding.srlApproveRefresh.finishRefresh()
            // The response total reaches the adapter on both the first-page and appended paths.
            adapter.setSelectableCount(orderData.total)
            val formatHotelReceiptList = LocalHotelReceiptOrderListFormat.formatHotelReceiptList(orderData)
            // An empty or null formatted first page hides llApproveContent.
            setContentVisible(formatHotelReceiptList.isNotNullOrEmpty())
            adapter.setNewData(formatHotelReceiptList)
        })
        mViewModel.orders.observe(this, {
            viewBinding.srlApproveRefresh.finishLoadMore()
            adapter.setSelectableCount(it.total)
            val formatHotelReceiptList = LocalHotelReceiptOrderListFormat.formatHotelReceiptList(it)
            // A null or empty formatted page calls setNoMoreData(true) instead of appending.
            if (formatHotelReceiptList.isNullOrEmpty()) {
                viewBinding.srlApproveRefresh.setNoMoreData(true)
            } else {
                adapter.addItems(formatHotelReceiptList)
            }
        })
        mViewModel.selectedResult.observe(this) {
            // The view model's selection is restored into the adapter first; onSelectionChanged
            // then updates the submit button and summary and rebinds the submit click.
            adapter.restoreSelection(it.selectedOrderSeqList, it.totalAmount)
            onSelectionChanged(it)
        }
    }

    /**
     * Declared after its users, but it is read only inside onRefresh and onLoadMore; it starts at
     * 1.
     */
    private var pageIndex = 1
    /**
     * Select-all asks the view model for a selection result instead of marking rows locally; the
     * answer arrives through selectedResult.
     */
    override fun onSelectAll() {
        val param = SelectHotelReceiptAccountParam()
        param.selectedType = "2"
        mViewModel.getHotelSelectedResult(param)
    }

}
