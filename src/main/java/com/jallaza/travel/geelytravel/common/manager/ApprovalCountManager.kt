/*
 * Saves the pending approval count to LoginSetting, flags growth as a new approval and broadcasts
 * each update.
 */
package com.jallaza.travel.geelytravel.common.manager

import com.jallaza.travel.geelytravel.bean.LoginSetting

/**
 * 审批单数量管理
 */
object ApprovalCountManager {

    /**
     * 审批单数量变化->更新
     *
     * @param updateCount 更新的审批单数量
     */
    fun updateApprovalPendingCount(updateCount: Int) {
        val oldValue = LoginSetting.approvalPendingCount
        // With a stored -1 the bound equals updateCount, so a first count never flags; old 3, new
        // 5 does.
        if (updateCount > if (oldValue == -1) updateCount else oldValue) {
            // 数量增长表示有最新的可读消息
            // 此处代表有最新的审批单
            LoginSetting.isNewApproval = true
        }
        LoginSetting.approvalPendingCount = updateCount
        // 通知审批单数量变化
        OrderBroadcastManager.sendApprovePendingCountChange()
    }

    /**
     * 系统代码是否为1
     */
    fun isDefaultSystemCode(): Boolean {
        val systemCode = LoginSetting.systemCode
        return "1" == systemCode
    }
}
