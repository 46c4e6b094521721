package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.bean.Cabin;
import com.jallaza.travel.geelytravel.bean.CabinInfo;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.bean.OrderRemarkResult;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ViolationListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ViolationReasonActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity;
import com.jallaza.travel.geelytravel.ui.order.create.AirTicketPassengerInfoFragment;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** From the app's start (log-in) to a chosen fare: the fill-in screen of a scene, 杭州 -> 北京 tomorrow, CA1701's first cabin. */
final class FlightOrders {
    private FlightOrders() {
    }

    /** Logs in, searches and books CA1701 on the flight list in the scene; returns the order form that the list opens. */
    static CreateOrderActivity openOrderForm(long sceneId, String sceneName) {
        return openOrderForm(sceneId, sceneName, new ArrayList<>(), () -> { });
    }

    /** As above, the scene with these order remarks; beforeForm runs once the fare is booked, before the form asks for its data. */
    static CreateOrderActivity openOrderForm(long sceneId, String sceneName, List<OrderRemarkResult> remarks, Runnable beforeForm) {
        SearchAirTicketActivity list = openList(sceneId, sceneName, remarks);
        AirTicket ca = flight(list, "CA1701");
        book(list, ca, ca.getCabinInfoList().get(0));
        beforeForm.run();
        return TestServer.awaitScreen(CreateOrderActivity.class);
    }

    /** Taps the flight's row on the list (its cabins open below it), then the cabin row's book button. */
    static void book(SearchAirTicketActivity list, AirTicket flight, CabinInfo cabin) {
        RecyclerView rows = list.findViewById(R.id.rv_ticket);
        row(rows, flight).performClick();
        row(rows, cabin).findViewById(R.id.tv_reserve).performClick();
    }

    /** The list's row showing this item, laid out. */
    private static View row(RecyclerView rows, Object item) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        int position = adapter.getHeaderLayoutCount();
        while (adapter.getData().get(position - adapter.getHeaderLayoutCount()) != item) position++;
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs in and searches 杭州 -> 北京 tomorrow in the scene; returns the flight list showing CA1701. */
    static SearchAirTicketActivity openList(long sceneId, String sceneName, List<OrderRemarkResult> remarks) {
        com.jallaza.travel.geelytravel.ui.login.ADActivity ad = TestServer.logIn();
        TestServer.await(ad::isFinishing); // the ad's 3 s countdown opens the main screen: let it, before booking
        SceneBean scene = new SceneBean(remarks, new ArrayList<>(), sceneId, sceneName, null, true, "B001");
        Intent in = new Intent().putExtra("sceneBean", scene).putExtra("passengerCode", "").putExtra("passengerName", "")
                .putExtra("cabins", new ArrayList<>(Collections.singletonList(new Cabin("Y", "经济舱"))));
        AirTicketCompleteItineraryActivity fill = Robolectric.buildActivity(AirTicketCompleteItineraryActivity.class, in).setup().get();
        pick(fill, R.id.tv_leave, new Intent().putExtra("city", city("HGH", "杭州")));
        pick(fill, R.id.tv_arrival, new Intent().putExtra("city", city("BJS", "北京")));
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        c.add(Calendar.DAY_OF_MONTH, 1);
        pick(fill, R.id.ll_leave_time, new Intent().putExtra("year", String.valueOf(c.get(Calendar.YEAR)))
                .putExtra("month", String.valueOf(c.get(Calendar.MONTH) + 1)).putExtra("date", String.valueOf(c.get(Calendar.DAY_OF_MONTH))));
        while (TestServer.nextStarted() != null) { } // the pickers
        fill.findViewById(R.id.tv_search).performClick();
        SearchAirTicketActivity list = TestServer.awaitScreen(SearchAirTicketActivity.class);
        TestServer.await(() -> TestServer.texts(list.getWindow().getDecorView()).contains("CA1701"));
        return list;
    }

    /**
     * Scene 3 (培训) lets the traveller keep an over-policy cabin by paying the difference himself: books CA1701's
     * first class so (the reason screen's finish waits for that answer); returns the order form the list opens.
     */
    static CreateOrderActivity openComplementForm() {
        return openComplementForm(3L, "培训");
    }

    /** As above in another scene (one that flightComplementScenes lists). */
    static CreateOrderActivity openComplementForm(long sceneId, String sceneName) {
        SearchAirTicketActivity list = openList(sceneId, sceneName, new ArrayList<>());
        AirTicket ca = flight(list, "CA1701");
        for (CabinInfo c : ca.getCabinInfoList()) if ("F".equals(c.getCabinSign())) list.reserve(ca, c);
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        ViolationListActivity alternatives = awaitForResult(list, ViolationListActivity.class, req);
        ShadowActivity.IntentForResult listRequest = req[0];
        alternatives.findViewById(R.id.tv_keep).performClick();
        ViolationReasonActivity reasons = awaitForResult(alternatives, ViolationReasonActivity.class, req);
        assertEquals(View.VISIBLE, reasons.findViewById(R.id.rl_complement).getVisibility());
        assertFalse("finish needs an answer", reasons.findViewById(R.id.tv_finish).isEnabled());
        reasons.findViewById(R.id.ll_complement_yes).performClick(); // I pay the difference myself
        reasons.findViewById(R.id.tv_finish).performClick();
        shadowOf(alternatives).receiveResult(req[0].intent, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        TestServer.await(alternatives::isFinishing);
        shadowOf(list).receiveResult(listRequest.intent, Activity.RESULT_OK, shadowOf(alternatives).getResultIntent());
        return awaitScreen(CreateOrderActivity.class);
    }

    /** On the order form of openComplementForm: picks the first cost centre, submits; answers the pay sheet that opens. */
    static AlipayDialogFragment submitForPayment(CreateOrderActivity form) {
        return submitForPayment(form, true);
    }

    /** As above; a scene with a single cost centre (given) has none to choose. */
    static AlipayDialogFragment submitForPayment(CreateOrderActivity form, boolean chooseCostCentre) {
        return submitForPayment(form, chooseCostCentre, () -> { });
    }

    /** As above; afterSubmit runs once the order has gone out, before its pay sheet opens. */
    static AlipayDialogFragment submitForPayment(CreateOrderActivity form, boolean chooseCostCentre, Runnable afterSubmit) {
        TestServer.await(() -> TestServer.texts(form.getWindow().getDecorView()).contains("去支付"));
        if (chooseCostCentre) {
            ((ViewGroup) form.findViewById(R.id.layout_cost_center_container)).getChildAt(0).performClick();
            ((PlainListDialogAdapter) DialogListExtKt.getListAdapter((MaterialDialog) ShadowDialog.getLatestDialog())).itemClicked(0);
        }
        form.findViewById(R.id.tv_to_pay).performClick(); // the passenger summary
        form.findViewById(R.id.tv_to_pay).performClick(); // the order goes out, then the traveller's part is paid
        afterSubmit.run();
        AlipayDialogFragment[] pay = new AlipayDialogFragment[1];
        TestServer.await(() -> {
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                Fragment d = f.getChildFragmentManager().findFragmentByTag("AlipayDialogFragment");
                if (d != null) pay[0] = (AlipayDialogFragment) d;
            }
            return pay[0] != null && pay[0].getView() != null;
        });
        return pay[0];
    }

    /** The listed flight with this number. */
    static AirTicket flight(SearchAirTicketActivity list, String number) {
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_ticket)).getAdapter()).getData()) {
            if (o instanceof AirTicket && number.equals(((AirTicket) o).getFlightNumber())) return (AirTicket) o;
        }
        throw new AssertionError(number + " not listed");
    }

    /** Waits until the activity starts this screen for a result (earlier starts are passed over) and opens it. */
    static <T extends Activity> T awaitForResult(Activity from, Class<T> screen, ShadowActivity.IntentForResult[] out) {
        TestServer.await(() -> (out[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && screen.getName().equals(out[0].intent.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, out[0].intent).setup().get();
    }

    /** Shows the dialog on a plain screen under the tag, turns the phone (the screen is recreated) and returns the dialog restored. */
    static Fragment restored(DialogFragment dialog, String tag) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        dialog.show(host.get().getSupportFragmentManager(), tag);
        TestServer.await(() -> host.get().getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        host.recreate();
        return host.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Waits until the app starts this screen (other screens started meanwhile are passed over) and opens it. */
    static <T extends Activity> T awaitScreen(Class<T> screen) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null && screen.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** A booked leg: the flight's Y cabin on that day. */
    static JsonObject leg(String flight, long day) {
        JsonObject o = new JsonObject();
        o.addProperty("flightNumber", flight);
        o.addProperty("departureTime", day);
        o.addProperty("cabinSign", "Y");
        return o;
    }

    /** 张三's started booking (B001, scene 1) of these legs, opened in the newer order form. */
    static AirTicketCreateOrderActivity openNewForm(JsonObject... booked) {
        String seq = "BK" + TestServer.get().store.nextId();
        JsonObject booking = new JsonObject();
        booking.addProperty("orderSeq", seq);
        booking.addProperty("bookingType", "MYSELF_BOOKING");
        booking.addProperty("mainPassengerCode", "E10001");
        booking.addProperty("ownerCompanyCode", "B001");
        booking.addProperty("ownerSceneCode", "1");
        JsonArray passengers = new JsonArray();
        JsonObject me = new JsonObject();
        me.addProperty("passengerCode", "E10001");
        passengers.add(me);
        booking.add("passengerList", passengers);
        JsonArray legs = new JsonArray();
        for (JsonObject leg : booked) legs.add(leg);
        booking.add("legs", legs);
        TestServer.get().store.array("togetherBookings").add(booking);
        AirTicketUserInfoEntity entity = new AirTicketUserInfoEntity();
        entity.setOrderSeq(seq);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AirTicketCreateOrderActivity.class)
                .putExtra("AirTicketUserInfoEntity", entity);
        return Robolectric.buildActivity(AirTicketCreateOrderActivity.class, in).setup().get();
    }

    /** Confirms the newer form's submit sheet once it shows the passengers and the approval. */
    static void confirmSubmit(AirTicketCreateOrderActivity form) {
        AirTicketPassengerInfoFragment[] sheet = new AirTicketPassengerInfoFragment[1];
        TestServer.await(() -> {
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                if (f instanceof AirTicketPassengerInfoFragment && f.getView() != null) sheet[0] = (AirTicketPassengerInfoFragment) f;
            }
            return sheet[0] != null && TestServer.texts(sheet[0].getView()).contains("提交审批");
        });
        sheet[0].getView().findViewById(R.id.tvFlightName).performClick();
    }

    private static void pick(Activity a, int field, Intent answer) {
        a.findViewById(field).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
    }

    private static CityAirport city(String code, String name) {
        CityAirport c = new CityAirport();
        c.setCityCode(code);
        c.setCityNameCn(name);
        return c;
    }
}
