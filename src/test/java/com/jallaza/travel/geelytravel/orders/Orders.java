package com.jallaza.travel.geelytravel.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetail;
import com.jallaza.travel.geelytravel.bean.OrderActionInfoBean;
import com.jallaza.travel.geelytravel.bean.RequestActionBean;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.action.OldRequestActionActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
        MainActivity main = TestServer.openTab(3);
        TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag("MineFragment") != null);
        main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView().findViewById(entry).performClick();
        return TestServer.follow(MyOrderActivity.class);
    }

    /** Me -> air orders -> the row of this order: its detail screen, loaded, with its buttons. */
    static OrderDetailActivity airDetail(String orderSeq) {
        return airDetail(orderSeq, R.id.btn_order_main);
    }

    /** As above, awaiting this button of the detail (btn_order_pay while a change fee is owed). */
    static OrderDetailActivity airDetail(String orderSeq, int button) {
        MyOrderActivity screen = myOrders(R.id.tv_plane);
        RecyclerView list = rows(screen, R.id.recyclerView);
        int row = 0;
        while (!orderSeq.equals(((AirTicketOrderDetail) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(row)).getOrderSeq())) row++;
        open(list, row);
        OrderDetailActivity detail = TestServer.follow(OrderDetailActivity.class);
        // the detail loads after a one-second delay (OrderDetailFragment.onRefresh)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains(orderSeq)
                && detail.findViewById(button).isShown());
        return detail;
    }

    /** The dialog fragment with this tag that a fragment of the screen shows; null while there is none. */
    static Fragment childDialog(FragmentActivity screen, String tag) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            Fragment d = f.getChildFragmentManager().findFragmentByTag(tag);
            if (d != null) return d;
        }
        return null;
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

    /** Air orders: taps the order type (0 domestic, 1 international, 2 inquiry); returns that list once it holds rows and its refresh is over. */
    static RecyclerView airType(Activity screen, int type, Class<? extends Fragment> listFragment) {
        open(rows(screen, R.id.plane_type_list), type);
        Fragment[] shown = new Fragment[1];
        await(() -> (shown[0] = fragment(screen, listFragment)) != null
                && shown[0].getView() != null && count(shown[0].getView().findViewById(R.id.recyclerView)) > 0
                // its refresh header closed again (a refresh asked for before that is ignored, as on a phone)
                && ((RefreshLayout) shown[0].getView().findViewById(R.id.recyclerView).getParent()).getState() == RefreshState.None);
        return shown[0].getView().findViewById(R.id.recyclerView);
    }

    /** A list's order at this position. */
    static Object item(RecyclerView list, int position) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position);
    }

    /** Waits for the app to start this screen (passing over others, such as a late main screen); its intent. */
    static Intent nextOf(Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = TestServer.nextStarted()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    /** The old request screen opened with the action's trips after an earlier trip that has a ticket but no flight. */
    static OldRequestActionActivity withFlightlessTripFirst(Intent intent, RequestActionBean action) {
        List<OrderActionInfoBean> trips = new ArrayList<>(action.getApplyTicketInfo());
        trips.add(0, new OrderActionInfoBean(null,
                new OrderActionInfoBean.ApplyTicket("202612080100", null, "4", "OPEN FOR USE", "张三", null, null), null));
        action.setApplyTicketInfo(trips);
        return Robolectric.buildActivity(OldRequestActionActivity.class,
                new Intent(intent).putExtra("key_order_action_bean", action)).setup().get();
    }

    /** The screen's fragment of this type, at any depth; null while none is added. */
    static Fragment fragment(Activity screen, Class<? extends Fragment> type) {
        return fragment(((FragmentActivity) screen).getSupportFragmentManager(), type);
    }

    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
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
