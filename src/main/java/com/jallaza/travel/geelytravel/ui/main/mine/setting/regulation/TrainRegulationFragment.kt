/*
 * Shows the travel policies fetched with the code "S" as a spaced vertical list in the
 * train-ticket page. The adapter must exist before the request returns, because the success
 * callback writes straight into the lateinit field that initView assigns. Each success replaces
 * the whole list. A failure goes to disposeErrorCode and leaves the list as it was.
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
import kotlinx.android.synthetic.main.fragment_train_regulation.*

class TrainRegulationFragment : BaseFragment() {
    private lateinit var adapter: TrainRegulationAdapter

    override fun initData() {
        super.initData()
        // The request passes through the shared scheduler transformer before subscribing. The
        // response list is handed to the adapter as is.
        RetrofitManager.regulationService.getTravelPolicies("S").compose(RxSchedulers.ComposeTransformers.composeTransformer())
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
        // activity!! throws if the fragment is not attached when this runs, and the same holds for
        // the dipToPx calls below.
        adapter = TrainRegulationAdapter(activity!!)
        rv_train_regulation.layoutManager = LinearLayoutManager(activity)
        val spaceTop = dipToPx(activity!!, 16)
        val spaceLeft = dipToPx(activity!!, 16)
        val spaceDivider = dipToPx(activity!!, 8)
        // The three values computed by dipToPx from 16, 16 and 8 go to DividerDecoration in that
        // order, followed by a literal 0.
        val decoration = DividerDecoration(spaceTop, spaceLeft, spaceDivider, 0)
        rv_train_regulation.addItemDecoration(decoration)
        rv_train_regulation.adapter = adapter
    }

    override fun getLayoutId(): Int =
            R.layout.fragment_train_regulation

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
