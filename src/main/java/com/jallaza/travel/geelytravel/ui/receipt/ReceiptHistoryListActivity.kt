/*
 * Shows the user's receipt history in a paged, pull-to-refresh list and sends item actions to the
 * detail, resend and exchange screens. A refresh calls the view model's loadReceiptHistory with no
 * arguments, and load-more increments pageNo and passes it along. The observers treat
 * historyPosted as a replacement for the whole list and historyLive as one more page to append.
 * Both paths format the raw entries through LocalReceiptOrderListFormat before the adapter gets
 * them. Any message on messageLive is toasted and then causes a full reload, and so does an OK
 * result from the detail screen.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ReceiptHistoryViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.databinding.ActivityReceiptHistoryBinding
import com.jallaza.travel.geelytravel.ui.receipt.adapter.ReceiptHistoryAdapter
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalReceiptHistoryDetail
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalReceiptOrderListFormat
import com.jallaza.travel.geelytravel.ui.receipt.params.CheckReceiptParam
import com.jallaza.travel.geelytravel.ui.receipt.params.ReSendReceiptParam
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

class ReceiptHistoryListActivity: BaseVBVMActivity<ActivityReceiptHistoryBinding, ReceiptHistoryViewModel>(),OnRefreshLoadMoreListener{
    /**
     * Created in init with an empty list, so the same instance can be bound to the RecyclerView in
     * initListeners and filled by the observers.
     */
    private val adapter: ReceiptHistoryAdapter
    /**
     * Page last requested through onLoadMore; starts at 1.
     */
    private var pageNo = 1

    init {
        adapter = ReceiptHistoryAdapter(ArrayList())
    }

    override fun initObservers() {
        super.initObservers()
        getViewModel().run {
            // Replaces the whole list, so pageNo goes back to 1 and the next load-more asks for
            // page 2. An empty result turns load-more off, and a non-empty one turns it back on
            // after an earlier end of data.
            historyPosted.observe(this@ReceiptHistoryListActivity){
                pageNo = 1
                viewBinding.refreshLayout.finishRefresh()
                if (it.list.isNullOrEmpty()) viewBinding.refreshLayout.setNoMoreData(true)
                else {
                    viewBinding.refreshLayout.setNoMoreData(false)
                }
                adapter .setNewData(LocalReceiptOrderListFormat.formatReceiptHistoryData(it.list))
            }
            // Appends a page. If the page is empty, nothing is added and load-more is turned off,
            // while pageNo keeps the value that was just requested.
            historyLive.observe(this@ReceiptHistoryListActivity){
                viewBinding.refreshLayout.finishLoadMore()
                if (it.list.isNullOrEmpty()) viewBinding.refreshLayout.setNoMoreData(true)
                else {
                    viewBinding.refreshLayout.setNoMoreData(false)
                    adapter.addData(LocalReceiptOrderListFormat.formatReceiptHistoryData(it.list))
                }
            }
            // Every message is shown and then followed by a full reload, so the list picks up the
            // effect of the action that produced the message, such as reReceipt.
            messageLive.observe(this@ReceiptHistoryListActivity){
                val toast = Toast.makeText(this@ReceiptHistoryListActivity,it, Toast.LENGTH_SHORT)
                toast.show()
                getViewModel().loadReceiptHistory()
            }
        }
    }

    /**
     * Leaves pageNo alone; it is reset only when historyPosted delivers a result.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().loadReceiptHistory()
    }

    override fun initViews() {
        // Starts the refresh through the layout, which calls onRefresh, so the first page loads
        // when the screen opens.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun initData() {
    }


    override fun initListeners() {
        // The empty view is inflated without a parent and shown by the adapter whenever its data
        // is empty.
        adapter .setEmptyView(LayoutInflater .from(this ).inflate( R.layout.empty_view_receipt_history, null))
        adapter.listener = object :ReceiptHistoryAdapter.ReceiptHistoryListener{
            // Opens the detail screen for a result, keyed by the history id; onActivityResult
            // matches request code 2357 to reload the list.
            override fun onDetailClick(entity: LocalReceiptHistoryDetail) {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "userBillingHistoryId" to entity.userBillingHistoryId
                )
                Gson().toJson(pairs)
                AnkoInternals.internalStartActivityForResult(
                    this@ReceiptHistoryListActivity,
                    ReceiptingDetailActivity::class .java,
                    2357,
                    pairs
                )
            }

            override fun onResendClick(entity: LocalReceiptHistoryDetail) {
                // An entry with status FAILURE is retried in place by its id. Any other status
                // opens ReSendReceiptActivity, prefilled with the entry's invoice code, invoice
                // number, phone, email and id.
                if (entity.status == "FAILURE"){
                   getViewModel().reReceipt(entity.userBillingHistoryId)
                } else{
                    val param = ReSendReceiptParam()
                    param.invoiceCode = entity.invoiceCode
                    param.invoiceNum = entity.invoiceNo
                    param.phone = entity.phone
                    param.mail = entity.notifyEmail
                    param.userBillingHistoryId = entity.userBillingHistoryId

                    ReSendReceiptActivity.start(this@ReceiptHistoryListActivity, param)
                }
            }

            // Builds a CheckReceiptParam from the entry's resource type, amount, order numbers and
            // id. It then opens OpenReceiptDetailActivity in exchange mode with null as the
            // default title info.
            override fun onExchangeClick(entity: LocalReceiptHistoryDetail) {
                val param:CheckReceiptParam = CheckReceiptParam()
                param.resourceType = entity.resourceType
                param.orderAmount = entity.orderAmount
                param.businessOrderNos.addAll(entity.businessOrderNos)
                param.billingHistoryId = entity.userBillingHistoryId
                val pairs = arrayOf<Pair<String, Any?>>(
                    "ReceiptDetailInfo" to param,
                    "defaultReceiptTitleInfo" to null,
                    "openReceiptDetailType" to "exchangeReceiptType"
                )
                Gson().toJson(pairs)
                AnkoInternals.internalStartActivity(
                    this@ReceiptHistoryListActivity,
                    OpenReceiptDetailActivity::class .java ,
                    pairs
                )
            }
        }

        // Adds a divider of 8dp (converted to pixels by dip) and binds the shared adapter. The
        // activity's adapter is qualified because the receiver's own adapter property would shadow
        // it inside with.
        with(viewBinding.recyclerView) {
            val itemDecoration = DividerDecoration(
                0, 0, 0,
                context.dip(8)
            )
            addItemDecoration(itemDecoration)
            adapter = this@ReceiptHistoryListActivity.adapter
        }


        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Only an OK result from the screen started with 2357 reloads the list; a cancelled result
     * leaves it unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2357 && resultCode == RESULT_OK){
                getViewModel().loadReceiptHistory()
        }
    }


    /**
     * Example: after a refresh pageNo is 1, so the first load-more requests page 2 and the next
     * one page 3. Each call passes false together with the incremented page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
            pageNo++
            getViewModel().loadReceiptHistory(false, pageNo)
    }

    override fun getViewModelClass(): Class<ReceiptHistoryViewModel> {
        return ReceiptHistoryViewModel::class .java
    }
}
