/*
 * Toggles the clicked view's String tag in the popup's selection manager on each click.
 */
package com.jallaza.travel.geelytravel.popup

import android.view.View

/**
 * tag标签单击回调
 * item 标签项
 * screen 标签对象
 */
class TagClickListener(private val item: View, private val screen: ScreenOrderPopupWindow) : View.OnClickListener {
    override fun onClick(v: View?) {
        screen.equalContainer.toggleItem(item.tag as String)
    }
}
