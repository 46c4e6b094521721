/*
 * Shows one identification card row. The layout is inflated into this view once, at construction,
 * and setInfo then fills in the type name, the number and the default badge from a CardInfo.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CardInfo
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter

class CardInfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Because attachToRoot is true, the inflated views become children of this LinearLayout,
        // which is why findViewById in setInfo can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_card_info, this, true)
    }

    fun setInfo(cardInfo: CardInfo){
        var chineseCardType=TravelTextFormatter.getCertificateTypeName(cardInfo.cardType)
        // The badge shows only when isDefault is exactly the string "1"; any other value hides it
        // with GONE, so it takes no space.
        if (cardInfo.isDefault=="1"){
            findViewById<TextView>(R.id.tv_default).visibility=View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_default).visibility=View.GONE
        }
        findViewById<TextView>(R.id.tv_type).text=chineseCardType
        findViewById<TextView>(R.id.tv_num).text=cardInfo.identificationNumber
    }
}
