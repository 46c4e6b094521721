// A small stand-in for Android-PickerView / WheelView (com.bigkoo.pickerview, com.contrarywind), written from the app's calls only.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date-time picker made of the WheelViews inside a view: year, month, day, hour, minute and
 * second, in layout order; type[i] false hides wheel i. Months and days follow the chosen year
 * and month and stay within the range set by setRangDate. getTime gives "yyyy-MM-dd HH:mm:ss".
 * (The Chinese lunar calendar mode is not part of this stand-in.)
 */
public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final View view;
    private final boolean[] type;
    private final WheelView[] wheels = new WheelView[6];

    private int startYear = DEFAULT_START_YEAR, startMonth = 1, startDay = 1;
    private int endYear = DEFAULT_END_YEAR, endMonth = 12, endDay = 31;
    private int timeInterval = 1;

    /**
     * The gravity argument is ignored in this stub, unlike the library, which applies it as the
     * text gravity of each wheel.
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        this.type = type;
        // Wheels are taken in layout order, so the first six WheelViews found become year to
        // second; the library instead looks each wheel up by its view id.
        List<WheelView> found = new ArrayList<>();
        collectWheels(view, found);
        for (int i = 0; i < wheels.length && i < found.size(); i++) {
            wheels[i] = found.get(i);
            wheels[i].setTextSize(textSize);
            wheels[i].setVisibility(type == null || i >= type.length || type[i] ? View.VISIBLE : View.GONE);
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectWheels(group.getChildAt(i), out);
        }
    }

    public View getView() {
        return view;
    }

    /**
     * This body is empty, so the wheels stay on the solar calendar; the library switches them to
     * lunar years, months and days when this is true.
     */
    public void setLunarMode(boolean isLunarCalendar) {
    }

    /** Step of the minute wheel, in minutes (1 = every minute). */
    public void setTimeInterval(int minutes) {
        this.timeInterval = minutes <= 0 || minutes >= 60 ? 1 : minutes;
    }

    /** Limits the dates to [start, end]; a null side keeps its default (1900 / 2100). */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /** Shows the wheels at this date and time (month 0-based, as in Calendar). */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        setValues(wheels[0], range(startYear, endYear, 1), year);
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(index -> refreshMonths());
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(index -> refreshDays());
        refreshMonths(month + 1);
        refreshDays(day);
        setValues(wheels[3], range(0, 23, 1), h);
        setValues(wheels[4], range(0, 59, timeInterval), m);
        setValues(wheels[5], range(0, 59, 1), s);
    }

    private int value(int wheel, int fallback) {
        WheelView w = wheels[wheel];
        if (w == null || w.getAdapter() == null || w.getItemsCount() == 0) return fallback;
        return (Integer) w.getAdapter().getItem(w.getCurrentItem());
    }

    private void refreshMonths() {
        refreshMonths(value(1, 1));
        refreshDays();
    }

    private void refreshMonths(int keepMonth) {
        int year = value(0, startYear);
        int from = year == startYear ? startMonth : 1;
        int to = year == endYear ? endMonth : 12;
        setValues(wheels[1], range(from, to, 1), keepMonth);
    }

    private void refreshDays() {
        refreshDays(value(2, 1));
    }

    private void refreshDays(int keepDay) {
        int year = value(0, startYear);
        int month = value(1, 1);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int from = year == startYear && month == startMonth ? startDay : 1;
        int to = year == endYear && month == endMonth ? Math.min(endDay, last) : last;
        setValues(wheels[2], range(from, to, 1), keepDay);
    }

    private static List<Integer> range(int from, int to, int step) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v += step) values.add(v);
        return values;
    }

    /** Puts the values on the wheel and selects the value, or the nearest one below (else the first). */
    private static void setValues(WheelView wheel, List<Integer> values, int select) {
        if (wheel == null) return;
        wheel.setAdapter(new NumberAdapter(values));
        int index = 0;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) <= select) index = i;
        }
        wheel.setCurrentItem(index);
    }

    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours, String labelMins, String labelSeconds) {
        String[] labels = {labelYear, labelMonth, labelDay, labelHours, labelMins, labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null && labels[i] != null) wheels[i].setLabel(labels[i]);
        }
    }

    public void setTextXOffset(int xYear, int xMonth, int xDay, int xHours, int xMinutes, int xSeconds) {
        int[] offsets = {xYear, xMonth, xDay, xHours, xMinutes, xSeconds};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) wheels[i].setTextXOffset(offsets[i]);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView w : wheels) if (w != null) w.setCyclic(cyclic);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView w : wheels) if (w != null) w.isCenterLabel(isCenterLabel);
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView w : wheels) if (w != null) w.setDividerColor(dividerColor);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView w : wheels) if (w != null) w.setDividerType(dividerType);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView w : wheels) if (w != null) w.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView w : wheels) if (w != null) w.setTextColorOut(textColorOut);
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView w : wheels) if (w != null) w.setTextColorCenter(textColorCenter);
    }

    /** The chosen date and time as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d",
                value(0, startYear), value(1, 1), value(2, 1), value(3, 0), value(4, 0), value(5, 0));
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final List<Integer> values;

        NumberAdapter(List<Integer> values) {
            this.values = values;
        }

        @Override
        public int getItemsCount() {
            return values.size();
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < values.size() ? values.get(index) : 0;
        }

        @Override
        public int indexOf(Integer o) {
            return values.indexOf(o);
        }
    }
}
