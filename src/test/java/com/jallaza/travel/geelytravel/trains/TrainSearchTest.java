package com.jallaza.travel.geelytravel.trains;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.Train;
import com.jallaza.travel.geelytravel.ui.main.main.train.RailwayListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainCalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search trains Beijing -> Shanghai for tomorrow: the list shows the seed's trains on that line.
 * The list's date opens the calendar: a day cell that showed today's red frame, used again for another day, shows none. */
@RunWith(RobolectricTestRunner.class)
public class TrainSearchTest {

    @Test
    public void searchShowsTrains() {
        SignIn.asSeedUser();
        RailwayListActivity list = Trains.search("BJP", "北京", "SHH", "上海");
        RecyclerView rows = list.findViewById(R.id.rv_ticket);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        TestServer.await(() -> !adapter.getData().isEmpty());
        boolean g7 = false;
        for (Object t : adapter.getData()) g7 |= "G7".equals(((Train) t).getTrainNo());
        assertTrue(g7);
        assertEquals("北京", ((Train) adapter.getData().get(0)).getDepartureStation().substring(0, 2));

        // the calendar from the list's date: this month's grid frames today alone
        list.findViewById(R.id.tv_current_day).performClick();
        TrainCalendarActivity calendar = TestServer.follow(TrainCalendarActivity.class);
        RecyclerView months = calendar.findViewById(R.id.rv_calendar);
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        months.layout(0, 0, 1080, 4000);
        RecyclerView days = months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.day_list);
        View today = null;
        for (int i = 0; i < days.getChildCount(); i++) {
            if (((TextView) days.getChildAt(i).findViewById(R.id.tv_date)).getBackground() != null) today = days.getChildAt(i);
        }
        assertNotNull(today);
        // its cell, as the grid uses a scrolled-off cell again, shows another day (the next, or on the month's last the one before)
        RecyclerView.ViewHolder cell = days.getChildViewHolder(today);
        int other = cell.getAdapterPosition() + 1 < days.getAdapter().getItemCount() ? cell.getAdapterPosition() + 1 : cell.getAdapterPosition() - 1;
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) days.getAdapter()).bindViewHolder(cell, other);
        assertNull(((TextView) cell.itemView.findViewById(R.id.tv_date)).getBackground());
    }
}
