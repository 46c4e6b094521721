/*
 * Scrolling container that fades a supplied toolbar's background in as the content scrolls, and
 * switches the status bar, back icon and title to dark styling once the fade passes a threshold.
 * setToolbar must be called before the first scroll event, since onScrollChanged reads the
 * toolbar, icon and title without a fallback. The hosting context must be an AppCompatActivity:
 * init casts it to Activity, and each scroll casts it further.
 */
package com.jallaza.travel.geelytravel.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.utils.StatusBarUtils

class CreateHotelOrderScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr){

    private lateinit var toolbar: Toolbar
    private var returnIcon: ImageView? = null
    private var titleView: TextView? = null
    /**
     * These bound the scroll range over which the fade runs; endOffset stays -1 until the first
     * scroll computes it.
     */
    private var startOffset = -1
    private var endOffset = -1
    private val activity: Activity


    init {
        // Throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        activity = context as Activity
        startOffset = 0
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (toolbar == null) return
        // Computed lazily because the toolbar's measured height is only known after layout; it is
        // recomputed on each scroll while it is not positive.
        if(endOffset <= 0){
            endOffset = context.resources.getDimensionPixelOffset(R.dimen.detail_header) - toolbar.measuredHeight       // 最后header距离屏幕全部动画高度
        }
        var dark = false
        when {
            scrollY <= startOffset -> {
                toolbar.background.alpha = 0
                dark = false
            }
            scrollY > startOffset && scrollY < endOffset  -> {
                // With endOffset 400 and scrollY 200, alpha is 200/400*255 = 127.5, rounded to
                // 128, so the styling stays light; dark starts from scrollY 252, where alpha
                // reaches 161.
                val alpha = Math.round((scrollY-startOffset).toFloat() / endOffset * 255)
                toolbar.background.alpha = alpha
                dark = alpha > 160
            }
            scrollY >= endOffset -> {
                dark = true
                toolbar.background.alpha = 255
            }
        }

        val window = activity.window
        // Applied on every scroll event, not only when dark changes.
        StatusBarUtils.helper.makeTransparent(window)
        StatusBarUtils.helper.setStatusBarDark(activity as AppCompatActivity, dark)
        if (dark){
            returnIcon!!.setImageResource(R.drawable.icon_detail_back_dark)
            titleView!!.setTextColor(ContextCompat.getColor(context, R.color.txt_2B2B2B))
        }else{
            returnIcon!!.setImageResource(R.drawable.icon_detail_back)
            titleView!!.setTextColor(ContextCompat.getColor(context, R.color.txt_white))
        }
    }

    fun setToolbar(toolbar: Toolbar){
        this.toolbar = toolbar
        returnIcon = toolbar.findViewById(R.id.iv_return)
        titleView = toolbar.findViewById(R.id.tv_dialog_title)

    }
}
