// A small stand-in for CalendarView (com.haibin.calendarview), written from the app's calls only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: shows one month (or, when not expanded, the selected day's week), marks the
 * days found in the scheme map, selects a tapped day and turns the month on a horizontal swipe.
 * The day views are the classes named by app:month_view / app:week_view when the layout sets
 * them (the app declares those attributes), else plain ones.
 */
public class CalendarView extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    private final MonthView monthView;
    private final WeekView weekView;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private int shownYear;
    private int shownMonth;
    private boolean expanded = true;
    Calendar selected;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "month_view");
        String weekClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "week_view");
        monthView = create(monthClass, MonthView.class, new PlainMonthView(context));
        weekView = create(weekClass, WeekView.class, new PlainWeekView(context));
        monthView.calendarView = this;
        weekView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekView.setVisibility(GONE);
        selected = today();
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        refresh();
    }

    private <V extends BaseView> V create(String className, Class<V> type, V fallback) {
        if (className == null || className.isEmpty()) return fallback;
        try {
            Class<?> c = Class.forName(className, true, getContext().getClassLoader());
            Constructor<?> constructor = c.getConstructor(Context.class);
            return type.cast(constructor.newInstance(getContext()));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot create " + className, e);
        }
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** Today's year. */
    public int getCurYear() {
        return today().getYear();
    }

    /** Today's month (1..12). */
    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? Collections.<String, Calendar>emptyMap() : schemeDates;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Only one day is selected at a time (the only mode of this stand-in). */
    public void setSelectSingleMode() {
    }

    /** Shows the whole month (true) or just the selected day's week. */
    public void setIsExpand(boolean expand) {
        if (expanded == expand) return;
        expanded = expand;
        monthView.setVisibility(expand ? VISIBLE : GONE);
        weekView.setVisibility(expand ? GONE : VISIBLE);
        refresh();
    }

    /** Shows this month (1..12) of the shown year. */
    public void setCurrentMonth(int month) {
        if (month < 1 || month > 12 || month == shownMonth) return;
        shownMonth = month;
        refresh();
    }

    /** Goes to today and selects it. */
    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /** Goes to this day and selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = day(year, month, day);
        if (!isInRange(target)) return;
        select(target, false);
    }

    boolean isInRange(Calendar calendar) {
        // Only the year is checked here, against fixed bounds, whereas the library's range can
        // also stop at a month and day and can be set from layout attributes or setRange.
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    void dayClicked(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(calendar);
            return;
        }
        select(calendar, true);
    }

    /** A swipe: the next (+1) or previous (-1) month. */
    void turn(int step) {
        int index = shownYear * 12 + (shownMonth - 1) + step;
        int year = index / 12;
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        showMonth(year, index % 12 + 1);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = day(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (selected.getYear() != shownYear || selected.getMonth() != shownMonth) {
            showMonth(selected.getYear(), selected.getMonth());
        } else {
            refresh();
        }
        if (selectListener != null) selectListener.onCalendarSelect(decorate(selected, true), isClick);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        refresh();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private Calendar decorate(Calendar c, boolean inShownMonth) {
        Calendar d = day(c.getYear(), c.getMonth(), c.getDay());
        d.setCurrentMonth(inShownMonth);
        d.setCurrentDay(d.sameDay(today()));
        Calendar scheme = schemes.get(d.toString());
        if (scheme != null) {
            d.setScheme(scheme.getScheme());
            d.setSchemeColor(scheme.getSchemeColor());
        }
        return d;
    }

    private void refresh() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        // The week always starts on Sunday here, whereas the library lets the layout or its
        // setWeekStarWith methods pick Monday or Saturday.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        List<Calendar> month = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar d = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            month.add(decorate(d, d.getYear() == shownYear && d.getMonth() == shownMonth));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.mItems = month;
        int start = 0;
        for (int i = 0; i < month.size(); i++) {
            if (month.get(i).sameDay(selected)) start = i / 7 * 7;
        }
        weekView.mItems = new ArrayList<>(month.subList(start, start + 7));
        monthView.invalidate();
        weekView.invalidate();
    }

    /** The month view used when the layout names none: the day number, marked days underlined. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawRect(x + mItemWidth / 4f, y + mItemHeight - 8, x + mItemWidth * 3 / 4f, y + mItemHeight - 4, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    private static final class PlainWeekView extends WeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            canvas.drawRect(x + mItemWidth / 4f, mItemHeight - 8, x + mItemWidth * 3 / 4f, mItemHeight - 4, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
