/*
 * Opens the car tab of My orders, finds the row for order CAR2026121301, opens its detail and taps
 * the trip price. It then reads the cost dialog, found by its tag, and checks the fare label, the
 * 72.50 amount, the personal top-up and the pending-payment status.
 */
package com.jallaza.travel.geelytravel.orders;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CarOrderListInfo;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Me -> car orders -> a finished ride waiting for payment -> its price: the fare, the personal top-up due, the trip. */
@RunWith(RobolectricTestRunner.class)
public class CarCostDetailTest {

    @Test
    public void showCarCostDetails() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_taxi);
        RecyclerView cars = Orders.rows(screen, R.id.rvCar);
        // The adapter's data is walked until the order number matches; if the order is missing,
        // get throws IndexOutOfBoundsException rather than failing an assertion.
        int row = 0;
        while (!"CAR2026121301".equals(String.valueOf(((CarOrderListInfo) ((BaseQuickAdapter<?, ?>) cars.getAdapter()).getData().get(row)).getOrderNumber()))) row++;
        Orders.open(cars, row);
        OrderDetailActivity detail = TestServer.follow(OrderDetailActivity.class);
        Orders.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("CAR2026121301"));
        detail.findViewById(R.id.car_trip_price).performClick();
        Fragment[] costs = new Fragment[1];
        // The tag must match the one the dialog is shown with, and the view is awaited too, since
        // a fragment can be found before its view exists.
        Orders.await(() -> (costs[0] = detail.getSupportFragmentManager().findFragmentByTag("CarCostDetailDialogFragment")) != null
                && costs[0].getView() != null);
        String shown = TestServer.texts(costs[0].getView());
        assertTrue(shown, shown.contains("车费") && shown.contains("¥ 72.50") && shown.contains("个人补差") && shown.contains("待支付"));
    }
}
