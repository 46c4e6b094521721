/*
 * Holds one cell of the calendar grid: a month title, a day, or a blank padding cell, as shown by
 * type and by whether dayNumber is set. state carries the selection look (start, end, in range,
 * normal, disabled) and starts as STATE_NORMAL.
 */
package com.jallaza.travel.geelytravel.widget.calendar;

import java.util.Date;

/**
 * @类描述: 日历上的日期的对象，其中标记了日期状态
 */
public class CalendarDay {


    public Date date;
    /**
     * Type and state codes are plain ints in two separate sets, so TYPE_DAY and STATE_START share
     * the value 1.
     */
    public static int TYPE_DAY = 1;
    public static int TYPE_MONTH_TITLE = 2;
    public static int STATE_START = 1;
    public static int STATE_END = 2;
    public static int STATE_IN_RANGE = 3;

    public static int STATE_NORMAL = 4;
    public static int STATE_DISABLED = 5;
    String dayNumber;
    String monthKey;
    public int state = STATE_NORMAL;
    Boolean flag = false;
    int type =TYPE_DAY;

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getMonthKey() {
        return monthKey;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setMonthKey(String monthKey) {
        this.monthKey = monthKey;
    }

    public Date getDate() {
        return date;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
