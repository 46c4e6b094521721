/*
 * Shows the hotel travel policies. initView builds a HotelRegulationAdapter with the host activity
 * and attaches it to the list, and initData requests policies of type "H" and pushes the result
 * into that adapter. lazyLoad is overridden to do nothing, so loading rests on initData alone.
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

class HotelRegulationFragment : BaseFragment() {

    private lateinit var hotelAdapter: HotelRegulationAdapter

    override fun getLayoutId(): Int = R.layout.fragment_hotel_regulation

    override fun lazyLoad() {
    }

    override fun initData() {
        super.initData()
        requestData()
    }

    override fun initView() {
        // The activity is asserted non-null, so this throws if the fragment is not attached when
        // initView runs.
        hotelAdapter = activity?.let { HotelRegulationAdapter(it) }!!

        // If view is null, none of this setup runs and the list gets no adapter.
        view?.findViewById<RecyclerView>(R.id.rv_hotel_regulation)?.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                DividerDecoration(
                    dipToPx(context, 8),
                    dipToPx(context, 8),
                    dipToPx(context, 8),
                    0
                )
            )
            // The adapter is set after the layout manager and the divider are in place.
            adapter = hotelAdapter
        }
    }


    private fun requestData() {
        RetrofitManager.getRegulationService().getTravelPolicies("H")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<List<Regulation>>() {
                    // The response replaces the adapter's data as a whole.
                    override fun onSuccess(t: List<Regulation>) {
                        hotelAdapter.setNewData(t)
                    }

                    // Failures go to the base fragment's error handler with the server code and
                    // message, and the list is left unchanged.
                    override fun onFailure(code: String?, message: String?) {
                        disposeErrorCode(code, message)
                    }
                })
    }

}
