/*
 * Binds invoice title entries: the title name, the company tax code only when titleType is "1",
 * and the default marker only when isDefault is "1".
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptTitleDetail

class ReceiptTitleAdapter : BaseQuickAdapter<ReceiptTitleDetail, BaseViewHolder>(R.layout.item_receipt_inquiry_titles_item) {
    /**
     * detail is nullable. With null, the name is set to null and both comparisons are false, so
     * both optional views are hidden.
     */
    override fun convert(helper: BaseViewHolder, detail: ReceiptTitleDetail?) {
        helper.setText(R.id.tvReceiptInquiryTitlesItemTitle, detail?.titleName)
        helper.setGone(R.id.tvReceiptInquiryTitlesItemCode, detail?.titleType == "1")
        if (detail?.titleType == "1") {
            helper.setText(R.id.tvReceiptInquiryTitlesItemCode, "公司税号：" + detail?.taxpayerCode)
        }
        helper.setGone(R.id.tvFirstReceiptTitle, detail?.isDefault == "1")
    }
}
