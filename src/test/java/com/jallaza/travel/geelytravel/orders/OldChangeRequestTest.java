/*
 * Drives the old change request chain end to end. A form built from two order service calls picks
 * a day two steps later and the first reason, then goes through the flight search, the cabin list
 * and the confirm dialog. The request stored on the server must name the ticket, the flight and
 * the chosen day, and the success screen must list one trip. A locally built flight with two cabin
 * classes then checks the business/first tab. Finally, a trip with a ticket but no flight is
 * inserted ahead of the real trips, and the test checks that it changes neither the checked option
 * nor the ticket in the built request.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.bean.CabinInfo;
import com.jallaza.travel.geelytravel.bean.RequestActionBean;
import com.jallaza.travel.geelytravel.common.dialogfragment.TimePickerDialogFragment;
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2;
import com.jallaza.travel.geelytravel.net.request.RetrofitManager;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.OldChangeAdvancedCabinListFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.OldChangeCabinPriceListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.OldChangeTotalCabinListFragment;
import com.jallaza.travel.geelytravel.ui.order.action.OldRequestActionActivity;
import com.jallaza.travel.geelytravel.ui.order.action.select.OldActionSelectTripFragment;
import com.jallaza.travel.geelytravel.ui.order.change.ChangeTicketSuccessActivity;
import com.jallaza.travel.geelytravel.ui.order.change.OldChangeSearchTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The old change chain, started as OldRefundRequestTest starts the old form: the ticket, a later day, a reason -> the
 * flights of that day -> a cabin -> confirm: the change request reaches the store and the success screen lists the trip.
 * A flight with an economy and a business cabin: the business/first tab lists the business cabin alone, and reserves it.
 * An earlier trip with a ticket but no flight: the order's own ticket is still the one checked and changed.
 */
@RunWith(RobolectricTestRunner.class)
public class OldChangeRequestTest {

    @Test
    public void changeThroughOldChain() {
        // The server is returned so that its store and call log can be read after the flow.
        StandInServer server = Orders.login();
        String seq = "AIR2026120801";
        // The extras copy what the order detail passes to its request screen. blockingFirst turns
        // each Retrofit observable into a synchronous call before the screen exists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldRequestActionActivity.class)
                .putExtra("key_order_request_action", "change").putExtra("key_order_seq", seq)
                .putExtra("key_order_action_bean", RetrofitManager.INSTANCE.getOrderBillService().requestOrderChange(seq).blockingFirst().getResult())
                .putExtra("key_order_regression_bean", TravelTextFormatter2.INSTANCE.toRegressionBean(
                        RetrofitManager.INSTANCE.getOrderBillService().getOrderDetail(seq).blockingFirst().getResult()));
        // A separate fetch is used because withFlightlessTripFirst replaces this bean's trip list,
        // and the edit must not act on the bean already placed in the first intent.
        RequestActionBean withEarlier = RetrofitManager.INSTANCE.getOrderBillService().requestOrderChange(seq).blockingFirst().getResult();
        OldRequestActionActivity form = Robolectric.buildActivity(OldRequestActionActivity.class, intent).setup().get();
        // the reasons and the days the ticket may move to came in
        Orders.await(() -> form.findViewById(R.id.layout_own_decide) != null
                && ((LinearLayout) form.findViewById(R.id.layout_own_decide)).getChildCount() > 0
                && form.findViewById(R.id.item_select_change_time).hasOnClickListeners());
        form.findViewById(R.id.item_select_change_time).performClick();
        // The one-element array lets the waiting lambda store the fragment it finds, since a
        // captured local must stay effectively final.
        TimePickerDialogFragment[] picker = new TimePickerDialogFragment[1];
        Orders.await(() -> (picker[0] = (TimePickerDialogFragment) Orders.fragment(form, TimePickerDialogFragment.class)) != null
                && picker[0].getView() != null);
        // The test takes the third child of the picker's container as the day wheel.
        WheelView day = (WheelView) ((ViewGroup) picker[0].getView().findViewById(R.id.timepicker)).getChildAt(2);
        // Moving the wheel two items ahead picks a day later than the one first shown.
        day.setCurrentItem(day.getCurrentItem() + 2);
        // Confirming the picker must come before the reason tap and the submit, or the form has no
        // chosen day.
        picker[0].getView().findViewById(R.id.btn_picker_sure).performClick();
        ((LinearLayout) form.findViewById(R.id.layout_own_decide)).getChildAt(0).performClick();
        form.findViewById(R.id.btn_request_action).performClick();

        // The controller is kept, not just the activity, so the search screen can be paused,
        // stopped and later resumed by hand.
        ActivityController<OldChangeSearchTicketActivity> search =
                Robolectric.buildActivity(OldChangeSearchTicketActivity.class, Orders.nextOf(OldChangeSearchTicketActivity.class)).setup();
        RecyclerView flights = search.get().findViewById(R.id.rv_ticket);
        Orders.await(() -> Orders.count(flights) > 0 && flights.findViewHolderForAdapterPosition(0) != null);
        String newDay = ((TextView) search.get().findViewById(R.id.tv_current_day)).getText().toString();
        // The click goes to the row's cl_top part, not to the whole item view.
        flights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_top).performClick();

        Intent cabinIntent = Orders.nextOf(OldChangeCabinPriceListActivity.class);
        search.pause().stop();
        OldChangeCabinPriceListActivity cabins = Robolectric.buildActivity(OldChangeCabinPriceListActivity.class, cabinIntent).setup().get();
        RecyclerView[] rows = new RecyclerView[1];
        // rows[0] is filled inside the condition so the list is available once the wait succeeds.
        Orders.await(() -> Orders.fragment(cabins, OldChangeTotalCabinListFragment.class) != null
                && (rows[0] = Orders.fragment(cabins, OldChangeTotalCabinListFragment.class).getView().findViewById(R.id.rv_all_cabins)) != null
                && rows[0].findViewHolderForAdapterPosition(0) != null);
        rows[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reserve).performClick();
        DialogFragment[] confirm = new DialogFragment[1];
        // The tag is matched exactly, including its leading space.
        Orders.await(() -> (confirm[0] = (DialogFragment) cabins.getSupportFragmentManager().findFragmentByTag(" confirmChangeDialogFragment")) != null
                && confirm[0].getView() != null);
        // The confirm dialog must show the seeded passenger before the request is sent.
        assertEquals("张三", ((TextView) confirm[0].getView().findViewById(R.id.tv_passenger)).getText().toString());
        confirm[0].getView().findViewById(R.id.tv_confirm).performClick();
        // The cabin screen closes itself once the change is confirmed.
        Orders.await(cabins::isFinishing);

        // back on the search: it finds the order's open ticket and shows the success screen
        search.start().resume();
        ChangeTicketSuccessActivity done = Robolectric.buildActivity(ChangeTicketSuccessActivity.class,
                Orders.nextOf(ChangeTicketSuccessActivity.class)).setup().get();
        // Exactly one trip row is expected, for the order's one changed ticket.
        Orders.await(() -> Orders.count(done.findViewById(R.id.rv_trip)) == 1);

        // The last entry is taken because the new change request is appended after any earlier
        // requests on the order.
        JsonArray requests = server.store.find("orders", "orderSeq", seq).getAsJsonArray("actionRequests");
        JsonObject change = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals("202612080101", change.get("ticketId").getAsString());
        assertEquals("MU5102", change.get("flightNumber").getAsString());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The stored millis are formatted in the Shanghai zone, so the comparison doesn't depend
        // on the JVM's default zone; an instant at 00:30 there would print as the day before in
        // UTC.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        assertEquals(newDay, format.format(new Date(change.get("changeDate").getAsLong())));

        // This flight is built in the test, not fetched, so the cabin classes are fixed here.
        AirTicket flight = new AirTicket();
        flight.setFlightNumber("MU5102");
        for (String name : new String[]{"经济舱", "公务舱"}) {
            CabinInfo cabin = new CabinInfo();
            cabin.setCabinClassName(name);
            // Both cabins get the same availability value, so their class name is the only
            // difference between them.
            cabin.setAvailable("A");
            flight.getCabinInfoList().add(cabin);
        }
        // The copied intent keeps the earlier extras, and putExtra replaces only the airTicket
        // extra.
        OldChangeCabinPriceListActivity twoClasses = Robolectric.buildActivity(OldChangeCabinPriceListActivity.class,
                new Intent(cabinIntent).putExtra("airTicket", flight)).setup().get();
        Fragment[] business = new Fragment[1];
        Orders.await(() -> (business[0] = Orders.fragment(twoClasses, OldChangeAdvancedCabinListFragment.class)) != null
                && business[0].getView() != null);
        // The adapter's data list is read rather than child views, so rows not yet laid out still
        // count.
        List<?> listed = ((BaseQuickAdapter<?, ?>) ((RecyclerView) business[0].getView().findViewById(R.id.rv_advanced_cabin)).getAdapter()).getData();
        // Of the two cabins, only the business class one belongs on this tab.
        assertEquals(1, listed.size());
        assertEquals("公务舱", ((CabinInfo) listed.get(0)).getCabinClassName());
        RecyclerView businessRows = business[0].getView().findViewById(R.id.rv_advanced_cabin);
        Orders.await(() -> businessRows.findViewHolderForAdapterPosition(0) != null);
        businessRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reserve).performClick();
        // Reserving from this tab must reach the same confirm dialog tag as the all-cabins list.
        Orders.await(() -> twoClasses.getSupportFragmentManager().findFragmentByTag(" confirmChangeDialogFragment") != null);

        // an earlier trip with an open ticket but no flight adds no option: the order's ticket is still the one checked
        String ticket = withEarlier.getApplyTicketInfo().get(0).getApplyTicket().getTicketId();
        // The helper inserts, at index 0, a trip whose ticket has no flight and reopens the form,
        // so the order's real first trip is now second in the list.
        OldRequestActionActivity earlier = Orders.withFlightlessTripFirst(intent, withEarlier);
        Orders.await(() -> earlier.findViewById(R.id.item_select_change_time) != null
                && earlier.findViewById(R.id.item_select_change_time).hasOnClickListeners());
        // The first option is still checked, which shows the inserted trip added no option ahead
        // of it.
        assertTrue(((RadioButton) ((RadioGroup) earlier.findViewById(R.id.group_order_change_info)).getChildAt(0)).isChecked());
        OldActionSelectTripFragment select = (OldActionSelectTripFragment) Orders.fragment(earlier, OldActionSelectTripFragment.class);
        // The built request's first trip carries the real ticket read before the insert, not the
        // inserted one.
        assertEquals(ticket, select.buildRequestTrip().getRequestTripList().get(0).getApplyTicket().getTicketId());
    }
}
