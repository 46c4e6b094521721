/*
 * Shows a sort-options popup whose option rows are the LinearLayout children of layout_root_view,
 * each keyed by its String tag. initView collects those rows into a map for a
 * MutexContainerManager that starts at "default" and is styled by SelectionStyleCallback.
 * initListener then wires the row clicks and the dimmed view. A row click switches the selection
 * and dismisses, and dismiss broadcasts the current state to the order list chosen through
 * setType.
 */
package com.jallaza.travel.geelytravel.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import org.jetbrains.anko.forEachChild
import org.jetbrains.anko.textColorResource

/**
 *@description 订单排序
 */
open class OrderSortPopupWindow(context: Context) : BasePopupWindow(context) {

    private lateinit var mRootLayout: ViewGroup

    private lateinit var mHalfTransView: View

    /**
     * Order list type set through setType. dismiss reads it whenever the container has a current
     * state, so setType must be called before the first such dismiss.
     */
    private lateinit var mCurrentType: String

    lateinit var mMutexContainer: MutexContainerManager<String, LinearLayout>

    override fun getLayoutId(): Int {
        return R.layout.popup_window_order_sort
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)

        mRootLayout = mRootView.findViewById(R.id.layout_root_view)

        // Each LinearLayout child must carry a String tag or the cast throws; if two rows share a
        // tag, the later row replaces the earlier one in the map.
        val childrenMap = HashMap<String, LinearLayout>()
        mRootLayout.forEachChild {
            if (it is LinearLayout) {
                childrenMap[it.tag as String] = it
            }
        }

        mHalfTransView = mRootView.findViewById(R.id.view_half_trans)

        // "default" is the initial key handed to the container, and SelectionStyleCallback
        // restyles rows through its selected and deselected callbacks.
        mMutexContainer = MutexContainerManager(childrenMap, "default", SelectionStyleCallback())
    }

    override fun getPopupWindowBuilder(): WindowBuilder {
        return WindowBuilder().let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            return@let it
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismiss, including taps on the dimmed area. Only types "1", "2", "4",
        // "5" and the other plane lists ("-2", "0", "history") send a broadcast; any other type sends nothing.
        mMutexContainer.getCurrentState()?.let {
            when (mCurrentType) {
                "1" -> OrderBroadcastManager.sendPlaneOrderStateSortChange(it)
                "-2", "0", "history" -> OrderBroadcastManager.sendPlaneOrderStateSortChange(it, mCurrentType)
                "2" -> OrderBroadcastManager.sendHotelOrderStateSortChange(it)
                "4" -> OrderBroadcastManager.sendRailwayOrderStateSortChange(it)
                "5" -> OrderBroadcastManager.sendCarOrderStateSortChange(it)
            }
        }
    }

    override fun initListener() {
        super.initListener()

        // Relies on mRootLayout and mHalfTransView being assigned in initView, so this must run
        // after initView. It uses the same LinearLayout filter as initView, so every clickable row
        // has a map entry.
        mRootLayout.forEachChild {
            if (it is LinearLayout) {
                it.setOnClickListener(OrderSortClickListener(it, this))
            }
        }

        mHalfTransView.setOnClickListener {
            dismiss()
        }
    }

    fun setType(currentType: String){
        mCurrentType = currentType
    }

    class OrderSortClickListener(private val child: View, private val popup: OrderSortPopupWindow) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Switching before dismiss means the broadcast sent from dismiss carries the row just
            // tapped.
            popup.mMutexContainer.switchSelection((child as LinearLayout).tag as String)
            popup.dismiss()
        }
    }

    class SelectionStyleCallback : BaseContainerManager.OnChildChangeListener<LinearLayout> {
        override fun onChildSelected(child: LinearLayout) {
            // The range 0..childCount - 1 covers every direct child, and for a row with no
            // children it is empty so nothing changes. Example: a row holding a TextView and an
            // ImageView gets color_3395E6 text and the icon_checked image.
            for (index in 0..child.childCount -1) {
                val childView = child.getChildAt(index)
                when (childView) {
                    is TextView -> childView.textColorResource = R.color.color_3395E6
                    is ImageView -> childView.setImageResource(R.drawable.icon_checked)
                }
            }
        }

        override fun onChildDeselected(child: LinearLayout) {
            // Mirror of onChildSelected, restoring color_333333 text and the icon_not_checked
            // image.
            for (index in 0..child.childCount -1) {
                val childView = child.getChildAt(index)
                when (childView) {
                    is TextView -> childView.textColorResource = R.color.color_333333
                    is ImageView -> childView.setImageResource(R.drawable.icon_not_checked)
                }
            }
        }
    }
}
