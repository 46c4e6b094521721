/*
 * Binds one approval-level row. The level number picks a label: -1 means no approver is needed,
 * and 1 to 6 name the first- through sixth-level approver. For levels 1 to 6 it also fills a name
 * line. A non-empty userName is shown as it is. Otherwise the verifyPersons names are joined with
 * slashes, and if that gives empty text the row says that no approver has been set yet.
 * ApproverNotifierAdapter creates one instance for each bound response and feeds it that
 * response's level list.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApprovalLevelDataResult
import com.jallaza.travel.geelytravel.extend.isNotEmpty

/**
 * Each row fills tv_approver_type with the level label and tv_approver_name with the approver
 * text.
 */
class ApproverAdapter : BaseQuickAdapter<ApprovalLevelDataResult, BaseViewHolder>(R.layout.item_regulation_level) {
  override fun convert(helper: BaseViewHolder, item: ApprovalLevelDataResult) {
    // Fallback text meaning no approver has been set yet. It is shown when neither userName nor
    // the verify person names produce any text.
    val dataMessage: String = "暂未设置审批人"
    // Levels 1 to 6 run the same steps and differ only in the type label. Level -1 sets only the
    // label and leaves tv_approver_name unchanged.
    when (item.level) {
      -1 -> {
        helper.setText(R.id.tv_approver_type, "无需审批人")
      }
      1 -> {
        helper.setText(R.id.tv_approver_type, "一级审批人")
        // userName takes priority: when it has text, verifyPersons is never read.
        if (item.userName.isNullOrEmpty()) {
          val demo: MutableList<String?> = ArrayList()
          // isNotEmpty guards the list, so a null or empty verifyPersons leaves demo empty and the
          // row falls back to dataMessage.
          if (isNotEmpty(item.verifyPersons)) {
            for (i in 0 until item.verifyPersons.size) {
              demo.add(item.verifyPersons[i].verifyPersonName)
            }
          }
          var dataList: String = ""
          // Puts a slash between names but not after the last one. For names A, B and C the loop
          // builds "A/", then "A/B/", then "A/B/C". A single name comes out alone with no slash.
          for (i in 0 until demo.size) {
            dataList = if (i == demo.size - 1) {
              dataList + demo[i]
            } else {
              dataList + demo[i] + "/"
            }
          }
          // Empty text can only come from no names at all or from one empty name. In that case
          // dataMessage is shown instead.
          helper.setText(R.id.tv_approver_name, if (dataList.isEmpty()) dataMessage else dataList)
        } else {
          helper.setText(R.id.tv_approver_name, item.userName)
        }
      }
      2 -> {
        // Same steps as level 1, with the second-level label.
        helper.setText(R.id.tv_approver_type, "二级审批人")
        if (item.userName.isNullOrEmpty()) {
          val demo: MutableList<String?> = ArrayList()
          if (isNotEmpty(item.verifyPersons)) {
            for (i in 0 until item.verifyPersons.size) {
              demo.add(item.verifyPersons[i].verifyPersonName)
            }
          }
          var dataList: String = ""
          for (i in 0 until demo.size) {
            dataList = if (i == demo.size - 1) {
              dataList + demo[i]
            } else {
              dataList + demo[i] + "/"
            }
          }
          helper.setText(R.id.tv_approver_name, if (dataList.isEmpty()) dataMessage else dataList)
        } else {
          helper.setText(R.id.tv_approver_name, item.userName)
        }
      }
      3 -> {
        // Same steps as level 1, with the third-level label.
        helper.setText(R.id.tv_approver_type, "三级审批人")
        if (item.userName.isNullOrEmpty()) {
          val demo: MutableList<String?> = ArrayList()
          if (isNotEmpty(item.verifyPersons)) {
            for (i in 0 until item.verifyPersons.size) {
              demo.add(item.verifyPersons[i].verifyPersonName)
            }
          }
          var dataList: String = ""
          for (i in 0 until demo.size) {
            dataList = if (i == demo.size - 1) {
              dataList + demo[i]
            } else {
              dataList + demo[i] + "/"
            }
          }
          helper.setText(R.id.tv_approver_name, if (dataList.isEmpty()) dataMessage else dataList)
        } else {
          helper.setText(R.id.tv_approver_name, item.userName)
        }
      }
      4 -> {
        // Same steps as level 1, with the fourth-level label.
        helper.setText(R.id.tv_approver_type, "四级审批人")
        if (item.userName.isNullOrEmpty()) {
          val demo: MutableList<String?> = ArrayList()
          if (isNotEmpty(item.verifyPersons)) {
            for (i in 0 until item.verifyPersons.size) {
              demo.add(item.verifyPersons[i].verifyPersonName)
            }
          }
          var dataList: String = ""
          for (i in 0 until demo.size) {
            dataList = if (i == demo.size - 1) {
              dataList + demo[i]
            } else {
              dataList + demo[i] + "/"
            }
          }
          helper.setText(R.id.tv_approver_name, if (dataList.isEmpty()) dataMessage else dataList)
        } else {
          helper.setText(R.id.tv_approver_name, item.userName)
        }
      }
      5 -> {
        // Same steps as level 1, with the fifth-level label.
        helper.setText(R.id.tv_approver_type, "五级审批人")
        if (item.userName.isNullOrEmpty()) {
          val demo: MutableList<String?> = ArrayList()
          if (isNotEmpty(item.verifyPersons)) {
            for (i in 0 until item.verifyPersons.size) {
              demo.add(item.verifyPersons[i].verifyPersonName)
            }
          }
          var dataList: String = ""
          for (i in 0 until demo.size) {
            dataList = if (i == demo.size - 1) {
              dataList + demo[i]
            } else {
              dataList + demo[i] + "/"
            }
          }
          helper.setText(R.id.tv_approver_name, if (dataList.isEmpty()) dataMessage else dataList)
        } else {
          helper.setText(R.id.tv_approver_name, item.userName)
        }
      }
      6 -> {
        // Same steps as level 1, with the sixth-level label.
        helper.setText(R.id.tv_approver_type, "六级审批人")
        if (item.userName.isNullOrEmpty()) {
          val demo: MutableList<String?> = ArrayList()
          if (isNotEmpty(item.verifyPersons)) {
            for (i in 0 until item.verifyPersons.size) {
              demo.add(item.verifyPersons[i].verifyPersonName)
            }
          }
          var dataList: String = ""
          for (i in 0 until demo.size) {
            dataList = if (i == demo.size - 1) {
              dataList + demo[i]
            } else {
              dataList + demo[i] + "/"
            }
          }
          helper.setText(R.id.tv_approver_name, if (dataList.isEmpty()) dataMessage else dataList)
        } else {
          helper.setText(R.id.tv_approver_name, item.userName)
        }
      }
    }
  }
}
