/*
 * Base for bottom-anchored single-wheel pickers: subclasses supply the title, the wheel adapter,
 * the item count and the selection callback, and may change the starting index and close
 * behaviour. initView binds the views, initData styles and positions the wheel, and initListener
 * wires close and confirm. The lateinit views must be bound before the other two run. The window
 * spans the full width and takes its height from the content.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.contrarywind.adapter.WheelAdapter
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

abstract class GeelyOptionsPickerDialogFragment<T> : BaseDialogFragment() {

    /**
     * Protected so subclasses can read or adjust the wheel, for example in onItemSelected.
     */
    protected lateinit var wheelView: WheelView
    private lateinit var closeIcon: ImageView
    private lateinit var titleView: TextView
    private lateinit var sureButton: TextView

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_geely_options_picker
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        wheelView = mRootView.findViewById(R.id.view_wheel_options)
        closeIcon = mRootView.findViewById(R.id.iv_picker_close)
        titleView = mRootView.findViewById(R.id.tv_title_picker)
        sureButton = mRootView.findViewById(R.id.btn_picker_sure)
    }

    override fun getWindowBuild(): WindowConfig {
        val config = WindowConfig()
        config.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        config.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        config.setGravity(Gravity.BOTTOM)
        return config
    }

    override fun initData() {
        super.initData()
        titleView.text = getTitle()
        wheelView.let {
            it.setCyclic(false)
            it.setBackgroundResource(R.color.white)
            // Kotlin types hex literals beyond Int.MAX_VALUE as Long, so toInt() is needed to get
            // the ARGB int the wheel takes.
            it.setDividerColor(0xffD5D5D5.toInt())
            it.setDividerType(WheelView.DividerType.FILL)
            it.setLineSpacingMultiplier(1.6f)
            it.setTextColorOut(0xffA8A8A8.toInt())
            it.setTextColorCenter(0xff2A2A2A.toInt())
            it.isCenterLabel(false)
            it.setAdapter(createAdapter())
            val index = getDefaultIndex()
            // An out-of-range default is ignored rather than passed to the wheel, e.g. with 5
            // items an index of 7 or -1 leaves the wheel on its own initial item.
            if (index >= 0 && index < getItemCount()) {
                it.setCurrentItem(index)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        closeIcon.setOnClickListener {
            onCloseClick()
        }
        sureButton.setOnClickListener {
            // Dismisses before reporting. With zero items no callback is made, so subclasses never
            // receive a position from an empty list.
            dismiss()
            if (getItemCount() > 0) {
                onItemSelected(wheelView.currentItem)
            }
        }
    }

    abstract fun getTitle(): String

    abstract fun createAdapter(): WheelAdapter<T>

    abstract fun getItemCount(): Int

    abstract fun onItemSelected(position: Int)

    /**
     * Takes effect only within 0 until getItemCount(); see the range check in initData.
     */
    open fun getDefaultIndex(): Int {
        return 0
    }

    open fun onCloseClick() {
        dismiss()
    }

}
