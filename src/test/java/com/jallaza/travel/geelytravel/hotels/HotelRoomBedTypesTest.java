/*
 * Drives the hotel list into the detail screen by hand. The test catches the Intent that the list
 * row fires and rewrites the serialized detail parameter's filter conditions. It then builds the
 * detail activity from that altered Intent, so the room list loads under both bed-type conditions.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.content.Intent;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The search's conditions name two bed types: the rooms screen keeps the rooms of both. */
@RunWith(RobolectricTestRunner.class)
public class HotelRoomBedTypesTest {

    @Test
    public void twoBedTypes() {
        Hotels.clickRow(Hotels.searchHangzhou().findViewById(R.id.rvHotel), "杭州西湖全季酒店", 0);
        // A one-element array, because the lambda below may capture only effectively final locals;
        // it carries the caught Intent out of the poll.
        Intent[] next = new Intent[1];
        TestServer.await(() -> Hotels.tick() && (next[0] = TestServer.nextStarted()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(HotelInfoActivity.class.getName()));
        String key = HotelInfoActivity.Companion.getSTAY_SINGLE_PARAM();
        HotelDetailParam param = (HotelDetailParam) next[0].getSerializableExtra(key);
        param.setFilterConditions(new ArrayList<>(Arrays.asList("大床", "双床")));
        HotelInfoActivity info = Robolectric.buildActivity(HotelInfoActivity.class, next[0].putExtra(key, param)).setup().get();
        Hotels.awaitShows(info, "湖景大床房", "标准双床房");
    }
}
