package com.jallaza.travel.geelytravel.orders;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.sort.CarOrderSortFragment;
import com.jallaza.travel.geelytravel.ui.order.sort.PlaneOrderSortFragment;
import com.jallaza.travel.geelytravel.ui.order.sort.RailwayOrderSortFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Me -> air orders: My orders lists the user's valid orders by product tab (air, hotel, train, car); the page of the
 * chosen tab is the one marked visible to the user (with its menu), the others not. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersListTest {

    @Test
    public void listOrdersByTab() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_plane);
        // seed: 4 air orders of user 10001, one closed (hidden: valid only), newest booking first
        RecyclerView air = Orders.rows(screen, R.id.recyclerView);
        assertEquals(3, Orders.count(air));
        assertTrue(TestServer.texts(air), TestServer.texts(air).contains("上海 - 深圳(ZH9502)"));
        assertTrue(Orders.fragment(screen, PlaneOrderSortFragment.class).getUserVisibleHint());
        assertTrue(Orders.fragment(screen, PlaneOrderSortFragment.class).isMenuVisible());

        TabLayout tabs = screen.findViewById(R.id.common_tab_layout);
        tabs.getTabAt(1).select();
        RecyclerView hotels = Orders.rows(screen, R.id.common_recycler);
        assertTrue(TestServer.texts(hotels), TestServer.texts(hotels).contains("订单号：HTL2026121101"));
        tabs.getTabAt(2).select();
        RecyclerView trains = Orders.rows(screen, R.id.rvRailway);
        assertTrue(TestServer.texts(trains), TestServer.texts(trains).contains("杭州东-南京南 G1371"));
        tabs.getTabAt(3).select();
        RecyclerView cars = Orders.rows(screen, R.id.rvCar);
        assertTrue(TestServer.texts(cars), TestServer.texts(cars).contains("杭州东站"));
        assertTrue(Orders.fragment(screen, CarOrderSortFragment.class).getUserVisibleHint());
        assertTrue(Orders.fragment(screen, CarOrderSortFragment.class).isMenuVisible());
        assertFalse(Orders.fragment(screen, RailwayOrderSortFragment.class).getUserVisibleHint());
        assertFalse(Orders.fragment(screen, PlaneOrderSortFragment.class).isMenuVisible());
    }
}
