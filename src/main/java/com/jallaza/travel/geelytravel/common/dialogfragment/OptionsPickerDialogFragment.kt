/*
 * Shows a list of texts on a single non-cyclic wheel in a full-width dialog at the bottom of the
 * screen. initView finds the views, initData fills the title and the wheel and moves to the
 * default index, and initListener wires close and confirm. Subclasses supply the title and texts.
 * They read the chosen index through getWheelView inside onSureAction, which runs while the wheel
 * is still alive, before the dialog is dismissed.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder

/**
 * Bottom wheel picker over a list of texts. Subclasses give the title, the texts and the default
 * index, and read the choice in onSureAction (getWheelView().currentItem).
 */
abstract class OptionsPickerDialogFragment : BaseDialogFragment() {

    /**
     * These views are set in initView. Any use before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mWheelView: WheelView
    private lateinit var mIvPickerClose: ImageView
    private lateinit var mTvPickerTitle: TextView
    private lateinit var mBtnPickerSure: TextView

    abstract fun getPickerTitle(): String

    abstract fun getPickerContent(): List<String>

    /** Position shown when the picker opens; one out of range keeps the first item. */
    open fun getDefaultIndex(): Int = 0

    /** Called when the confirm button is tapped, before the dialog closes. */
    open fun onSureAction() {}

    /**
     * Only valid after initView. The value is usually read as currentItem in onSureAction.
     */
    fun getWheelView(): WheelView = mWheelView

    override fun getLayoutId(): Int = R.layout.dialog_fragment_geely_options_picker

    /**
     * A full width with wrapped height and bottom gravity makes the dialog a sheet along the
     * bottom of the screen.
     */
    override fun getWindowBuild(): WindowBuilder {
        val builder = WindowBuilder()
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        builder.setGravity(Gravity.BOTTOM)
        return builder
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mWheelView = mRootView.findViewById(R.id.view_wheel_options)
        mIvPickerClose = mRootView.findViewById(R.id.iv_picker_close)
        mTvPickerTitle = mRootView.findViewById(R.id.tv_title_picker)
        mBtnPickerSure = mRootView.findViewById(R.id.btn_picker_sure)
    }

    override fun initData() {
        super.initData()
        mTvPickerTitle.text = getPickerTitle()
        val content = getPickerContent()
        // Non-cyclic means the wheel stops at the first and last items instead of wrapping around.
        mWheelView.setCyclic(false)
        mWheelView.setDividerColor(0xffD5D5D5.toInt())
        mWheelView.setDividerType(WheelView.DividerType.FILL)
        mWheelView.setLineSpacingMultiplier(1.6f)
        mWheelView.setTextColorOut(0xffA8A8A8.toInt())
        mWheelView.setTextColorCenter(0xff2A2A2A.toInt())
        mWheelView.setAdapter(ArrayWheelAdapter(content))
        val index = getDefaultIndex()
        // A default index outside 0 until size is ignored, so the wheel keeps the first item. For
        // example, index 5 with 3 texts is ignored, and so is -1 or any index with an empty list.
        if (index >= 0 && index < content.size) {
            mWheelView.currentItem = index
        }
    }

    override fun initListener() {
        super.initListener()
        mIvPickerClose.setOnClickListener { dismiss() }
        // The subclass reads the selection first, and only then is the dialog closed.
        mBtnPickerSure.setOnClickListener {
            onSureAction()
            dismiss()
        }
    }
}
