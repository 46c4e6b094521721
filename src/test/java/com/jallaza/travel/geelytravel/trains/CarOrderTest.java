package com.jallaza.travel.geelytravel.trains;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.SearchTicket;
import com.jallaza.travel.geelytravel.bean.CarCompany;
import com.jallaza.travel.geelytravel.ui.main.main.ChooseCommonDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.car.AssociationTicketAdapter;
import com.jallaza.travel.geelytravel.ui.main.main.car.CarCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.car.CarOrderStatusActivity;
import com.jallaza.travel.geelytravel.ui.main.main.car.ChooseAssociationTicketDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.car.ChooseDestinationActivity;
import com.jallaza.travel.geelytravel.ui.main.main.car.CreateCarOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.car.SearchDestinationActivity;
import com.jallaza.travel.geelytravel.utils.TextFormatter;
import com.jallaza.travel.geelytravel.widget.OrderItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order a car from the airport where the traveller's flight lands to a company address at its estimate; the server keeps a CAR order.
 * A traveller with six cost centres picks one from the chooser the cost centre row opens; the order keeps it. The form's
 * phone row, turned into an input after it was built, edits the number.
 * An expired ride's form answers its fee detail and pay taps without ending the app; so does the flight list after the phone turns. */
@RunWith(RobolectricTestRunner.class)
public class CarOrderTest {

    @Test
    public void orderACarFromTheFlight() {
        StandInServer server = SignIn.asSeedUser();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CarCompleteItineraryActivity.class).putExtra("scene", Trains.scene());
        CarCompleteItineraryActivity form = Robolectric.buildActivity(CarCompleteItineraryActivity.class, open).setup().get();
        // the harmless mistake: the ride time before the place
        form.findViewById(R.id.tv_ride_time).performClick();
        assertEquals("请先填写目的地", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_tab_pick_up).performClick();
        form.findViewById(R.id.tv_ticket_code).performClick();
        String tag = ChooseAssociationTicketDialogFragment.class.getSimpleName();
        TestServer.await(() -> form.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ChooseAssociationTicketDialogFragment tickets = (ChooseAssociationTicketDialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag);
        AssociationTicketAdapter adapter = (AssociationTicketAdapter) ((RecyclerView) tickets.getView().findViewById(R.id.rv_ticket)).getAdapter();
        // the seed traveller's ticketed flight
        SearchTicket flight = adapter.getData().get(0);
        adapter.getOnAssociate().invoke(flight);
        assertEquals(flight.getAirline(), ((TextView) form.findViewById(R.id.tv_ticket_code)).getText().toString());

        form.findViewById(R.id.tv_passenger_location).performClick();
        Intent asked = TestServer.nextStarted();
        assertEquals(ChooseDestinationActivity.class.getName(), asked.getComponent().getClassName());
        // its search (您要去哪儿) opens in the place picker's city
        ChooseDestinationActivity places = Robolectric.buildActivity(ChooseDestinationActivity.class, asked).setup().get();
        places.findViewById(R.id.tv_search_destination).performClick();
        Intent search = TestServer.nextStarted();
        assertEquals(SearchDestinationActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(asked.getStringExtra("cityName"), search.getStringExtra("cityName"));
        assertTrue(!Robolectric.buildActivity(SearchDestinationActivity.class, search).setup().get().isFinishing());
        CarCompany place = new CarCompany();
        place.setCompanyName("杭州萧山国际机场");
        place.setCityName("杭州");
        place.setLatitude("30.2295");
        place.setLongitude("120.4344");
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("location", place));
        TestServer.await(() -> form.findViewById(R.id.button_reserve).isEnabled());
        form.findViewById(R.id.button_reserve).performClick();

        CreateCarOrderActivity order = TestServer.awaitScreen(CreateCarOrderActivity.class);
        TestServer.await(() -> TestServer.texts(order.getWindow().getDecorView()).contains("杭州萧山国际机场"));
        // the form's price is the ride's estimate
        double price = server.store.array("carTrips").get(0).getAsJsonObject().get("price").getAsDouble();
        assertEquals("¥" + TextFormatter.INSTANCE.formatMoney(price), ((TextView) order.findViewById(R.id.car_order_price)).getText().toString());
        int before = server.store.all("orders", o -> "CAR".equals(o.get("productType").getAsString())).size();
        order.findViewById(R.id.tv_car_to_pay).performClick();
        CarOrderStatusActivity status = TestServer.awaitScreen(CarOrderStatusActivity.class);
        // the order has no approvers: its result does not say it went to a leader for approval
        assertFalse(TestServer.texts(status.getWindow().getDecorView()).contains("订单已发送领导审批"));
        assertEquals(before + 1, server.store.all("orders", o -> "CAR".equals(o.get("productType").getAsString())).size());
        assertTrue(server.store.all("orders", o -> "CAR".equals(o.get("productType").getAsString())).stream()
                .anyMatch(o -> o.getAsJsonObject("car") != null && flight.getAirline().equals(o.getAsJsonObject("car").get("airline").getAsString())));

        // a traveller with six cost centres picks one from the list the cost centre row opens; the order keeps it
        Trains.sixCostCentres(server);
        JsonObject ride = new JsonObject();
        ride.addProperty("tripCode", "CT-SIX");
        ride.addProperty("userCode", "E10001");
        ride.addProperty("sceneType", "TO_AIRPORT");
        ride.addProperty("departureDateTime", String.valueOf(System.currentTimeMillis() + 86_400_000L));
        ride.addProperty("departureLandMark", "吉利大厦");
        ride.addProperty("arrivalCityName", "杭州");
        ride.addProperty("arrivalLandMark", "杭州萧山国际机场");
        ride.addProperty("price", 88.0);
        server.store.array("carTrips").add(ride);
        Intent again = new Intent(RuntimeEnvironment.getApplication(), CreateCarOrderActivity.class)
                .putExtra("tripCode", "CT-SIX").putExtra("scene", Trains.scene());
        CreateCarOrderActivity sixCentres = Robolectric.buildActivity(CreateCarOrderActivity.class, again).setup().get();
        TestServer.await(() -> TestServer.texts(sixCentres.getWindow().getDecorView()).contains("杭州萧山国际机场"));
        sixCentres.findViewById(R.id.car_cost_center).performClick();
        Intent chooserIntent = TestServer.nextStarted();
        assertEquals(ChooseCommonDateActivity.class.getName(), chooserIntent.getComponent().getClassName());
        ChooseCommonDateActivity chooser = Robolectric.buildActivity(ChooseCommonDateActivity.class, chooserIntent).setup().get();
        View list = chooser.getWindow().getDecorView();
        TestServer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return TestServer.texts(list).contains("成本中心6");
        });
        assertEquals(View.GONE, chooser.findViewById(R.id.search_empty_layout).getVisibility());
        shadowOf(sixCentres).receiveResult(chooserIntent, Activity.RESULT_OK, new Intent().putExtra("selectDate", "成本中心6"));
        assertEquals("成本中心6", ((OrderItemView) sixCentres.findViewById(R.id.car_cost_center)).getItemValue());
        sixCentres.findViewById(R.id.tv_car_to_pay).performClick();
        TestServer.awaitScreen(CarOrderStatusActivity.class);
        JsonArray orders = server.store.array("orders");
        assertEquals("成本中心6", orders.get(orders.size() - 1).getAsJsonObject().get("costCenterName").getAsString());
        // the phone row, turned into an input after it was built, takes a hint and a length and edits its number
        OrderItemView phone = sixCentres.findViewById(R.id.passenger_phone);
        phone.setMode(1);
        phone.setItemHolder("请输入手机号");
        phone.setMaxLength(11);
        phone.setItemValue("13800000000");
        assertEquals("13800000000", phone.getItemEdit());
        assertTrue(TestServer.texts(phone).contains("13800000000"));

        // a ride that has expired: the form says so, and its fee detail and pay button then answer without data
        // (the pay button with its message) instead of ending the app; no order is made
        int made = orders.size();
        Intent expired = new Intent(RuntimeEnvironment.getApplication(), CreateCarOrderActivity.class)
                .putExtra("tripCode", "CT-GONE").putExtra("scene", Trains.scene());
        CreateCarOrderActivity gone = Robolectric.buildActivity(CreateCarOrderActivity.class, expired).setup().get();
        TestServer.await(() -> "行程已失效，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        gone.findViewById(R.id.car_cost_detail).performClick();
        gone.findViewById(R.id.tv_car_to_pay).performClick();
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(made, server.store.array("orders").size());

        // the phone turns while the flight list is open: a flight tapped in the list the app restores does not end the app
        ActivityController<CarCompleteItineraryActivity> turning = Robolectric.buildActivity(CarCompleteItineraryActivity.class, open).setup();
        turning.get().findViewById(R.id.tv_tab_pick_up).performClick();
        turning.get().findViewById(R.id.tv_ticket_code).performClick();
        TestServer.await(() -> turning.get().getSupportFragmentManager().findFragmentByTag(tag) != null);
        CarCompleteItineraryActivity turned = turning.recreate().get();
        TestServer.await(() -> turned.getSupportFragmentManager().findFragmentByTag(tag) instanceof ChooseAssociationTicketDialogFragment
                && turned.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        ChooseAssociationTicketDialogFragment restored = (ChooseAssociationTicketDialogFragment) turned.getSupportFragmentManager().findFragmentByTag(tag);
        AssociationTicketAdapter restoredList = (AssociationTicketAdapter) ((RecyclerView) restored.getView().findViewById(R.id.rv_ticket)).getAdapter();
        restoredList.getOnAssociate().invoke(restoredList.getData().get(0));
        assertTrue(restored.isAdded());
    }
}
