/*
 * Groups approval records by level and translates between display labels and the string codes used
 * for statuses, notification kinds, trip kinds and actions. convertApproveFlowList is the one
 * method that builds structure: it drops records without a level, buckets the rest by level, and
 * emits one group per level in ascending order. Most other methods are independent string lookups
 * that return an empty string when nothing matches. The fee-label, price and approver-title
 * helpers fall back to a default label or a formatted amount instead.
 */
package com.jallaza.travel.geelytravel.common.manager

import com.jallaza.travel.geelytravel.bean.ApproveFlowBean
import com.jallaza.travel.geelytravel.bean.ApproveFlowGroupBean
import com.jallaza.travel.geelytravel.bean.FlowUserBean
import com.jallaza.travel.geelytravel.utils.TextFormatter

/**
 * 审批相关工具
 */

object ApproveManager {

    fun convertApproveFlowList(flowList: List<ApproveFlowBean>): List<ApproveFlowGroupBean> {
        // Records with a null level are dropped here, so the non-null assertion in the grouping
        // key below cannot throw.
        val leveledList = flowList.filter { it.approvalLevel != null }

        // Grouping keeps each level's records in input order, and sorting the keys with
        // ApproveLevelComparator gives ascending levels. For example, records at levels 3, 1, 3
        // become a level 1 group and then a level 3 group holding both level 3 records.
        val groupedMap = leveledList
            .groupByTo(mutableMapOf()) { it.approvalLevel!! } // LinkedHashMap
            .toSortedMap(ApproveLevelComparator)

        val result = mutableListOf<ApproveFlowGroupBean>()
        for ((_, group) in groupedMap) {
            // Each group takes its reason, level, status and time from its first record, while
            // every record in the group contributes one user.
            val firstItem = group.firstOrNull() ?: continue
            val flowUsers = group.map { FlowUserBean(it.userCode, it.userNameCn) }
            result.add(
                ApproveFlowGroupBean(
                    firstItem.reason,
                    firstItem.approvalLevel,
                    firstItem.approvalStatus,
                    firstItem.approvalTime,
                    flowUsers
                )
            )
        }
        return result
    }


    /**
     * 根据审批级别动态生成标题
     */
    fun getApproverIndexHint(index: Int): String {
        if (index < 0) return "审批人"
        // The index is passed unchanged, so callers decide whether levels are counted from 0 or
        // from 1.
        val chineseLevel = TextFormatter.toChineseNumeral(index)
        return "${chineseLevel}级审批人"
    }

    // 审批状态转换
    fun getStatus(status: String): String {
        return when (status) {
            "已同意" -> "2"
            "已驳回" -> "3"
            "已关闭" -> "4"
            "已超时" -> "6"
            else -> ""
        }
    }

    // 审批通知类型转换
    fun getNotifyApplyType(type: String): String {
        return when (type) {
            "代审通知" -> "1"
            "预订通知" -> "2"
            else -> ""
        }
    }

    // 审批类型转换
    fun getType(type: String): String {
        return when (type) {
            "机票" -> "3"
            "用车" -> "5"
            "酒店" -> "2"
            "火车票" -> "4"
            else -> ""
        }
    }

    // 审批动作类型转换
    fun getApplyType(type: String): String {
        // Cancel and refund both map to "3".
        return when (type) {
            "取消" -> "3"
            "改签" -> "2"
            "退票" -> "3"
            "预订" -> "1"
            else -> ""
        }
    }

    // 通知状态转换
    fun getNotifyStatus(status: String): String {
        return when (status) {
            "已同意" -> "2"
            "已驳回" -> "3"
            else -> ""
        }
    }

    // 审批标题
    fun getApproveApplyType(type: String?): String {
        // Codes "1" and "3" share the flight title, and a null type reaches the else branch.
        return when (type) {
            "1", "3" -> "机票申请"
            "2" -> "酒店申请"
            "4" -> "火车票申请"
            "5" -> "用车申请"
            "6" -> "增值服务"
            "7" -> "市内用车"
            else -> ""
        }
    }

    // 通知标题
    fun getNotifyApplyTitle(type: String?): String {
        return when (type) {
            "1", "3" -> "机票出票"
            "2" -> "酒店确认"
            "4" -> "火车票出票"
            "5" -> "用车已派车"
            "7" -> "市内用车"
            else -> ""
        }
    }

    // 出行人标签
    fun getApplyUserType(type: String?): String {
        // Null is replaced with an empty string so that it reaches the else branch.
        return when (type ?: "") {
            "1", "3", "6" -> "乘机人:"
            "4", "5", "7" -> "乘车人："
            "2" -> "入住人："
            else -> ""
        }
    }

    // 金额类型标签（总价 / 取消费）
    fun getCarFeeType(applyType: String?): String {
        // Only code "3" gets the cancellation-fee label; null and every other code get the
        // total-price label.
        return if (applyType == "3") "取消费：" else "总价："
    }

    // 金额类型转换
    fun getPlaneFeeType(applyType: String?): String {
        return when (applyType ?: "") {
            "1" -> "总价："
            "2" -> "改签费："
            "3" -> "退票费："
            else -> ""
        }
    }

    // 价格展示文本
    fun getShowPrice(isInter: String?, originalFee: String?, fee: Double): String {
        // When isInter is "1", originalFee is shown unformatted and without a currency sign, and
        // fee is ignored; otherwise fee is formatted with a yuan sign prefix.
        return if (isInter == "1") {
            originalFee.toString()
        } else {
            "¥ " + TextFormatter.formatMoney(fee)
        }
    }
}
