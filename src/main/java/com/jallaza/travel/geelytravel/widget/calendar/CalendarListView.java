/*
 * Shows a scrolling grid of months for picking a date range. initView sets up a seven-column
 * RecyclerView and fills the adapter from buildDays. buildDays emits a full-width title item for
 * each month, then day items padded with empty placeholders so each row runs Sunday to Saturday.
 * Taps go through onDaySelected, a small state machine over startDay and endDay that updates item
 * states and disables days more than 30 days after a lone start. A completed range is reported to
 * the DateRangeListener as yyyy-MM-dd strings.
 */
package com.jallaza.travel.geelytravel.widget.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CalendarAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CalendarListView extends FrameLayout {
    private static final String logTag = CalendarListView.class.getSimpleName() + "_LOG";
    RecyclerView recyclerView;
    CalendarAdapter adapter;
    /**
     * startDay and endDay refer to items inside adapter.items; their positions are found with
     * indexOf when the range between them is marked or cleared.
     */
    private CalendarDay startDay;
    private CalendarDay endDay;
    DateRangeListener listener;//日期范围监听
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//日期的格式化
    boolean restrictRange = false;//是否限制可选日期范围
    /**
     * minTime and maxTime are epoch milliseconds, checked only when restrictRange is on. minTime
     * limits the end date, and maxTime limits a new start tapped after a full range.
     */
    private Long maxTime;
    private Long minTime;

    public CalendarListView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CalendarListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        //inflate layout
        addView(LayoutInflater.from(context).inflate(R.layout.layout_calendar_list, this, false));
        //绑定RecyclerView
        recyclerView = findViewById(R.id.rv_calendar);
        //创建适配器
        adapter = new CalendarAdapter(true);
        //设置布局为网格布局，每行显示7个网格。
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        //设置布局管理器的项查询器
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Month titles take all seven columns, so every month starts on a fresh row and
                // its days line up under the weekday columns.
                CalendarDay calendarDay = adapter.items.get(i);
                if (CalendarDay.TYPE_MONTH_TITLE == (calendarDay.getType())) {
                    return 7;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);//为recyclerView设置布局管理器
        recyclerView.setAdapter(adapter);//为recyclerView网格布局添加适配器
        adapter.items.addAll(buildDays());//为适配器设置日期集合
        MyItemD myItemD = new MyItemD();//设置边距样式
        recyclerView.addItemDecoration(myItemD);//为recyclerView添加一个边距样式
        // The click gives the adapter position, which indexes the same items list that buildDays
        // filled.
        adapter.setOnItemClickListener((view, position) -> {//为适配器添加点击监听器
            onDaySelected(adapter.items.get(position));//子项被点击
        });
    }

    /**
     * Covers eleven months: from the first of last month up to the first of the month ten months
     * later, which still lies on or before endDate. Example: today 15 May gives a start of 15
     * April and an end of 15 February next year, so the titles run from April through February.
     */
    private List<CalendarDay> buildDays() {
        //创建日期Bean集合
        List<CalendarDay> days = new ArrayList<>();
        try {
            //Calendar对象
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));//设置时区
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
            Date startDate;
            Date endDate;
            //从上个月开始，向后查询10个月
            cal.add(Calendar.MONTH, -1);//往前推一个月
            startDate = new Date(cal.getTimeInMillis());//开始日期
            cal.setTime(startDate);//设置当前Calender的时间为startDate
            cal.add(Calendar.MONTH, 10); //往后推10个月
            Long beforeTime = (cal.getTimeInMillis());//获取10个月后的时间戳
            endDate = new Date(beforeTime);
            Log.d(logTag, "startDate:" + dayFormat.format(startDate) + "----------endDate:" + dayFormat.format(endDate));
            // Formatting and parsing drops the time of day, so the loop's <= test compares against
            // midnight of the end day.
            endDate = dayFormat.parse(dayFormat.format(endDate));//截止日期当天零点
            String startDateStr = dayFormat.format(startDate);//yyyy-MM-dd形式的日期字符串
            cal.setTime(dayFormat.parse(startDateStr));    //将cal设置为开始日期当天零点
            Log.d(logTag, "startDateStr:" + startDateStr + "---------endDate:" + dayFormat.format(endDate));
            // Day 1 makes each outer pass begin at a month's first day; adding a month at the
            // bottom of the loop keeps it there.
            cal.set(Calendar.DAY_OF_MONTH, 1);//开始日历日期为轮询的每一个月的1日
            Calendar calendar = Calendar.getInstance();//创建日历对象
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));//设置日历对象的时区
            while (cal.getTimeInMillis() <= endDate.getTime()) {//当日历的时间戳小于endDate截止时间的时间戳时
                CalendarDay day;//创建日期选择控件的Bean对象
                //每月第一天且为月标题
                day = new CalendarDay();//day对象初始化
                day.setDate(cal.getTime());//设置day对象的日期
                day.setMonthKey(monthFormat.format(day.getDate()));//设置monthKey日历月
                day.setType(CalendarDay.TYPE_MONTH_TITLE);//设置day对象的类型为月标题
                days.add(day);//day日期对象加入days集合
                calendar.setTime(cal.getTime());//将日历设置为刚刚日历的时间
                calendar.set(Calendar.DAY_OF_MONTH, 1);//将日历的日设置为1
                Date startMonthDate = cal.getTime();//获取某个月的1号
                // The first of the next month minus one day gives the month's last day: 1 Feb
                // becomes 1 Mar, then 28 or 29 Feb. The calendar is then put back on day 1 to walk
                // the month.
                calendar.add(Calendar.MONTH, +1);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date endMonthDate = calendar.getTime();

                calendar.set(Calendar.DAY_OF_MONTH, 1);
                Log.d(logTag, "月份的开始日期:" + dayFormat.format(startMonthDate) + "---------结束日期:" + dayFormat.format(endMonthDate));
                while (calendar.getTimeInMillis() <= endMonthDate.getTime()) {
                    //每个月的起始日,获取当前日期是星期几,需要补全之前星期
                    if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
                        // The number of leading placeholders equals the weekday's distance from
                        // Sunday. A month starting on Wednesday gets three (Sunday to Tuesday),
                        // and Sunday has no case, so it gets none.
                        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addPlaceholders(days, 1, day.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(days, 2, day.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(days, 3, day.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(days, 4, day.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(days, 5, day.getMonthKey());
                                break;
                            case Calendar.SATURDAY:
                                addPlaceholders(days, 6, day.getMonthKey());
                                break;
                        }
                    }
                    //日期对象，普通日期
                    CalendarDay dayItem = new CalendarDay();//dayItem对象初始化
                    dayItem.setDate(calendar.getTime());//为日期对象dayItem设置日期
                    dayItem.setDayNumber("" + calendar.get(Calendar.DAY_OF_MONTH));//设置当前日期为每月的几号
                    dayItem.setMonthKey(day.getMonthKey());//设置月份key
                    days.add(dayItem);//添加当前日期的对象到日期Bean对象集合中
                    //每个月的结束日，获取当前日期是星期几，补全之后日期
                    if (calendar.getTimeInMillis() == endMonthDate.getTime()) {
                        // Trailing placeholders fill the row to Saturday. A month ending on
                        // Thursday gets two, Saturday needs none, and a month ending on Sunday
                        // gets six.
                        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addPlaceholders(days, 5, day.getMonthKey());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(days, 4, day.getMonthKey());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(days, 3, day.getMonthKey());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(days, 2, day.getMonthKey());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(days, 1, day.getMonthKey());
                                break;
                            case Calendar.SUNDAY:
                                addPlaceholders(days, 6, day.getMonthKey());
                                break;
                        }
                    }
                    calendar.add(Calendar.DAY_OF_MONTH, +1);//日历对象的日期加一天
                }
                //本月结束,进入下个月,直到满足退出条件
                String dayLabel = "日期" + dayFormat.format(cal.getTime());
                String weekdayLabel = "----周几" + toChineseWeekday("" + cal.get(Calendar.DAY_OF_WEEK));
                Log.d(logTag, dayLabel + weekdayLabel);
                cal.add(Calendar.MONTH, +1);
            }
        } catch (Exception e) {
        }
        // An exception above ends building early, and the items added so far are still returned.
        // markRangeDays works on adapter.items rather than days, and it changes nothing unless
        // both ends are chosen.
        markRangeDays();
        return days;
    }

    /**
     * 标记不可选中的日期
     */
    private void markDisabledDays() {
        if (startDay != null && endDay == null) {//如果startDay对象不为空且endDay为空时
            CalendarDay day;
            for (int i = 0; i < adapter.items.size(); i++) {
                day = adapter.items.get(i);
                // 30L keeps the product in long arithmetic, since 30 days is 2,592,000,000 ms,
                // more than an int holds. Placeholders have no date and are skipped, but title
                // items carry their month's first day and can be disabled too.
                if (day.getDate() != null && startDay.getDate() != null && day.getDate().getTime() > startDay.getDate().getTime() + 30L * 24 * 60 * 60 * 1000) {
                    //如果日期对象晚于开始日期30天以上
                    day.setState(CalendarDay.STATE_DISABLED);//日期状态设置为状态禁用
                }
            }
        }
    }

    /**
     * 标记日期范围
     */
    private void markRangeDays() {
        if (startDay != null && endDay != null) {//如果开始日期对象startDay对象和结束日期对象endDay对象都不为空时
            CalendarDay day;
            // Only items strictly between start and end are marked, and only when the start sits
            // earlier in the list. Placeholders have an empty day number and keep their state.
            int start = adapter.items.indexOf(startDay);//获取开始日期startDay对象的位置
            int end = adapter.items.indexOf(endDay);//获取结束日期endDay对象的位置
            for (int i = start + 1; i < end; i++) {//当开始日期对象的位置小于结束日期对象的位置时执行循环
                day = adapter.items.get(i);
                if (!TextUtils.isEmpty(day.getDayNumber())) {
                    day.setState(CalendarDay.STATE_IN_RANGE);
                }
            }
        }
    }

    public void setOnDateSelected(DateRangeListener listener) {
        this.listener = listener;
    }

    private void onDaySelected(CalendarDay day) {
        // Month titles and placeholders cannot be selected.
        if (day.getType() == CalendarDay.TYPE_MONTH_TITLE) {
            return;
        }
        if (TextUtils.isEmpty(day.getDayNumber())) {
            return;
        }
        //记录开始和结束日期
        if (startDay == null) {//开始日期为空时
            startDay = day;//把点击的日期对象设置为开始日期
            startDay.setState(CalendarDay.STATE_START);//为开始日期设置状态为开始
            markDisabledDays();//标记不可选日期
        } else if (endDay == null) {//开始日期不为空且结束日期为空的时候
            // Tapping the start again changes nothing and skips the refresh at the end.
            if (startDay == day) {//开始的日期和被点击的日期相同时
                return;//结束显示
            }
            if (day.getDate().getTime() < startDay.getDate().getTime()) {//被点击对象的时间戳小于之前设置的开始日期对象的时间戳时
                // Runs while startDay still holds the old start, because the 30-day cutoff to
                // clear is computed from it.
                clearDisabledMarks();
                startDay.setState(CalendarDay.STATE_NORMAL);//将之前的开始日期状态还原为初始状态
                startDay = day;//把被点击的日期对象设置为开始日期
                startDay.setState(CalendarDay.STATE_START);//为被点击的日期对象设置开始状态
                markDisabledDays();//标记不可选日期
            } else {
                // Only when restrictRange is on, an end before minTime is refused with a toast and
                // the state stays as it is.
                if (restrictRange && day.getDate().getTime() < minTime) {
                    Toast.makeText(getContext(), "您选择的日期不在公出单可选范围内", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A day with the same or a later time becomes the end, and the next tap starts a
                // new selection.
                endDay = day;//把被点击的日期设置为结束日期
                endDay.setState(CalendarDay.STATE_END);
                markRangeDays();//标记日期范围
                if (listener != null) {//日期范围监听对象不为空时
                    listener.onDateRangeSelected(//回调其中的onDateRangeSelected方法
                            dateFormat.format(startDay.getDate()),//开始日期格式化
                            dateFormat.format(endDay.getDate()));//结束日期格式化
                }
            }
        } else {
            // With a full range already chosen, a tap past maxTime is refused when restricted;
            // otherwise the tap begins a new selection.
            if (restrictRange && day.getDate().getTime() > maxTime) {
                Toast.makeText(getContext(), "您选择的日期不在公出单可选范围内", Toast.LENGTH_SHORT).show();
                return;
            }
            //已经选择了开始和结束  则重置
            if (endDay == day) {
                // Tapping the old end again makes it the new start, so it takes the start state
                // here.
                endDay.setState(CalendarDay.STATE_START);
            } else {
                endDay.setState(CalendarDay.STATE_NORMAL);
            }
            // Both clears must run before startDay and endDay are reassigned, because they find
            // the old range and cutoff through those fields.
            clearRangeMarks();//清除日期范围
            clearDisabledMarks();
            startDay.setState(CalendarDay.STATE_NORMAL);
            startDay = day;//把点击的日期设置为开始日期
            startDay.setState(CalendarDay.STATE_START);
            endDay = null;//结束日期重置为空
            markDisabledDays();//标记不可选日期
        }
        // The early returns above skip this, so those taps leave the display unchanged.
        adapter.notifyDataSetChanged();//通知适配器重新绑定数据
    }

    /**
     * 清除日期范围
     */
    private void clearRangeMarks() {
        // Unlike markRangeDays, this resets every item in between to STATE_NORMAL, placeholders
        // and month titles included.
        if (startDay != null && endDay != null) {//开始日期和结束日期都不能为空
            CalendarDay day;
            int start = adapter.items.indexOf(startDay);//获取开始日期对象在数据集合的位置
            int end = adapter.items.indexOf(endDay);//获取结束日期对象在数据集合的位置
            for (int i = start + 1; i < end; i++) {//遍历数据集合从start+1到end（小于）的数据
                day = adapter.items.get(i);//获取被被循环到的数据对象
                day.setState(CalendarDay.STATE_NORMAL);//把该对象的状态还原为STATE_NORMAL
            }
        }
    }

    /**
     * 清除当前开始日期对应的不可选标记
     */
    private void clearDisabledMarks() {
        if (startDay == null || startDay.getDate() == null) {
            return;
        }
        CalendarDay day;
        for (int i = 0; i < adapter.items.size(); i++) {
            day = adapter.items.get(i);
            if (day.getDate() != null && day.getDate().getTime() > startDay.getDate().getTime() + 30L * 24 * 60 * 60 * 1000) {
                day.setState(CalendarDay.STATE_NORMAL);
            }
        }
    }

    //补全日期
    private void addPlaceholders(List<CalendarDay> days, int count, String monthKey) {
        // Placeholders get only a month key, with no date and no day number; other methods tell
        // them apart by those empty fields.
        for (int i = 0; i < count; i++) {
            CalendarDay day = new CalendarDay();
            day.setMonthKey(monthKey);
            days.add(day);
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values, where 1 is Sunday, to Chinese weekday characters; any
     * other string is returned unchanged.
     */
    private String toChineseWeekday(String weekday) {
        if ("1".equals(weekday)) {
            weekday = "天";
        } else if ("2".equals(weekday)) {
            weekday = "一";
        } else if ("3".equals(weekday)) {
            weekday = "二";
        } else if ("4".equals(weekday)) {
            weekday = "三";
        } else if ("5".equals(weekday)) {
            weekday = "四";
        } else if ("6".equals(weekday)) {
            weekday = "五";
        } else if ("7".equals(weekday)) {
            weekday = "六";
        }
        return weekday;
    }

    public interface DateRangeListener {//日期范围监听接口
        /**
         * Called once for each completed range, with both dates formatted as yyyy-MM-dd.
         */
        void onDateRangeSelected(String start, String end);
    }


}
