/*
 * Shows a scrollable, month-by-month calendar in a seven-column RecyclerView grid and lets the
 * user pick a start day and an end day. Both builders produce one flat list per month: a
 * full-width title cell, blank padding cells that put the 1st under its weekday column, the day
 * cells, then trailing blanks that complete the last row. Taps go through onCellClicked, which
 * updates the startCell and endCell fields and the states of cells in adapter.items, then reports
 * a finished range to the DateRangeListener. setDateRange replaces the whole list, and range
 * marking by index assumes the list stays in date order.
 */
package com.jallaza.travel.geelytravel.widget.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CalendarAdapter;
import com.jallaza.travel.geelytravel.utils.DateUtils2;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 选择开始时间和结束时间的日历界面
 */
public class ReimCalendarListView extends FrameLayout {
    private static final String TAG = ReimCalendarListView.class.getSimpleName() + "_LOG";
    RecyclerView recyclerView;
    CalendarAdapter adapter;
    /**
     * Called once for each completed range with both dates as yyyy-MM-dd text; it may be null.
     */
    CalendarListView.DateRangeListener dateListener;
    /**
     * Endpoints of the current selection. They are found in adapter.items with indexOf, and
     * CalendarDay keeps Object's equals, so they must be the same objects that the list holds.
     */
    private CalendarDay startCell;
    private CalendarDay endCell;
    /**
     * Formats the dates handed to the listener; it uses the device time zone, not the GMT+8 set on
     * the builders' calendars.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public ReimCalendarListView(Context context) {
        super(context);
        initView(context);
    }


    /**
     * Resets the cells strictly between startCell and endCell to STATE_NORMAL. The endpoints keep
     * their states, so callers reset those themselves, and it must run while both fields still
     * point at the old range, since it finds the span by their list positions.
     */
    private void clearRange() {
        if (endCell == null || startCell == null)
            return;

        int start = adapter.items.indexOf(startCell);
        int end = adapter.items.indexOf(endCell);

        for (int i = start + 1; i < end; i++) {
            adapter.items.get(i).setState(CalendarDay.STATE_NORMAL);
        }
    }


    /**
     * 默认日历数据
     * @return
     */
    private List<CalendarDay> buildDefaultDates() {
        List<CalendarDay> dates = new ArrayList<>();

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            Calendar monthCalendar;

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat keyFormat = new SimpleDateFormat("yyyy-MM");

            // 往前3个月
            int futureMonths = 3;



            // The window runs from three months back to twelve months ahead: going back 3 and then
            // forward 15 leaves the end 12 months past today. For example, started on May 15, the
            // list runs from February 1 through all of May of the next year, because every month
            // whose 1st is not after the end date is emitted whole.
            calendar.add(Calendar.MONTH, -futureMonths);
            Date startDate = new Date(calendar.getTimeInMillis());
            calendar.setTime(startDate);

            //往后12个月
            futureMonths = 12;
            calendar.add(Calendar.MONTH, futureMonths + 3);

            Date endDate = new Date(calendar.getTimeInMillis());

            Timber.tag(TAG).d("startDate:" + dateFormat.format(startDate) + "----------endDate:" + dateFormat.format(endDate));

            // Formatting and reparsing drops the time of day and leaves midnight in the
            // formatter's device zone. The month starts built from it then share one time of day
            // with the day cells, which lets the last-day equality test below match.
            endDate = dateFormat.parse(dateFormat.format(endDate));
            String startDateStr =  dateFormat.format(startDate);
            startDate = dateFormat.parse(startDateStr);

            Log.d(TAG,"startDateStr:"+startDateStr+"---------endDate:"+dateFormat.format(endDate));

            calendar.setTime(startDate);
            // From here calendar steps through month starts, and each pass of the loop emits one
            // whole month.
            calendar.set(Calendar.DATE, 1);

            monthCalendar = Calendar.getInstance();
            monthCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

            while (calendar.getTimeInMillis() <= endDate.getTime()) {

                // The title cell has no dayNumber and spans all 7 columns through the span lookup
                // in initView.
                CalendarDay monthCell = new CalendarDay();
                monthCell.setDate(calendar.getTime());
                monthCell.setMonthKey(keyFormat.format(monthCell.getDate()));
                monthCell.setType(CalendarDay.TYPE_MONTH_TITLE);
                dates.add(monthCell);

                monthCalendar.setTime(calendar.getTime());
                monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Date dateStart =calendar.getTime();


                // Next month's 1st minus one day gives this month's last day. For February 2024
                // that is March 1, then February 29, and resetting DATE to 1 rewinds to February 1
                // for the day loop.
                monthCalendar.add(Calendar.MONTH, 1);
                monthCalendar.add(Calendar.DATE, -1);
                Date  dateEnd =monthCalendar.getTime();
                monthCalendar.set(Calendar.DATE,1);

                Log.d(TAG, "月份的开始日期:"+dateFormat.format(dateStart)+""+dateFormat.format(dateEnd));
                /*
                 * 生成一个日历月份
                 * */
                while ((monthCalendar.getTimeInMillis() <= dateEnd.getTime())) {
                    // Leading blanks put the 1st under its weekday in a Sunday-first row: Sunday
                    // needs none (the default case), Monday one, up to Saturday six, so a month
                    // starting on a Wednesday gets 3.
                    if (monthCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
                        switch (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addEmptyCells(dates, 1,monthCell.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addEmptyCells(dates, 2,monthCell.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addEmptyCells(dates, 3,monthCell.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addEmptyCells(dates, 4,monthCell.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addEmptyCells(dates, 5,monthCell.getMonthKey());
                                break;
                            case Calendar.SATURDAY:
                                addEmptyCells(dates, 6,monthCell.getMonthKey());
                                break;
                            default:
                                break;
                        }
                    }
                    CalendarDay dayCell = new CalendarDay();
                    dayCell.setDate(monthCalendar.getTime());
                    dayCell.setDayNumber(monthCalendar.get(Calendar.DAY_OF_MONTH) + "");
                    dayCell.setMonthKey(monthCell.getMonthKey());
                    dates.add(dayCell);
                    // On the last day, trailing blanks fill the row to 7: a last day on a Sunday
                    // adds 6, on a Friday adds 1, and on a Saturday adds none, so every month
                    // fills whole rows.
                    if(monthCalendar.getTimeInMillis() == dateEnd.getTime()) {
                        switch (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addEmptyCells(dates, 6,monthCell.getMonthKey());
                                break;
                            case Calendar.MONDAY:
                                addEmptyCells(dates, 5,monthCell.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addEmptyCells(dates, 4,monthCell.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addEmptyCells(dates, 3,monthCell.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addEmptyCells(dates , 2,monthCell.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addEmptyCells(dates, 1,monthCell.getMonthKey());
                                break;
                        }
                    }
                    monthCalendar.add(Calendar.DATE, 1);
                }


                // clearWeekdayDigit turns the weekday number into empty text, so only the date is
                // logged.
                Log.d(TAG,dateFormat.format(calendar.getTime()) + "" + clearWeekdayDigit(calendar.get(Calendar.DAY_OF_WEEK) + ""));
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception ignored) {


        }

        // Any parse or calendar failure is swallowed above, and whatever was built up to that
        // point is returned. highlightRange works on adapter.items, the list on screen, not on
        // dates.
        highlightRange();

        return dates;
    }


    /**
     * Marks every real day strictly between startCell and endCell as STATE_IN_RANGE; titles and
     * padding have no dayNumber and are skipped. It walks by index, so it relies on list order
     * matching date order.
     */
    private void highlightRange() {
        if (endCell == null || startCell == null)
            return;

        int start = adapter.items.indexOf(startCell);
        int end = adapter.items.indexOf(endCell);

        for (int i = start + 1; i < end; i++) {
            CalendarDay calendarDay = adapter.items.get(i);
            if (!TextUtils.isEmpty(calendarDay.getDayNumber()))
                calendarDay.setState(CalendarDay.STATE_IN_RANGE);
        }
    }


    /**
     * Scrolls to a fixed adapter position, 105, which is not derived from the list contents.
     */
    public void scrollToToday() {
        recyclerView.scrollToPosition(105);
    }

    public void setOnDateSelected(CalendarListView.DateRangeListener listener) {
        dateListener = listener;
    }


    private void initView(Context context) {
        addView(LayoutInflater.from(context).inflate(R.layout.reim_calendar_list_view, this, false));
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new CalendarAdapter(false);
        // Seven columns, one per weekday; the lookup below gives month titles all 7 spans, while
        // days and blanks take 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return CalendarDay.TYPE_MONTH_TITLE == adapter.items.get(position).getType() ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        // The default list is loaded before any selection exists, so its highlightRange call
        // returns at once.
        adapter.items.addAll(buildDefaultDates());
        MyItemD itemD = new MyItemD();
        recyclerView.addItemDecoration(itemD);
        // The click fetches the item by adapter position; titles and blanks are filtered out in
        // onCellClicked.
        adapter.setOnItemClickListener((itemView, pos) -> onCellClicked(adapter.items.get(pos)));

    }

    public ReimCalendarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Builds the same month grid as buildDefaultDates, but around a given range. It runs from the
     * month of the earlier of startMillis and now to five months past now, and it marks cells as
     * it goes.
     */
    private List<CalendarDay> buildDatesBetween(Long startMillis, Long endMillis) {
        List<CalendarDay> dates = new ArrayList<>();

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            Calendar monthCalendar;

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat keyFormat = new SimpleDateFormat("yyyy-MM");

            // 往后5个月
            Date startDate  = new Date();
            int futureMonths = 5;

            calendar.setTime(startDate);
            calendar.add(Calendar.MONTH, futureMonths);

            Date endDate = new Date(calendar.getTimeInMillis());
            // a range that starts in an earlier month (a past reimbursement period) is shown from its start
            startDate = new Date(Math.min(startMillis, startDate.getTime()));
            Log.d(TAG, "startDate:" + dateFormat.format(startDate) + "----------endDate:" + dateFormat.format(endDate));

            // Truncates both bounds to midnight, as buildDefaultDates does.
            endDate = dateFormat.parse(dateFormat.format(endDate));
            String startDateStr =  dateFormat.format(startDate);
            startDate = dateFormat.parse(startDateStr);

            Log.d(TAG,"startDateStr:"+startDateStr+"---------endDate:"+dateFormat.format(endDate));

            calendar.setTime(startDate);
            calendar.set(Calendar.DATE, 1);

            monthCalendar = Calendar.getInstance();
            monthCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

            while (calendar.getTimeInMillis() <= endDate.getTime()) {
                CalendarDay monthCell = new CalendarDay();
                monthCell.setDate(calendar.getTime());
                monthCell.setMonthKey(keyFormat.format(monthCell.getDate()));
                monthCell.setType(CalendarDay.TYPE_MONTH_TITLE);
                dates.add(monthCell);

                monthCalendar.setTime(calendar.getTime());
                monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Date dateStart =calendar.getTime();

                monthCalendar.add(Calendar.MONTH, 1);
                monthCalendar.add(Calendar.DATE, -1);
                Date  dateEnd =monthCalendar.getTime();
                monthCalendar.set(Calendar.DATE,1);

                Log.d(TAG, "月份的开始日期:"+dateFormat.format(dateStart)+""+dateFormat.format(dateEnd));
                /*
                 * 生成一个日历月份
                 * */
                while ((monthCalendar.getTimeInMillis() <= dateEnd.getTime())) {
                    if (monthCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
                        switch (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addEmptyCells(dates, 1,monthCell.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addEmptyCells(dates, 2,monthCell.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addEmptyCells(dates, 3,monthCell.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addEmptyCells(dates, 4,monthCell.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addEmptyCells(dates, 5,monthCell.getMonthKey());
                                break;
                            case Calendar.SATURDAY:
                                addEmptyCells(dates, 6,monthCell.getMonthKey());
                                break;
                            default:
                                break;
                        }
                    }
                    CalendarDay dayCell = new CalendarDay();
                    // A day whose text form matches startMillis becomes STATE_START and is kept as
                    // startCell. The start test runs first, so if both millis fall on the same
                    // day, only the start is marked and endCell is not set here; the fields keep
                    // their earlier values when no day matches.
                    if (DateUtils2.INSTANCE.formatMillisWithPattern(startMillis, "").equals(DateUtils2.INSTANCE.formatMillisWithPattern(monthCalendar.getTime().getTime(), ""))) {
                        dayCell.setState(CalendarDay.STATE_START);
                        startCell = dayCell;
                    } else if (DateUtils2.INSTANCE.formatMillisWithPattern(endMillis, "").equals(DateUtils2.INSTANCE.formatMillisWithPattern(monthCalendar.getTime().getTime(), ""))) {
                        dayCell.setState(CalendarDay.STATE_END);
                        endCell = dayCell;
                    } else if (monthCalendar.getTime().getTime() > startMillis && monthCalendar.getTime().getTime() < endMillis) {
                        dayCell.setState(CalendarDay.STATE_IN_RANGE);
                    }
                    dayCell.setDate(monthCalendar.getTime());
                    dayCell.setDayNumber(monthCalendar.get(Calendar.DAY_OF_MONTH) + "");
                    dayCell.setMonthKey(monthCell.getMonthKey());
                    dates.add(dayCell);
                    if(monthCalendar.getTimeInMillis() == dateEnd.getTime()) {
                        switch (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addEmptyCells(dates, 6,monthCell.getMonthKey());
                                break;
                            case Calendar.MONDAY:
                                addEmptyCells(dates, 5,monthCell.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addEmptyCells(dates, 4,monthCell.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addEmptyCells(dates, 3,monthCell.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addEmptyCells(dates , 2,monthCell.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addEmptyCells(dates, 1,monthCell.getMonthKey());
                                break;
                        }
                    }
                    monthCalendar.add(Calendar.DATE, 1);
                }


                Log.d(TAG,dateFormat.format(calendar.getTime()) + "" + clearWeekdayDigit(calendar.get(Calendar.DAY_OF_WEEK) + ""));
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception ignored) {


        }

        highlightRange();

        return dates;
    }

    public ReimCalendarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Drives the selection as a small state machine on startCell and endCell. The first tap sets
     * the start, the second tap sets the end or moves the start earlier, and a tap after a full
     * range starts a new one. The grid is redrawn in full at the end of every handled tap.
     */
    private void onCellClicked(CalendarDay cell) {
        // Titles and padding blanks (no dayNumber) cannot be selected.
        if (cell.getType() == CalendarDay.TYPE_MONTH_TITLE || TextUtils.isEmpty(cell.getDayNumber()))
            return;
        if (startCell == null) {
            startCell = cell;
            startCell.setState(CalendarDay.STATE_START);
        } else {
            if (endCell == null) {
                // Tapping the start again while waiting for an end does nothing, not even a
                // redraw.
                if (startCell == cell)
                    return;
                //当要选取的日期<第一选择的日期,那么切换起始日期到更前的日期
                if (cell.getDate().getTime() < startCell.getDate().getTime()) {
                    startCell.setState(CalendarDay.STATE_NORMAL);
                    startCell = cell;
                    startCell.setState(CalendarDay.STATE_START);
                } else {
                    endCell = cell;
                    endCell.setState(CalendarDay.STATE_END);
                    // highlightRange needs endCell set first, since it finds the span from the
                    // positions of the two cells.
                    highlightRange();
                    //回调接口
                    if (dateListener != null)
                        dateListener.onDateRangeSelected(dateFormat.format(startCell.getDate()), dateFormat.format(endCell.getDate()));
                }
            } else {
                // With a full range in place, any tap starts over. clearRange must run before
                // startCell is reassigned, because it uses the old endpoints' positions. The old
                // end and start are then reset, and a tapped cell that was one of them still ends
                // as STATE_START, since startCell is set to it last.
                if (endCell == cell)
                    endCell.setState(CalendarDay.STATE_START);
                else
                    endCell.setState(CalendarDay.STATE_NORMAL);
                clearRange();
                startCell.setState(CalendarDay.STATE_NORMAL);
                startCell = cell;
                startCell.setState(CalendarDay.STATE_START);
                // Back to the one-endpoint stage, waiting for an end tap.
                endCell = null;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the whole list: a range view when both values are positive, otherwise the default
     * window. The Longs unbox in the test, so a null argument throws NullPointerException.
     */
    public void setDateRange(Long startMillis, Long endMillis) {
        adapter.items.clear();
        if (startMillis>0&&endMillis>0){
            adapter.items.addAll(buildDatesBetween(startMillis, endMillis));
        }else{
            adapter.items.addAll(buildDefaultDates());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加日历月份起始天数之前的空隙日期
     * @param datesList
     * @param count
     */
    private void addEmptyCells( List<CalendarDay> datesList,  int count, String monthKey) {
        // Blank cells carry only monthKey, with no date or dayNumber, and type stays TYPE_DAY, so
        // each one takes one column.
        for (int i = 0; i < count; i++) {
            CalendarDay calendarDay = new CalendarDay();
            calendarDay.setMonthKey(monthKey);
            datesList.add(calendarDay);
        }
    }


    /** 清理掉日期中的星期数字
     * @param date
     * @return
     */
    private String clearWeekdayDigit(String date) {
        // Maps the weekday numbers 1 to 7 to empty text and returns any other input unchanged.
        if ("1".equals(date))
            date = "";//Sunday
        else if ("2".equals(date))
            date = "";//Monday
        else if ("3".equals(date))
            date = "";//Tuesday
        else if ("4".equals(date))
            date = "";//Wednesday
        else if ("5".equals(date))
            date = "";//Thursday
        else if ("6".equals(date))
            date = "";//Friday
        else if ("7".equals(date))
            date = "";//Saturday
        return date;
    }
}
