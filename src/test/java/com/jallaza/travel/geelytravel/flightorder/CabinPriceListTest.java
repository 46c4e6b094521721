/*
 * Seeds a flight schedule with four cabins, opens the cabin price screen for a started booking,
 * and checks how the cabins are split over three tabs. Economy must hold only the Y fare, super
 * economy the W fare, and business/first the J and F fares, each identified by its price text.
 * Reserving the super economy fare must start the order form with one travel range. It must also
 * leave exactly one confirmed cabin check, for W, in the store. Finally, a tag added in code to a
 * cabin's MyFlowLayout must get margin layout params and go through measure and layout. The open,
 * fragment and list helpers are shared with CabinPriceOverPolicyTest.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicketFlightInfo;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AdvancedCabinListFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.CabinPriceListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SuperEconomyCabinListFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.TotalCabinListFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity;
import com.jallaza.travel.geelytravel.widget.MyFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A flight's cabins split into economy / super economy / business-first tabs; booking the super economy fare opens the order form. */
@RunWith(RobolectricTestRunner.class)
public class CabinPriceListTest {

    @Test
    public void cabinTabsThenBook() {
        StandInServer server = TestServer.get();
        TestServer.logIn();
        CabinPriceListActivity screen = open(server, "BK-HOLD6");
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The tabs appear only after the cabin data loads, so the count is polled rather than read
        // at once.
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("经济舱", tabs.getTabAt(0).getText().toString());
        assertEquals("超级经济舱", tabs.getTabAt(1).getText().toString());
        assertEquals("商务/头等舱", tabs.getTabAt(2).getText().toString());
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        TestServer.await(() -> list(screen, AdvancedCabinListFragment.class).contains("头等舱"));
        String economy = list(screen, TotalCabinListFragment.class), superEconomy = list(screen, SuperEconomyCabinListFragment.class),
                advanced = list(screen, AdvancedCabinListFragment.class);
        // The newline ties the economy name to the end of a line. Since 超级经济舱 also ends that way,
        // the separate negative check is what keeps super economy out of this tab.
        assertTrue(economy, economy.contains("经济舱\n") && economy.contains("1180") && !economy.contains("超级经济舱") && !economy.contains("公务舱"));
        assertTrue(superEconomy, superEconomy.contains("超级经济舱") && superEconomy.contains("1680") && !superEconomy.contains("1180"));
        assertTrue(advanced, advanced.contains("公务舱") && advanced.contains("3900") && advanced.contains("5200") && !advanced.contains("1680"));

        // Drains every started intent recorded so far, so that the next one read is the one caused
        // by the reserve click.
        while (TestServer.nextStarted() != null) { } // screens started before
        fragment(screen, SuperEconomyCabinListFragment.class).getView().findViewById(R.id.reserveTv).performClick();
        Intent[] next = new Intent[1];
        // The intent is stored in an array slot because the lambda can only read effectively final
        // locals. The poll stops at the first started intent.
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null);
        assertEquals(AirTicketCreateOrderActivity.class.getName(), next[0].getComponent().getClassName());
        AirTicketUserInfoEntity sent = (AirTicketUserInfoEntity) next[0].getSerializableExtra("AirTicketUserInfoEntity");
        assertEquals(1, sent.getTravelRangeList().size());
        // Reserving must leave exactly one cabin check for this booking, with cabin sign W and
        // confirmed set. The size check below rules out a second record.
        JsonObject check = server.store.find("flightCabinChecks", "orderSeq", "BK-HOLD6");
        assertEquals("W", check.get("selectCabinSign").getAsString());
        assertTrue(check.get("confirmed").getAsBoolean());
        assertFalse(server.store.array("flightCabinChecks").size() != 1);

        // a cabin's tag row lays out a tag added as a plain view (no margins given), as one from XML
        MyFlowLayout tags = fragment(screen, TotalCabinListFragment.class).getView().findViewById(R.id.layoutTag);
        TextView tag = new TextView(screen);
        tag.setText("协议价");
        tags.addView(tag);
        // A view added without params gets default params from the layout itself. They must be
        // MarginLayoutParams, as they are for tags inflated from XML.
        assertTrue(tag.getLayoutParams() instanceof ViewGroup.MarginLayoutParams);
        // Measured at an exact width of 1000 and an unbounded height, then laid out at the
        // measured height; the check passes if neither call throws.
        tags.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tags.layout(0, 0, 1000, tags.getMeasuredHeight());
    }

    /** The cabin list of HU7001 (杭州 -> 北京, in two days: economy, super economy, business, first) for the started booking orderSeq. */
    static CabinPriceListActivity open(StandInServer server, String orderSeq) {
        // Gson's fromJson parses leniently, which accepts the unquoted keys and single-quoted
        // strings used here. Y and W are both typed ECONOMY, yet the test expects W under super
        // economy, so the tab split does not follow cabinType alone.
        JsonObject flight = new Gson().fromJson("{flightNumber:'HU7001',airline:'HU',airlineName:'海南航空',from:'HGH',to:'PEK',depart:'09:30',"
                + "minutes:135,equipment:'B738',equipmentType:'中',meal:'1',cabins:["
                + "{cabinSign:'Y',cabinClass:'Y',cabinClassName:'经济舱',cabinType:'ECONOMY',price:1180,discount:100,seats:9},"
                + "{cabinSign:'W',cabinClass:'A',cabinClassName:'超级经济舱',cabinType:'ECONOMY',price:1680,discount:100,seats:5},"
                + "{cabinSign:'J',cabinClass:'C',cabinClassName:'公务舱',cabinType:'BUSINESS',price:3900,discount:100,seats:4},"
                + "{cabinSign:'F',cabinClass:'F',cabinClassName:'头等舱',cabinType:'FIRST',price:5200,discount:100,seats:2}]}", JsonObject.class);
        // Appending to flightSchedules makes HU7001 known to the server that the screen queries.
        server.store.array("flightSchedules").add(flight);

        // Dividing by 86_400_000 ms (one day) floors the time to 00:00 UTC today. Adding 2 days,
        // then 90 × 60_000 = 5_400_000 ms, lands on 01:30 UTC.
        long depart = (System.currentTimeMillis() / 86_400_000L + 2) * 86_400_000L + 90 * 60_000L; // 09:30 GMT+8, in two days
        AirTicketUserInfoEntity entity = new AirTicketUserInfoEntity();
        entity.setOrderSeq(orderSeq);
        entity.getCreateOrderTrip().setTravelType("OW");
        entity.getCreateOrderTrip().setAirTicketFlightInfo(new Gson().fromJson("{airlineCode:'HU',airlineName:'海南航空',flightNumber:'HU7001',"
                + "departCityCode:'HGH',arrivalCityCode:'BJS',departDateTime:" + depart + ",arrivalDateTime:" + (depart + 135 * 60_000L) + "}",
                AirTicketFlightInfo.class));
        // The search trip repeats the route and date the screen is opened for, using the same city
        // codes as the flight info.
        SearchTrip trip = new SearchTrip();
        trip.setFromCityCode("HGH");
        trip.setToCityCode("BJS");
        trip.setLeaveDate(depart);
        entity.getSearchTripList().add(trip);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CabinPriceListActivity.class).putExtra("AirTicketUserInfoEntity", entity);
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen has already begun loading its cabins.
        return Robolectric.buildActivity(CabinPriceListActivity.class, intent).setup().get();
    }

    static Fragment fragment(CabinPriceListActivity screen, Class<? extends Fragment> type) {
        // Returns the first attached fragment of that type, or null when the pager has not created
        // it yet.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    static String list(CabinPriceListActivity screen, Class<? extends Fragment> type) {
        Fragment f = fragment(screen, type);
        // Gives an empty string when the fragment or its view does not exist yet, so polls can
        // call this before the page is built.
        View v = f == null ? null : f.getView();
        return v == null ? "" : TestServer.texts(v);
    }
}
