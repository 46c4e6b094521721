/*
 * Caps the height a RecyclerView measures at a fraction of the screen height, read once from the
 * Activity's default display. Shorter content keeps its own height.
 */
package com.jallaza.travel.geelytravel.widget.layoutmanager

import android.app.Activity
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MeasureLinearLayoutManager(
    context: Activity,
    scaleValue: Float,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {


  private val displayMetrics = DisplayMetrics()

  private var maxHeight: Int = 0

  init {
    context.windowManager.defaultDisplay.getMetrics(displayMetrics)
    maxHeight = (displayMetrics.heightPixels * scaleValue).toInt()
  }

  /**
   * With a 2000 px screen and scaleValue 0.4, maxHeight is 800, so 1200 becomes 800 and 600 stays.
   * A zero maxHeight leaves the height as passed in.
   */
  override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
    if (maxHeight == 0) {
      super.setMeasuredDimension(widthSize, heightSize)
    } else {
      val newHeightSize = if (heightSize < maxHeight) {
        heightSize
      } else {
        maxHeight
      }
      super.setMeasuredDimension(widthSize, newHeightSize)
    }
  }

}
