/*
 * Builds a twelve-month day grid in a RecyclerView and reports a single tapped day. setDateRange
 * sets the zone and moves start, end and preselected day to their midnight in that zone. It then
 * passes the range to AirTicketCalendarAdapter and rebuilds the rows with buildMonths.
 * onDayClicked checks a tapped cell against the same bounds and moves the STATE_START mark.
 * selectedDay is shared between them: buildMonths resets it and points it at the preselected cell,
 * and onDayClicked replaces it so the previous mark can be cleared.
 */
package com.jallaza.travel.geelytravel.widget.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.main.main.adapter.AirTicketCalendarAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 机票单日选择日历控件: months from the first selectable day, one tap answers that day (its start in the
 * calendar's time zone). Days before the start, or after the end when one is given, cannot be chosen.
 */
public class AirTicketCalendarListView extends FrameLayout {
    /** How many months the calendar shows. */
    private static final int MONTHS = 12;

    private RecyclerView recyclerView;
    private AirTicketCalendarAdapter adapter;
    private OnDateSelectedListener dateSelectedListener;
    private CalendarDay selectedDay;
    /**
     * Midnight of the first selectable day in timeZone, as millis; taps on earlier days are
     * ignored.
     */
    private long startDate;
    /**
     * Midnight of the last selectable day, or 0 for no upper bound.
     */
    private long endDate;
    /**
     * Zone ID used by every Calendar here and by the month title format, so day boundaries move
     * with it.
     */
    private String timeZone = "Asia/Shanghai";

    public interface OnDateSelectedListener {
        void onDateSelected(long date);
    }

    public AirTicketCalendarListView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AirTicketCalendarListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AirTicketCalendarListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_calendar_recycler, this, false);
        addView(view);
        recyclerView = view.findViewById(R.id.calendar_rcy);
        adapter = new AirTicketCalendarAdapter(true);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Month titles span all seven columns, while blanks and days take one each, which
                // keeps one week per row.
                return adapter.items.get(position).getType() == CalendarDay.TYPE_MONTH_TITLE ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // position indexes adapter.items, the same list setDateRange fills, so the click maps
        // straight to its CalendarDay.
        adapter.setClickListener((itemView, position) -> onDayClicked(adapter.items.get(position)));
    }

    public void setOnDateSelected(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    /**
     * @param isRange    the days outside [startDate, endDate] are marked apart (a travel application's range)
     * @param startDate  the first selectable day (millis)
     * @param endDate    the last selectable day, 0 = none
     * @param selectDate the day shown as chosen, 0 = none
     * @param timeZoneId the zone the days are counted in
     */
    public void setDateRange(boolean isRange, long startDate, long endDate, long selectDate, String timeZoneId) {
        // A null or empty zone ID falls back to Asia/Shanghai.
        this.timeZone = TextUtils.isEmpty(timeZoneId) ? "Asia/Shanghai" : timeZoneId;
        this.startDate = dayStart(startDate);
        // 0 stays 0, so "no end" is not turned into a real midnight near the epoch.
        this.endDate = endDate == 0L ? 0L : dayStart(endDate);
        adapter.setSelection(isRange, this.startDate, this.endDate, this.timeZone);
        adapter.items.clear();
        // selectDate works the same way: 0 means no preselected day, and otherwise its midnight
        // can equal a day cell's millis exactly in buildMonths.
        adapter.items.addAll(buildMonths(selectDate == 0L ? 0L : dayStart(selectDate)));
        adapter.notifyDataSetChanged();
        // buildMonths sets selectedDay only when the preselected day falls inside the twelve
        // months built; otherwise no scroll is made.
        if (selectedDay != null) {
            recyclerView.scrollToPosition(adapter.items.indexOf(selectedDay));
        }
    }

    private void onDayClicked(CalendarDay day) {
        // Title rows and cells without a date are not selectable days.
        if (day.getType() == CalendarDay.TYPE_MONTH_TITLE || day.getDate() == null) {
            return;
        }
        long time = day.getDate().getTime();
        // Both sides are midnights, so both bounds are inclusive: tapping the end day itself gives
        // time == endDate and is accepted.
        if (time < startDate || (endDate != 0L && time > endDate)) {
            return;
        }
        // Clears the earlier mark first so only one day shows as chosen.
        if (selectedDay != null) {
            selectedDay.setState(CalendarDay.STATE_NORMAL);
        }
        selectedDay = day;
        day.setState(CalendarDay.STATE_START);
        // The whole list is redrawn because the old and new cells can lie in different months.
        adapter.notifyDataSetChanged();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(time);
        }
    }

    /**
     * A fresh Calendar in the current timeZone each call, so callers can change its fields freely.
     */
    private Calendar calendar() {
        return Calendar.getInstance(TimeZone.getTimeZone(timeZone), Locale.CHINA);
    }

    /**
     * Truncates to 00:00:00.000 in timeZone: a time of 15:30 gives that day's midnight in the
     * zone, which need not be midnight UTC.
     */
    private long dayStart(long millis) {
        Calendar c = calendar();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Lays out MONTHS months starting at the month of startDate, or of today when it is 0. Each
     * month gets a title row, blank cells up to the weekday of the 1st, then one cell per day at
     * that day's midnight. The cell whose millis equal selectDate gets STATE_START and becomes
     * selectedDay.
     */
    private List<CalendarDay> buildMonths(long selectDate) {
        List<CalendarDay> list = new ArrayList<>();
        selectedDay = null;
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        monthFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        Calendar month = calendar();
        // The start is already a midnight, so every day cell cloned from it below is a midnight
        // too and compares exactly with startDate, endDate and selectDate.
        month.setTimeInMillis(startDate == 0L ? dayStart(System.currentTimeMillis()) : startDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < MONTHS; m++) {
            CalendarDay title = new CalendarDay();
            title.setType(CalendarDay.TYPE_MONTH_TITLE);
            title.setDate(month.getTime());
            title.setMonthKey(monthFormat.format(month.getTime()));
            list.add(title);
            // blank cells before the 1st (weeks start on Sunday)
            for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                // One blank per weekday before the 1st: DAY_OF_WEEK runs from SUNDAY = 1 to
                // SATURDAY = 7, so a month starting on Wednesday (4) gets three blanks.
                CalendarDay blank = new CalendarDay();
                blank.setDayNumber("");
                blank.setMonthKey(title.getMonthKey());
                list.add(blank);
            }
            // A clone, so stepping through the days leaves month on the 1st for the month.add
            // below.
            Calendar day = (Calendar) month.clone();
            // The real length of this month, for example 29 for February in a leap year.
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                CalendarDay item = new CalendarDay();
                item.setDate(day.getTime());
                item.setDayNumber(String.valueOf(d));
                item.setMonthKey(title.getMonthKey());
                if (selectDate != 0L && day.getTimeInMillis() == selectDate) {
                    item.setState(CalendarDay.STATE_START);
                    selectedDay = item;
                }
                list.add(item);
            }
            // Adding a month to the 1st stays on day one, so the next title and blank count start
            // from the right date; December rolls over into January of the next year.
            month.add(Calendar.MONTH, 1);
        }
        return list;
    }
}
