package com.jallaza.travel.geelytravel.ui.receipt

import com.jallaza.travel.geelytravel.architecture.viewmodel.TripReceiptDetailViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.databinding.ActivityTripReceiptDetailBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasMoreData
import com.jallaza.travel.geelytravel.ui.receipt.adapter.AirTicketTripReceiptDetailAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.CarTicketTripReceiptAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.HotelTripReceiptDetailAdapter
import com.jallaza.travel.geelytravel.ui.receipt.adapter.TrainTripReceiptDetailAdapter
import n6.f_2
import p6.g_2

class TripReceiptDetailActivity :
    BaseVBVMActivity<ActivityTripReceiptDetailBinding, TripReceiptDetailViewModel>(), g_2 {


    private val airAdapter = AirTicketTripReceiptDetailAdapter()
    private val hotelAdapter = HotelTripReceiptDetailAdapter()
    private val carAdapter = CarTicketTripReceiptAdapter()
    private val trainAdapter = TrainTripReceiptDetailAdapter()

    private var pageIndex = 1

    override fun initViews() {
        getIntentString("billingOrderNo")

        val orderSeqList=intent.getStringArrayListExtra("orderSeqList")
        val resourceType=getIntentString("resourceType")

        // Any other resource type sets no adapter and loads nothing, so the screen stays empty.
        when(resourceType){
            "A"->{
                viewBinding.recyclerView.adapter=airAdapter
                viewModel.loadAirTicketListByBillingOrderNo(orderSeqList?: arrayListOf())

            }
            "H"->{
                viewBinding.recyclerView.adapter=hotelAdapter
                viewModel.loadHotelListByBillingOrderNo(orderSeqList?: arrayListOf())
            }
            "C"->{
                viewBinding.recyclerView.adapter=carAdapter
                viewModel.loadCarReceiptDetailList(orderSeqList?: arrayListOf())
            }
            "S"->{
                viewBinding.recyclerView.adapter=trainAdapter
                viewModel.loadTrainReceiptDetailList(orderSeqList?: arrayListOf())
            }
        }

    }

    override fun initData() {

    }

    override fun initListener() {
        viewBinding.refreshLayout.J(this)
    }

    override fun startObserve() {
        super.startObserve()

        viewModel.airTicketPostResult.observe(this) {
            // Results from the initial load replace the list and always switch load-more off.
            refreshLayout(true,false)
            airAdapter.setNewData(it.list?: arrayListOf())
        }

        viewModel.airTicketResult.observe(this) {
            // Paged results append, and load-more stays on only while hasMoreData reports more.
            refreshLayout(false,it.list.hasMoreData())
            airAdapter.addData(it.list?: arrayListOf())
        }

        viewModel.hotelPostResult.observe(this) {
            refreshLayout(true,false)
            hotelAdapter.setNewData(it.list?: arrayListOf())
        }

        viewModel.hotelResult.observe(this) {
            refreshLayout(false,it.list.hasMoreData())
            hotelAdapter.addData(it.list?: arrayListOf())
        }

        viewModel.carPostResult.observe(this) {
            refreshLayout(true,false)
            carAdapter.setNewData(it.list?: arrayListOf())
        }

        viewModel.carResult.observe(this) {
            refreshLayout(false,it.list.hasMoreData())
            carAdapter.addData(it.list?: arrayListOf())
        }

        viewModel.trainPostResult.observe(this) {
            refreshLayout(true,false)
            trainAdapter.setNewData(it.list?: arrayListOf())
        }

        viewModel.trainResult.observe(this) {
            refreshLayout(false,it.list.hasMoreData())
            trainAdapter.addData(it.list?: arrayListOf())
        }
    }

    // load more
    override fun z0(refreshLayout: f_2) {
        // The counter is bumped before the request, so after the first page a load-more asks for
        // page 2; it is never rolled back if that request fails.
        pageIndex++
        loadReceipts(pageIndex,false)
    }

    /**
     * The defaults (page 1, refresh) make a bare call the pull-to-refresh path.
     */
    private fun loadReceipts(index:Int=1,isRefresh:Boolean=true){
        // Read from the intent on every call; a missing list becomes empty rather than null.
        val orderSeqList=intent.getStringArrayListExtra("orderSeqList")
        val resourceType=getIntentString("resourceType")

        when(resourceType){
            "A"->{
                viewModel.loadAirTicketListByBillingOrderNo(orderSeqList?: arrayListOf(),index,isRefresh)

            }
            "H"->{
                viewModel.loadHotelListByBillingOrderNo(orderSeqList?: arrayListOf(),index,isRefresh)
            }
            "C"->{
                viewModel.loadCarReceiptDetailList(orderSeqList?: arrayListOf(),index,isRefresh)
            }
            "S"->{
                viewModel.loadTrainReceiptDetailList(orderSeqList?: arrayListOf(),index,isRefresh)
            }
        }
    }

    /**
     * isRefresh picks which loading state to finish; the second flag separately sets whether
     * load-more is enabled.
     */
    private fun refreshLayout(isRefresh:Boolean,srlEnableLoadMore: Boolean){
        if(isRefresh){
            viewBinding.refreshLayout.s()
        }else{
            viewBinding.refreshLayout.n()
        }
        viewBinding.refreshLayout.G(srlEnableLoadMore)
    }

    // refresh
    override fun I(refreshLayout: f_2) {
        // Reset before loading so the counter matches the page 1 that loadReceipts requests by
        // default.
        pageIndex=1
        loadReceipts()
    }

    override fun getViewModelClass() = TripReceiptDetailViewModel::class.java

}
