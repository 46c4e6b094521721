/*
 * Loads each certificate image from its address string into the row's ImageView using Glide, with
 * the context given at construction.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R

/**
 * 退票凭证图片（地址列表），点击由页面打开大图
 */
class RefundCertificateAdapter(private val context: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_refund_certificate) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // Glide loads asynchronously and binds the request to the target view, so a recycled row
        // shows the image for its new address.
        Glide.with(context).load(item).into(helper.getView<ImageView>(R.id.iv_certificate))
    }
}
