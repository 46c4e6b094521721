/*
 * Binds each Commodity to a flash-sale row with its name, activity price, struck-through original
 * price and picture. The buy button's text and background follow acticityStatus. Null text fields
 * show as empty, so a missing price renders as a bare "¥".
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Commodity

/**
 * 秒杀商品列表；按钮文字随活动状态变化（1 未开始 2 进行中 4 已结束）
 */
class SeckillAdapter : BaseQuickAdapter<Commodity, BaseViewHolder>(R.layout.item_seckill_commodity) {

    override fun convert(helper: BaseViewHolder, item: Commodity) {
        helper.setText(R.id.tv_commodity_name, item.commodityName ?: "")
        helper.setText(R.id.tv_commodity_price, "¥" + (item.activityPrice ?: ""))
        val originalPrice = helper.getView<TextView>(R.id.tv_commodity_original_price)
        originalPrice.text = "¥" + (item.originalPrice ?: "")
        // OR only adds the strike-through flag, so rebinding a recycled row leaves it set once
        // rather than toggling it.
        originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val picture = helper.getView<ImageView>(R.id.iv_commodity)
        Glide.with(picture)
            .load(item.commodityPicture)
            .placeholder(R.drawable.shape_placeholder_gray)
            .into(picture)
        // Text and background are chosen separately. "1" and "4" get their own texts and anything
        // else, null included, gets the buy text, while only "2" gets the active background. So
        // status "3" shows the buy text on the gray shape.
        val buyText = when (item.acticityStatus) {
            "1" -> mContext.getString(R.string.seckill_not_started)
            "4" -> mContext.getString(R.string.seckill_finished)
            else -> mContext.getString(R.string.seckill_buy)
        }
        helper.setText(R.id.tv_commodity_buy, buyText)
        helper.getView<TextView>(R.id.tv_commodity_buy).setBackgroundResource(
            if (item.acticityStatus == "2") R.drawable.shape_30_btn else R.drawable.shape_30_gray
        )
    }
}
