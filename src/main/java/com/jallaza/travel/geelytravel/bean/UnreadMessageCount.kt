/*
 * Unread message counts: a total and one count each for approval, order, schedule and system
 * messages, plus an order title.
 */
package com.jallaza.travel.geelytravel.bean


class UnreadMessageCount : BaseBean() {
    var totalMessageCount: Int = 0
    var approvalMessageCount: Int = 0
    var orderMessageCount: Int = 0
    var scheduleMessageCount: Int = 0
    var systemMessageCount: Int = 0
    var orderTitle: String? = null
}
