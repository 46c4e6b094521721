package com.jallaza.travel.geelytravel.orders;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** My orders, air: "仅看有效订单" off shows the closed order too (the filter's local broadcast reloads the list). */
@RunWith(RobolectricTestRunner.class)
public class OrderValidFilterTest {

    @Test
    public void showInvalidOrders() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_plane);
        RecyclerView air = Orders.rows(screen, R.id.recyclerView);
        assertEquals(3, Orders.count(air));
        android.view.View valid = null;
        for (android.view.View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == R.id.btn_Order_valid && valid == null) valid = v; // the air tab's, first
        }
        valid.performClick();
        Orders.await(() -> Orders.count(air) == 4);
    }
}
