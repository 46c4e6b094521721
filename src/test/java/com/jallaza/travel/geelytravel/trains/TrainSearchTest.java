package com.jallaza.travel.geelytravel.trains;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.Train;
import com.jallaza.travel.geelytravel.ui.main.main.train.RailwayListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search trains Beijing -> Shanghai for tomorrow: the list shows the seed's trains on that line. */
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
    }
}
