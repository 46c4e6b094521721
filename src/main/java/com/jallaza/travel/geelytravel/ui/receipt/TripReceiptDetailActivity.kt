/*
 * Shows the receipt details for one resource type in a pull-to-refresh list. initViews reads the
 * intent extras, picks one of four adapters by the resourceType code and starts the first load.
 * initObservers sends each view model result to the matching adapter: "post" results replace the
 * list and paged results append to it. onRefresh and onLoadMore share pageIndex and both go
 * through loadReceipts. refreshLayout closes whichever gesture is pending and sets whether
 * load-more stays enabled.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import com.jallaza.travel.geelytravel.architecture.viewmodel.TripReceiptDetailViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.databinding.ActivityTripReceiptDetailBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.receipt.adapter.AirTicketTripReceiptDetailAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.CarTicketTripReceiptAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.HotelTripReceiptDetailAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.TrainTripReceiptDetailAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TripReceiptDetailActivity :
    BaseVBVMActivity<ActivityTripReceiptDetailBinding, TripReceiptDetailViewModel>(), OnRefreshLoadMoreListener {


    private val airAdapter = AirTicketTripReceiptDetailAdapter()
    private val hotelAdapter = HotelTripReceiptDetailAdapter()
    private val carAdapter = CarTicketTripReceiptAdapter()
    private val trainAdapter = TrainTripReceiptDetailAdapter()

    /**
     * One-based page counter shared by refresh and load-more. It is reset to 1 on refresh and
     * incremented before each load-more, so the first load-more after a refresh asks for page 2.
     */
    private var pageIndex = 1

    override fun initViews() {
        getStringExtra("billingOrderNo")

        // A missing extra falls back to an empty list in each load call, so the view model never
        // receives null.
        val orderSeqList=intent.getStringArrayListExtra("orderSeqList")
        val resourceType=getStringExtra("resourceType")

        // The codes "A", "H", "C" and "S" select the air, hotel, car and train adapters. Any other
        // value, or null, attaches no adapter and loads nothing.
        when(resourceType){
            "A"->{
                viewBinding.recyclerView.adapter=airAdapter
                getViewModel().loadAirTicketListByBillingOrderNo(orderSeqList?: arrayListOf())

            }
            "H"->{
                viewBinding.recyclerView.adapter=hotelAdapter
                getViewModel().loadHotelListByBillingOrderNo(orderSeqList?: arrayListOf())
            }
            "C"->{
                viewBinding.recyclerView.adapter=carAdapter
                getViewModel().loadCarReceiptDetailList(orderSeqList?: arrayListOf())
            }
            "S"->{
                viewBinding.recyclerView.adapter=trainAdapter
                getViewModel().loadTrainReceiptDetailList(orderSeqList?: arrayListOf())
            }
        }

    }

    override fun initData() {

    }

    override fun initListeners() {
        // This activity handles both the pull-to-refresh and the load-more gestures.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initObservers() {
        super.initObservers()

        // Results here replace the whole list and switch load-more off. The hotel, car and train
        // "post" observers below follow the same pattern.
        getViewModel().airTicketPostResult.observe(this) {
            refreshLayout(true,false)
            airAdapter.setNewData(it.list?: arrayListOf())
        }

        getViewModel().airTicketResult.observe(this) {
            // Paged results append, and load-more stays on only while the page is not empty.
            refreshLayout(false,it.list.isNotNullOrEmpty())
            airAdapter.addData(it.list?: arrayListOf())
        }

        getViewModel().hotelPostResult.observe(this) {
            refreshLayout(true,false)
            hotelAdapter.setNewData(it.list?: arrayListOf())
        }

        getViewModel().hotelResult.observe(this) {
            refreshLayout(false,it.list.isNotNullOrEmpty())
            hotelAdapter.addData(it.list?: arrayListOf())
        }

        getViewModel().carPostResult.observe(this) {
            refreshLayout(true,false)
            carAdapter.setNewData(it.list?: arrayListOf())
        }

        getViewModel().carResult.observe(this) {
            refreshLayout(false,it.list.isNotNullOrEmpty())
            carAdapter.addData(it.list?: arrayListOf())
        }

        getViewModel().trainPostResult.observe(this) {
            refreshLayout(true,false)
            trainAdapter.setNewData(it.list?: arrayListOf())
        }

        getViewModel().trainResult.observe(this) {
            refreshLayout(false,it.list.isNotNullOrEmpty())
            trainAdapter.addData(it.list?: arrayListOf())
        }
    }

    // load more
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request is made, so the request uses the new value.
        pageIndex++
        loadReceipts(pageIndex,false)
    }

    /**
     * The defaults (page 1, refresh) make the no-argument call from onRefresh a first-page reload.
     * The extras are re-read here, so each page uses the same order list and type as initViews.
     */
    private fun loadReceipts(index:Int=1,isRefresh:Boolean=true){
        val orderSeqList=intent.getStringArrayListExtra("orderSeqList")
        val resourceType=getStringExtra("resourceType")

        when(resourceType){
            "A"->{
                getViewModel().loadAirTicketListByBillingOrderNo(orderSeqList?: arrayListOf(),index,isRefresh)

            }
            "H"->{
                getViewModel().loadHotelListByBillingOrderNo(orderSeqList?: arrayListOf(),index,isRefresh)
            }
            "C"->{
                getViewModel().loadCarReceiptDetailList(orderSeqList?: arrayListOf(),index,isRefresh)
            }
            "S"->{
                getViewModel().loadTrainReceiptDetailList(orderSeqList?: arrayListOf(),index,isRefresh)
            }
        }
    }

    /**
     * For example, a paged result with an empty list calls this with (false, false). That finishes
     * the load-more animation and disables further paging until a later call enables it again.
     */
    private fun refreshLayout(isRefresh:Boolean,srlEnableLoadMore: Boolean){
        if(isRefresh){
            viewBinding.refreshLayout.finishRefresh()
        }else{
            viewBinding.refreshLayout.finishLoadMore()
        }
        viewBinding.refreshLayout.setEnableLoadMore(srlEnableLoadMore)
    }

    // refresh
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting the counter here keeps the next load-more in step with the reloaded first
        // page.
        pageIndex=1
        loadReceipts()
    }

    override fun getViewModelClass() = TripReceiptDetailViewModel::class.java

}
