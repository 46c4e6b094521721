/*
 * A RecyclerView adapter that shows a flat list of CalendarDay items as month title rows and day
 * cells, choosing the holder from each item's type. A start day and an end day get colored
 * backgrounds. Other days get one of two text colors, chosen from range mode, the selected bounds,
 * and whether the date is earlier in the current month. setSelection supplies the mode, bounds and
 * time zone that the next bind reads. The chosen text color also decides clickability, because day
 * clicks are dropped for the color_1890FF text color. items is a public list that the caller
 * fills.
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

import com.jallaza.travel.geelytravel.widget.calendar.CalendarDay;
import com.jallaza.travel.geelytravel.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AirTicketCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The default time zone until setSelection replaces it; it is read only in the non-range branch,
   * to compare month and day.
   */
  private String timeZoneId = "Asia/Shanghai";

  public class DayViewHolder extends RecyclerView.ViewHolder {

    public TextView dateText;
    public TextView subText;

    public DayViewHolder(@NonNull View itemView) {
      super(itemView);
      dateText = itemView.findViewById(R.id.textViewDate);
      subText = itemView.findViewById(R.id.ivHoliday);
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
   * rangeMode, startDate and endDate change only through setSelection; rangeEnabled is fixed by
   * the constructor.
   */
  private boolean rangeMode;
  private boolean rangeEnabled;
  /**
   * Bounds are millisecond timestamps compared directly with Date.getTime(); a value of 0 for
   * endDate means that no end has been chosen.
   */
  private Long startDate;
  private Long endDate;

  public AirTicketCalendarAdapter(boolean rangeEnabled) {
    this.rangeEnabled = rangeEnabled;
  }

  /**
   * Only stores values and does not rebind any view, so visible cells keep their old colors until
   * they are bound again.
   */
  public void setSelection(boolean isRange, Long startDate, Long endDate, String timezoneId) {
    rangeMode = isRange;
    this.startDate = startDate;
    this.endDate = endDate;
    this.timeZoneId = timezoneId;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof MonthViewHolder) {
      MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
      monthViewHolder.monthText.setText(items.get(position).getMonthKey());

    } else {
      // Any holder that is not a month title is cast to DayViewHolder, which relies on
      // onCreateViewHolder creating only these two kinds.
      DayViewHolder dayViewHolder = (DayViewHolder) holder;
      dayViewHolder.dateText.setText(items.get(position).getDayNumber());

      CalendarDay item = items.get(position);
      // Holders are recycled, so the background is reset before any state-specific color is
      // applied.
      dayViewHolder.dateText.setBackgroundColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.white));
      if (item.getState() == CalendarDay.STATE_START) {
        dayViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(dayViewHolder.itemView.getContext(), R.color.white));
        dayViewHolder.dateText.setBackgroundColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_7799F3));
        dayViewHolder.dateText.setTextColor(0xFFFFFFFF);
        // A start cell with a date gets white text; a start cell with no date gets color_1890FF,
        // which also makes it ignore clicks.
        if(item.getDate() != null) {
          dayViewHolder.dateText.setTextColor(0xFFFFFFFF);
        } else {
          dayViewHolder.dateText.setTextColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_1890FF));
        }
      } else if (item.getState() == CalendarDay.STATE_END) {
        dayViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(dayViewHolder.itemView.getContext(), R.color.white));
        dayViewHolder.dateText.setBackgroundColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.mcAirblueLabel));
        dayViewHolder.dateText.setTextColor(0xFFFFFFFF);
      } else {
        dayViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(dayViewHolder.itemView.getContext(), R.color.white));
        dayViewHolder.dateText.setBackgroundColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.white));
        if (rangeMode) {
          if(item.getDate() != null && rangeEnabled) {
            // Both bounds are unboxed here, so a null startDate or endDate throws
            // NullPointerException when this branch runs.
            if(startDate != 0 && endDate != 0) {
              // With a closed range of start=1000 and end=5000, a date at 3000 gets color_BFDAFF
              // and a date at 6000 gets color_1890FF, so it cannot be clicked.
              if(item.getDate().getTime() >= startDate && item.getDate().getTime() <= endDate) {
                dayViewHolder.dateText.setTextColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_BFDAFF));
              } else {
                dayViewHolder.dateText.setTextColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_1890FF));
              }
            } else {
              // With endDate 0 the range is open-ended: any date at or after startDate gets
              // color_BFDAFF, and earlier dates get color_1890FF.
              if(item.getDate().getTime() >= startDate) {
                dayViewHolder.dateText.setTextColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_BFDAFF));
              } else {
                dayViewHolder.dateText.setTextColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_1890FF));
              }
            }
          } else {
            // Items with no date, or items shown while rangeEnabled is false, always get
            // color_BFDAFF in range mode.
            dayViewHolder.dateText.setTextColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_BFDAFF));
          }
        } else {
          if(item.getDate() != null && rangeEnabled) {
            // 当月中早于今天的日期使用不同颜色
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            nowCalendar.setTime(new Date(System.currentTimeMillis()));
            Calendar itemCalendar = Calendar.getInstance();
            itemCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            itemCalendar.setTime(item.getDate());
            // Only month and day are compared, in timeZoneId, and the year is ignored. With today
            // on 15 March, an item on 10 March gets color_1890FF, while 20 March or any April date
            // gets color_BFDAFF.
            int nowMonth = nowCalendar.get(Calendar.MONTH);
            int itemMonth = itemCalendar.get(Calendar.MONTH);
            int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
            int itemDay = itemCalendar.get(Calendar.DAY_OF_MONTH);
            if(itemMonth == nowMonth && itemDay < nowDay) {
              dayViewHolder.dateText.setTextColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_1890FF));
            } else {
              dayViewHolder.dateText.setTextColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_BFDAFF));
            }
          } else {
            dayViewHolder.dateText.setTextColor(ContextCompat.getColor(dayViewHolder.dateText.getContext(), R.color.color_BFDAFF));
          }
        }
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Day and month-title types get their own layouts; any other view type returns null.
    if (viewType == CalendarDay.TYPE_DAY) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View v = inflater.inflate(R.layout.item_calendar_date_air, parent, false);
      DayViewHolder holder = new DayViewHolder(v);

      // The listener is set once when the holder is created, and the position is read only at
      // click time, so a recycled holder reports its current position.
      holder.itemView.setOnClickListener(view -> {
        dispatchDayClick(holder, view);
      });

      return holder;
    } else if (viewType == CalendarDay.TYPE_MONTH_TITLE) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View v = inflater.inflate(R.layout.item_calendar_month, parent, false);
      MonthViewHolder holder = new MonthViewHolder(v);
      holder.itemView.setOnClickListener(view -> dispatchMonthClick(holder, view));
      return holder;
    }

    return null;
  }

  public void setClickListener(OnItemClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public ArrayList<CalendarDay> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The item's own type chooses the holder, so it must be CalendarDay.TYPE_DAY or
    // CalendarDay.TYPE_MONTH_TITLE.
    return items.get(position).getType();
  }

  private void dispatchDayClick(DayViewHolder holder, View view) {
    // A day whose text color is color_1890FF is not dispatched. Changing colors in onBindViewHolder
    // therefore changes which days respond to clicks.
    if (holder.dateText.getCurrentTextColor() != ContextCompat.getColor(holder.dateText.getContext(), R.color.color_1890FF)) {
      if (clickListener != null) {
        // The position passed on is an index into items, taken from the holder's current layout
        // position.
        clickListener.onItemClick(view, holder.getLayoutPosition());
      }
    }
  }

  private void dispatchMonthClick(MonthViewHolder holder, View view) {
    // Month title clicks are always passed on when a listener is set, with no color check.
    if (clickListener != null) {
      clickListener.onItemClick(view, holder.getLayoutPosition());
    }
  }

  /**
   * Receives the clicked view and its index in items, for both day cells and month title rows.
   */
  public interface OnItemClickListener {

    void onItemClick(View view, int position);
  }

  private OnItemClickListener clickListener;
}
