/*
 * Renders a hotel date picker as a RecyclerView list that mixes month-title rows and day cells,
 * all taken from the public days list, whose entries also give each row's view type. Binding a day
 * cell picks its background, text colours and labels from the day's booked flag and selection
 * state. For unselected days it greys out either the days outside the range set by setRange or,
 * with no range, the earlier days of the current month, comparing dates in the zone from
 * setTimeZoneId. Taps go to one OnItemClickListener with the row position, and day taps are
 * dropped when the bound day text is grey.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.utils.DateUtils;
import com.jallaza.travel.geelytravel.widget.calendar.CalendarDay;
import com.huawei.hms.maps.provider.huawei.adv.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class HotelCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder; callers fill it and
     * must notify the adapter after changing it, since nothing here does.
     */
    public ArrayList<CalendarDay> days = new ArrayList<>();
    /**
     * When true, unselected days are coloured against rangeStart..rangeEnd instead of against
     * today.
     */
    private boolean rangeActive;
    /**
     * Epoch milliseconds, compared by whole day in timeZoneId; both must be non-null whenever
     * rangeActive is true and a selectable day with a date is bound, because they are unboxed into
     * new Date(...).
     */
    private Long rangeStart;
    private Long rangeEnd;
    /**
     * When false, unselected days keep the normal text colour and are never greyed by range or by
     * date.
     */
    private boolean selectable;
    /**
     * Zone for every day comparison here; the same instant can fall on different calendar days in
     * different zones.
     */
    private String timeZoneId = "Asia/Shanghai";

    public HotelCalendarAdapter(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Only stores the range settings; they take effect on the next bind, so callers need to
     * refresh the adapter afterwards.
     */
    public void setRange(boolean value, Long start, Long end) {
        this.rangeActive = value;
        this.rangeStart = start;
        this.rangeEnd = end;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Month rows show just their title; any other holder is treated as a day cell.
        if (holder instanceof MonthViewHolder) {
            ((MonthViewHolder) holder).monthText.setText(days.get(position).getMonthTitle());
        } else {
            ((DayViewHolder) holder).dayText.setText(days.get(position).getDayText());
            CalendarDay calendarDay = days.get(position);
            // orderText is made INVISIBLE rather than GONE, so the cell keeps its layout space
            // whether or not the day is booked.
            if (calendarDay.isBooked()) {
                ((DayViewHolder) holder).orderText.setText("已订");
                ((DayViewHolder) holder).orderText.setVisibility(View.VISIBLE);
            } else {
                ((DayViewHolder) holder).orderText.setVisibility(View.INVISIBLE);
            }

            // Each branch sets the background and text colours again because holders are recycled
            // and would otherwise keep the previous day's styling.
            if (calendarDay.getState() == CalendarDay.STATE_CHECK_IN) {
                ((DayViewHolder) holder).itemView.setBackgroundColor(ContextCompat.getColor(((DayViewHolder) holder).itemView.getContext(), R.color.colorPrimary));
                ((DayViewHolder) holder).statusText.setText("入住");
                ((DayViewHolder) holder).statusText.setTextColor(Color.WHITE);
                ((DayViewHolder) holder).dayText.setTextColor(Color.WHITE);
                ((DayViewHolder) holder).statusText.setVisibility(View.VISIBLE);
                ((DayViewHolder) holder).orderText.setTextColor(Color.WHITE);
            } else if (calendarDay.getState() == CalendarDay.STATE_CHECK_OUT) {
                ((DayViewHolder) holder).itemView.setBackgroundColor(ContextCompat.getColor(((DayViewHolder) holder).itemView.getContext(), R.color.colorPrimary));
                ((DayViewHolder) holder).statusText.setText("离店");
                ((DayViewHolder) holder).statusText.setTextColor(Color.WHITE);
                ((DayViewHolder) holder).dayText.setTextColor(Color.WHITE);
                ((DayViewHolder) holder).statusText.setVisibility(View.VISIBLE);
                ((DayViewHolder) holder).orderText.setTextColor(Color.WHITE);
            } else if (calendarDay.getState() == CalendarDay.STATE_IN_RANGE) {
                ((DayViewHolder) holder).itemView.setBackgroundColor(ContextCompat.getColor(((DayViewHolder) holder).itemView.getContext(), R.color.colorAccent));
                ((DayViewHolder) holder).dayText.setTextColor(Color.WHITE);
                ((DayViewHolder) holder).statusText.setText("");
                ((DayViewHolder) holder).statusText.setVisibility(View.VISIBLE);
                ((DayViewHolder) holder).orderText.setTextColor(Color.WHITE);
            } else if (calendarDay.getState() == CalendarDay.STATE_DISABLED) {
                ((DayViewHolder) holder).statusText.setText("");
                ((DayViewHolder) holder).itemView.setBackgroundColor(ContextCompat.getColor(((DayViewHolder) holder).itemView.getContext(), R.color.white));
                ((DayViewHolder) holder).dayText.setTextColor(Color.parseColor("#C1C1C1"));
                ((DayViewHolder) holder).orderText.setTextColor(Color.WHITE);
            } else {
                ((DayViewHolder) holder).itemView.setBackgroundColor(ContextCompat.getColor(((DayViewHolder) holder).itemView.getContext(), R.color.white));
                ((DayViewHolder) holder).statusText.setText("");
                // For plain days the day text colour sets both the look and, through onDayClick,
                // whether the day can be tapped.
                if (rangeActive) {
                    // Padding cells with no date, or a read-only calendar, keep the normal colour.
                    // Otherwise both range ends are inclusive: with a range from the 10th to the
                    // 20th, the 9th and the 21st get disable_day_color, while the 10th and the
                    // 20th stay normal.
                    if (calendarDay.date == null || !selectable) {
                        ((DayViewHolder) holder).dayText.setTextColor(ContextCompat.getColor(((DayViewHolder) holder).dayText.getContext(), R.color.day_text_color));
                    } else if (DateUtils.instance.toDayNumber(calendarDay.getDayDate(), timeZoneId) < DateUtils.instance.toDayNumber(new Date(rangeStart), timeZoneId) ||
                            DateUtils.instance.toDayNumber(calendarDay.getDayDate(), timeZoneId) > DateUtils.instance.toDayNumber(new Date(rangeEnd), timeZoneId)) {
                        ((DayViewHolder) holder).dayText.setTextColor(ContextCompat.getColor(((DayViewHolder) holder).dayText.getContext(), R.color.disable_day_color));
                        ((DayViewHolder) holder).orderText.setTextColor(ContextCompat.getColor(((DayViewHolder) holder).orderText.getContext(), R.color.disable_day_color));
                    } else {
                        ((DayViewHolder) holder).dayText.setTextColor(ContextCompat.getColor(((DayViewHolder) holder).dayText.getContext(), R.color.day_text_color));
                        ((DayViewHolder) holder).orderText.setTextColor(ContextCompat.getColor(((DayViewHolder) holder).orderText.getContext(), R.color.day_text_color));
                    }
                } else {
                    if (calendarDay.date == null || !selectable) {
                        ((DayViewHolder) holder).dayText.setTextColor(ContextCompat.getColor(((DayViewHolder) holder).dayText.getContext(), R.color.day_text_color));
                    } else {
                        // Days earlier than today within the current month are greyed out
                        Calendar today = Calendar.getInstance();
                        // Both calendars use timeZoneId, so the MONTH and DAY_OF_MONTH fields read
                        // below are in that zone, not the device's.
                        today.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                        today.setTime(new Date(System.currentTimeMillis()));
                        Calendar dayCalendar = Calendar.getInstance();
                        dayCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                        dayCalendar.setTime(calendarDay.date);
                        int monthValue = today.get(Calendar.MONTH);
                        int dateMonthValue = dayCalendar.get(Calendar.MONTH);
                        int dayValue = today.get(Calendar.DAY_OF_MONTH);
                        int tempDay = dayCalendar.get(Calendar.DAY_OF_MONTH);
                        // Only the month and day-of-month fields are compared. With today the
                        // 15th, the 10th of this month is greyed, and the 20th, or any day of
                        // another month, is not.
                        if (dateMonthValue == monthValue && tempDay < dayValue) {
                            ((DayViewHolder) holder).dayText.setTextColor(Color.parseColor("#C1C1C1"));
                        } else {
                            ((DayViewHolder) holder).dayText.setTextColor(ContextCompat.getColor(((DayViewHolder) holder).dayText.getContext(), R.color.day_text_color));
                        }
                    }

                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Day cells and month rows each get their own layout and click handler; the listener is
        // attached once per holder and reads the position at tap time.
        if (viewType == CalendarDay.TYPE_DAY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false);
            HotelCalendarAdapter.DayViewHolder holder = new HotelCalendarAdapter.DayViewHolder(view);
            holder.itemView.setOnClickListener(v -> onDayClick(holder, v));
            return holder;
        } else if (viewType == CalendarDay.TYPE_MONTH) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_month, parent, false);
            HotelCalendarAdapter.MonthViewHolder holder = new HotelCalendarAdapter.MonthViewHolder(view);

            holder.itemView.setOnClickListener(v -> onMonthClick(holder, v));
            return holder;
        }
        return null;
    }

    private void onDayClick(DayViewHolder holder, View view) {
        // Compares against the same grey literal that binding uses for disabled and past days, so
        // those cells ignore taps; any other colour lets the tap through.
        if (holder.dayText.getCurrentTextColor() != Color.parseColor("#C1C1C1")) {
            if (itemClickListener != null) {
                // getLayoutPosition gives the holder's current row, so a recycled holder reports
                // the day it now shows.
                itemClickListener.onItemClick(view, holder.getLayoutPosition());
            }
        }
    }

    /**
     * Month rows always forward taps when a listener is set.
     */
    private void onMonthClick(MonthViewHolder holder, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, holder.getLayoutPosition());
        }
    }

    /**
     * A single listener shared by day and month taps; while it is null, taps are ignored.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must be CalendarDay.TYPE_DAY or TYPE_MONTH for onCreateViewHolder to build a holder.
        return days.get(position).getViewType();
    }

    /**
     * Looks up its three labels once, at creation, from the item_calendar_day layout.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public TextView orderText;
        public TextView statusText;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tv_day);
            orderText = itemView.findViewById(R.id.tv_order);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {
        public TextView monthText;

        public MonthViewHolder(@NonNull View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.tv_month);
        }
    }

    /**
     * Affects only cells bound after the change.
     */
    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }
}
