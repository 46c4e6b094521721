/*
 * Shows a scrollable seven-column calendar grid and lets the user pick a start day and an end day.
 * Construction inflates the layout and fills the adapter's shared item list with month titles,
 * blank cells and day cells from the current month onward. setDateRange can rebuild that list
 * later, with or without a preset range. Taps go through onItemClick to selectDay, which moves
 * startDay and endDay through their states, marks far-off or in-between days, reports a finished
 * range to the listener and refreshes the adapter. Both the grid spans and the range loops depend
 * on the list keeping that order: title, leading blanks, days in date order, trailing blanks.
 */
package com.jallaza.travel.geelytravel.widget.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CalendarAdapter;
import com.jallaza.travel.geelytravel.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CarCalendarListView extends FrameLayout {

    private static final String LOG_TAG = CarCalendarListView.class.getSimpleName() + "_LOG";

    RecyclerView recyclerView;
    CalendarAdapter adapter;

    OnDateSelectedListener listener;

    boolean selectable = true;
    boolean rangeMode = false;

    /**
     * These point at the same objects held in adapter.items, so changing their state changes what
     * the grid draws after the next notify; selectDay compares them by identity.
     */
    private CalendarDay startDay;
    private CalendarDay endDay;

    /**
     * Receives the chosen range as epoch milliseconds of the start cell's and end cell's dates,
     * once an end day has been picked.
     */
    public interface OnDateSelectedListener {
        void onDateRangeSelected(Long startTime, Long endTime);
    }

    public void setOnDateSelected(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public CarCalendarListView(Context context) {
        super(context);
        initViews(context);
    }

    public CarCalendarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CarCalendarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The grid has seven columns, one per weekday. Month title rows span all seven columns, while
     * blank and day cells take one column each.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, then added by hand, so findViewById on this view can locate
        // the RecyclerView inside it.
        View view = inflater.inflate(R.layout.view_calendar, this, false);
        addView(view);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter(true);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                CalendarDay item = adapter.items.get(position);
                if (CalendarDay.TYPE_MONTH_TITLE == item.getType()) {
                    return 7;
                } else {
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The default list covers eleven months. selectDay is reached only through the click
        // listener set below.
        adapter.items.addAll(buildCalendarDays());

        MyItemD itemDecoration = new MyItemD();
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener((view1, position) -> onItemClick(view1, position));
    }

    private void onItemClick(View v, int position) {
        CalendarDay calendarDay = adapter.items.get(position);
        selectDay(calendarDay);
    }

    /**
     * Builds the month-by-month cell list. Each month gets leading blanks so that day 1 falls
     * under its weekday column, with Sunday as column 0. It also gets trailing blanks so that the
     * month fills whole rows. Any exception ends the build and returns whatever cells were already
     * added.
     */
    private List<CalendarDay> buildCalendarDays() {
        List<CalendarDay> days = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat yearAndMonth = new SimpleDateFormat("yyyy-MM");
            calendar.add(Calendar.MONTH, 0);
            Date startDate = new Date(calendar.getTimeInMillis());
            calendar.setTime(startDate);
            //为好多月数据
            calendar.add(Calendar.MONTH, 10);
            Date endDate = new Date(calendar.getTimeInMillis());
            // Formatting and parsing back drops the time of day, leaving midnight of that date.
            endDate = dateFormat.parse(dateFormat.format(endDate));
            String startDateStr = dateFormat.format(startDate);
            // The walk starts at midnight on day 1 of the current month, so every generated day
            // cell carries a midnight timestamp.
            calendar.setTime(dateFormat.parse(startDateStr));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar temp = Calendar.getInstance();
            temp.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            while (calendar.getTimeInMillis() <= endDate.getTime()) {
                // The title cell keeps the month's first date and a "yyyy-MM" key, which
                // scrollToDate matches against.
                CalendarDay calendarItem = new CalendarDay();
                calendarItem.setDate(calendar.getTime());
                calendarItem.setMonthKey(yearAndMonth.format(calendarItem.getDate()));
                calendarItem.setType(CalendarDay.TYPE_MONTH_TITLE);
                days.add(calendarItem);

                temp.setTime(calendar.getTime());
                temp.set(Calendar.DAY_OF_MONTH, 1);

                java.util.Date startDateT = calendar.getTime();
                // Finds the month's last day by going to the next month's first day and stepping
                // back one day. For example, February 2024 goes to 1 March and then back to 29
                // February. temp is then reset to day 1 for the day walk.
                temp.add(Calendar.MONTH, 1);
                temp.add(Calendar.DAY_OF_MONTH, -1);

                java.util.Date endDateT = temp.getTime();
                temp.set(Calendar.DAY_OF_MONTH, 1);
                StringBuilder log = new StringBuilder();
                log.append("月份的开始日期:").append(dateFormat.format(startDateT)).
                        append("---------结束日期:").append(dateFormat.format(endDateT));
                while (temp.getTimeInMillis() <= endDateT.getTime()) {
                    // Leading blank count equals the weekday's offset from Sunday. For example, a
                    // month starting on a Wednesday gets three blanks, and a Sunday start gets
                    // none.
                    if (temp.get(Calendar.DAY_OF_MONTH) == 1) {
                        switch (temp.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addPlaceholders(days, 1, calendarItem.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(days, 2, calendarItem.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(days, 3, calendarItem.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(days, 4, calendarItem.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(days, 5, calendarItem.getMonthKey());
                                break;
                            case Calendar.SATURDAY:
                                addPlaceholders(days, 6, calendarItem.getMonthKey());
                                break;
                        }
                    }
                    CalendarDay calendarD = new CalendarDay();
                    calendarD.setDate(temp.getTime());
                    calendarD.setDayNumber(temp.get(Calendar.DAY_OF_MONTH) + "");
                    calendarD.setMonthKey(calendarItem.getMonthKey());
                    days.add(calendarD);

                    // On the month's last day, blanks fill the rest of the row up to Saturday. For
                    // example, a month ending on a Thursday gets two blanks, and a Saturday end
                    // gets none. Each month's cell count is therefore a multiple of seven.
                    if (temp.getTimeInMillis() == endDateT.getTime()) {
                        switch (temp.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addPlaceholders(days, 6, calendarItem.getMonthKey());
                                break;
                            case Calendar.MONDAY:
                                addPlaceholders(days, 5, calendarItem.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(days, 4, calendarItem.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(days, 3, calendarItem.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(days, 2, calendarItem.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(days, 1, calendarItem.getMonthKey());
                                break;
                        }
                    }
                    temp.add(Calendar.DAY_OF_MONTH, 1);
                }
                StringBuilder dayLog = new StringBuilder();
                dayLog.append("日期").append(dateFormat.format(calendar.getTime()))
                        .append("----周几").append(toChineseWeekday(calendar.get(Calendar.DAY_OF_WEEK) + ""));
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
        }
        // startDay and endDay are null on this path (at construction, and also when setDateRange
        // calls this), so no cells change here.
        highlightRange();
        return days;
    }

    /**
     * Maps a Calendar DAY_OF_WEEK value given as a string ("1" for Sunday through "7" for
     * Saturday) to the Chinese weekday character. Any other input is returned unchanged.
     */
    private String toChineseWeekday(String week) {
        String weekday = week;
        if ("1".equals(week)) {
            weekday = "天";
        } else if ("2".equals(week)) {
            weekday = "一";
        } else if ("3".equals(week)) {
            weekday = "二";
        } else if ("4".equals(week)) {
            weekday = "三";
        } else if ("5".equals(week)) {
            weekday = "四";
        } else if ("6".equals(week)) {
            weekday = "五";
        } else if ("7".equals(week)) {
            weekday = "六";
        }
        return weekday;
    }

    /**
     * Blank cells have no date and no day number. Other methods tell them apart from real days by
     * that empty day number or null date.
     */
    private void addPlaceholders(List<CalendarDay> days, int count, String currentMonth) {
        for (int i = 0; i < count; i++) {
            CalendarDay item = new CalendarDay();
            item.setMonthKey(currentMonth);
            days.add(item);
        }
    }


    /**
     * Month titles and blanks are ignored. The first tap sets the start. A second tap earlier than
     * the start moves the start; otherwise it sets the end and reports the range. Tapping the
     * start day again makes the same cell both start and end, with state END. Once a range exists,
     * any tap clears it and starts a new selection at the tapped day.
     */
    private void selectDay(CalendarDay day) {

        if (day.getType() == CalendarDay.TYPE_MONTH_TITLE || TextUtils.isEmpty(day.getDayNumber())) {
            return;
        }

        if (startDay == null) {
            startDay = day;
            startDay.setState(CalendarDay.STATE_START);
            disableDaysAfterStart();
        } else if (endDay == null) {
            if (day.getDate().getTime() < startDay.getDate().getTime()) {
                startDay.setState(CalendarDay.STATE_NORMAL);
                startDay = day;
                startDay.setState(CalendarDay.STATE_START);
                disableDaysAfterStart();
            } else {
                endDay = day;
                endDay.setState(CalendarDay.STATE_END);
                highlightRange();

                if (this.listener != null) {
                    this.listener.onDateRangeSelected(startDay.getDate().getTime(), endDay.getDate().getTime());
                }
            }
        } else {
            // A tapped end day gets START here and again below. Any other old end goes back to
            // NORMAL.
            if (endDay == day) {
                endDay.setState(CalendarDay.STATE_START);
            } else {
                endDay.setState(CalendarDay.STATE_NORMAL);
            }

            // resetRange needs both startDay and endDay, so it must run before endDay is cleared.
            // The old start is reset before the field is reassigned, so re-tapping the current
            // start still ends as START.
            resetRange();
            startDay.setState(CalendarDay.STATE_NORMAL);
            startDay = day;
            startDay.setState(CalendarDay.STATE_START);
            endDay = null;
            disableDaysAfterStart();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Runs only while a start is chosen and no end is chosen. Every dated cell more than 30×24
     * hours after the start is set DISABLED. Every other dated cell except the start, including
     * earlier days and month titles, goes back to NORMAL. With a start at midnight on 1 March, 31
     * March (exactly 30 days later) stays NORMAL and 1 April becomes DISABLED.
     */
    private void disableDaysAfterStart() {
        if (startDay == null || endDay != null) return;

        for (int i = 0; i < adapter.items.size(); i++) {
            CalendarDay item = adapter.items.get(i);
            if (item.getDate() == null || startDay.getDate() == null) continue;

            long diff = item.getDate().getTime() - startDay.getDate().getTime();
            if (diff > 1000L * 60 * 60 * 24 * 30) { // 超过30天禁用
                item.setState(CalendarDay.STATE_DISABLED);
            } else if (item != startDay) {
                item.setState(CalendarDay.STATE_NORMAL);
            }
        }
    }


    /**
     * Works by list position, not date. It marks the real day cells strictly between the start and
     * end positions, skipping titles and blanks. When the start and end are the same cell, nothing
     * is marked.
     */
    private void highlightRange() {
        if (endDay == null || startDay == null) return;

        int start = adapter.items.indexOf(startDay);
        int end = adapter.items.indexOf(endDay);

        if (end > start) {
            for (int i = start + 1; i < end; i++) {
                CalendarDay day = adapter.items.get(i);
                if (!TextUtils.isEmpty(day.getDayNumber())) {
                    day.setState(CalendarDay.STATE_IN_RANGE);
                }
            }
        }
    }

    /**
     * Unlike highlightRange, this sets every cell between the two positions to NORMAL, including
     * month titles and blanks.
     */
    private void resetRange() {
        if (endDay == null || startDay == null) return;

        int start = adapter.items.indexOf(startDay);
        int end = adapter.items.indexOf(endDay);

        if (end > start) {
            for (int i = start + 1; i < end; i++) {
                CalendarDay day = adapter.items.get(i);
                day.setState(CalendarDay.STATE_NORMAL);
            }
        }
    }

    /**
     * Scrolls to the title row of the month containing the given time. If no title has that
     * "yyyy-MM" key, it falls back to the top of the list.
     */
    public void scrollToDate(long date) {
        String month = DateUtils.INSTANCE.format(date, "yyyy-MM");
        List<CalendarDay> listData = adapter.items;
        int position = 0;
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                CalendarDay calendarItem = listData.get(i);
                if (calendarItem.getType() == CalendarDay.TYPE_MONTH_TITLE && calendarItem.getMonthKey().equals(month)) {
                    position = i;
                    break;
                }
            }
        }
        recyclerView.scrollToPosition(position);
    }

    /**
     * Clears the current selection and rebuilds the list. A positive start and end produce the
     * preset-range list; otherwise the default eleven-month list is built. Both arguments are
     * unboxed, so a null Long throws before anything is rebuilt.
     */
    public void setDateRange(Long startTime, Long endTime) {
        adapter.items.clear();
        startDay = null;
        endDay = null;
        if (startTime > 0 && endTime > 0) {
            adapter.items.addAll(buildCalendarWithRange(startTime, endTime));
        } else {
            adapter.items.addAll(buildCalendarDays());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the same layout as buildCalendarDays but covers six months (now through five months
     * ahead). While building, it marks the cells of a preset range and points startDay and endDay
     * at them, so later taps continue from that selection. Days of the range that fall outside
     * these months simply are not present.
     */
    private List<CalendarDay> buildCalendarWithRange(Long startTime, Long endTime) {
        List<CalendarDay> days = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat yearAndMonth = new SimpleDateFormat("yyyy-MM");
            Date startDate = new Date();
            calendar.setTime(startDate);
            //为好多月数据
            calendar.add(Calendar.MONTH, 5);
            Date endDate = new Date(calendar.getTimeInMillis());
            endDate = dateFormat.parse(dateFormat.format(endDate));
            String startDateStr = dateFormat.format(startDate);
            calendar.setTime(dateFormat.parse(startDateStr));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar temp = Calendar.getInstance();
            temp.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            while (calendar.getTimeInMillis() <= endDate.getTime()) {
                CalendarDay calendarItem = new CalendarDay();
                calendarItem.setDate(calendar.getTime());
                calendarItem.setMonthKey(yearAndMonth.format(calendarItem.getDate()));
                calendarItem.setType(CalendarDay.TYPE_MONTH_TITLE);
                days.add(calendarItem);

                temp.setTime(calendar.getTime());
                temp.set(Calendar.DAY_OF_MONTH, 1);

                java.util.Date startDateT = calendar.getTime();
                temp.add(Calendar.MONTH, 1);
                temp.add(Calendar.DAY_OF_MONTH, -1);

                java.util.Date endDateT = temp.getTime();
                temp.set(Calendar.DAY_OF_MONTH, 1);
                StringBuilder log = new StringBuilder();
                log.append("月份的开始日期:").append(dateFormat.format(startDateT)).
                        append("---------结束日期:").append(dateFormat.format(endDateT));
                while (temp.getTimeInMillis() <= endDateT.getTime()) {
                    if (temp.get(Calendar.DAY_OF_MONTH) == 1) {
                        switch (temp.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addPlaceholders(days, 1, calendarItem.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(days, 2, calendarItem.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(days, 3, calendarItem.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(days, 4, calendarItem.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(days, 5, calendarItem.getMonthKey());
                                break;
                            case Calendar.SATURDAY:
                                addPlaceholders(days, 6, calendarItem.getMonthKey());
                                break;
                        }
                    }
                    CalendarDay calendarD = new CalendarDay();
                    // Start and end are matched by calendar day, using formatted date strings
                    // rather than exact times. The start check comes first, so a range that starts
                    // and ends on the same day marks only a start. Days in between are matched by
                    // raw time. For example, with a start on the 10th at 14:00 and an end on the
                    // 12th, the 10th is START, midnight of the 11th is IN_RANGE and the 12th is
                    // END.
                    if (DateUtils.INSTANCE.format(startTime, "yyyy年MM月dd日")
                            .equals(DateUtils.INSTANCE.format(temp.getTime().getTime(), "yyyy年MM月dd日"))) {
                        calendarD.setState(CalendarDay.STATE_START);
                        startDay = calendarD;
                    } else if (DateUtils.INSTANCE.format(endTime, "yyyy年MM月dd日")
                            .equals(DateUtils.INSTANCE.format(temp.getTime().getTime(), "yyyy年MM月dd日"))) {
                        calendarD.setState(CalendarDay.STATE_END);
                        endDay = calendarD;
                    } else if (temp.getTime().getTime() > startTime && temp.getTime().getTime() < endTime) {
                        calendarD.setState(CalendarDay.STATE_IN_RANGE);
                    }
                    calendarD.setDate(temp.getTime());
                    calendarD.setDayNumber(temp.get(Calendar.DAY_OF_MONTH) + "");
                    calendarD.setMonthKey(calendarItem.getMonthKey());
                    days.add(calendarD);

                    if (temp.getTimeInMillis() == endDateT.getTime()) {
                        switch (temp.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addPlaceholders(days, 6, calendarItem.getMonthKey());
                                break;
                            case Calendar.MONDAY:
                                addPlaceholders(days, 5, calendarItem.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(days, 4, calendarItem.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(days, 3, calendarItem.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(days, 2, calendarItem.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(days, 1, calendarItem.getMonthKey());
                                break;
                        }
                    }
                    temp.add(Calendar.DAY_OF_MONTH, 1);
                }
                StringBuilder dayLog = new StringBuilder();
                dayLog.append("日期").append(dateFormat.format(calendar.getTime()))
                        .append("----周几").append(toChineseWeekday(calendar.get(Calendar.DAY_OF_WEEK) + ""));
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
        }
        // adapter.items was cleared by setDateRange before this build, and the new cells are not
        // yet in it, so this index-based pass finds neither cell. The range states come from the
        // marking above instead.
        highlightRange();
        return days;
    }
}
