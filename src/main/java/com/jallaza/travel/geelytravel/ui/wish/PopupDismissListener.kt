/*
 * Turns off the mask of the WishTagPopupWindow it was built with whenever that popup is dismissed.
 */
package com.jallaza.travel.geelytravel.ui.wish

import android.widget.PopupWindow
import com.jallaza.travel.geelytravel.popup.WishTagPopupWindow

internal class PopupDismissListener(private var popup: WishTagPopupWindow) : PopupWindow.OnDismissListener {
  override fun onDismiss() {
    popup.setMaskVisible(false)
  }
}
