/*
 * Serves as one tab of a pager indicator that shows only an image: the selection callbacks swap
 * the image's background between two drawables, while the scroll callbacks do nothing. The look
 * changes only when a tab becomes selected or unselected.
 */
package com.jallaza.travel.geelytravel.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import pagerindicator.PagerTitleView
import com.jallaza.travel.geelytravel.extend.DensityUtils as UIUtil

class HomeReasonsTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), PagerTitleView {
  private val titleImage: ImageView

  init {
    initLayout()
    // With attachToRoot true, inflate returns this view itself, so findViewById searches the
    // children just added here.
    val inflate = LayoutInflater.from(context).inflate(R.layout.cell_indicator_icon, this, true)
    titleImage = inflate.findViewById(R.id.ivTitleView)
  }

  private fun initLayout() {
    gravity = Gravity.CENTER
    val padding = UIUtil.dp2px(context, 5.0)
    setPadding(padding, 0, padding, 0)
  }

  override fun onSelected(index: Int, totalCount: Int) {
    titleImage.background = ContextCompat.getDrawable(context, R.drawable.bg_indicator_icon_a)
  }

  /**
   * Left empty, so dragging between pages leaves the image as it is until onSelected or
   * onUnselected fires.
   */
  override fun onPositionChanged(index: Int, totalCount: Int, positionOffset: Float, leftToRight: Boolean) {

  }

  override fun onUnselected(index: Int, totalCount: Int) {
    titleImage.background = ContextCompat.getDrawable(context, R.drawable.bg_indicator_icon)
  }

  override fun onScrolled(index: Int, totalCount: Int, positionOffset: Float, leftToRight: Boolean) {

  }
}
