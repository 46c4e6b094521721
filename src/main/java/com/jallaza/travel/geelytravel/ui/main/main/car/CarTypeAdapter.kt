/*
 * Binds each CarPriceListBean into a car type row with name, price, optional notice and a car
 * image, and styles the row as selected or normal from the bean's isSelected flag. The adapter
 * only reads that flag, so the owner must update it on the items and refresh the list for a new
 * choice to appear.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarPriceListBean

class CarTypeAdapter : BaseQuickAdapter<CarPriceListBean, BaseViewHolder>(R.layout.item_car_type) {
    override fun convert(helper: BaseViewHolder, item: CarPriceListBean) {
        helper.setText(R.id.tv_car_type, item.carTypeName)
        helper.setText(R.id.tv_price, item.price)
        // The notice is shown only when compliance equals 2 and is removed from the layout for any
        // other value.
        helper.setGone(R.id.tv_notice, item.compliance == 2)
        when {
            item.carTypeName.contains("") -> {
                helper.setImageResource(R.id.iv_car_img, R.mipmap.img_car_undiscount)
            }
            item.carTypeName.contains("") -> {
                helper.setImageResource(R.id.iv_car_img, R.mipmap.img_car_express)
            }
            item.carTypeName.contains("") -> {
                helper.setImageResource(R.id.iv_car_img, R.mipmap.img_car_standard)
            }
            item.carTypeName.contains("") -> {
                helper.setImageResource(R.id.iv_car_img, R.mipmap.img_car_business)
            }
        }

        if (item.isSelected) {
            helper.setTextColor(R.id.tv_car_type, ContextCompat.getColor(mContext, R.color.assist_green_color))
            helper.setBackgroundRes(R.id.fl_content, R.mipmap.bg_car_selected)
            helper.setBackgroundRes(R.id.iv_check_status, R.mipmap.ic_car_type_selected)
            // setVisible switches between VISIBLE and INVISIBLE, so the check mark keeps its space
            // in both states and rows do not shift when the selection changes.
            helper.setVisible(R.id.iv_selected, true)
        } else {
            helper.setTextColor(R.id.tv_car_type, ContextCompat.getColor(mContext, R.color.assist_text_third))
            helper.setBackgroundRes(R.id.fl_content, R.mipmap.bg_car_normal)
            helper.setBackgroundRes(R.id.iv_check_status, R.mipmap.ic_car_type_normal)
            helper.setVisible(R.id.iv_selected, false)
        }
    }

}
