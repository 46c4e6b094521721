/*
 * Lists the messages of one category, which is fixed when the adapter is built. Every row shows
 * the same category label, then its own title and content. A tap hands the tapped bean to the
 * hosting CommonMessageActivity, which opens the detail.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.MessageListBean
import com.jallaza.travel.geelytravel.ui.message.CommonMessageActivity

/**
 * 消息列表：每条显示分类、标题和内容；点击进入消息对应的详情（订单、审批、系统）
 * messageType: "0" 订单，"1" 审批，"2" 行程，"3" 系统
 */
class MessageListAdapter(private val messageType: String) :
    BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.item_message_list) {

    init {
        // The tap does nothing when the item is not a MessageListBean or when the context is not a
        // CommonMessageActivity.
        setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as? MessageListBean ?: return@setOnItemClickListener
            (mContext as? CommonMessageActivity)?.intoMessageDetail(bean)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MessageListBean) {
        helper.setText(R.id.tv_message_type, typeName())
            .setText(R.id.tv_message_title, item.title)
            .setText(R.id.tv_message_content, item.content)
    }

    /**
     * The label depends only on the constructor's messageType, not on the item. Unknown values
     * fall back to the generic 消息.
     */
    private fun typeName(): String = when (messageType) {
        "0" -> "订单消息"
        "1" -> "审批消息"
        "2" -> "行程消息"
        "3" -> "系统消息"
        else -> "消息"
    }
}
