/*
 * Binds hotel check-in instruction rows: each item's name picks an icon and a label, and its
 * content is shown either as text or, for the 可用支付方式 entry, as a row of payment icons built from a
 * comma-separated code list. Which of tv_content and ll_image_layout is visible depends only on
 * that same name check, so the two are never shown together.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CheckInInstructionInfo
import com.jallaza.travel.geelytravel.extend.dipToPx

class CheckInInstructionInfoAdapter : BaseQuickAdapter<CheckInInstructionInfo, BaseViewHolder>(R.layout.item_recyclerview_checkininginfo_new) {

    override fun convert(helper: BaseViewHolder, item: CheckInInstructionInfo?) {

        val llIamgeLayout = helper.getView<LinearLayout>(R.id.ll_image_layout)
        // Known keys get a fixed icon and label; any other name is shown as it stands and leaves
        // iv_icon with whatever image the recycled holder last had.
        val checkInInstructionName = when(item?.checkInInstructionName){
            "CheckInCheckOut"  ->{
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_hoteldetail_checkinout)
                "入离时间"
            }
            "Child"  ->{
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_hoteldetail_child)
                "儿童及加床"
            }
            "Meal"  ->{
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_hoteldetail_meal)
                "餐食"
            }
            "Pet"  ->{
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_hoteldetail_pet)
                "宠物"
            }
            "可用支付方式" ->{
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_hoteldetail_pay)
                "可用支付方式"
            }
            else ->{
                item?.checkInInstructionName
            }
        }
        val checkInInstructionContent = item?.checkInInstructionContent
        helper.apply {
            // setGone hides the view when the flag is true, so text rows hide the icon strip and
            // the payment row hides tv_content.
            setGone(R.id.tv_content,item?.checkInInstructionName != "可用支付方式")
            setGone(R.id.ll_image_layout,item?.checkInInstructionName == "可用支付方式")

            setText(R.id.tv_name,checkInInstructionName)
            if (item?.checkInInstructionName == "可用支付方式"){
                // Rows are recycled, so icons from an earlier bind are cleared first; without this
                // a reused row would keep adding icons.
                llIamgeLayout.removeAllViews()
                // For content "7,14" this adds two 28dp icons, each with a 12dp right margin; null
                // content adds nothing. Pieces are not trimmed, so "7, 14" yields " 14", which
                // takes the fallback branch.
                checkInInstructionContent
                        ?.split(",")
                        ?.forEach {
                            val imageView = ImageView(mContext)
                            val layoutParams = LinearLayout.LayoutParams(dipToPx(mContext,28), dipToPx(mContext,28)).apply {
                                setMargins(0,0,dipToPx(mContext,12),0)
                            }
                            imageView.layoutParams = layoutParams
                            // Codes with no drawable of their own fall back to
                            // icon_pay_type_wechat, so every code, known or not, still produces
                            // one icon.
                            val imageRes = when(it){
                                "6"  ->{
                                    R.drawable.icon_pay_type_creditcard
                                }
                                "7" -> {
                                    R.drawable.icon_pay_type_wechat
                                }
                                "8"  ->{
                                    R.drawable.icon_pay_type_aliapy
                                }
                                "9" -> {
                                    R.drawable.icon_pay_type_bankcard
                                }
                                "10" -> {
                                    R.drawable.icon_pay_type_cash
                                }
                                "14" -> {
                                    R.drawable.icon_pay_type_momo
                                }
                                else ->{
                                    R.drawable.icon_pay_type_wechat
                                }
                            }

                            imageView.setImageResource(imageRes)
                            llIamgeLayout.addView(imageView)
                        }
             } else
                setText(R.id.tv_content,checkInInstructionContent)
        }
    }
}
