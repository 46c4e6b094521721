/*
 * Shows a bottom-anchored dialog where the user picks a date on scrolling wheels and hands the
 * chosen Date to a listener. newInstance stores a TimePickerOptions in the arguments. initData
 * needs mOptions from initBundle and the views from initView, so both must run before it. initData
 * then builds the WheelTime, sets the range, and moves selectedDate into that range through
 * setSelectTime. It passes that selection, or the current time, to the wheels, and the confirm
 * button reads the wheels back into a Date.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.bigkoo.pickerview.view.WheelTime
import com.contrarywind.view.WheelView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.common.options.TimePickerOptions
import java.util.Calendar
import java.util.Date

class TimePickerDialogFragment : BaseDialogFragment() {

    //option
    private lateinit var mOptions: TimePickerOptions
    //时间类型
    private var mTimeType: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    private lateinit var mWheelTime: WheelTime

    var onPickerTimeListener: OnPickerTimeListener? = null

    companion object {
        /**
         * The options are stored as Serializable under the same key initBundle reads; no
         * "time_type" entry is written, so mTimeType keeps its default.
         */
        fun newInstance(options : TimePickerOptions) : TimePickerDialogFragment{
            val dialogFragment = TimePickerDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("time_picker_options", options)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

        private lateinit var mTimePickerView: LinearLayout

        private lateinit var mIvPickerClose: ImageView

        private lateinit var mTvPickerTitle: TextView

        private lateinit var mBtnPickerSure: TextView

        /**
         * Changes mOptions.selectedDate in place and touches nothing else. Example: the range is 1
         * Jan to 31 Dec and the selection is 5 Feb of the next year; it is outside the range, so
         * it becomes 1 Jan. With no bounds set, nothing changes.
         */
        private fun setSelectTime() {
            //若配置了起止时间，才判断
            if (mOptions.startDate != null && mOptions.endDate != null) {
                //若配置了选中时间，判断选中时间是否位于起止时间范围之间
                if (mOptions.selectedDate != null) {
                    // 超出时间范围，则选中起始日时间
                    if (mOptions.selectedDate!!.timeInMillis < mOptions.startDate!!.timeInMillis || mOptions.selectedDate!!.timeInMillis > mOptions.endDate!!.timeInMillis) {
                        // Both bounds are inclusive, so a selection equal to startDate or endDate
                        // is kept.
                        mOptions.selectedDate = mOptions.startDate
                    }
                } else {
                    //若未配置选中时间，则以起始时间为基准
                    mOptions.selectedDate = mOptions.startDate
                }
            } else {
                //若未配置结束时间，以起始时间为基准
                if (mOptions.startDate != null && mOptions.selectedDate == null) {
                    // Runs only when there is no selection; an existing selection is left as it is
                    // here.
                    mOptions.selectedDate = mOptions.startDate
                } else if (mOptions.endDate != null && mOptions.selectedDate == null) {
                    //选中时间为结束时间
                    mOptions.selectedDate = mOptions.endDate
                }
            }
        }

        /**
         * Either bound may be null. The range goes to the wheels first, and then the selection is
         * fitted to it; initDefaultSelectedDate runs after this, so the wheels show the fitted
         * value.
         */
        private fun setRangDate() {
            mWheelTime.setRangDate(mOptions.startDate, mOptions.endDate)
            setSelectTime()
        }

        /**
         * 设置默认选中时间
         */
        private fun initDefaultSelectedDate() {
            val year: Int
            val month: Int
            val day: Int
            val hours: Int
            val minute: Int
            val second: Int

            // 没有设置默认选中时间,就默认选中当前时间
            var calendar: Calendar? = mOptions.selectedDate
            // With no selection, the wheels open on the current time. In both branches month is
            // Calendar.MONTH, which is zero-based (January = 0).
            if (calendar == null) {
                calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH)
                day = calendar.get(Calendar.DAY_OF_MONTH)
                hours = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
                second = calendar.get(Calendar.SECOND)
            } else {
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH)
                day = calendar.get(Calendar.DAY_OF_MONTH)
                hours = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
                second = calendar.get(Calendar.SECOND)
            }

            mWheelTime.setPicker(year, month, day, hours, minute, second)
        }


    /**
     * Full width, height that wraps the content, pinned to the bottom of the screen.
     */
    override fun getWindowBuild(): WindowBuilder {
        val builder = WindowBuilder()
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        builder.setGravity(Gravity.BOTTOM)
        return builder
    }

    override fun initData() {
        super.initData()

        mTvPickerTitle.text = mOptions.title

        // 初始化wheelTime
        mWheelTime = WheelTime(mTimePickerView, mTimeType, Gravity.CENTER, 18)
        mWheelTime.setLunarMode(false)
        mWheelTime.setTimeInterval(mOptions.timeInterval)

        // 校验起止时间，合法则设置时间范围
        if (mOptions.startDate != null && mOptions.endDate != null) {
            // True when start is after end. In that case only a toast is shown: no range is set
            // and selectedDate is not fitted to the bounds.
            val startYear = mOptions.startDate!!.timeInMillis > mOptions.endDate!!.timeInMillis
            if (startYear) {
                Toast.makeText(
                    requireActivity(),
                    "startDate can't be later than endDate",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                setRangDate();
            }
        } else if (mOptions.startDate != null) {
            // A start year before 1900 also skips the range and the selection fitting.
            if (mOptions.startDate!!.get(Calendar.YEAR) < 1900) {
                Toast.makeText(
                    requireActivity(),
                    "The startDate can not as early as 1900",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                setRangDate();
            }
        } else if (mOptions.endDate != null) {
            // An end year after 2100 is rejected in the same way.
            if (mOptions.endDate!!.get(Calendar.YEAR) > 2100) {
                Toast.makeText(
                    requireActivity(),
                    "The endDate should not be later than 2100",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                setRangDate();
            }
        } else {
            // With neither bound, the wheels get null for both and setSelectTime changes nothing.
            setRangDate();
        }
        // 设置默认选中的时间
        initDefaultSelectedDate()
        mWheelTime.setLabels(
            mOptions.yearLabel,
            mOptions.monthLabel,
            mOptions.dayLabel,
            mOptions.hourLabel,
            mOptions.minuteLabel,
            mOptions.secondLabel
        )

        mWheelTime.setTextXOffset(
            mOptions.yearOffset,
            mOptions.monthOffset,
            mOptions.dayOffset,
            mOptions.hourOffset,
            mOptions.minuteOffset,
            mOptions.secondOffset
        )
        mWheelTime.setCyclic(false)

        // In Kotlin these hex literals are Long; toInt keeps the low 32 bits, which gives the
        // signed ARGB Int that Android colors use.
        mWheelTime.setDividerColor(0xFFD5D5D5.toInt())
        // 设置分割线类型
        mWheelTime.setDividerType(WheelView.DividerType.FILL)
        mWheelTime.setLineSpacingMultiplier(1.6f)
        mWheelTime.setTextColorOut(0xFFA8A8A8.toInt())
        mWheelTime.setTextColorCenter(0xFF2A2A2A.toInt())
        mWheelTime.isCenterLabel(false)
    }

    override fun initListener() {
        super.initListener()
        mIvPickerClose.setOnClickListener {
            dismiss()
        }
        // The wheel text is parsed back with WheelTime.dateFormat. If no listener is set, the
        // dialog still closes.
        mBtnPickerSure.setOnClickListener {
            onPickerTimeListener?.let {
                it.onTimeSelect(WheelTime.dateFormat.parse(mWheelTime.getTime()))
            }
            dismiss()
        }
    }

    /**
     * Same as assigning onPickerTimeListener. It is held only in a field, not in the arguments.
     */
    fun setOnSelectTimeListener(onPickerTimeListener: OnPickerTimeListener) {
        this.onPickerTimeListener = onPickerTimeListener
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
         // If the key is missing, getSerializable returns null and the non-null cast throws.
         mOptions = bundle.getSerializable("time_picker_options") as TimePickerOptions
         // Falls back to the same date-only flags as the field default.
         mTimeType = bundle.getBooleanArray("time_type") ?: booleanArrayOf(true, true, true, false, false, false)
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mTimePickerView = mRootView.findViewById(R.id.timepicker)
        mIvPickerClose = mRootView.findViewById(R.id.iv_picker_close)
        mTvPickerTitle = mRootView.findViewById(R.id.tv_title_picker)
        mBtnPickerSure = mRootView.findViewById(R.id.btn_picker_sure)
    }

    /**
     * The layout must contain the four ids looked up in initView.
     */
    override fun getLayoutId(): Int = R.layout.dialog_time_picker


    /**
     * Called once, with the parsed Date, when the confirm button is pressed.
     */
    interface OnPickerTimeListener {
        fun onTimeSelect(date: Date)
    }
}
