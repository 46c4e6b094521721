/*
 * Shows a bottom-anchored dialog with three wheel pickers for choosing a time relative to a
 * departure timestamp taken from the fragment arguments, and reports the choice as a Date through
 * a callback. newInstance stores the timestamp, initBundle reads it back, and initView derives a
 * start, an upper bound and a default time from how far away the departure is before handing them
 * to initPicker. initPicker fills the day, hour and minute wheels from lists built by the small
 * get* helpers, preselects the default, and installs listeners that rebuild the lower wheels when
 * a higher one changes. The current selection lives in three lateinit strings that the confirm
 * button joins and parses through DateUtils2.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.utils.DateUtils2
import java.util.Date

class CarTimePickerDialog : BaseDialogFragment() {

    /**
     * The texts of the selected day, hour and minute items; initPicker assigns them and every
     * wheel listener updates them. They must be assigned before the confirm button is tapped, or
     * reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var dateStr: String
    private lateinit var hourStr: String
    private lateinit var minStr: String
    /**
     * Departure time in epoch milliseconds, read in initBundle; it stays 0 when the argument is
     * absent.
     */
    private var departureDateTime: Long = 0L

    /**
     * Receives the parsed selection on confirm; defaults to a no-op so a tap without a registered
     * listener does nothing.
     */
    private var onSelectTime: (date: Date) -> Unit = {}

    /**
     * Builds "0" up to the integer in the first two characters of the formatted time, inclusive
     * and without zero padding, so a parsed 7 gives eight items "0".."7".
     */
    private fun getEndHour(l: Long): MutableList<String> {
        val currentHour = DateUtils2.formatMillisWithPattern(l, "")
        val hourList = mutableListOf<String>()
        val currentHourInt = currentHour.substring(0, 2).toInt()
        for (i in 0..currentHourInt) {
            hourList.add(i.toString())
        }
        return hourList
    }

    /**
     * Builds items from the first digit of the formatted time up to endH inclusive; a first digit
     * of 2 with endH 5 gives "2".."5", and a first digit above endH gives an empty list.
     */
    private fun getStartMin(l: Long, endH: Int): MutableList<String> {
        val todayMinStr = DateUtils2.formatMillisWithPattern(l, "")
        val minList = mutableListOf<String>()
        val firstNum = todayMinStr.substring(0, 1).toInt()
        for (i in firstNum..endH) {
            minList.add(i.toString())
        }
        return minList
    }

    /**
     * Builds "0" up to the first digit of the formatted time, inclusive, so the last reachable
     * minute item never exceeds that digit.
     */
    private fun getEndMin(l: Long): MutableList<String> {
        val todayMinStr = DateUtils2.formatMillisWithPattern(l, "")
        val minList = mutableListOf<String>()
        val endInt = todayMinStr.substring(0, 1).toInt()
        for (i in 0..endInt) {
            minList.add(i.toString())
        }
        return minList
    }



    /**
     * Full set of six minute items "0".."5"; the matching loops below compare each item multiplied
     * by ten with a minute value.
     */
    private fun getNormalMin(): MutableList<String> {
        val minList = mutableListOf<String>()
        for (i in 0..5) {
            minList.add(i.toString())
        }
        return minList
    }


    /**
     * Builds items from the integer in the first two characters of the formatted start time up to
     * endH inclusive; a start of 9 with endH 11 gives "9", "10", "11".
     */
    private fun getStartHour(l: Long, endH: Int): MutableList<String> {
        val hour = DateUtils2.formatMillisWithPattern(l, "").substring(0, 2).toInt()
        val hourList = mutableListOf<String>()
        for (i in hour..endH) {
            hourList.add(i.toString())
        }
        return hourList
    }

    /**
     * Replaces any earlier listener; only the latest one is called on confirm.
     */
    fun setOnTimeSelectedListener(onSelectTime: (Date) -> Unit) {
        this.onSelectTime = onSelectTime
    }

    /**
     * Formats with the same DateUtils2 call used for minDay, so the two strings can be compared
     * with == when preselecting the day.
     */
    private fun getDay(l: Long): String {
        return DateUtils2.formatMillisWithPattern(
            l,
            ""
        )
    }

    companion object {
        /**
         * The timestamp travels in the arguments Bundle under "depart_time", the key initBundle
         * reads.
         */
        fun newInstance(departTime: Long): CarTimePickerDialog {
            val dialog = CarTimePickerDialog()
            val bundle = Bundle()
            bundle.putLong("depart_time", departTime)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // getLong returns 0 when the key is missing; initView then sees a negative gap and takes
        // its last branch.
        departureDateTime = bundle.getLong("depart_time")

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_car_time_picker
    }

    /**
     * Full width, height fitted to content and bottom gravity, so the dialog sits along the bottom
     * edge of the screen.
     */
    override fun getWindowBuild(): WindowBuilder {
        val builder = WindowBuilder()
        builder.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        builder.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        builder.setGravity(Gravity.BOTTOM)
        return builder
    }


    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mRootView.findViewById<ImageView>(R.id.iv_picker_close).setOnClickListener {
            dismiss()
        }

        mRootView.findViewById<TextView>(R.id.btn_picker_sure).setOnClickListener {
            // Joins day text, a space, then hour and minute texts with no separator, and parses
            // the result with DateUtils2 before calling the listener; the dialog is not dismissed
            // here.
            val finalStr = dateStr + " " + hourStr + minStr
            onSelectTime(Date(DateUtils2.parseDateToMillis(finalStr, "")))
        }

        // The three branches below choose (start, upper bound, default, isNowDay) from the gap
        // between departure and now; the upper bound is always departure minus 30 minutes
        // (1,800,000 ms).
        val nowLong = System.currentTimeMillis()
        mRootView.findViewById<WheelView>(R.id.day_wheel).setCyclic(false)
        mRootView.findViewById<WheelView>(R.id.day_wheel).setTextSize(17f)
        mRootView.findViewById<WheelView>(R.id.hour_wheel).setCyclic(false)
        mRootView.findViewById<WheelView>(R.id.hour_wheel).setTextSize(17f)
        mRootView.findViewById<WheelView>(R.id.min_wheel).setCyclic(false)
        mRootView.findViewById<WheelView>(R.id.min_wheel).setTextSize(17f)
        // Gap of at least 12 hours (43,200,000 ms): for a departure 20 hours away, the start is 8
        // hours from now, the default is departure minus 3 hours (10,800,000 ms), and isNowDay is
        // false.
        if (departureDateTime - nowLong >= 12 * 3600 * 1000) {
            initPicker(
                departureDateTime - 12 * 3600 * 1000,
                departureDateTime - 30 * 60 * 1000,
                departureDateTime - 3 * 3600 * 1000, false
            )
        } else if ((departureDateTime - nowLong < 12 * 3600 * 1000) && departureDateTime - nowLong >= 3 * 3600 * 1000) {
            // Gap between 3 and 12 hours: the start is now plus 49 minutes (2,940,000 ms) and the
            // default stays departure minus 3 hours; with a 5-hour gap that default is 2 hours
            // from now.
            initPicker(
                nowLong + 49 * 60 * 1000,
                departureDateTime - 30 * 60 * 1000,
                departureDateTime - 3 * 3600 * 1000, true
            )
        } else if (departureDateTime - nowLong < 3 * 3600 * 1000) {
            // Gap under 3 hours, including a negative gap: start and default are both now plus 49
            // minutes, so for a 2-hour gap the choices run from 49 to 90 minutes ahead.
            initPicker(
                nowLong + 49 * 60 * 1000,
                departureDateTime - 30 * 60 * 1000,
                nowLong + 49 * 60 * 1000,
                true
            )
        }
    }

    /**
     * nowMills is the earliest choice, max the latest and min the time to preselect. Nothing
     * happens when getView() returns null, which leaves the selection strings unassigned.
     */
    private fun initPicker(nowMills: Long, max: Long, min: Long, isNowDay: Boolean) {
        val view = getView()
        view?.let {
            // With start and bound on the same day the day wheel has one entry and only the hour
            // and minute wheels change; the else branch offers two days.
            if (DateUtils2.isSameDay(Date(nowMills), Date(max))) {
                val dayList = listOf(getDay(nowMills))
                val endHour = DateUtils2.formatMillisWithPattern(max, "").substring(0, 2)
                var hourList = getStartHour(nowMills, endHour.toInt())
                // The first hour starts at the start time, so its minute items also start from the
                // start time's first minute digit.
                var minList = getStartMin(nowMills, 5)
                dateStr = dayList[0]
                hourStr = hourList[0]
                minStr = minList[0]
                val dayWheel = view.findViewById<WheelView>(R.id.day_wheel)
                dayWheel.adapter = ArrayWheelAdapter(dayList)
                val hourWheel = view.findViewById<WheelView>(R.id.hour_wheel)
                hourWheel.adapter = ArrayWheelAdapter(hourList)
                val minWheel = view.findViewById<WheelView>(R.id.min_wheel)
                minWheel.adapter = ArrayWheelAdapter(minList)
                //找到对应的最小时间所在position
                val minDay = if (isNowDay) {
                    DateUtils2.formatMillisWithPattern(min + 9 * 60 * 1000L, "")
                } else {
                    DateUtils2.formatMillisWithPattern(min, "")
                }
                val minHour = if (isNowDay) {
                    DateUtils2.formatMillisWithPattern(min + 9 * 60 * 1000L, "").substring(0, 2)
                } else {
                    DateUtils2.formatMillisWithPattern(min, "").substring(0, 2)
                }
                val minMin = if (isNowDay) {
                    DateUtils2.formatMillisWithPattern(min + 9 * 60 * 1000L, "").substring(3, 5)
                } else {
                    DateUtils2.formatMillisWithPattern(min, "").substring(3, 5)
                }

                // The single day entry is selected only when the default falls on it; the hour
                // list is then rebuilt with the same bounds as before.
                dayList.forEachIndexed { index, s ->
                    if (minDay == s) {
                        dayWheel.setCurrentItem(index)
                        dateStr = dayList[index]
                        val endHour = DateUtils2.formatMillisWithPattern(max, "").substring(0, 2)
                        hourList = getStartHour(nowMills, endHour.toInt())
                        hourWheel.adapter = ArrayWheelAdapter(hourList)
                    }
                }
                // Selects the hour whose integer equals the default hour and rebuilds the minute
                // wheel for that hour's position before the minute match runs.
                hourList.forEachIndexed { index, s ->
                    if (minHour.toInt() == hourList[index].toInt()) {
                        hourWheel.setCurrentItem(index)
                        hourStr = hourList[index]

                        // A one-item hour list has index 0 equal to itemsCount - 1; the 0 branch
                        // is checked first and wins.
                        when (index) {
                            0 -> {
                                minList =
                                    if (dayWheel.currentItem == 0) {
                                        //当前天
                                        getStartMin(nowMills, 5)
                                    } else {
                                        getNormalMin()
                                    }
                                minWheel.adapter = ArrayWheelAdapter(minList)
                            }
                            // On the last hour the minutes are capped by getEndMin(max), so no
                            // choice passes the upper bound's first minute digit.
                            hourWheel.itemsCount - 1 -> {
                                minList = getEndMin(max)
                                minWheel.adapter = ArrayWheelAdapter(minList)
                            }
                            else -> {
                                minList = getNormalMin()
                                minWheel.adapter = ArrayWheelAdapter(minList)
                            }
                        }
                    }
                }

                // Items stand for tens of minutes. Without isNowDay a minute value of 30 matches
                // item "3"; with it, the shifted value must be 9 above a multiple of ten, so 39
                // matches "3".
                minList.forEachIndexed { index, s ->
                    if (isNowDay) {
                        if (minMin.toInt() - 9 == minList[index].toInt() * 10) {
                            minWheel.setCurrentItem(index)
                            minStr = minList[index]
                        }
                    } else {
                        if (minMin.toInt() == minList[index].toInt() * 10) {
                            minWheel.setCurrentItem(index)
                            minStr = minList[index]
                        }
                    }

                }


                // Changing the hour rebuilds the minutes with the same position rules used for
                // preselection and resets the minute wheel to its first item.
                hourWheel.setOnItemSelectedListener {
                    hourStr = hourList[it]
                    when (it) {
                        0 -> {
                            minList = getStartMin(nowMills, 5)
                            minWheel.adapter = ArrayWheelAdapter(minList)
                        }
                        hourWheel.itemsCount - 1 -> {
                            //计算增加的时间并截取增加的小时,得到最后小时时间，不能超过该时间
                            minList = getEndMin(max)
                            minWheel.adapter = ArrayWheelAdapter(minList)
                        }
                        else -> {
                            minList = getNormalMin()
                            minWheel.adapter = ArrayWheelAdapter(minList)
                        }
                    }
                    // Resetting to item 0 keeps minStr in step with the wheel after its adapter is
                    // replaced.
                    minWheel.setCurrentItem(0)
                    minStr = minList[0]

                }


                // minList is a captured var, so this listener reads whichever list the hour
                // listener installed last.
                minWheel.setOnItemSelectedListener {
                    minStr = minList[it]
                }

            } else {

                // Two entries, the start day and the bound's day; hours on the first day run from
                // the start hour to 23 and on the second from 0 to the bound's hour.
                val dayList = listOf(getDay(nowMills), getDay(max))
                var hourList = getStartHour(nowMills, 23)
                var minList = getStartMin(nowMills, 5)
                // Holds the selected day's index, set during preselection and by the day listener,
                // and lets the hour listener tell the first day from the second.
                var hourPosition = 0

                dateStr = dayList[0]
                hourStr = hourList[0]
                minStr = minList[0]
                val dayWheel = view.findViewById<WheelView>(R.id.day_wheel)
                dayWheel.adapter = ArrayWheelAdapter(dayList)
                val hourWheel = view.findViewById<WheelView>(R.id.hour_wheel)
                hourWheel.adapter = ArrayWheelAdapter(hourList)
                val minWheel = view.findViewById<WheelView>(R.id.min_wheel)
                minWheel.adapter = ArrayWheelAdapter(minList)
                val minDay = if (isNowDay) {
                    DateUtils2.formatMillisWithPattern(min + 9 * 60 * 1000L, "")
                } else {
                    DateUtils2.formatMillisWithPattern(min, "")
                }
                val minHour = if (isNowDay) {
                    DateUtils2.formatMillisWithPattern(min + 9 * 60 * 1000L, "").substring(0, 2)
                } else {
                    DateUtils2.formatMillisWithPattern(min, "").substring(0, 2)
                }
                val minMin = if (isNowDay) {
                    DateUtils2.formatMillisWithPattern(min + 9 * 60 * 1000L, "").substring(3, 5)
                } else {
                    DateUtils2.formatMillisWithPattern(min, "").substring(3, 5)
                }

                // When the default falls on the second day, the hour wheel switches to
                // getEndHour(max) and the minute wheel to the full set.
                dayList.forEachIndexed { index, s ->
                    if (minDay == s) {
                        dayWheel.setCurrentItem(index)
                        dateStr = dayList[index]
                        when (index) {
                            0 -> {//今天
                                hourList = getStartHour(nowMills, 23)
                                minList = getStartMin(nowMills, 5)
                                hourWheel.adapter = ArrayWheelAdapter(hourList)
                                minWheel.adapter = ArrayWheelAdapter(minList)
                            }
                            else -> {//明天
                                // Second day: hours from 0 up to the bound's hour, so the last
                                // item is the bound's hour.
                                hourList = getEndHour(max)
                                minList = getNormalMin()
                                hourWheel.adapter = ArrayWheelAdapter(hourList)
                                minWheel.adapter = ArrayWheelAdapter(minList)
                            }
                        }
                        hourPosition = index
                    }
                }
                // Same hour matching as the single-day branch, except the last-hour cap applies
                // only when the second day is selected, since the first day's last hour is 23.
                hourList.forEachIndexed { index, s ->
                    if (minHour.toInt() == hourList[index].toInt()) {
                        hourWheel.setCurrentItem(index)
                        hourStr = hourList[index]
                        when (index) {
                            0 -> {
                                minList =
                                    if (dayWheel.currentItem == 0) getStartMin(nowMills, 5) else getNormalMin()
                                minWheel.adapter = ArrayWheelAdapter(minList)
                            }
                            // On the first day the last item is hour 23, which the bound does not
                            // limit, so the full minute set is used.
                            hourWheel.itemsCount - 1 -> {
                                minList =
                                    if (dayWheel.currentItem != 0) getEndMin(max) else getNormalMin()
                                minWheel.adapter = ArrayWheelAdapter(minList)
                            }
                            else -> {
                                minList = getNormalMin()
                                minWheel.adapter = ArrayWheelAdapter(minList)
                            }
                        }
                    }
                }
                // Same tens-of-minutes matching as above, against whichever minute list the hour
                // step installed.
                minList.forEachIndexed { index, s ->
                    if (isNowDay) {
                        if (minMin.toInt() - 9 == minList[index].toInt() * 10) {
                            minWheel.setCurrentItem(index)
                            minStr = minList[index]
                        }
                    } else {
                        if (minMin.toInt() == minList[index].toInt() * 10) {
                            minWheel.setCurrentItem(index)
                            minStr = minList[index]
                        }
                    }
                }

                // Changing the day swaps both lower wheels between start-based and bound-based
                // lists and resets them to their first items; the hour and minute listeners then
                // read the new lists through the captured vars.
                dayWheel.setOnItemSelectedListener {
                    dateStr = dayList[it]
                    hourPosition = it
                    when (it) {
                        0 -> {//今天
                            hourList = getStartHour(nowMills, 23)
                            minList = getStartMin(nowMills, 5)
                            hourWheel.adapter =
                                ArrayWheelAdapter(hourList)
                            minWheel.adapter = ArrayWheelAdapter(minList)
                        }
                        else -> {//明天
                            hourList = getEndHour(max)
                            minList = getNormalMin()
                            hourWheel.adapter =
                                ArrayWheelAdapter(hourList)
                            minWheel.adapter = ArrayWheelAdapter(minList)
                        }
                    }
                    // After a day change the first items are the earliest allowed choice for that
                    // day, so the selection strings are reset to them.
                    hourWheel.setCurrentItem(0)
                    hourStr = hourList[0]
                    minWheel.setCurrentItem(0)
                    minStr = minList[0]
                }

                // Minute bounds depend on both the hour position and which day is selected.
                hourWheel.setOnItemSelectedListener {
                    hourStr = hourList[it]
                    when (it) {
                        0 -> {
                            // Only the first day's first hour starts at the start time's minute
                            // digit; on the second day hour 0 has no lower limit.
                            minList =
                                if (hourPosition == 0) {
                                    //当前天
                                    getStartMin(nowMills, 5)
                                } else {
                                    getNormalMin()
                                }
                            minWheel.adapter = ArrayWheelAdapter(minList)
                        }
                        // Only the second day's last hour is capped by the bound; the first day's
                        // last hour, 23, gets the full set.
                        hourWheel.itemsCount - 1 -> {
                            //计算增加的时间并截取增加的小时,得到最后小时时间，不能超过该时间
                            minList =
                                if (dayWheel.currentItem != 0) {
                                    getEndMin(max)
                                } else {
                                    getNormalMin()
                                }
                            minWheel.adapter = ArrayWheelAdapter(minList)
                        }
                        else -> {
                            minList = getNormalMin()
                            minWheel.adapter = ArrayWheelAdapter(minList)
                        }
                    }
                    // Resets the minute selection so minStr always names an item in the newly
                    // installed list.
                    minWheel.setCurrentItem(0)
                    minStr = minList[0]

                }


                // Reads the current captured minList, which the day and hour listeners may have
                // replaced.
                minWheel.setOnItemSelectedListener {
                    minStr = minList[it]
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
