/*
 * Compound view for one route: a line with the departure and arrival cities, and a SuperScriptView
 * with the date, the departure and arrival times and, when the trip spans days, a day-count badge.
 * Callers pass an ApproveRouteBean to setRouteInfo, or to setInternatRouteInfo, which sets the
 * same text but neither shows nor hides the badge. Both paths share setCities and the same date
 * formatting, and the child views are looked up once in the constructor.
 */
package com.jallaza.travel.geelytravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.ApproveRouteBean;
import com.jallaza.travel.geelytravel.common.manager.TimeUtils;
import com.jallaza.travel.geelytravel.utils.DateUtils2;

public class RouteInfoView extends FrameLayout {
    private TextView routeTextView;
    /**
     * Public, so callers can work on the time row directly.
     */
    public SuperScriptView durationView;

    public RouteInfoView(Context context) {
        this(context, null);
    }

    public RouteInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor reaches this, so both child views exist before any setter runs.
        bindViews();
    }

    private void bindViews() {
        // attachToRoot true adds the inflated layout as children of this FrameLayout and returns
        // this view, so the lookups search its children.
        View rootView = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_graylines_route_info, this, true);

        routeTextView = rootView.findViewById(R.id.tv_route);
        durationView = rootView.findViewById(R.id.tv_duration);
    }

    public void setRouteInfo(ApproveRouteBean routeBean) {
        // A null bean leaves the previous content in place.
        if (routeBean == null) return;
        setCities(routeBean.getDepartCity(), routeBean.getArriveCity());
        setRouteTimes(routeBean.getDepartTime(), routeBean.getArriveTime(),routeBean.getDepartTimeStr(),routeBean.getArriveTimeStr());
    }

    public void setInternatRouteInfo(ApproveRouteBean routeBean) {
        if (routeBean == null) return;
        setCities(routeBean.getDepartCity(), routeBean.getArriveCity());
        // Unlike setRouteInfo, this leaves the day badge as it was.
        setRouteTimesText(routeBean.getDepartTime(), routeBean.getArriveTime(),routeBean.getDepartTimeStr(),routeBean.getArriveTimeStr());
    }

    public void setCities(@NonNull String departCity, @NonNull String arriveCity) {
        // Joins the two cities with a spaced hyphen, such as "A - B", in the shared grey colour.
        String routeString = String.format("%1$s - %2$s", departCity, arriveCity);
        int color = ContextCompat.getColor(getContext(), R.color.color99);
        routeTextView.setTextColor(color);
        routeTextView.setText(routeString);
    }

    public void setRouteTimes(Long departTime, Long arriveTime , String departTimeStr, String arriveTimeStr) {


        // TimeUtils computes the day difference from the two timestamps; only a positive value
        // shows the badge, so a same-day route hides it.
        long day = TimeUtils.INSTANCE.elapsedDays(departTime, arriveTime);
        if (day > 0) {
            String daysStr = getResources().getString(R.string.tourplay_moredays);
            // The resource string is a format whose placeholder receives the day count.
            durationView.setDuration(String.format(daysStr, day));
        } else {
            durationView.hideDurationFlag();
        }

        // The month-day part and the start time both come from the departure string and the end
        // time from the arrival string, giving the date, a space, then the two times joined by a
        // hyphen.
        String dateStr = String.format("%1$s %2$s-%3$s",
                DateUtils2.INSTANCE.convertDateFormat(departTimeStr, "MM月dd日"),
                DateUtils2.INSTANCE.convertDateFormat(departTimeStr, "HH:mm"),
                DateUtils2.INSTANCE.convertDateFormat(arriveTimeStr, "HH:mm"));
        int color = ContextCompat.getColor(getContext(), R.color.color99);
        durationView.setDurationContent(dateStr);
        durationView.setDurationColor(color);
    }

    /**
     * Sets only the date and time text and its colour, formatted the same way as in setRouteTimes.
     */
    public void setRouteTimesText(long departTime, long arriveTime, String departTimeStr, String arriveTimeStr) {
        String dateStr = String.format("%1$s %2$s-%3$s",
                DateUtils2.INSTANCE.convertDateFormat(departTimeStr, "MM月dd日"),
                DateUtils2.INSTANCE.convertDateFormat(departTimeStr, "HH:mm"),
                DateUtils2.INSTANCE.convertDateFormat(arriveTimeStr, "HH:mm"));
        int color = ContextCompat.getColor(getContext(), R.color.color99);
        durationView.setDurationContent(dateStr);
        durationView.setDurationColor(color);
    }
}
