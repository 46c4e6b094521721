/*
 * Names the three share targets that the share sheet can report.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.dialog

enum class CarOrderDetailShareType {
    // 微信好友
    WeChat,

    // 短信
    SMS,

    // 复制链接
    LinkUrl
}
