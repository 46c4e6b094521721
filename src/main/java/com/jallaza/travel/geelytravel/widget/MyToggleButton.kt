/*
 * Shows a two-part Chinese/English switch built from the tv_chinese and tv_english labels of the
 * inflated layout. Tapping a label restyles both labels through switchToChinese or switchToEnglish
 * and records the choice in currentState. Only then does it call the matching listener, so
 * getCurrentState read inside the callback already returns the new value. Calling the switch
 * methods directly restyles the labels without calling any listener.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.dipToPx
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class MyToggleButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    //当前的状态
    private var currentState = "chinese"
    /**
     * Inflating with attachToRoot true adds the layout under this FrameLayout, so findViewById on
     * this view can reach both labels straight after inflation.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_customer_togglebutton, this, true)
        findViewById<TextView>(R.id.tv_chinese).setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                //点击的时候切换中英文状态,
                switchToChinese()
                //并且回调状态
                chineseListener?.onClick2()
            }
        })
        findViewById<TextView>(R.id.tv_english).setOnClickListener (object :OnClickListener{
            override fun onClick(v: View?) {
                //点击的时候切换中英文状态
                switchToEnglish()
                //并且回调状态
                englishListener?.onClick3()
            }
        })

    }

    /**
     * Returns chinese or english. The state starts as chinese without switchToChinese having run,
     * so until the first switch the labels keep the styling given by the layout.
     */
    fun getCurrentState(): String = currentState

    //点击设置成中文状态
    fun switchToChinese() {
        // The selected side gets its long label, white text, the ic_switch_chinese background and
        // centered text. The other side shows one character in the theme color, pushed right by a
        // right padding of 8 passed through dipToPx.
        findViewById<TextView>(R.id.tv_chinese).text = "中文名"
        findViewById<TextView>(R.id.tv_chinese).textColorResource = R.color.white
        findViewById<TextView>(R.id.tv_chinese).backgroundResource = R.drawable.ic_switch_chinese
        findViewById<TextView>(R.id.tv_chinese).gravity = Gravity.CENTER
        findViewById<TextView>(R.id.tv_chinese).setPadding(0, 0, 0, 0)
        findViewById<TextView>(R.id.tv_english).text = "英"
        findViewById<TextView>(R.id.tv_english).textColorResource = R.color.app__theme_color
        findViewById<TextView>(R.id.tv_english).backgroundResource = R.drawable.ic_switch_english
        findViewById<TextView>(R.id.tv_english).gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        findViewById<TextView>(R.id.tv_english).setPadding(0, 0, dipToPx(context,8), 0)
        currentState="chinese"
    }

    //点击设置成英文状态
    fun switchToEnglish() {
        // This mirrors switchToChinese. The ic_switch_chinese background again marks the selected
        // side, now English, and the unselected Chinese label sits left-aligned with left padding.
        findViewById<TextView>(R.id.tv_chinese).text = "中"
        findViewById<TextView>(R.id.tv_chinese).textColorResource = R.color.app__theme_color
        findViewById<TextView>(R.id.tv_chinese).backgroundResource = R.drawable.ic_switch_english
        findViewById<TextView>(R.id.tv_chinese).gravity = Gravity.CENTER_VERTICAL
        findViewById<TextView>(R.id.tv_chinese).setPadding(dipToPx(context,8), 0, 0, 0)
        findViewById<TextView>(R.id.tv_english).text = "英文名"
        findViewById<TextView>(R.id.tv_english).textColorResource = R.color.white
        findViewById<TextView>(R.id.tv_english).backgroundResource = R.drawable.ic_switch_chinese
        findViewById<TextView>(R.id.tv_english).gravity = Gravity.CENTER
        findViewById<TextView>(R.id.tv_english).setPadding(0, 0, 0, 0)
        currentState="english"
    }

    interface OnClickChineseListener {
        fun onClick2()
    }
    interface OnClickEnglishListener {
        fun onClick3()
    }
    /**
     * Each field holds at most one listener, and a later setter call replaces the earlier one.
     * While a field is null, a tap still switches the labels but calls nothing.
     */
    private var  chineseListener:OnClickChineseListener? =null
    private var  englishListener:OnClickEnglishListener? =null

    fun setOnClickChineseListener(onClickChineseListener :OnClickChineseListener){
        this.chineseListener=onClickChineseListener
    }

    fun setOnClickEnglishListener(onClickEnglishListener :OnClickEnglishListener){
        this.englishListener=onClickEnglishListener
    }

}
