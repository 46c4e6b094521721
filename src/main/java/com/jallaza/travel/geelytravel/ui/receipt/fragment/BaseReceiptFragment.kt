/*
 * Hosts a refreshable, paged list of receipt orders with batch selection, while subclasses load
 * the pages and react to results. initView registers this fragment as the listener of the refresh
 * layout, the adapter and svApprove. Selection state therefore passes through these overrides and
 * is pushed to the other side. Every selection change updates the trip summary and rebinds
 * btnSubmit to the latest selection. When titleInfoData emits, the fragment opens
 * OpenReceiptDetailActivity with the view model's check-receipt request.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import listener.ChildClickListener
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.databinding.FragmentBaseReceiptLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.receipt.OpenReceiptDetailActivity
import com.jallaza.travel.geelytravel.ui.receipt.adapter.BaseReceiptAdapter
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalSelectReceiptDetail
import com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel.BaseReceiptViewModel
import com.jallaza.travel.geelytravel.ui.receipt.params.CheckReceiptParam
import com.jallaza.travel.geelytravel.ui.receipt.widget.SelectRightStatus
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.jetbrains.anko.internals.AnkoInternals
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import listener.ReceiptSelectListener
import timber.log.Timber

/**
 * Subclasses supply resourceType and the adapter. This base class routes selection events between
 * the adapter and viewBinding.svApprove and builds the check-receipt request from the current selection.
 */
abstract class BaseReceiptFragment<VB : ViewBinding, VM : BaseReceiptViewModel>
    : BaseVBVMFragment<FragmentBaseReceiptLayoutBinding, VM>(), OnRefreshLoadMoreListener,
    ReceiptSelectListener, ChildClickListener {

    /**
     * Copied into CheckReceiptParam.resourceType when submit is clicked; the subclasses shown
     * return "C" and "H".
     */
    abstract val resourceType: String

    /**
     * Called on every event rather than cached, so it must return the same instance each time, the
     * one initView binds to rvApproveOrder.
     */
    abstract fun getAdapter(): BaseReceiptAdapter<*>

    // Pull-to-refresh: clears the current selection and the trip summary
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Submit is disabled and the summary reset to zero before the adapter drops its selection,
        // so a stale selection cannot be sent while the list reloads.
        viewBinding.btnSubmit.isEnabled = false
        updateSelectTripInfo()
        getAdapter().resetSelection()
        viewBinding.svApprove.setLeftSelectStatus(false)
        viewBinding.svApprove.setRightSelectStatus(SelectRightStatus.CANCEL)
    }

    /**
     * A true value selects the adapter's visible range and a false value cancels the visible
     * selection.
     */
    override fun onLeftStatusChanged(shouldSelectAll: Boolean) {
        if (shouldSelectAll) {
            getAdapter().selectVisibleRange()
        } else {
            getAdapter().cancelVisibleSelection()
        }
    }

    override fun onAllCheckedChanged(isSelectAll: Boolean) {
        // Only updates the svApprove display; the adapter's own selection is not touched here.
        viewBinding.svApprove.setLeftSelectStatus(isSelectAll)
    }

    override fun onStatusChanged(selectStatus: SelectRightStatus) {
        viewBinding.svApprove.setRightSelectStatus(selectStatus)
    }

    override fun onRightStatusChanged(selectStatus: SelectRightStatus) {
        getAdapter().setSelectStatus2(selectStatus)
    }

    override fun onSelectionChanged(entity: LocalSelectReceiptDetail) {
        // Submit is enabled only while at least one order sequence is selected.
        viewBinding.btnSubmit.isEnabled = entity.selectedOrderSeqList.isNotNullOrEmpty()
        updateSelectTripInfo(
            entity.selectedOrderSeqList.size,
            entity.totalAmount
        )
        // The click listener is replaced on every selection change, so a click always submits the
        // entity from the most recent callback.
        try {
            viewBinding.btnSubmit.setOnClickListener {
                val checkReceiptParam = CheckReceiptParam()
                checkReceiptParam.resourceType = resourceType
                checkReceiptParam.orderAmount = entity.totalAmount
                checkReceiptParam.businessOrderNos.addAll(entity.selectedOrderSeqList)
                checkReceiptParam.billingHistoryId = "".toString()
                mViewModel.onCheckReceiptParam(checkReceiptParam)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun initData() {
        super.initData()
        // autoRefresh fires onRefresh, where the subclasses request the first page.
        viewBinding.srlApproveRefresh.autoRefresh()
    }

    override fun showToast(showMsg: String?, hideMsg: String?) {
        super.showToast(showMsg, hideMsg)
        // Whenever a toast is shown through this fragment, both the refresh and load-more
        // indicators stop and no-more-data is set.
        viewBinding.srlApproveRefresh.finishRefresh()
        viewBinding.srlApproveRefresh.finishLoadMore()
        viewBinding.srlApproveRefresh.setNoMoreData(true)
    }

    override fun initView() {
        viewBinding.srlApproveRefresh.setOnRefreshLoadMoreListener(this)
        val adapter = getAdapter()
        // The adapter is bound to the RecyclerView before the empty view and listener are attached
        // to it.
        adapter.bindToRecyclerView(viewBinding.rvApproveOrder)
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null))
        adapter.setListener(this)
        viewBinding.svApprove.childClickListener = this
        // Shows the zero summary before any data arrives.
        updateSelectTripInfo()
    }

    /**
     * Builds an HTML string with two coloured font spans, rendered by Html.fromHtml; for example,
     * resultSize 3 and count "120.50" put 3 in the first span and 120.50 in the second, and the
     * defaults give 0 and "0.00".
     */
    private fun updateSelectTripInfo(resultSize: Int = 0, count: String = "0.00") {
        val idx =
            "共<font color='#FF000000'>" + resultSize + "</font>个行程，<font color='#E47D38'>共" + count + "元</font>"
        viewBinding.tvNoDataHint.setText(Html.fromHtml(idx))
    }

    override fun initViewModelData() {
        super.initViewModelData()
        mViewModel.titleInfoData.observe(this, {
            // mViewModel.checkReceiptParam is read when titleInfoData emits, not captured at click
            // time, and travels with the emitted value and a fixed type string as intent extras.
            val pairs = arrayOf<Pair<String, Any?>>(
                "ReceiptDetailInfo" to mViewModel.checkReceiptParam,
                "defaultReceiptTitleInfo" to it,
                "openReceiptDetailType" to "openReceiptType"
            )
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
                activity!!,
                OpenReceiptDetailActivity::class.java,
                pairs
            )
        })
    }

    fun setContentVisible(visible: Boolean) {
        if (visible) {
            viewBinding.llApproveContent.visibility = View.VISIBLE
        } else {
            viewBinding.llApproveContent.visibility = View.GONE
        }
    }

    override fun initListener() {
        viewBinding.rvApproveOrder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // After each scroll state change, the left select-all indicator is set from
                // whether the adapter reports its last group as selected.
                val lastGroupSelected = getAdapter().isLastGroupSelected()
                viewBinding.svApprove.setLeftSelectStatus(
                    lastGroupSelected
                )
            }
        })
    }

}
