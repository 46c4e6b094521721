/*
 * Draws a sticky month header across the top of the calendar RecyclerView after the items are
 * drawn. On each frame, the text is the month key of the first visible item. If the first visible
 * month-title row belongs to a different month and is within one header height of the top, the
 * header is shifted up, so the incoming title seems to push it out.
 */
package com.jallaza.travel.geelytravel.widget.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.ui.main.main.adapter.CalendarAdapter;

public class MyItemD extends RecyclerView.ItemDecoration {
    Paint bgPaint = new Paint();
    Paint textPaint = new Paint();
    Paint accentPaint = new Paint();

    public MyItemD() {
        bgPaint.setColor(Color.parseColor(""));
        bgPaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(Color.parseColor(""));
        textPaint.setAntiAlias(true);

        accentPaint.setAntiAlias(true);
        accentPaint.setColor(Color.parseColor(""));
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        // The header is 50 dp rounded to pixels: at density 3 this is 150 px.
        int decorationHeight = (int) (50 * density + 0.5f);

        CalendarAdapter adapter = (CalendarAdapter) parent.getAdapter();
        //当前顶部月份标题
        String currentFirstTitle = adapter.items.get(parent.getChildAdapterPosition(parent.getChildAt(0))).getMonthKey();
        String lastMonthKey = "";
        int titleTop = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            //标题View的itemType为2
            if (2 == parent.getChildViewHolder(child).getItemViewType()) {
                //获取第一个可见标题View的月份
                lastMonthKey = adapter.items.get(parent.getChildAdapterPosition(child)).getMonthKey();
                //记录该标题View的Top距离
                titleTop = child.getTop();
                break;
            }
        }
        int top = 0;
        if (!lastMonthKey.equals(currentFirstTitle)) {
            //新标题即将滚入屏幕时，调整顶部年月高度（即上一页最底下的年月图层的Top， 以此实现类似"推动"的效果
            if (titleTop < decorationHeight) {
                // For example, with a 150 px header and a title row whose top is at 60, the header
                // moves up 90 px.
                top = -(decorationHeight - titleTop);
            }
        }
        c.drawRect(parent.getLeft(), top, parent.getRight(), top + decorationHeight, bgPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * density + 0.5f);
        // The text is centred horizontally, and its baseline sits halfway down the visible part of
        // the header.
        c.drawText(currentFirstTitle, parent.getRight() / 2, (decorationHeight + top) / 2, textPaint);
    }
}
