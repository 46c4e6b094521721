/*
 * Creates order-screen widgets in code: selector-styled checkboxes and radio buttons, reason rows,
 * status tags and scene rows. Each method uses with(context) to reach the context and configures a
 * new view inside apply, so no view instance is shared between calls. Each view's LayoutParams
 * type fixes the parent it fits: RadioGroup for radio buttons, FlexboxLayout for status tags and
 * LinearLayout for the rest.
 */
package com.jallaza.travel.geelytravel.common.factory

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.GaugeReason
import com.jallaza.travel.geelytravel.bean.OrderRemarkResult
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.widget.OrderSceneItemView
import com.jallaza.travel.geelytravel.widget.SelectNotOwnDecideView
import com.jallaza.travel.geelytravel.widget.SelectReasonView
import com.google.android.flexbox.FlexboxLayout

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

object OrderViewFactory {
    fun createCheckBox(context: Context): CheckBox = with(context) {
        CheckBox(this).apply {
            layoutParams = LinearLayout.LayoutParams(-1, -2)
            // The platform button drawable is removed and the selector is drawn as a left compound
            // drawable instead, so its size and gap can be set explicitly. setBounds is required
            // because setCompoundDrawables uses the drawable's bounds as given, here 24 by 24 dip.
            buttonDrawable = null
            val drawable: Drawable = context.resources.getDrawable(R.drawable.selector_rect_checkbox)
            drawable.setBounds(0, 0, context.dip(24), context.dip(24))
            setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = context.dip(4)
            setPadding(0, context.dip(16), 0, context.dip(16))
        }
    }

    /**
     * Description: Radio Button
     */
    fun createRadioButton(context: Context, radioButtonId: Int): RadioButton = with(context) {
        RadioButton(this).apply {
            // RadioGroup reports the checked button by this id, so each button added to the same
            // group needs a distinct value.
            id = radioButtonId
            layoutParams = RadioGroup.LayoutParams(-1, -2)
            buttonDrawable = null
            val drawable: Drawable = context.resources.getDrawable(R.drawable.selector_radio)
            drawable.setBounds(0, 0, context.dip(24), context.dip(24))
            setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = context.dip(4)
            setPadding(0, context.dip(16), 0, context.dip(16))
            setTextColor(ContextCompat.getColor(this@with, 2131099981))
            textSize = 16f
        }
    }

    /**
     * Description:
     * 原因选择控件
     */
    fun createSelectReasonView(context: Context, reason: GaugeReason): SelectReasonView = with(context) {
        SelectReasonView(this).apply {
            layoutParams = LinearLayout.LayoutParams(-1, -2)
            gravity = Gravity.CENTER_VERTICAL
            // A null reason becomes an empty string, so setReason always receives non-null text.
            val reasonText = reason.reason ?: ""
            setReason(reasonText)
        }
    }

    /**
     * Description:
     * 非本人决策的决策构造方法
     */
    fun createSelectNotOwnDecideView(context: Context, reason: GaugeReason, isRefundReason: Boolean): SelectNotOwnDecideView = with(context) {
        SelectNotOwnDecideView(this).apply {
            layoutParams = LinearLayout.LayoutParams(-1, -2)
            gravity = Gravity.CENTER_VERTICAL
            val reasonText = reason.reason ?: ""
            setReason(reasonText)

            // Both branches differ only in the value passed to setRefund, which equals
            // isRefundReason.
            if (isRefundReason) {
                setRefund(true)

            } else {
                setRefund(false)
            }

        }
    }

    /**
     * Description:列表Flex 状态标签
     */
    fun createStatusTag(context: Context, state: String, sourceType: String): TextView = with(context) {
        TextView(this).apply {
            layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        setMargins(context.dip(8), context.dip(4), context.dip(8), context.dip(4))
                    }
            // sourceType selects the formatter for the label. "1" uses orderStatusLabel, "5" uses
            // carStatusLabel and "4" uses carApprovalLabel. Any other value, including unexpected
            // ones, falls back to travelLevelLabel.
            when (sourceType) {
                "1" -> {
                    text = TravelTextFormatter2.orderStatusLabel(state)
                }
                "5" -> {
                    text = TravelTextFormatter2.carStatusLabel(state)
                }
                "4" -> {
                    text = TravelTextFormatter2.carApprovalLabel(state)
                }
                else -> {
                    text =
                            TravelTextFormatter2.travelLevelLabel(state)
                }
            }

            // The raw state code is kept as the view's tag, separate from the formatted text shown
            // to the user.
            tag = state
            setPadding(context.dip(10), context.dip(6), context.dip(10), context.dip(6))
            textSize = 12f
            backgroundResource = 2131231425
            textColorResource = 2131099974
        }
    }

    fun createOrderSceneItemView(context: Context, fragment: Fragment, scene: OrderRemarkResult): OrderSceneItemView = with(context) {
        // A scene.type of "1" passes 0 as the last constructor argument. Every other type,
        // including null, passes 1.
        when (scene.type) {
            "1" -> {
                OrderSceneItemView(context, null, 0, 0)
            }
            else -> {
                OrderSceneItemView(context, null, 0, 1)
            }
        }.apply {
            layoutParams = LinearLayout.LayoutParams(-1, -2)
            // initSceneItem runs after layoutParams are set and receives the fragment along with
            // the scene data.
            initSceneItem(fragment, scene)
        }
    }

    /**
     * Unlike createSelectReasonView, this takes the text directly, so no null-to-empty fallback is
     * applied.
     */
    fun createReasonView(context: Context, reason: String): SelectReasonView = with(context) {
        SelectReasonView(this).apply {
            layoutParams = LinearLayout.LayoutParams(-1, -2)
            gravity = Gravity.CENTER_VERTICAL
            setReason(reason)
        }
    }
}
