// A small stand-in for CalendarView (com.haibin.calendarview), written from the app's calls only.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Holds a CalendarView above its content; the calendar is shown expanded (month) or shrunk (week). */
public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    public boolean expand() {
        return setExpanded(true);
    }

    private boolean setExpanded(boolean expand) {
        if (expanded == expand) return false;
        expanded = expand;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) ((CalendarView) getChildAt(i)).setIsExpand(expand);
        }
        return true;
    }
}
