/*
 * Binds each RegularInfo row of the train-ticket regulation list. The row's regularValue fills one
 * text view, and a fixed message about booking above the limit fills the other. The message
 * depends only on the two constructor values, so every row shows the same one.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.RegularInfo

class TrainRegularInfoAdapter(private var overproofStatus: String?, private var overproofPayType: String?) : BaseQuickAdapter<RegularInfo, BaseViewHolder>(R.layout.adapter_train_regular_info) {
    override fun convert(helper: BaseViewHolder, info: RegularInfo?) {
        helper.setText(R.id.tv_train_regular_value, info?.regularValue)
        // A status of "0" wins over any pay type. A null status falls through to the pay-type
        // branches.
        if (overproofStatus == "0") {
            helper.setText(R.id.tv_ticket_overproof_type, "超标不可订")
        } else {
            // equals on a nullable String matches only these exact codes. A null or unlisted
            // value, such as "2,1", clears the text rather than leaving a recycled row's old
            // message.
            if (overproofPayType.equals("1")) {
                helper.setText(R.id.tv_ticket_overproof_type, "超标可订，个人支付全额")
            }else if (overproofPayType.equals("2")) {
                helper.setText(R.id.tv_ticket_overproof_type, "超标可订，选择原因企业支付")
            }else if (overproofPayType.equals("1,2")) {
                helper.setText(R.id.tv_ticket_overproof_type, "超标可订，个人支付全额/选择原因企业支付")
            } else {
                helper.setText(R.id.tv_ticket_overproof_type, "")
            }
        }
    }
}
