/*
 * Shows the car travel policies in a vertical list. initView creates the adapter and sets up the
 * list, and initData requests policies of type "C" and hands the result to that adapter. onSuccess
 * reads the lateinit adapter, so initView has to have run before a response arrives.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.Regulation
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.widget.DividerDecoration

class CarRegulationFragment : BaseFragment() {

    private lateinit var carAdapter: CarRegulationAdapter

    override fun getLayoutId(): Int = R.layout.fragment_car_regulation

    override fun initData() {
        super.initData()
        requestData()
    }

    override fun initView() {
        carAdapter = CarRegulationAdapter()

        // requireView throws if the fragment has no view yet, so this setup depends on the layout
        // already being inflated.
        requireView().findViewById<RecyclerView>(R.id.rv_car_regulation).apply {
            adapter = carAdapter
            layoutManager = LinearLayoutManager(activity)
            // The divider gets three 8 dp values and a zero, each converted to pixels against the
            // list's context.
            addItemDecoration(
                DividerDecoration(
                    dipToPx(context, 8),
                    dipToPx(context, 8),
                    dipToPx(context, 8),
                    0
                )
            )
        }
    }

    private fun requestData() {
        RetrofitManager.getRegulationService().getTravelPolicies("C")
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseObserver<List<Regulation>>() {
                // setNewData replaces the whole list, so each successful request shows only the
                // latest policies.
                override fun onSuccess(t: List<Regulation>) {
                    carAdapter.setNewData(t)
                }

                // The code and message go to the base fragment's handler, and the list keeps
                // whatever it showed before.
                override fun onFailure(code: String?, message: String?) {
                    disposeErrorCode(code, message)
                }
            })
    }
}
