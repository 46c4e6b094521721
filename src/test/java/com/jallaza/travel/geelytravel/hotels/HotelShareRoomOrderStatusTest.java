/*
 * Builds the result screen directly from a hand-made list of two OrderResponse values, one success
 * and one failure, with personPay set to true. It checks the text each one produces, the self-pay
 * toast, and the two screens the button starts.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelShareRoomOrderStatusActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.OrderResponse;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The shared-room result (started with the extras the share form passes): one room booked, one refused with its
 * reason, the self-pay notice; "查看订单" goes to the main screen and the hotel orders.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelShareRoomOrderStatusTest {

    @Test
    public void resultsThenOrders() {
        Activity host = TestServer.logIn();
        // Going by the assertions below, the second argument is the success flag, the first the
        // failure reason and the last the guests' names.
        ArrayList<OrderResponse> results = new ArrayList<>(List.of(new OrderResponse("", true, "H2026001", "张三、李四"),
                new OrderResponse("该房型已满房", false, "", "王五")));
        Intent intent = new Intent(host, HotelShareRoomOrderStatusActivity.class).putExtra("orderResponses", results).putExtra("personPay", true);
        HotelShareRoomOrderStatusActivity screen = Robolectric.buildActivity(HotelShareRoomOrderStatusActivity.class, intent).setup().get();
        Hotels.awaitShows(screen, "张三、李四", "下单成功", "王五", "下单失败", "原因：该房型已满房");
        assertEquals("您的订单尚未完成，请到“我的订单”完成个人补差支付", ShadowToast.getTextOfLatestToast());

        while (TestServer.nextStarted() != null) ; // the log-in's own screens
        // The queue was drained just above, so every Intent collected after this tap comes from
        // the button.
        screen.findViewById(R.id.button).performClick();
        List<Intent> started = new ArrayList<>();
        TestServer.await(() -> {
            // Each poll drains every newly started Intent into the list, so none is lost between
            // polls; the wait ends once two have come and the screen is finishing.
            for (Intent i; (i = TestServer.nextStarted()) != null; ) started.add(i);
            return started.size() >= 2 && screen.isFinishing();
        });
        assertEquals(2, started.size());
        Intent orders = started.stream().filter(i -> i.getComponent().getClassName().equals(MyOrderActivity.class.getName())).findFirst().get();
        // The extra must be 1; the default 0 passed here would show up if the extra were never
        // set.
        assertEquals(1, orders.getIntExtra("key_order_detail_type", 0));
        assertEquals(1, started.stream().filter(i -> i.getComponent().getClassName().equals(MainActivity.class.getName())).count());
    }
}
