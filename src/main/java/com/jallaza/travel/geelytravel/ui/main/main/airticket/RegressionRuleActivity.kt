/*
 * Shows the refund and change rules for a booked trip. initView attaches an empty RegressAdapter,
 * and initData posts the intent's airline list to queryChangePolicyRule. On success it builds a
 * three-level tree: RegressionType segment headers, RegressionBean group rows beneath them, and
 * Regression rule rows beneath the groups. The adapter gets only the headers and then expands
 * them, so the whole tree shows as one flat list. onSuccess reads regressAdapter, so initView must
 * have assigned it before the response arrives, or the lateinit access throws.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.Regression
import com.jallaza.travel.geelytravel.bean.RegressionBean
import com.jallaza.travel.geelytravel.bean.RegressionParam
import com.jallaza.travel.geelytravel.bean.RegressionRequest
import com.jallaza.travel.geelytravel.bean.RegressionType
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import kotlinx.android.synthetic.main.activity_regression_rule.*

/**
 *  退改规则
 */
class RegressionRuleActivity : BaseActivity() {

    override fun layoutId() = R.layout.activity_regression_rule
    // Assigned in initView and replaced with data in onSuccess.
    private lateinit var regressAdapter: RegressAdapter

    override fun initView() {

        title_view.setLeftClick(View.OnClickListener {
            finish()
        })
        // The list starts empty; rows arrive later through setNewData.
        val data = ArrayList<MultiItemEntity>()
        regressAdapter = RegressAdapter(data)
        rv_regression.layoutManager = LinearLayoutManager(this)
        rv_regression.adapter = regressAdapter
    }

    override fun initListener() {
    }

    override fun initData() {
        // The airlineList extra is required: if it is absent, this cast of null to a non-null list
        // throws.
        val airLineList =
            intent?.getSerializableExtra("airlineList") as MutableList<RegressionParam>
        // The trip type picks how the response is split into segments: OW, RT or MS; any other
        // value leaves dataList empty, so no rows are shown.
        val tripType = intent?.getStringExtra("type")
        RetrofitManager.getDataCenterService().queryChangePolicyRule(
            RequestUtils.getRequestBody(
                RegressionRequest(
                    airlineList = airLineList
                )
            )
        )
            .compose(RxSchedulers.ComposeTransformers.composeObservable())
            .subscribe(object : BaseObserver<List<RegressionBean>>() {
                override fun onSuccess(t: List<RegressionBean>) {

                    val dataList = ArrayList<MultiItemEntity>()
                    // For a one-way trip, the whole response list goes under a single 单程 header.
                    if (tripType == "OW") {
                        dataList.add(RegressionType("单程", t))
                    }
                    // For a round trip, the first response entry becomes the 去程 segment and the
                    // second the 返程 segment, so the response needs at least two entries.
                    if (tripType == "RT") {
                        val departure = ArrayList<RegressionBean>()
                        val detail = ArrayList<RegressionBean>()
                        departure.add(t[0])
                        detail.add(t[1])
                        dataList.add(RegressionType("去程", departure))
                        dataList.add(RegressionType("返程", detail))
                    }
                    // For a multi-segment trip, each of the first four entries gets its own
                    // header, 第一程 through 第四程; entries past index 3 match no branch and are left
                    // out. For example, three entries give three headers.
                    if (tripType == "MS") {
                        t.forEachIndexed { index, regressionBean ->
                            when (index) {
                                0 -> {
                                    val firstType = ArrayList<RegressionBean>()
                                    firstType.add(t[0])
                                    dataList.add(RegressionType("第一程", firstType))
                                }
                                1 -> {
                                    val secondType = ArrayList<RegressionBean>()
                                    secondType.add(t[1])
                                    dataList.add(RegressionType("第二程", secondType))
                                }
                                2 -> {
                                    val thirdType = ArrayList<RegressionBean>()
                                    thirdType.add(t[2])
                                    dataList.add(RegressionType("第三程", thirdType))
                                }
                                3 -> {
                                    val fourthType = ArrayList<RegressionBean>()
                                    fourthType.add(t[3])
                                    dataList.add(RegressionType("第四程", fourthType))
                                }
                            }
                        }
                    }

                    // Every element added above is a RegressionType, which is what this cast
                    // expects. Each bean under a segment becomes four group rows in this order:
                    // refund rules, change rules, baggage allowance, and the self-signature line.
                    for (type in dataList as ArrayList<RegressionType>) {
                        for (bean in type.list) {
                            val data = bean.list
                            val refundList = ArrayList<Regression>()
                            for (regression in data) {
                                // changeFlag "0" marks a refund rule and "1" a change rule; a rule
                                // with any other flag lands in neither group.
                                if (regression.changeFlag == "0") {
                                    refundList.add(regression)
                                }
                            }
                            val regressionBean = RegressionBean(
                                bean.baggageAllowance,
                                refundList,
                                bean.selfSignature,
                                "退票规则"
                            )
                            // The group is attached to the segment, and then each of its rules is
                            // attached to the group, so expanding shows them as type 2 rows under
                            // their title.
                            type.addSubItem(regressionBean)
                            for (regression in regressionBean.list) {
                                regressionBean.addSubItem(regression)
                            }

                            val changeList = ArrayList<Regression>()
                            for (regression in bean.list) {
                                if (regression.changeFlag == "1") {
                                    changeList.add(regression)
                                }
                            }
                            val changeType =
                                RegressionBean(
                                    bean.baggageAllowance,
                                    changeList,
                                    bean.selfSignature,
                                    "改签规则"
                                )
                            type.addSubItem(changeType)
                            for (regression in changeType.list) {
                                changeType.addSubItem(regression)
                            }
                            // No subitems are attached to this row or the next one, so each shows
                            // only its title line.
                            type.addSubItem(
                                RegressionBean(
                                    bean.baggageAllowance,
                                    ArrayList(),
                                    bean.selfSignature,
                                    "行李额:" + bean.baggageAllowance
                                )
                            )
                            // A selfSignature of "1" shows 允许; any other value, null included,
                            // shows 不允许.
                            type.addSubItem(
                                RegressionBean(
                                    bean.baggageAllowance,
                                    changeList,
                                    bean.selfSignature,
                                    "改签规则:" + if (bean.selfSignature == "1") "允许" else "不允许"
                                )
                            )
                        }
                    }
                    // setNewData installs only the segment headers. expandAll then inserts their
                    // group rows, and the rules nested under those groups, into the visible list.
                    regressAdapter.setNewData(dataList)
                    regressAdapter.expandAll()
                }

                // A failed request leaves the list in its initial empty state.
                override fun onFailure(message: String, code: String) {
                }

            })
    }

    companion object
}
