package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.ChooseBusinessTripDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment.AirTicketBusinessInfoFragment;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The air order form's business trip: 张三's company asks for one (service control 2) and his booking flies
 * 北京-杭州 on the day of his application TA202612001's way home. Of his three applications the first only goes out
 * (not usable, with its reason): the form chooses the first usable one; on the sheet he picks the third, which also
 * goes home; the submitted order carries it, and the form opens the order. Its business trip row, turned into an
 * input after it was built, shows an input with its hint, and turned back, shows its text.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightBusinessTripChooseTest {

    @Test
    public void chosenBusinessTripIsSubmitted() {
        com.jallaza.travel.geelytravel.ui.login.ADActivity ad = TestServer.logIn();
        TestServer.await(ad::isFinishing);
        TestServer.get().store.data.getAsJsonObject("flightOaServiceControl").addProperty("B001", 2);
        // his applications in this order: one only out (not usable), the seed's (usable on the way home), one only home
        JsonArray apps = TestServer.get().store.array("flightTravelApplications");
        JsonObject seeded = TestServer.get().store.find("flightTravelApplications", "tripApplicationId", "TA202612001");
        JsonObject home = seeded.getAsJsonArray("tripFlightList").get(1).getAsJsonObject();
        JsonObject out = seeded.deepCopy(), back = seeded.deepCopy();
        out.addProperty("tripApplicationId", "TA202612002");
        out.getAsJsonArray("tripFlightList").remove(1);
        back.addProperty("tripApplicationId", "TA202612003");
        back.addProperty("tripApplicationIdTitle", "北京展会");
        back.getAsJsonArray("tripFlightList").remove(0);
        apps.remove(seeded);
        apps.add(out);
        apps.add(seeded);
        apps.add(back);

        AirTicketCreateOrderActivity form = FlightOrders.openNewForm(FlightOrders.leg("CZ3906", home.get("departDate").getAsLong()));
        View root = form.getWindow().getDecorView();
        TestServer.await(() -> TestServer.texts(root).contains("提交审批") && TestServer.texts(root).contains("TA202612001(OA)"));
        AirTicketBusinessInfoFragment business = null;
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof AirTicketBusinessInfoFragment) business = (AirTicketBusinessInfoFragment) f;
        }
        AirTicketBusinessInfoFragment info = business;
        info.getView().findViewById(R.id.geelyOrderItemView).performClick();
        ChooseBusinessTripDialogFragment[] sheet = new ChooseBusinessTripDialogFragment[1];
        TestServer.await(() -> {
            for (Fragment f : info.getChildFragmentManager().getFragments()) {
                if (f instanceof ChooseBusinessTripDialogFragment && f.getView() != null) sheet[0] = (ChooseBusinessTripDialogFragment) f;
            }
            return sheet[0] != null;
        });
        RecyclerView rows = sheet[0].getView().findViewById(R.id.rvTripList);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(TestServer.texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("与预订行程不符"));
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        sheet[0].getView().findViewById(R.id.btnConfirm).performClick();
        TestServer.await(() -> TestServer.texts(root).contains("TA202612003 (OA)"));

        form.findViewById(R.id.compat_text_first).performClick();
        form.findViewById(R.id.bold_text_third).performClick();
        FlightOrders.confirmSubmit(form);
        Intent[] next = new Intent[1]; // one leg: the form waits for its order, then opens its detail
        TestServer.await(() -> {
            Intent i = TestServer.nextStarted();
            if (i != null && OrderDetailActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        JsonObject order = TestServer.get().store.find("orders", "orderSeq", next[0].getStringExtra("key_order_seq"));
        assertEquals("TA202612003", order.getAsJsonArray("passengers").get(0).getAsJsonObject().get("businessTripNo").getAsString());

        GeelyOrderItemView row = info.getView().findViewById(R.id.geelyOrderItemView);
        row.setMode(1);
        row.setContextHint("请输入公出单号");
        row.setContextValue("TA202612009", null);
        assertEquals("请输入公出单号", row.getEditTextView().getHint().toString());
        assertTrue(TestServer.texts(row).contains("TA202612009"));
        row.setMode(0);
        row.setContextValue("TA202612003 (OA)", null);
        assertEquals("TA202612003 (OA)", row.getContextValue());
        assertTrue(TestServer.texts(row).contains("TA202612003 (OA)") && !TestServer.texts(row).contains("TA202612009"));
    }
}
