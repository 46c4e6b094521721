/*
 * Turns a cancel-policy code into a short coloured label: codes 1, 2 and 4 use the orange theme
 * colour and code 3 uses the red one.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jallaza.travel.geelytravel.R
import org.jetbrains.anko.textColorResource

class CancelPolicyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr: Int = 0):
        AppCompatTextView(context, attrs, defStyleAttr){
    init {
        initView()
    }
    private fun initView(){

    }
    /**
     * A null code, or one outside 1 to 4, changes neither the text nor the colour, so a reused
     * view keeps whatever label it showed before.
     */
    fun setCancelPolicy(cancelPolicy: Int?){
        cancelPolicy?.let {
            when(it){
                1 -> {
                    this.textColorResource = R.color.orange_theme
                    this.text = "免费取消"
                }
                2 -> {
                    this.textColorResource = R.color.orange_theme
                    this.text = "限时取消"
                }
                3 -> {
                    this.textColorResource = R.color.red_theme
                    this.text = "不可取消"
                }
                4 -> {
                    this.textColorResource = R.color.orange_theme
                    this.text = "限时免费取消"
                }
            }
        }
    }
}
