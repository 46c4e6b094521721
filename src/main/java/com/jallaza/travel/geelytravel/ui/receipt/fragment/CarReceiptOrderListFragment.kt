package com.jallaza.travel.geelytravel.ui.receipt.fragment

import android.os.Bundle
import com.jallaza.travel.geelytravel.databinding.FragmentBaseReceiptLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.receipt.adapter.BaseReceiptAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.CarReceiptOrderListAdapter
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalCarReceiptOrderListFormat
import com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel.CarReceiptOrderListViewModel
import com.jallaza.travel.geelytravel.ui.receipt.params.CarSelectResultParam
import n6.f_2

class CarReceiptOrderListFragment : BaseReceiptFragment<FragmentBaseReceiptLayoutBinding, CarReceiptOrderListViewModel>() {
    companion object Factory {
        fun create(): CarReceiptOrderListFragment {
            val args = Bundle()
            val currentFragment = CarReceiptOrderListFragment()
            currentFragment.arguments = args
            return currentFragment
        }
    }

    /**
     * Starts at 1. It is reset to 1 on refresh and incremented before each load-more request.
     */
    private var pageIndex = 1
    private val adapter = CarReceiptOrderListAdapter()

    override fun getViewModelClass(): Class<CarReceiptOrderListViewModel> {
        return CarReceiptOrderListViewModel::class.java
    }

    override val resourceType: String
        get() = "C"

    override fun getAdapter(): BaseReceiptAdapter<*> {
        return adapter
    }

    /**
     * The selection is cleared in super.I before page 1 is requested, so no selected order refers
     * to rows about to be replaced.
     */
    override fun I(refreshLayout: f_2) {
        super.I(refreshLayout)
        pageIndex = 1
        viewModel.getUnInvoicedOrderList(true)
    }

    // Load more: requests the next page
    override fun z0(refreshLayout: f_2) {
        pageIndex++
        viewModel.getUnInvoicedOrderList(false, pageIndex = pageIndex)
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.postedOrderData.observe(this, {
            // The selectable count comes from the reported total on every response, not from the
            // rows loaded so far.
            adapter.setSelectableCount(it.total)
            viewBinding.f.s()
            // postedOrderData replaces the whole list and toggles content visibility. orderData
            // below appends instead.
            val localPostedOrders = LocalCarReceiptOrderListFormat.formatCarTickList(it.list)
            setContentVisible(localPostedOrders.isNotNullOrEmpty())
            adapter.setNewData(localPostedOrders)
        })
        viewModel.orderData.observe(this, {
            adapter.setSelectableCount(it.total)
            viewBinding.f.n()
            // An empty page calls G(true) and leaves the loaded rows untouched.
            if (it.list.isEmpty()) {
                viewBinding.f.G(true)
            } else {
                adapter.appendOrders(LocalCarReceiptOrderListFormat.formatCarTickList(it.list))
            }
        })
        viewModel.selectDetailData.observe(this, {
            // The adapter is synced before onReceiptDetailSelected, so the rows, summary text and
            // confirm button show the same selection.
            adapter.syncSelectedOrders(it.selectedOrderSeqList, it.totalAmount)
            onReceiptDetailSelected(it)
        })
    }

    override fun onConfirmSelection() {
        val carSelectResultParam = CarSelectResultParam()
        carSelectResultParam.selectedType = "2"
        viewModel.getCarSelectedResult(carSelectResultParam)
    }

}
