/*
 * Builds plain Views that act as horizontal separator lines and blank gaps between rows, sized in
 * dip so their height scales with screen density. Each method returns a new full-width View with
 * MarginLayoutParams, so the parent it is added to must accept margin-based layout params.
 */
package com.jallaza.travel.geelytravel.common.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip

object DividerFactory {
    /**
     * Description:分隔线
     */
    fun createDivider(context: Context): View = with(context) {
        View(this).apply {
            // -1 is MATCH_PARENT, so the line spans the parent's width; its height is 2 dip, for
            // example 6 px on a density-3 screen.
            layoutParams = ViewGroup.MarginLayoutParams(-1, context.dip(2))
            backgroundResource = 2131231456
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Description:小的分隔线
     */
    fun createInsetDivider(context: Context): View = with(context) {
        View(this).apply {
            val params = ViewGroup.MarginLayoutParams(-1, context.dip(1))
            // Insets the 1 dip line by 16 dip on the left and right, so it stops short of both
            // edges, unlike the full-width divider above.
            params.setMargins(context.dip(16), 0, context.dip(16), 0)
            layoutParams = params
            backgroundResource = 2131099802
        }
    }

    /**
     * Description:空白间隔
     */
    fun createSpacer(context: Context): View = with(context) {
        View(this).apply {
            // No background is set, so this view shows only 8 dip of empty height;
            // createSmallSpacer differs only in using 4 dip.
            val params = ViewGroup.MarginLayoutParams(-1, context.dip(8))
            params.setMargins(context.dip(16), 0, context.dip(16), 0)
            layoutParams = params
        }
    }

    /**
     * Description:空白间隔
     */
    fun createSmallSpacer(context: Context): View = with(context) {
        View(this).apply {
            val params = ViewGroup.MarginLayoutParams(-1, context.dip(4))
            params.setMargins(context.dip(16), 0, context.dip(16), 0)
            layoutParams = params
        }
    }
}
