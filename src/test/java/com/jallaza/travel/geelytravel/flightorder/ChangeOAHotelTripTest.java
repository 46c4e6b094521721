/*
 * Drives ChangeOAOrderActivity in its hotel mode under Robolectric, then the hotel list it opens.
 * The test builds, from JSON, a two-night stay starting two days ahead, plus a matching
 * QueryHotelListRequest. It starts the screen with both, waits for the row to show 杭州, answers the
 * city picker with 北京 and presses next. It polls TestServer until a HotelListActivity intent
 * appears, checks the request's city, and opens that list to wait for a hotel from the stub. The
 * helpers lay views out before reading them, and shows() also advances the main looper so delayed
 * work runs.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.City;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.bean.TripFlightDetail;
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChangeOAOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseLocationActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the hotel part of an approved travel application: on ChangeOAOrderActivity the stay of trip
 * TH0001 (TA-H-0001) is moved from 杭州 to 北京; the application's booked days are asked for, then the hotel list
 * searches 北京 on the stay's dates.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeOAHotelTripTest {
    @Test
    public void stayMovedToAnotherCity() {
        com.jallaza.travel.geelytravel.ui.login.ADActivity ad = TestServer.logIn();
        TestServer.await(ad::isFinishing);
        long day = 24 * 3_600_000L;
        // Dividing by 86,400,000 floors the time to a whole UTC day. Adding two days and
        // subtracting 28,800,000 ms (eight hours) gives 16:00 UTC on the day before, which is
        // midnight in GMT+8.
        long in = (System.currentTimeMillis() / day + 2) * day - 8 * 3_600_000L; // 00:00 GMT+8, two days ahead
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The formatter uses GMT+8, the same zone as the midnight above, so the strings name the
        // same days as the millis.
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Check-out is two days after check-in. City 1003 杭州 is what the row shows before the
        // change.
        TripFlightDetail stay = new Gson().fromJson("{\"checkInDate\":" + in + ",\"checkInDateStr\":\"" + f.format(in) + " 00:00:00\",\"checkOutDate\":"
                + (in + 2 * day) + ",\"checkOutDateStr\":\"" + f.format(in + 2 * day) + " 00:00:00\",\"cityId\":1003,\"cityName\":\"杭州\",\"timezone\":\"Asia/Shanghai\"}",
                TripFlightDetail.class);
        QueryHotelListRequest request = new QueryHotelListRequest();
        request.setTripId("TH0001");
        request.setCheckInDateStr(f.format(in));
        // The request's dates are the same strings as the stay's, so both describe one stay.
        request.setCheckOutDateStr(f.format(in + 2 * day));
        request.setTimezone("Asia/Shanghai");
        request.setHotelTravelCityControl("1");
        request.setHotelInoutControl("0");
        request.setHotelType("1");
        request.setSceneId(1L);
        request.setCompanyCode("B001");
        request.setCheckInCode("E10001");
        SceneBean scene = new SceneBean(new ArrayList<>(), new ArrayList<>(), 1L, "国内出差", null, false, "B001");
        Intent start = new Intent().putExtra("changeType", "hotel").putExtra("tripApplicationIdTitle", "杭州项目评审")
                .putExtra("tripApplicationId", "TA-H-0001").putExtra("tripFlightList", new ArrayList<>(Collections.singletonList(stay)))
                .putExtra("queryHotelListRequest", request).putExtra("sceneBean", scene);
        ChangeOAOrderActivity screen = Robolectric.buildActivity(ChangeOAOrderActivity.class, start).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvChange);
        // text() returns null until the adapter has a row, so the wait neither throws nor ends
        // early.
        TestServer.await(() -> "杭州".equals(text(rows, R.id.tv_city)));

        // Tapping the city part of the row opens the hotel city picker, asserted below.
        row(rows).findViewById(R.id.rlChooseHotelCityLayout).performClick();
        ShadowActivity shadow = shadowOf(screen);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(HotelChooseLocationActivity.class.getName(), picker.getComponent().getClassName());
        // The picked city is 北京 with id 1001, which replaces 1003 in the request passed on.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("city", new City(1001L, "B", "北京", "Beijing", "北京", "Beijing")));
        TestServer.await(() -> "北京".equals(text(rows, R.id.tv_city)));

        screen.findViewById(R.id.btNext).performClick();
        Intent[] list = new Intent[1];
        TestServer.await(() -> {
            Intent i = TestServer.nextStarted();
            if (i != null && HotelListActivity.class.getName().equals(i.getComponent().getClassName())) list[0] = i;
            return list[0] != null;
        });
        // The list's request carries the picked city's id, not the stay's original 1003.
        QueryHotelListRequest asked = (QueryHotelListRequest) list[0].getSerializableExtra("REQUEST_PARAM");
        assertEquals(Long.valueOf(1001L), asked.getCityId());
        HotelListActivity hotels = Robolectric.buildActivity(HotelListActivity.class, list[0]).setup().get();
        // Opening the list from the same intent makes it query the stub for 北京; shows() is polled
        // until a hotel name appears.
        TestServer.await(() -> shows(hotels, "北京国贸商务酒店")); // the list loads after a 500 ms delay
    }

    private static View row(RecyclerView rows) {
        // Laying out 1080 wide and up to 4000 high makes the first row's view holder available
        // each time the helper is called.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static boolean shows(Activity a, String text) {
        // Advancing the main looper by 100 ms on each poll lets delayed posts run; over several
        // polls this passes the list's 500 ms delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View root = a.getWindow().getDecorView();
        // An exact 6000-high layout of the whole window creates the list's item views, so their
        // texts can be collected.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return TestServer.texts(root).contains(text);
    }

    private static String text(RecyclerView rows, int id) {
        // Returns null while the adapter is missing or empty; otherwise it returns the text of the
        // given view in the first row.
        return rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0 ? null : ((TextView) row(rows).findViewById(id)).getText().toString();
    }
}
