/*
 * Renders an expandable refund-and-change rule list with three view types: 0 for a trip-segment
 * header, 1 for a rule-group title and 2 for a single time-window fee rule. convert switches on
 * the holder's view type and casts the item to the matching bean, so each entity's itemType must
 * agree with the layout registered for it in init.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Regression
import com.jallaza.travel.geelytravel.bean.RegressionBean
import com.jallaza.travel.geelytravel.bean.RegressionType

class RegressAdapter(data: List<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
        data
    ) {

    /**
     * BaseMultiItemQuickAdapter picks each row's layout by looking up the entity's itemType in
     * these registrations.
     */
    init {
        addItemType(0, R.layout.item_regression_type)
        addItemType(1, R.layout.item_regression_type_bean)
        addItemType(2, R.layout.item_regression_rule)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            0 -> {
                val regressionType = item as RegressionType
                // The header is hidden only for the 单程 label, which the activity gives the single
                // segment of an OW trip; every other segment label stays visible.
                if (regressionType.type == "单程") {
                    helper.getView<TextView>(R.id.tv_type).visibility = View.GONE
                } else {
                    helper.getView<TextView>(R.id.tv_type).visibility = View.VISIBLE
                }
                helper.setText(R.id.tv_type, regressionType.type)
            }
            1 -> {
                val regressionBean = item as RegressionBean
                helper.setText(R.id.tv2, regressionBean.type)
            }
            2 -> {
                val regression = item as Regression
                var startString = ""
                var endString = ""
                // A flag of "1" appends the 包含 marker after that hour bound; any other value
                // leaves the bound unmarked.
                if (regression.startFlag == "1") {
                    startString = "(包含)"
                }
                if (regression.endFlag == "1") {
                    endString = "(包含)"
                }
                // The two-bound sentence is always set first, and the zero checks below may
                // overwrite it; for example startTime 24, endTime 2 and fee 10 give
                // 起飞前24小时至起飞前2小时退票手续费按票面价10收取.
                helper.setText(
                    R.id.tv_regression_rule,
                    "起飞前" + regression.startTime + "小时" + startString + "至起飞前" + regression.endTime + "小时" + endString + "退票手续费按票面价" + regression.fee + "收取"
                )
                // A zero bound means the range is open on that side
                if (regression.startTime == 0) {
                    helper.setText(
                        R.id.tv_regression_rule,
                        "起飞前" + regression.endTime + "小时" + endString + "退票手续费按票面价" + regression.fee + "收取"
                    )
                }
                // This check runs last, so when both bounds are 0 its text is the one that stays.
                if (regression.endTime == 0) {
                    helper.setText(
                        R.id.tv_regression_rule,
                        "起飞前" + regression.startTime + "小时" + startString + "至起飞后退票手续费按票面价" + regression.fee + "收取"
                    )
                }
            }
        }
    }
}
