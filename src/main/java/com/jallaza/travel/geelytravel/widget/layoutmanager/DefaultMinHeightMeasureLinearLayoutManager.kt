/*
 * Clamps a RecyclerView's measured height between a minimum given in dp and a maximum that is a
 * fraction of the screen height, applied in setMeasuredDimension.
 */
package com.jallaza.travel.geelytravel.widget.layoutmanager

import android.app.Activity
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultMinHeightMeasureLinearLayoutManager(
    context: Activity,
    scaleValue: Float,
    defaultMinHeight: Float = 280f,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

  private val displayMetrics = DisplayMetrics()

  private var minHeight: Int

  private var maxHeight: Int = 0

  init {
    // The added 0.5 rounds dp to the nearest px: at density 3 the default 280 gives 840 px.
    minHeight = (defaultMinHeight * context.resources.displayMetrics.density + 0.5f).toInt()
    context.windowManager.defaultDisplay.getMetrics(displayMetrics)
    maxHeight = (displayMetrics.heightPixels * scaleValue).toInt()
  }

  override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
    // A zero maxHeight, as when scaleValue is 0, turns off both bounds. With minHeight 840 and
    // maxHeight 1000, 1200 becomes 1000, 500 becomes 840 and 900 stays.
    if (maxHeight == 0) {
      super.setMeasuredDimension(widthSize, heightSize)
    } else {
      var newHeightSize = heightSize
      if (heightSize >= maxHeight) {
        newHeightSize = maxHeight
      } else if (heightSize < minHeight) {
        newHeightSize = minHeight
      }
      super.setMeasuredDimension(widthSize, newHeightSize)
    }
  }
}
