package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailInfo;
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger;
import com.jallaza.travel.geelytravel.bean.CompanyOption;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketProxyCreateOrderStatusActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment.AirTicketApproveInfoFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment.AirTicketTravelExpensesFragment;
import com.jallaza.travel.geelytravel.ui.order.create.AirTicketPassengerInfoFragment;
import com.jallaza.travel.geelytravel.ui.order.create.ChooseCompanyDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The newer air order form (AirTicketCreateOrderActivity; its caller CabinPriceListActivity starts it with the
 * booking's AirTicketUserInfoEntity): a started booking of 张三 with two legs (杭州-北京 CA1701, 北京-杭州 CZ3906),
 * its card, cost centre and the scene's approvers as the form gathers them. Submitting before accepting the
 * agreements is refused once; accepted, the confirmation sheet sends the order, the stand-in keeps one held order
 * a leg, and the form goes on to the seat-holding status screen. The form's approval part, recreated by the system (a
 * turn of the phone), still shows the passenger's approval, and its cost part the passenger's cost centre; so does the
 * confirmation sheet its legs and approval, and the travel company chooser its companies.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderFormSubmitTest {

    @Test
    public void fillInAndSubmit() {
        com.jallaza.travel.geelytravel.ui.login.ADActivity ad = TestServer.logIn();
        TestServer.await(ad::isFinishing);
        long day = System.currentTimeMillis() + 24L * 3600 * 1000;
        AirTicketCreateOrderActivity form = FlightOrders.openNewForm(FlightOrders.leg("CA1701", day),
                FlightOrders.leg("CZ3906", day + 2L * 24 * 3600 * 1000));
        View root = form.getWindow().getDecorView();
        // the form's own first answer: the legs, the agreement of their airlines, the scene's approval
        TestServer.await(() -> TestServer.texts(root).contains("CZ3906") && TestServer.texts(root).contains("提交审批"));
        assertTrue(TestServer.texts(root), TestServer.texts(root).contains("我已阅读并同意中国国际航空、南方航空以下协议。"));
        assertTrue(TestServer.texts(root).contains("差旅部成本中心"));

        // the harmless mistake: submit before accepting the agreements
        form.findViewById(R.id.bold_text_third).performClick();
        assertEquals("请阅读并同意相关乘机条例", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.get().store.all("flightReservations", r -> "E10001".equals(r.get("userCode").getAsString())).isEmpty());

        form.findViewById(R.id.compat_text_first).performClick();
        long later = System.currentTimeMillis() + 1200; // the submit button takes one tap a second
        TestServer.await(() -> System.currentTimeMillis() > later);
        form.findViewById(R.id.bold_text_third).performClick();
        FlightOrders.confirmSubmit(form);

        Intent[] next = new Intent[1];
        TestServer.await(() -> {
            Intent i = TestServer.nextStarted(); // passes over the main screen the ad may still open
            if (i != null && AirTicketProxyCreateOrderStatusActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        String reservation = next[0].getStringExtra("reservationSeq");
        JsonObject held = TestServer.get().store.find("flightReservations", "reservationSeq", reservation);
        assertEquals("OPEN", held.get("status").getAsString());
        assertEquals(2, held.getAsJsonArray("occupyList").size());
        JsonObject order = TestServer.get().store.find("orders", "orderSeq",
                held.getAsJsonArray("occupyList").get(0).getAsJsonObject().get("orderSeq").getAsString());
        JsonObject sent = order.getAsJsonArray("passengers").get(0).getAsJsonObject();
        assertEquals("330106199001011234", sent.get("cardNumber").getAsString());
        assertEquals("CC001", sent.get("costCenterCode").getAsString());
        assertEquals("B001", sent.get("companyCode").getAsString());
        JsonArray levels = sent.getAsJsonObject("approvalConfig").getAsJsonArray("approvalList");
        assertEquals("E10002", levels.get(0).getAsJsonObject().getAsJsonArray("approvalNodeList").get(0).getAsJsonObject().get("approverCode").getAsString());
        assertEquals("[\"E10001\"]", order.getAsJsonArray("recipientCodeList").toString());
        assertTrue(form.isFinishing());

        BookingAirTicketDetailPassenger me = null;
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof AirTicketApproveInfoFragment) me = ((AirTicketApproveInfoFragment) f).findPassengerByCode("E10001");
        }
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                AirTicketApproveInfoFragment.Companion.newInstance("MYSELF_BOOKING", "", me, Collections.singletonList(me))).commitNow();
        host.recreate();
        AirTicketApproveInfoFragment again = (AirTicketApproveInfoFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("E10001", again.findPassengerByCode("E10001").getPassengerCode());
        assertNotNull(((RecyclerView) again.getView().findViewById(R.id.RecyclerView)).getAdapter());

        // the form's cost part, recreated by the system (a turn of the phone), still shows the passenger's cost centre
        ActivityController<FragmentActivity> costHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        costHost.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                AirTicketTravelExpensesFragment.Companion.create("MYSELF_BOOKING", "", me, new ArrayList<>(Collections.singletonList(me)))).commitNow();
        costHost.recreate();
        Fragment costPart = costHost.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        TestServer.await(() -> TestServer.texts(costPart.getView()).contains("差旅部成本中心"));

        // the confirmation sheet, recreated by the system (a turn of the phone), still shows the legs and the approval
        BookingAirTicketDetailInfo info = form.getViewModel().getBookingAirTicketInfo().getValue();
        Fragment sheet = FlightOrders.restored(new AirTicketPassengerInfoFragment(info.getPassengerList(), info, ""), "AirTicketPassengerInfoFragment");
        TestServer.await(() -> sheet.getView() != null && TestServer.texts(sheet.getView()).contains("提交审批"));
        assertTrue(TestServer.texts(sheet.getView()), TestServer.texts(sheet.getView()).contains("北京"));

        // the travel company chooser (more than five companies; its index list above six), recreated by the system,
        // still lists the companies
        List<CompanyOption> companies = new ArrayList<>();
        for (String name : new String[]{"吉利控股", "吉利汽车", "沃尔沃", "极氪", "领克", "路特斯", "宝腾"}) {
            companies.add(new CompanyOption("C" + companies.size(), name));
        }
        Fragment chooser = FlightOrders.restored(new ChooseCompanyDialogFragment(companies), "ChooseCompanyDialogFragment");
        TestServer.await(() -> chooser.getView() != null && TestServer.texts(chooser.getView()).contains("吉利控股"));
    }
}
