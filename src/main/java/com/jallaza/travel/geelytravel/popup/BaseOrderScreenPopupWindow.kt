/*
 * A drop-down popup for filtering orders by state. It finds the flex container, the buttons and
 * the backdrop view in its layout. Filling in the state options is left to subclasses through
 * initScreenOrderStates. The states set holds selected state codes, and every showAsDropDown
 * resets equalContainer to exactly that set before showing. equalContainer is lateinit and is
 * never assigned here, so a subclass must set it before the clear button is tapped or the popup is
 * shown. Otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.jallaza.travel.geelytravel.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.collection.ArraySet

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.common.manager.EqualContainerManager
import com.google.android.flexbox.FlexboxLayout

/**
 * Description: 订单筛选
 *
 */
open class BaseOrderScreenPopupWindow(context: Context) : BasePopupWindow(context) {

    lateinit var states: ArraySet<String>
    lateinit var flexBoxLayout: FlexboxLayout

    lateinit var equalContainer: EqualContainerManager<String, TextView>

    lateinit var mBtnClearSelect: TextView
    lateinit var btnSure: TextView
    lateinit var mHalfTransView: View

    override fun getLayoutId() = R.layout.popup_window_order_screen

    override fun getPopupWindowBuilder(): WindowBuilder {
        // The popup is full width with content height, so it spans the screen horizontally below
        // its anchor.
        return with(WindowBuilder()) {
            this.width = ViewGroup.LayoutParams.MATCH_PARENT

            this.height = ViewGroup.LayoutParams.WRAP_CONTENT

            this
        }
    }

    override fun initBase() {
        super.initBase()

        states = ArraySet()

    }

    override fun initData() {
        super.initData()
        // 订单状态
        initScreenOrderStates(null)
    }

    override fun initListener() {
        super.initListener()

        // 选择状态
        mBtnClearSelect.setOnClickListener {
            equalContainer.clearStates()
            // Clearing first, then selecting the excluded item, leaves that single item as the
            // only selection.
            equalContainer.selectState(equalContainer.getExcludedItem())

        }

        mHalfTransView.setOnClickListener {
            dismiss()
        }

    }

    /**
     * This is an empty hook. initData calls it with null, so an override must accept a null list.
     */
    open fun initScreenOrderStates(mScreenList: List<String>?) {
    }

    /**
     * Description: 订单筛选
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {

        // 订单状态
        equalContainer.clearStates()
        // Discards whatever equalContainer currently shows and reselects the codes held in states,
        // so reopening the popup reflects that set.
        equalContainer.selectStates(states.toList())

        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)

        flexBoxLayout = mRootView.findViewById(R.id.flex_order_state)
        mBtnClearSelect = mRootView.findViewById(R.id.btn_clear_select)
        btnSure = mRootView.findViewById(R.id.btn_sure)
        mHalfTransView = mRootView.findViewById(R.id.view_half_trans)
    }
}
