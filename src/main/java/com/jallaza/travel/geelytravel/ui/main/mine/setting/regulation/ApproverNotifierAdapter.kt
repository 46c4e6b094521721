/*
 * Binds one approval response per row. Each row has an optional type heading, an optional SMS
 * notifier line and a nested list of approval levels drawn by a new ApproverAdapter. When a
 * response has no levels, a single level -1 placeholder is shown, so the nested list says no
 * approver is needed.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApprovalDataResponse
import com.jallaza.travel.geelytravel.bean.ApprovalLevelDataResult
import com.jallaza.travel.geelytravel.bean.VerifyPerson
import com.jallaza.travel.geelytravel.extend.isNotEmpty

class ApproverNotifierAdapter(context: Context) : BaseQuickAdapter<ApprovalDataResponse, BaseViewHolder>(R.layout.item_approver_notifier) {

  override fun convert(helper: BaseViewHolder, response: ApprovalDataResponse?) {
    // The type heading appears only when the adapter holds more than one response. With a single
    // response it is hidden.
    if (data.size > 1) {
      helper.setGone(R.id.tv_ti_approver_type, true)
      helper.setText(R.id.tv_ti_approver_type, response?.typeName)
    } else {
      helper.setGone(R.id.tv_ti_approver_type, false)
    }

    // The notifier row is hidden when the response is null or its notifier name is null or empty.
    if (response?.smsNotifierName.isNullOrEmpty()) {
      helper.setGone(R.id.ll_notifier, false)
    } else {
      helper.setGone(R.id.ll_notifier, true)
      helper.setText(R.id.tv_vr_notifier_name, response?.smsNotifierName)
    }
    val recyclerView: RecyclerView? = helper.getView<RecyclerView>(R.id.rv_approver)
    val approverVerifyList: List<ApprovalLevelDataResult>? = if (isNotEmpty(response?.approvalLevelDataResults)) {
      response?.approvalLevelDataResults
    } else {
      // This placeholder has level -1, which ApproverAdapter shows as the no-approver label. Its
      // empty verifyPersons list is never read for that level.
      arrayOf(ApprovalLevelDataResult(level = -1,
          levelName = "",
          verifyPersons = ArrayList<VerifyPerson>())).asList()
    }
    // A new adapter is made on every bind and replaces the nested list's previous one. A recycled
    // row therefore shows only the current response's levels.
    val adapter: BaseQuickAdapter<ApprovalLevelDataResult, BaseViewHolder> = ApproverAdapter()
    if (recyclerView != null) {
      recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
      recyclerView.adapter = adapter
    }
    // This runs even when rv_approver is not found. The data then goes to an adapter that is not
    // attached to any view.
    adapter.setNewData(approverVerifyList)
  }
}
