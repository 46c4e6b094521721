/*
 * Backs a RecyclerView calendar whose list mixes month titles and day cells, told apart by each
 * CalendarDay's type. Callers fill the public items list, set a click listener and may call
 * setRange; each bind reads those fields. Day cells are coloured first by their state (start, end,
 * in-range, disabled). Otherwise they are coloured by mode: in range mode, days outside
 * rangeStart..rangeEnd turn grey; in normal mode, days of today's month before today turn grey. A
 * grey day colour also blocks clicks on that cell.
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

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.calendar.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When false, ordinary days are never greyed by range or by today's date; only state-based
     * colouring applies.
     */
    private boolean enableRange;
    private OnItemClickListener itemClickListener;
    public ArrayList<CalendarDay> items = new ArrayList<>();

    /**
     * The range bounds are epoch milliseconds, compared inclusively against
     * CalendarDay.getDate().getTime(). They are read only when rangeMode and enableRange are both
     * on and the day has a date.
     */
    private boolean rangeMode;
    private Long rangeStart, rangeEnd;

    public CalendarAdapter(boolean enableRange) {
        this.enableRange = enableRange;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so onCreateViewHolder receives TYPE_DAY or
        // TYPE_MONTH_TITLE.
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CalendarDay.TYPE_DAY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false);
            DayViewHolder holder = new DayViewHolder(view);
            holder.itemView.setOnClickListener(v -> {
                // Clicks are filtered by the current text colour: a day bound with grey #C1C1C1
                // (disabled, out of range or past) never reaches the listener. getLayoutPosition
                // is read at click time, so it follows later moves.
                if (holder.dayText.getCurrentTextColor() != Color.parseColor("#C1C1C1")) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                }
            });
            return holder;
        } else if (viewType == CalendarDay.TYPE_MONTH_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_month, parent, false);
            MonthViewHolder holder = new MonthViewHolder(view);
            // Month titles always pass clicks on; the listener must tell a title position from a
            // day position itself.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MonthViewHolder) {
            ((MonthViewHolder) holder).monthText.setText(items.get(position).getMonthKey());
        } else {
            DayViewHolder dayHolder = (DayViewHolder) holder;
            dayHolder.dayText.setText(items.get(position).getDayNumber());
            CalendarDay calendarDay = items.get(position);
            // INVISIBLE rather than GONE keeps the cell the same size whether or not the booked
            // label shows.
            if (calendarDay.getFlag()) {
                dayHolder.orderedText.setText("已订");
                dayHolder.orderedText.setVisibility(View.VISIBLE);
            } else {
                dayHolder.orderedText.setVisibility(View.INVISIBLE);
            }
            // Holders are recycled, so the tag text and booked-label colour are reset before the
            // state branches; otherwise a reused cell keeps the previous day's label.
            dayHolder.tagText.setText("");
            dayHolder.orderedText.setTextColor(ContextCompat.getColor(dayHolder.orderedText.getContext(), R.color.calendar_text));
            // Start and end days get the primary background, white text and the check-in or
            // check-out tag. In-range days get the range background and an empty tag.
            if (calendarDay.getState() == CalendarDay.STATE_START) {
                dayHolder.itemView.setBackgroundColor(ContextCompat.getColor(dayHolder.itemView.getContext(), R.color.calendar_primary));
                dayHolder.tagText.setText("入住");
                dayHolder.tagText.setTextColor(Color.WHITE);
                dayHolder.dayText.setTextColor(Color.WHITE);
                dayHolder.tagText.setVisibility(View.VISIBLE);
                dayHolder.orderedText.setTextColor(Color.WHITE);
            } else if (calendarDay.getState() == CalendarDay.STATE_END) {
                dayHolder.itemView.setBackgroundColor(ContextCompat.getColor(dayHolder.itemView.getContext(), R.color.calendar_primary));
                dayHolder.tagText.setText("离店");
                dayHolder.tagText.setTextColor(Color.WHITE);
                dayHolder.dayText.setTextColor(Color.WHITE);
                dayHolder.tagText.setVisibility(View.VISIBLE);
                dayHolder.orderedText.setTextColor(Color.WHITE);
            } else if (calendarDay.getState() == CalendarDay.STATE_IN_RANGE) {
                dayHolder.itemView.setBackgroundColor(ContextCompat.getColor(dayHolder.itemView.getContext(), R.color.calendar_range));
                dayHolder.dayText.setTextColor(Color.WHITE);
                dayHolder.tagText.setText("");
                dayHolder.tagText.setVisibility(View.VISIBLE);
                dayHolder.orderedText.setTextColor(Color.WHITE);
            } else if (calendarDay.getState() == CalendarDay.STATE_DISABLED) {
                dayHolder.itemView.setBackgroundColor(ContextCompat.getColor(dayHolder.itemView.getContext(), R.color.white));
                dayHolder.dayText.setTextColor(Color.parseColor("#C1C1C1"));
                dayHolder.orderedText.setTextColor(Color.WHITE);
            } else {
                dayHolder.itemView.setBackgroundColor(ContextCompat.getColor(dayHolder.itemView.getContext(), R.color.white));
                // Example: with rangeStart 1000 and rangeEnd 5000, a day at 5000 keeps the normal
                // colour, while one at 5001 turns grey along with its booked label.
                if (rangeMode) {
                    if (calendarDay.date == null || enableRange == false) {
                        dayHolder.dayText.setTextColor(ContextCompat.getColor(dayHolder.dayText.getContext(), R.color.calendar_text));
                    } else {
                        if (calendarDay.getDate().getTime() >= rangeStart && calendarDay.getDate().getTime() <= rangeEnd) {
                            dayHolder.dayText.setTextColor(ContextCompat.getColor(dayHolder.dayText.getContext(), R.color.calendar_text));
                            dayHolder.orderedText.setTextColor(ContextCompat.getColor(dayHolder.dayText.getContext(), R.color.calendar_text));
                        } else {
                            dayHolder.dayText.setTextColor(Color.parseColor("#C1C1C1"));
                            dayHolder.orderedText.setTextColor(Color.parseColor("#C1C1C1"));
                        }
                    }
                } else {
                    if (calendarDay.date == null || enableRange == false) {
                        dayHolder.dayText.setTextColor(ContextCompat.getColor(dayHolder.dayText.getContext(), R.color.calendar_text));
                    } else {
                        // days of the current month before today are greyed out
                        Calendar today = Calendar.getInstance();
                        today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                        today.setTime(new Date(System.currentTimeMillis()));

                        Calendar c = Calendar.getInstance();
                        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                        c.setTime(calendarDay.date);
                        int todayMonth = today.get(Calendar.MONTH);
                        int month = c.get(Calendar.MONTH);

                        int curDay = today.get(Calendar.DAY_OF_MONTH);
                        int day = c.get(Calendar.DAY_OF_MONTH);
                        // Only month and day of month are compared. With today on the 15th, the
                        // 3rd of the same month is grey and the 20th is normal. Days in any other
                        // month keep the normal colour.
                        if (month == todayMonth && day < curDay) {
                            dayHolder.dayText.setTextColor(Color.parseColor("#C1C1C1"));
                        } else {
                            dayHolder.dayText.setTextColor(ContextCompat.getColor(dayHolder.dayText.getContext(), R.color.calendar_text));
                        }
                    }
                }
            }
        }
    }

    /**
     * The three views are looked up once here and reused on each bind.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public TextView tagText;
        public TextView orderedText;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tv_day);
            orderedText = itemView.findViewById(R.id.text_ordered);
            tagText = itemView.findViewById(R.id.tv_tag);
        }
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {
        public TextView monthText;

        public MonthViewHolder(@NonNull View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.tv_month);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stores the range settings without refreshing; callers must notify the adapter for visible
     * cells to recolour.
     */
    public void setRange(boolean rangeMode, Long rangeStart, Long rangeEnd) {
        this.rangeMode = rangeMode;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }
}
