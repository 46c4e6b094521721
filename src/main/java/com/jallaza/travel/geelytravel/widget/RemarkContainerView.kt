/*
 * Shows one passenger remark as a single GeelyOrderItemView and keeps its current value in
 * remarkValues, keyed by the remark title. setData clears the view and rebuilds it from an
 * AirTicketPassengerRemark in one of three cases: a TRIP-sourced fixed value, a choice among
 * options when the type is "1", or free text input. getRemark then reports the title and stored
 * value of the last remark set, so setData must have run first.
 */
package com.jallaza.travel.geelytravel.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketPassengerRemark
import com.jallaza.travel.geelytravel.extend.DensityUtils

class RemarkContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var childViews = mutableMapOf<Int, View>()

    /**
     * The same instance is filled in and returned by every getRemark call, so callers share it.
     */
    private val remark = AirTicketCreatePassengerInfoContainerLayout.SelectedRemark()
    /**
     * Never cleared, so values for titles from earlier setData calls stay in the map.
     */
    private val remarkValues = mutableMapOf<String, String>()
    private var remarkTitle = ""
    private var remarkType = ""
    private var required:Boolean = false



    /**
     * Returns an empty selectRemark when nothing is stored under the current title.
     */
    fun getRemark() = remark.apply {
        title = remarkTitle
        selectRemark = remarkValues[remarkTitle] ?: ""
    }

    @SuppressLint("SetTextI18n")
    fun setData(remark: AirTicketPassengerRemark) {
        removeAllViews()
        remarkTitle = remark.remarkTitle
        remarkType = remark.remarkType
        required = remark.requiredFlag
        remarkValues[remark.remarkTitle] = remark.selectRemark ?: ""
        // For TRIP remarks, remarkValue is both shown and stored as the value.
        var geelyOrderItemView: GeelyOrderItemView? = if (remark.remarkSource == "TRIP") {
                val geelyOrderItemView = GeelyOrderItemView(context, null, 0, 0)
                geelyOrderItemView.setLeftText(remark.remarkTitle)
                geelyOrderItemView.require = remark.requiredFlag
                geelyOrderItemView.setContextValue(remark.remarkValue)
            geelyOrderItemView.setLeftMargin(DensityUtils.dpToPx(context, 100f))
            geelyOrderItemView.setLeftTextColor(ContextCompat.getColor(context, R.color.black_333333))
            geelyOrderItemView.setContextHintColor(ContextCompat.getColor(context, R.color.black_BDBDBD))
                geelyOrderItemView.hideDivider()
                remarkValues[remark.remarkTitle] = remark.remarkValue
                geelyOrderItemView
        } else {
            val geelyOrderItemView = if (remarkType == "1") {
                    GeelyOrderItemView(context, null, 0, 0)
                } else {
                    GeelyOrderItemView(context, null, 0, 1)
                }
            geelyOrderItemView.setLeftMargin(DensityUtils.dpToPx(context, 100f))
            geelyOrderItemView.setLeftTextColor(ContextCompat.getColor(context, R.color.black_333333))
            geelyOrderItemView.setContextHintColor(ContextCompat.getColor(context, R.color.black_BDBDBD))
                geelyOrderItemView.setLeftText(remark.remarkTitle)
                geelyOrderItemView.require = remark.requiredFlag
                if (remark.remarkType == "1") {
                    run {
                        // A single required option is chosen automatically, and this container
                        // (the run block's receiver) is disabled. For example, options ["A"] with
                        // the required flag set store "A".
                        if (remark.remarkOptions.size == 1 && remark.requiredFlag){
                            geelyOrderItemView.hideDivider()
                            remarkValues[remark.remarkTitle] = remark.remarkOptions[0]
                            this.isClickable = false
                            this.isEnabled = false
                        }else{
                            this.isClickable = true
                            this.isEnabled = true
                            geelyOrderItemView.showDivider()
                        }
                        // With no stored value a "请选择" hint is shown, otherwise the stored value.
                        if (remarkValues[remark.remarkTitle].isNullOrEmpty()) {
                            geelyOrderItemView.setContextHint("请选择${remark.remarkTitle}")
                        } else {
                            geelyOrderItemView.setContextValue(remarkValues[remark.remarkTitle])
                        }
                    }
                } else {
                    // For text remarks the container itself takes no clicks, and input goes
                    // through the item's own field.
                    isClickable = false
                    isEnabled = false
                    if (remarkValues[remark.remarkTitle].isNullOrEmpty()) {
                        geelyOrderItemView.hideDivider()
                        geelyOrderItemView.setContextHint("请输入${remark.remarkTitle}")
                    } else {
                        geelyOrderItemView.setContextValue(remarkValues[remark.remarkTitle])
                    }
                    // Each edit replaces the stored value, with null stored as an empty string, so
                    // getRemark sees the latest text.
                    geelyOrderItemView.addInputListener {
                        remarkValues[remark.remarkTitle] = it ?: ""
                    }
                }
                geelyOrderItemView
            }
            if (geelyOrderItemView != null) {
                addView(geelyOrderItemView)
            }
        }

}
