/*
 * Lists the user's invoice titles with pull-to-refresh and paging, and opens
 * AddReceiptTitleActivity to add or edit a title. Each onResume calls onRefresh, which resets
 * pageNo to 1. The result on titleUpdates replaces the adapter data and sets the button label,
 * while load-more increments pageNo and the results on titles are appended. The button opens the
 * editor in add mode and a tapped item opens it in update mode. Returning from the editor reloads
 * the list through onResume.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import android.view.LayoutInflater
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ReceiptTitleListViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.databinding.ActivityReceiptTitleListBinding
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isListEmpty
import com.jallaza.travel.geelytravel.ui.receipt.adapter.ReceiptTitleAdapter
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptTitleDetail
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ReceiptTitleListActivity: BaseVBVMActivity<ActivityReceiptTitleListBinding, ReceiptTitleListViewModel>(), OnRefreshLoadMoreListener{
    private val adapter = ReceiptTitleAdapter()
    private var pageNo:Int = 1

    override fun getViewModelClass(): Class<ReceiptTitleListViewModel> {
        return ReceiptTitleListViewModel::class .java
    }

    override fun initObservers() {
        super.initObservers()
        getViewModel().run {
            // Replaces the list. An empty result turns load-more off and gives the button the
            // add-title label; otherwise load-more is turned back on and the set-now label is
            // shown.
            titleUpdates.observe(this@ReceiptTitleListActivity){
                viewBinding.refreshLayout.finishRefresh()
                adapter .setNewData(it.list)
                if (isListEmpty(it.list)){
                    viewBinding.refreshLayout.setNoMoreData(true)
                    viewBinding.button .text = "添加发票抬头"
                } else {
                    viewBinding.refreshLayout.setNoMoreData(false)
                    viewBinding.button .text = "立即设置"
                }
            }
            // Appends a page; an empty page ends load-more and leaves the existing data unchanged.
            titles.observe(this@ReceiptTitleListActivity){
                viewBinding.refreshLayout.finishLoadMore()
                if (isListEmpty(it.list)){
                    viewBinding.refreshLayout.setNoMoreData(true)
                } else{
                    adapter.addData(it.list)
                }
            }
        }
    }

    override fun initViews() {
    }

    override fun initData() {
        viewBinding.button .setOnClickListener {
            AddReceiptTitleActivity .start(this, null, "addReceiptTitle")
        }

        // The item at the tapped position is cast to ReceiptTitleDetail and handed over for
        // editing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data:ReceiptTitleDetail = adapter.data[position] as ReceiptTitleDetail
            AddReceiptTitleActivity .start(this, data, "updateReceiptTitle")
        }
    }

    override fun initListeners() {
        super.initListeners()
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        adapter .setEmptyView(LayoutInflater .from(this).inflate(R.layout.empty_view_mine_receipt_title, null))
        viewBinding.recyclerView .adapter = adapter
    }

    /**
     * Reloading here covers both the first display and the return from AddReceiptTitleActivity, so
     * new or edited titles show up.
     */
    override fun onResume() {
        super.onResume()
        onRefresh(viewBinding.refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        getViewModel().loadInvoiceTitles(page = pageNo)
    }

    /**
     * After a refresh, the first load-more asks for page 2; each call passes false together with
     * the page number.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        getViewModel().loadInvoiceTitles(false, pageNo)
    }
}
