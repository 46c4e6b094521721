/*
 * A RelativeLayout subclass that can be built from code or XML through its overloaded
 * constructors, and that holds a private, empty list of untyped items.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet

class HotelReserveUserInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.widget.RelativeLayout(context, attrs, defStyleAttr) {

    private val items = mutableListOf<Any>()
}
