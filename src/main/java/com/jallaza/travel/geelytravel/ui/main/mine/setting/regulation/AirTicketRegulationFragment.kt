/*
 * Shows the air-ticket travel policy list. initView sets up a vertical RecyclerView with spacing
 * and an AirticketRegulationAdapter. initData then requests the policies and hands the result to
 * that adapter. Both methods share the adapter field, so initView must have run before a response
 * arrives.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.Regulation
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import kotlinx.android.synthetic.main.fragment_air_ticket_regulation.*

/**
 * @desc : 机票差标
 */
class AirTicketRegulationFragment : BaseFragment() {

  // Assigned in initView. Reading it before then throws UninitializedPropertyAccessException,
  // which would happen if onSuccess fired first.
  private lateinit var adapter: AirticketRegulationAdapter

  override fun getLayoutId() = R.layout.fragment_air_ticket_regulation

  override fun initData() {
    super.initData()
    // The response passes through RxSchedulers.applySchedulers. On failure, the server code and
    // message go to disposeErrorCode and the list keeps whatever data it already had.
    RetrofitManager.getRegulationService().getTravelPolicies("A").compose(RxSchedulers.applySchedulers())
        .subscribe(object : BaseObserver<List<Regulation>>() {
          override fun onSuccess(t: List<Regulation>) {
            adapter.setNewData(t)
          }

          override fun onFailure(code: String?, msg: String?) {
            disposeErrorCode(code, msg)
          }
        })

  }

  override fun initView() {
    adapter = AirticketRegulationAdapter(activity!!)
    rv_air_ticket.layoutManager = LinearLayoutManager(activity)
    // Spacing uses three 8dp values, each converted to pixels with dipToPx, plus a final 0.
    rv_air_ticket.addItemDecoration(DividerDecoration(activity!!.dipToPx(8), activity!!.dipToPx(8),
        activity!!.dipToPx(8), 0))
    rv_air_ticket.adapter = adapter
  }

  override fun lazyLoad() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
