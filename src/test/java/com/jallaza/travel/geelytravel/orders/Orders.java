package com.jallaza.travel.geelytravel.orders;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetail;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Logs the seed user in through the app's own log-in screen, as LoginTest does; the way to My orders. */
final class Orders {
    private Orders() {
    }

    static StandInServer login() {
        StandInServer server = TestServer.get();
        TestServer.logIn();
        return server;
    }

    /** From the app's start: log in, pass the advert, me tab, then its order entry (tv_plane, tv_hotel, tv_train, tv_taxi). */
    static MyOrderActivity myOrders(int entry) {
        TestServer.get();
        // the app's crash reporter (Bugly) ends the JVM on an uncaught error: let the test fail with it instead
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        ADActivity ad = TestServer.logIn();
        ad.findViewById(R.id.tv_count_down).performClick();
        MainActivity main = TestServer.follow(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).getCustomView().performClick();
        TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag("MineFragment") != null);
        main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView().findViewById(entry).performClick();
        return TestServer.follow(MyOrderActivity.class);
    }

    /** Me -> air orders -> the row of this order: its detail screen, loaded, with its buttons. */
    static OrderDetailActivity airDetail(String orderSeq) {
        MyOrderActivity screen = myOrders(R.id.tv_plane);
        RecyclerView list = rows(screen, R.id.recyclerView);
        int row = 0;
        while (!orderSeq.equals(((AirTicketOrderDetail) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(row)).getOrderSeq())) row++;
        open(list, row);
        OrderDetailActivity detail = TestServer.follow(OrderDetailActivity.class);
        // the detail loads after a one-second delay (OrderDetailFragment.onRefresh)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains(orderSeq)
                && detail.findViewById(R.id.btn_order_main).isShown());
        return detail;
    }

    /** Waits as TestServer.await does, also letting the app's delayed posts (lists, details) run. */
    static void await(BooleanSupplier condition) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** The shown list with this id (the order tabs' lists share ids); null while none is shown. */
    static RecyclerView list(Activity screen, int id) {
        return find(screen.getWindow().getDecorView(), id);
    }

    /** Waits until the shown list with this id holds rows, then returns it. */
    static RecyclerView rows(Activity screen, int id) {
        await(() -> list(screen, id) != null && count(list(screen, id)) > 0);
        return list(screen, id);
    }

    /** A list's orders (without the adapter's empty view or load-more row). */
    static int count(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        return a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a.getItemCount();
    }

    /** Clicks a list's row. */
    static void open(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).getAdapterPosition() == position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static RecyclerView find(View v, int id) {
        if (v.getId() == id && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i), id);
                if (r != null) return r;
            }
        }
        return null;
    }
}
