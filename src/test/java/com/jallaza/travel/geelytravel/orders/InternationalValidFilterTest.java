package com.jallaza.travel.geelytravel.orders;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetail;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.sort.InternationalAirTicketOrderListFragment;
import com.jallaza.travel.geelytravel.ui.order.sort.InternationalAirTicketOrderSortFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** International air orders hide invalid ones at first; the bar's valid toggle lists the closed order too, a second tap hides it again. */
@RunWith(RobolectricTestRunner.class)
public class InternationalValidFilterTest {

    @Test
    public void toggleInvalidInternationalOrders() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_plane);
        RecyclerView list = Orders.airType(screen, 1, InternationalAirTicketOrderListFragment.class);
        assertEquals(1, Orders.count(list));
        android.view.View valid = Orders.fragment(screen, InternationalAirTicketOrderSortFragment.class).getView().findViewById(R.id.btn_Order_valid);
        valid.performClick();
        // its refresh is over before the second tap (a refresh asked for meanwhile is ignored, as on a phone), and the
        // tap's two list requests (its own and the refresh header's) are answered: no request for a second
        java.util.List<?> log = com.jallaza.travel.geelytravel.TestServer.get().log();
        long[] quiet = {log.size(), System.currentTimeMillis()};
        Orders.await(() -> {
            if (log.size() != quiet[0]) {
                quiet[0] = log.size();
                quiet[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quiet[1] > 1000
                    && Orders.count(list) == 2 && ((RefreshLayout) list.getParent()).getState() == RefreshState.None;
        });
        assertEquals("INT2026101501", ((AirTicketOrderDetail) Orders.item(list, 1)).getOrderSeq());
        valid.performClick();
        Orders.await(() -> Orders.count(list) == 1);
    }
}
