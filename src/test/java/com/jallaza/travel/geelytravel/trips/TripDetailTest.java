/*
 * Opens the trips tab's list and taps four rows in turn: a flight, a hotel, a train and a car.
 * Each tap must open the matching detail screen, and that screen's text is checked. All taps use
 * the same list view, since each detail screen opens over the main activity.
 */
package com.jallaza.travel.geelytravel.trips;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeDetailAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeDetailCarActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeDetailHotelActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeDetailTrainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A tap on a trip of the list opens its detail: the flight (both legs of the order), the hotel, the train, the car. */
@RunWith(RobolectricTestRunner.class)
public class TripDetailTest {

    /**
     * Taps the row that Trips.row finds and follows to the expected screen. It polls until the
     * text shows, then returns everything shown, for the caller's further checks.
     */
    private static String open(RecyclerView rv, String row, Class<? extends Activity> screen, String text) {
        Trips.row(rv, row).performClick();
        Activity detail = TestServer.follow(screen);
        View root = detail.getWindow().getDecorView();
        TestServer.await(() -> {
            // Lays the window out again on each poll, because the detail's data arrives later and
            // replaces views that were not yet measured.
            Trips.layOut(root, 1920);
            return TestServer.texts(root).contains(text);
        });
        return TestServer.texts(root);
    }

    @Test
    public void details() {
        MainActivity main = Trips.open();
        RecyclerView rv = Trips.list(main);
        String flight = open(rv, "中国国际航空CA1703", StrokeDetailAirTicketActivity.class, "订单号：AIRRT0001");
        // Both legs of the round-trip order must show, as must each leg's airport and the reason
        // given.
        for (String s : new String[]{"去程", "返程", "萧山国际机场T3", "首都国际机场T3", "原因：时间更合适"}) assertTrue(flight, flight.contains(s));
        String hotel = open(rv, "房间保留至入住当天18:00", StrokeDetailHotelActivity.class, "订单号：HTLRT0003");
        assertTrue(hotel, hotel.contains("酒店电话：010-58525888"));
        String train = open(rv, "G7345", StrokeDetailTrainActivity.class, "订单号：TRNRT0002");
        assertTrue(train, train.contains("检票口：12B"));
        String car = open(rv, "首都国际机场T3", StrokeDetailCarActivity.class, "订单号：CARRT0006");
        assertTrue(car, car.contains("司机：李师傅 13900000026"));
    }
}
