/*
 * Shows a scrolling calendar of months in a seven-column grid and turns taps on day cells into a
 * check-in/check-out range, which it reports to a DateSelectListener. initView fills the adapter's
 * shared items list from buildMonths and sends each item click to onDayClicked; setDateRange and
 * setupRangeSelection later replace that list. The startDay and checkOutDay fields hold the chosen
 * cells by identity. markSelectedRange, markOutOfRange and clearRange walk adapter.items around
 * those cells to set each cell's state before notifyDataSetChanged redraws. setupRangeSelection
 * turns on multiSelect mode, which adds the 30-day, minDate and maxDate checks with toast
 * messages.
 */
package com.jallaza.travel.geelytravel.widget.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CalendarAdapter;
import com.jallaza.travel.geelytravel.utils.DateUtils;
import com.jallaza.travel.geelytravel.utils.DateUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 时间选择日历控件
 */
public class HotelCalendarListView extends FrameLayout {
    RecyclerView recyclerView;
    CalendarAdapter adapter;
    /**
     * The chosen check-in and check-out cells. They are compared with == and found with indexOf,
     * so they must be the same objects stored in adapter.items; checkOutDay stays null while only
     * a start is picked.
     */
    private CalendarDay startDay, checkOutDay;
    private DateSelectListener dateSelectListener;
    private static final String logTag = HotelCalendarListView.class.getSimpleName() + "_LOG";
    /**
     * False gives the plain mode with the 30-day disable mask; setupRangeSelection sets it to
     * true, and nothing in this class sets it back.
     */
    boolean multiSelect = false;
    /**
     * Epoch-millisecond limits stored by setupRangeSelection and read only in the multiSelect
     * branch of onDayClicked, where they are unboxed for comparison.
     */
    private Long minDate, maxDate;

    public HotelCalendarListView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Runs once from each constructor. The layout is inflated without attaching and then added
     * with addView, and the adapter is filled with the default months before any setter is called.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_calendar_recycler, this, false);
        addView(view);
        recyclerView = findViewById(R.id.calendar_rcy);
        adapter = new CalendarAdapter(true);
        // Seven spans give one column per weekday. The lookup makes a month title fill a whole
        // row, so each month's cells start on a fresh row and the placeholders line the 1st up
        // under its weekday.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (CalendarDay.TYPE_MONTH_TITLE == adapter.items.get(position).getType()) {
                    return 7;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Default content: the current month plus the next ten, with no unavailable dates.
        adapter.items.addAll(buildMonths(null));
        MyItemD myItemD = new MyItemD();
        // MyItemD draws the sticky month header over the list.
        recyclerView.addItemDecoration(myItemD);
        // The click position indexes adapter.items directly, so the list and the adapter positions
        // must stay in step.
        adapter.setOnItemClickListener((itemView, pos) -> onDayClicked(adapter.items.get(pos)));
    }


    public HotelCalendarListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HotelCalendarListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A three-step state machine over startDay and checkOutDay. With no start, the tap picks the
     * start. With only a start, the tap either moves the start earlier or sets the end. With a
     * full range, the range is dropped and the tapped day becomes the new start. Month titles and
     * cells with an empty day number are ignored.
     */
    private void onDayClicked(CalendarDay clickedDay) {
        if (clickedDay.getType() == CalendarDay.TYPE_MONTH_TITLE || TextUtils.isEmpty(clickedDay.getDayNumber()))
            return;
        if (!multiSelect) {
            if (startDay == null) {
                startDay = clickedDay;
                clickedDay.setState(CalendarDay.STATE_START);
                // In plain mode, picking a start disables days more than 30 days after it. For
                // example, when the times of day match, a start on 1 Jan leaves 31 Jan selectable
                // and disables 1 Feb.
                markOutOfRange();
            } else if (checkOutDay == null) {
                // Tapping the start again changes nothing and skips the redraw.
                if (startDay == clickedDay) {
                    return;
                }
                // An earlier day replaces the start instead of becoming the end, so the range runs
                // forward in time.
                if (clickedDay.getDate().getTime() < startDay.getDate().getTime()) {
                    startDay.setState(CalendarDay.STATE_NORMAL);
                    startDay = clickedDay;
                    startDay.setState(CalendarDay.STATE_START);
                    markOutOfRange();
                } else {
                    checkOutDay = clickedDay;
                    checkOutDay.setState(CalendarDay.STATE_END);
                    // Cells strictly between the two ends are marked first; the listener then
                    // hears of the range only here, when an end is set.
                    markSelectedRange();
                    if (dateSelectListener != null) {
                        dateSelectListener.onRangeSelected(startDay.getDate(), checkOutDay.getDate());
                    }
                }
            } else {
                // If the tapped cell is the old end, it is set to START here and again below as
                // the new start; any other old end goes back to NORMAL.
                if (checkOutDay == clickedDay) {
                    checkOutDay.setState(CalendarDay.STATE_START);
                } else {
                    checkOutDay.setState(CalendarDay.STATE_NORMAL);
                }
                // Must run before startDay is reassigned, because clearRange finds the span from
                // the indexes of the current start and end.
                clearRange();
                startDay.setState(CalendarDay.STATE_NORMAL);
                startDay = clickedDay;
                startDay.setState(CalendarDay.STATE_START);
                // checkOutDay is nulled first because markOutOfRange acts only while there is a
                // start and no end.
                checkOutDay = null;
                markOutOfRange();
            }
            // Each tap that gets this far redraws the whole list, since states change across many
            // cells.
            adapter.notifyDataSetChanged();
        } else {
            // The same state machine without the disable mask, except that rejected taps show a
            // toast and return with the state and view unchanged.
            if (startDay == null) {
                startDay = clickedDay;
                clickedDay.setState(CalendarDay.STATE_START);
            } else if (checkOutDay == null) {
                if (startDay == clickedDay) {
                    return;
                }
                if (clickedDay.getDate().getTime() < startDay.getDate().getTime()) {
                    startDay.setState(CalendarDay.STATE_NORMAL);
                    startDay = clickedDay;
                    startDay.setState(CalendarDay.STATE_START);
                } else {
                    // The length is counted with DateUtils.daysBetween on the two timestamps; a
                    // result over 30 rejects the tap.
                    if (DateUtils.daysBetween(startDay.getDate().getTime(), clickedDay.getDate().getTime()) > 30) {
                        Toast.makeText(getContext(), "入离店日期范围不可超过30天", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An end earlier than minDate is rejected.
                    if (clickedDay.getDate().getTime() < minDate) {
                        Toast.makeText(getContext(), "您选择的日期不在公出单可选范围内", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    checkOutDay = clickedDay;
                    checkOutDay.setState(CalendarDay.STATE_END);
                    markSelectedRange();
                    if (dateSelectListener != null) {
                        dateSelectListener.onRangeSelected(startDay.getDate(), checkOutDay.getDate());
                    }
                }
            } else {
                // With a full range in place, a new start later than maxDate is rejected and the
                // existing range is kept.
                if (clickedDay.getDate().getTime() > maxDate) {
                    Toast.makeText(getContext(), "您选择的日期不在公出单可选范围内", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (checkOutDay == clickedDay) {
                    checkOutDay.setState(CalendarDay.STATE_START);
                } else {
                    checkOutDay.setState(CalendarDay.STATE_NORMAL);
                }
                clearRange();
                startDay.setState(CalendarDay.STATE_NORMAL);
                startDay = clickedDay;
                startDay.setState(CalendarDay.STATE_START);
                checkOutDay = null;
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    public void setOnDateSelected(DateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    //设置日期选择的时间段
    public void setDateRange(Long start, Long end) {
        adapter.items.clear();
        // Both bounds must be positive to build with a preselected range; otherwise the default
        // months are rebuilt. The Long arguments are unboxed, so they cannot be null.
        if (start > 0 && end > 0) {
            adapter.items.addAll(buildMonthsWithRange(start, end, null));
        } else {
            adapter.items.addAll(buildMonths(null));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns on multiSelect mode and stores maxDate and minDate for onDayClicked. start and end
     * choose which builder runs and, with buildMonthsWithRange, which cells start preselected;
     * selectedStart and selectedEnd go only to CalendarAdapter.setRange.
     */
    public void setupRangeSelection(Long start, Long end, Long selectedStart, Long maxDate, Long minDate, Long selectedEnd, List<Long> cannotUseDates) {
        multiSelect = true;
        this.maxDate = maxDate;
        this.minDate = minDate;
        adapter.items.clear();
        if (start > 0 && end > 0) {
            adapter.items.addAll(buildMonthsWithRange(start, end, cannotUseDates));
        } else {
            adapter.items.addAll(buildMonths(cannotUseDates));
        }
        this.adapter.setRange(multiSelect, selectedStart, selectedEnd);
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks for the month title whose monthKey equals the string DateUtils2 returns for date. If
     * none matches or the list is empty, it scrolls to position 0.
     */
    public void scrollToDate(long date) {
        //定位某天所在月的开始日期
        String monthKey = DateUtils2.INSTANCE.formatMillisWithPattern(date, "");
        int scrollPos = 0;
        List<CalendarDay> days = adapter.items;
        if (days != null && days.size() > 0) {
            //循环查找月份分组首元素位置
            for (int i = 0; i < days.size(); i++) {
                CalendarDay item = days.get(i);
                if (item.type == CalendarDay.TYPE_MONTH_TITLE && item.getMonthKey().equals(monthKey)) {
                    scrollPos = i;
                    break;
                }
            }
        }
        //滑动到目标月首
        recyclerView.scrollToPosition(scrollPos);
    }

    /**
     * Builds the item list for a preselected range. It adds a title for each month from the
     * current month through five months ahead, then leading placeholders, one cell per day and
     * trailing placeholders that close the week row. Days matching start or end become START or
     * END and are stored in startDay and checkOutDay; days strictly between become IN_RANGE.
     */
    private List<CalendarDay> buildMonthsWithRange(Long start, Long end, List<Long> cannotUseDates) {
        List<CalendarDay> list = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
            calendar.setTimeZone(timeZone);
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
            Date currentDate = new Date();
            calendar.setTime(currentDate);
            // The span ends five months after today. For example, from 15 March the loop covers
            // March through August: 1 Aug is not past 15 Aug, but 1 Sep is.
            calendar.add(Calendar.MONTH, 5);
            Date endDate = new Date(calendar.getTimeInMillis());
            Log.d(logTag, "startDate:" + dayFormat.format(currentDate) + "----------endDate:" + dayFormat.format(endDate));
            // Formatting and reparsing with yyyy-MM-dd drops the time of day, so the loop bound is
            // the start of that last day.
            Date endDay = dayFormat.parse(dayFormat.format(endDate));
            String startDateStr = dayFormat.format(currentDate);
            calendar.setTime(dayFormat.parse(startDateStr));
            Log.d(logTag, "startDateStr:" + startDateStr + "---------endDate:" + dayFormat.format(endDay));
            // The month loop starts from the 1st of the current month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar monthCalendar = Calendar.getInstance();
            monthCalendar.setTimeZone(timeZone);
            //月份遍历
            while (calendar.getTimeInMillis() <= endDay.getTime()) {
                CalendarDay monthTitle = new CalendarDay();
                monthTitle.setDate(calendar.getTime());
                monthTitle.setMonthKey(monthFormat.format(monthTitle.getDate()));
                monthTitle.setType(CalendarDay.TYPE_MONTH_TITLE);
                list.add(monthTitle);
                // The month's last day is found by going to the 1st, adding a month and stepping
                // back one day. In a leap year, 1 Feb leads to 29 Feb. monthCalendar is then reset
                // to the 1st to walk the days.
                monthCalendar.setTime(calendar.getTime());
                monthCalendar.set(Calendar.DAY_OF_MONTH, 1);

                Date startMonthDate = calendar.getTime();
                monthCalendar.add(Calendar.MONTH, 1);
                monthCalendar.add(Calendar.DAY_OF_MONTH, -1);

                Date endMonthDate = monthCalendar.getTime();
                monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Log.d(logTag, "月份的开始日期:" + dayFormat.format(startMonthDate) + "" + dayFormat.format(endMonthDate));
                while (monthCalendar.getTimeInMillis() <= endMonthDate.getTime()) {
                    // The number of leading blanks equals the weekday's distance from Sunday, so
                    // the grid's weeks start on Sunday. A month beginning on Wednesday gets three
                    // blanks, and its 1st lands in the fourth column.
                    if (monthCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
                        switch (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                break;
                            case Calendar.MONDAY:
                                addPlaceholders(list, 1, monthTitle.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(list, 2, monthTitle.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(list, 3, monthTitle.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(list, 4, monthTitle.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(list, 5, monthTitle.getMonthKey());
                                break;
                            case Calendar.SATURDAY:
                                addPlaceholders(list, 6, monthTitle.getMonthKey());
                                break;
                        }
                    }
                    CalendarDay day = new CalendarDay();
                    // Start and end are matched by comparing DateUtils2-formatted strings, not raw
                    // milliseconds. The in-between test compares raw milliseconds against start
                    // and end.
                    if (DateUtils2.INSTANCE.formatMillisWithPattern(start, "").equals(DateUtils2.INSTANCE.formatMillisWithPattern(monthCalendar.getTime().getTime(), ""))) {
                        day.setState(CalendarDay.STATE_START);
                        startDay = day;
                    } else if (DateUtils2.INSTANCE.formatMillisWithPattern(end, "").equals(DateUtils2.INSTANCE.formatMillisWithPattern(monthCalendar.getTime().getTime(), ""))) {
                        day.setState(CalendarDay.STATE_END);
                        checkOutDay = day;
                    } else if (monthCalendar.getTime().getTime() > start && monthCalendar.getTime().getTime() < end) {
                        day.setState(CalendarDay.STATE_IN_RANGE);
                    }
                    day.setDate(monthCalendar.getTime());
                    day.setDayNumber(monthCalendar.get(Calendar.DAY_OF_MONTH) + "");
                    day.setMonthKey(monthTitle.getMonthKey());

                    list.add(day);
                    // After the month's last day, trailing blanks fill the row to seven cells: 6
                    // minus the weekday's distance from Sunday. A month ending on Thursday adds
                    // two.
                    if (monthCalendar.getTimeInMillis() == endMonthDate.getTime()) {
                        switch (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addPlaceholders(list, 6, monthTitle.getMonthKey());
                                break;
                            case Calendar.MONDAY:
                                addPlaceholders(list, 5, monthTitle.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(list, 4, monthTitle.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(list, 3, monthTitle.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(list, 2, monthTitle.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(list, 1, monthTitle.getMonthKey());
                                break;
                            case Calendar.SATURDAY:
                                break;
                        }
                    }
                    monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                Log.d(logTag, dayFormat.format(calendar.getTime()) + "" + clearDigitLabel(calendar.get(Calendar.DAY_OF_WEEK) + ""));
                //另加一个月
                calendar.add(Calendar.MONTH, 1);
                //标记无法公出的日期
                markHighlightedDates(list, cannotUseDates);
            }
        } catch (Exception e) {
        }
        // Also reached after an exception in the loop, which the empty catch ignores, so a partial
        // list can be returned. markSelectedRange reads adapter.items, not the list just built.
        markSelectedRange();
        return list;
    }

    /**
     * Same layout as buildMonthsWithRange, but it covers today's month plus ten more with no
     * preselected cells. Unavailable dates are flagged once, after the whole list is built.
     */
    private List<CalendarDay> buildMonths(List<Long> cannotUseDates) {
        List<CalendarDay> list = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            // Clears the time of day before currentDate is taken.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
            calendar.setTimeZone(timeZone);
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
            Date currentDate = new Date(calendar.getTimeInMillis());
            calendar.setTime(currentDate);
            // Ten months ahead gives eleven month titles; from March, the loop runs through
            // January of the next year.
            calendar.add(Calendar.MONTH, 10);
            Date endDate = new Date(calendar.getTimeInMillis());
            Log.d(logTag, "startDate:" + dayFormat.format(currentDate) + "----------endDate:" + dayFormat.format(endDate));
            Date endDay = dayFormat.parse(dayFormat.format(endDate));
            String startDateStr = dayFormat.format(currentDate);
            calendar.setTime(dayFormat.parse(startDateStr));
            Log.d(logTag, "startDateStr:" + startDateStr + "---------endDate:" + dayFormat.format(endDay));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar monthCalendar = Calendar.getInstance();
            monthCalendar.setTimeZone(timeZone);
            //月份遍历
            while (calendar.getTimeInMillis() <= endDay.getTime()) {
                CalendarDay monthTitle = new CalendarDay();
                monthTitle.setDate(calendar.getTime());
                monthTitle.setMonthKey(monthFormat.format(monthTitle.getDate()));
                monthTitle.setType(CalendarDay.TYPE_MONTH_TITLE);
                list.add(monthTitle);
                monthCalendar.setTime(calendar.getTime());
                monthCalendar.set(Calendar.DAY_OF_MONTH, 1);

                Date startMonthDate = calendar.getTime();
                monthCalendar.add(Calendar.MONTH, 1);
                monthCalendar.add(Calendar.DAY_OF_MONTH, -1);

                Date endMonthDate = monthCalendar.getTime();
                monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Log.d(logTag, "月份的开始日期:" + dayFormat.format(startMonthDate) + "" + dayFormat.format(endMonthDate));
                while (monthCalendar.getTimeInMillis() <= endMonthDate.getTime()) {
                    if (monthCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
                        switch (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                break;
                            case Calendar.MONDAY:
                                addPlaceholders(list, 1, monthTitle.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(list, 2, monthTitle.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(list, 3, monthTitle.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(list, 4, monthTitle.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(list, 5, monthTitle.getMonthKey());
                                break;
                            case Calendar.SATURDAY:
                                addPlaceholders(list, 6, monthTitle.getMonthKey());
                                break;
                        }
                    }
                    CalendarDay day = new CalendarDay();
                    day.setDate(monthCalendar.getTime());
                    day.setDayNumber(monthCalendar.get(Calendar.DAY_OF_MONTH) + "");
                    day.setMonthKey(monthTitle.getMonthKey());
                    list.add(day);
                    // Every day cell starts unflagged; markHighlightedDates sets the flag
                    // afterwards for unavailable dates.
                    day.setFlag(false);
                    if (monthCalendar.getTimeInMillis() == endMonthDate.getTime()) {
                        switch (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addPlaceholders(list, 6, monthTitle.getMonthKey());
                                break;
                            case Calendar.MONDAY:
                                addPlaceholders(list, 5, monthTitle.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(list, 4, monthTitle.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(list, 3, monthTitle.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(list, 2, monthTitle.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(list, 1, monthTitle.getMonthKey());
                                break;
                            case Calendar.SATURDAY:
                                break;
                        }
                    }
                    monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                Log.d(logTag, dayFormat.format(calendar.getTime()) + "" + clearDigitLabel(calendar.get(Calendar.DAY_OF_WEEK) + ""));
                //另加一个月
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
        }
        markSelectedRange();
        markHighlightedDates(list, cannotUseDates);
        return list;
    }

    /**
     * Placeholder cells get a month key but no date or day number, so MyItemD can read a month key
     * at any position.
     */
    private void addPlaceholders(List<CalendarDay> list, int count, String monthKey) {
        for (int i = 0; i < count; i++) {
            CalendarDay placeHolder = new CalendarDay();
            placeHolder.setMonthKey(monthKey);
            list.add(placeHolder);
        }
    }

    /**
     * Turns the weekday digits 1 to 7 into the fixed labels listed here and returns any other
     * string unchanged; it is used only in log output.
     */
    private String clearDigitLabel(String s) {
        if ("1".equals(s)) {
            s = "";
        } else if ("2".equals(s)) {
            s = "";
        } else if ("3".equals(s)) {
            s = "";
        } else if ("4".equals(s)) {
            s = "";
        } else if ("5".equals(s)) {
            s = "";
        } else if ("6".equals(s)) {
            s = "";
        } else if ("7".equals(s)) {
            s = "";
        }
        return s;
    }

    //标记控件中无法公出的日期，结合输入的数据，遍历日期集合标识无法公出的日期
    private void markHighlightedDates(List<CalendarDay> list, List<Long> cannotUseDates) {
        if (cannotUseDates == null || cannotUseDates.size() <= 0) {
            return;
        }
        for (int dateIndex = 0; dateIndex < cannotUseDates.size(); dateIndex++) {
            for (int daysIndex = 0; daysIndex < list.size(); daysIndex++) {
                if (list.get(daysIndex).getDate() != null) {
                    if (DateUtils2.INSTANCE.formatMillisWithPattern(cannotUseDates.get(dateIndex), "").equals(DateUtils2.INSTANCE.formatMillisWithPattern(list.get(daysIndex).getDate().getTime(), ""))) {
                        list.get(daysIndex).setFlag(true);
                    }
                }
            }
        }
    }

    /**
     * Called with the check-in and check-out dates whenever a tap completes a range.
     */
    public interface DateSelectListener {
        void onRangeSelected(Date startDate, Date endDate);
    }

    /**
     * 标记起止日期之间的日期
     */
    private void markSelectedRange() {
        //标记startDay后面的日期
        if (checkOutDay != null && startDay != null) {
            // The walk assumes the start comes before the end in adapter.items. Cells strictly
            // between them that have a day number become IN_RANGE, so placeholders inside the span
            // stay blank.
            int start = adapter.items.indexOf(startDay);
            int end = adapter.items.indexOf(checkOutDay);
            for (int i = start + 1; i < end; i++) {
                CalendarDay day = adapter.items.get(i);
                if (!TextUtils.isEmpty(day.getDayNumber())) {
                    day.setState(CalendarDay.STATE_IN_RANGE);
                }
            }
        }
    }

    /**
     * 入住日期之后30天以外的日期标记为无效日期，其余日期恢复正常
     */
    private void markOutOfRange() {
        // The limit is a fixed 30 × 24 hours in milliseconds, not calendar days. Month titles also
        // carry a date, so they are updated too. Cells up to the limit, other than the start, are
        // reset to NORMAL, which wipes any earlier states.
        if (startDay != null && checkOutDay == null) {
            for (int i = 0; i < adapter.items.size(); i++) {
                CalendarDay day = adapter.items.get(i);
                if (day.getDate() != null && startDay.getDate() != null) {
                    if (day.getDate().getTime() > startDay.getDate().getTime() + 30L * 24 * 3600 * 1000) {
                        day.setState(CalendarDay.STATE_DISABLED);
                    } else if (day != startDay) {
                        day.setState(CalendarDay.STATE_NORMAL);
                    }
                }
            }
        }
    }

    /**
     * 清除之前的，选中日期的状态
     */
    private void clearRange() {
        // Resets only the cells strictly between the two ends, placeholders included; callers
        // reset the end cells themselves.
        if (checkOutDay != null && startDay != null) {
            int start = adapter.items.indexOf(startDay);
            int end = adapter.items.indexOf(checkOutDay);
            for (int i = start + 1; i < end; i++) {
                CalendarDay day = adapter.items.get(i);
                day.setState(CalendarDay.STATE_NORMAL);
            }
        }
    }
}
