/*
 * Holds a time picker's settings as plain fields: its title, whether the wheels wrap, the minute
 * step, the start, end and selected dates, each wheel's label and each wheel's offset. Only the
 * title, cyclic flag, interval and the three dates have setters. The start, end and selected dates
 * each have two setter names that write the same field. Labels and offsets keep their field
 * defaults.
 */
package com.jallaza.travel.geelytravel.common.options;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Settings of a time picker dialog (TimePickerDialogFragment): title, range, selection, wheel
 * labels and offsets. Passed to the dialog in its arguments, so it is Serializable.
 */
public class TimePickerOptions implements Serializable {

    /**
     * The default is an empty title rather than null.
     */
    private String title = "";
    /**
     * The wheels do not wrap unless this is set.
     */
    private boolean cyclic = false;
    /** Step of the minute wheel, in minutes. */
    private int timeInterval = 1;

    /**
     * These dates stay null until they are set. They are Calendar objects, which are Serializable,
     * so they travel with the options.
     */
    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate;

    /**
     * These labels have only getters, so every instance uses these units.
     */
    private String yearLabel = "年";
    private String monthLabel = "月";
    private String dayLabel = "日";
    private String hourLabel = "时";
    private String minuteLabel = "分";
    private String secondLabel = "秒";

    /**
     * The offsets have only getters, so every instance keeps 0 for each wheel.
     */
    private int yearOffset = 0;
    private int monthOffset = 0;
    private int dayOffset = 0;
    private int hourOffset = 0;
    private int minuteOffset = 0;
    private int secondOffset = 0;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * This writes startDate, the same field that setStartDate writes.
     */
    public void setStartCalendar(Calendar start) {
        this.startDate = start;
    }

    /**
     * This writes endDate, the same field that setEndDate writes.
     */
    public void setEndCalendar(Calendar end) {
        this.endDate = end;
    }

    /**
     * This writes selectedDate, the same field that setSelectedDate writes.
     */
    public void setSelectCalendar(Calendar selected) {
        this.selectedDate = selected;
    }

    public String getYearLabel() {
        return yearLabel;
    }

    public String getMonthLabel() {
        return monthLabel;
    }

    public String getDayLabel() {
        return dayLabel;
    }

    public String getHourLabel() {
        return hourLabel;
    }

    public String getMinuteLabel() {
        return minuteLabel;
    }

    public String getSecondLabel() {
        return secondLabel;
    }

    public int getYearOffset() {
        return yearOffset;
    }

    public int getMonthOffset() {
        return monthOffset;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    public int getHourOffset() {
        return hourOffset;
    }

    public int getMinuteOffset() {
        return minuteOffset;
    }

    public int getSecondOffset() {
        return secondOffset;
    }
}
