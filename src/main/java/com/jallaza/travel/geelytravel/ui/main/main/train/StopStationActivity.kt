/*
 * Lists the stops of one train. The screen reads trainNo and departureDate from the launching
 * intent, titles itself with the train number, and asks TrainViewModel for the stop list. Each
 * list the view model emits replaces the adapter's data with its nodeList. The observer writes
 * into mAdapter, which initView creates.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.TrainViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity

import kotlinx.android.synthetic.main.activity_stop_station.*

class StopStationActivity : BaseVMActivity<TrainViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_stop_station
    }

    private lateinit var mAdapter: StopStationAdapter
    override fun initData() {
        val trainNo = intent?.getStringExtra("trainNo")
        // A missing departureDate extra reads as 0.
        val departDate = intent?.getLongExtra("departureDate", 0)
        common_title.setTitle("$trainNo" + "时刻表")
        // A missing train number is sent as an empty string.
        mViewModel.requestStopStaionList(trainNo ?: "", departDate ?: 0)
    }

    override fun initListener() {
    }

    override fun initView() {
        mAdapter = StopStationAdapter()
        rv_stop_station.run {
            layoutManager = LinearLayoutManager(this@StopStationActivity)
            adapter = mAdapter
        }
    }

    override fun providerVMClass(): Class<TrainViewModel> {
        return TrainViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        // Each emission replaces the whole list rather than appending to it, and updates stop with
        // this activity's lifecycle.
        mViewModel.stopStationList.observe(this, Observer {
            val stopStationList = it.nodeList
            mAdapter.setNewData(stopStationList)
        })
    }

    companion object
}
