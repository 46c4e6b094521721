package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.City;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseLocationActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hotel part's way in: the app's start, log-in as 10001, the advert's skip, the home tab's hotel tile. */
final class Hotels {
    static final long DAY = 86_400_000L;

    private Hotels() {
    }

    /** The hotel search form as the home tile opens it (default scene of the seed user). */
    static HotelCompleteItineraryActivity openSearch() {
        // the seed company's switches list only service "20": it also offers hotel booking (service "2")
        com.google.gson.JsonObject hotelService = new com.google.gson.JsonObject();
        hotelService.addProperty("serviceType", "2");
        TestServer.get().store.find("businessSwitches", "businessCode", "B001").getAsJsonArray("mainBusiness").add(hotelService);
        // the user has chosen a default scene before (the me tab's setting): the tile opens the form for it
        TestServer.get().store.find("users", "userCode", "E10001").addProperty("defaultSceneId", "1");
        // the app's crash reporter (Bugly) ends the JVM on an uncaught error: let the test fail with it instead
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        ADActivity ad = TestServer.logIn();
        ad.findViewById(R.id.tv_count_down).performClick();
        MainActivity main = TestServer.follow(MainActivity.class);
        TestServer.await(() -> main.findViewById(R.id.tv_hotel) != null);
        main.findViewById(R.id.tv_hotel).performClick();
        HotelCompleteItineraryActivity form = awaitScreen(HotelCompleteItineraryActivity.class);
        TestServer.await(() -> true);
        // the form asks for the location permission first (not granted: the user picks the city)
        while (shadowOf(form).getNextStartedActivityForResult() != null) ;
        while (shadowOf(form).getNextStartedActivity() != null) ;
        return form;
    }

    /** Picks the city on the form: the location picker opens and lists the city; its answer goes back. */
    static void pickCity(HotelCompleteItineraryActivity form, long id, String name) {
        form.findViewById(R.id.tv_location).performClick();
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(HotelChooseLocationActivity.class.getName(), started.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(HotelChooseLocationActivity.class, started).setup().get();
        TestServer.await(() -> TestServer.texts(picker.getWindow().getDecorView()).contains(name));
        City city = new City(id, null, name, null, null, null);
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("city", city));
    }

    /**
     * Picks check-in in two days for the given nights: the form asks for the date picker, and the picker's answer goes
     * back (the picker itself cannot open: its calendar's colours are empty literals, see README).
     */
    static long pickDates(HotelCompleteItineraryActivity form, int nights) {
        form.findViewById(R.id.rl_choose_time).performClick();
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(HotelChooseDateActivity.class.getName(), started.getComponent().getClassName());
        long in = (System.currentTimeMillis() / DAY + 2) * DAY - 8 * 3_600_000L;
        shadowOf(form).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("CHECK_IN_DATE", in).putExtra("CHECK_OUT_DATE", in + nights * DAY));
        return in;
    }

    /** From the home tile: Hangzhou, two nights, search: the hotel list screen with its hotels. */
    static HotelListActivity searchHangzhou() {
        HotelCompleteItineraryActivity form = openSearch();
        pickCity(form, 1003L, "杭州");
        pickDates(form, 2);
        form.findViewById(R.id.tv_search).performClick();
        HotelListActivity list = awaitScreen(HotelListActivity.class);
        awaitShows(list, "杭州西湖全季酒店");
        return list;
    }

    /** Waits for the app to start the screen (passing over a second main screen the advert's timer may start) and opens it. */
    static <T extends Activity> T awaitScreen(Class<T> screen) {
        Intent[] next = new Intent[1];
        java.util.List<String> seen = new java.util.ArrayList<>();
        try {
            TestServer.await(() -> tick() && (next[0] = TestServer.nextStarted()) != null && seen.add(String.valueOf(next[0].getComponent()))
                    && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(screen.getName()));
        } catch (AssertionError e) {
            java.util.List<String> log = TestServer.get().log();
            throw new AssertionError(screen.getSimpleName() + " not started; started " + seen + ", toast "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ", calls " + log.subList(Math.max(0, log.size() - 6), log.size()));
        }
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** From the list, taps the hotel: its rooms screen. */
    static com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity openHotel(HotelListActivity list, String name) {
        clickRow(list.findViewById(R.id.rvHotel), name, 0);
        com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity info =
                awaitScreen(com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity.class);
        awaitShows(info, name);
        return info;
    }

    /** From the rooms screen of the Hangzhou Atour hotel, reserve its room: the fill-order screen, loaded. */
    static com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity reserveAtour() {
        com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity info = openHotel(searchHangzhou(), "杭州钱江新城亚朵酒店");
        androidx.recyclerview.widget.RecyclerView rooms = info.findViewById(R.id.rvRoomParent);
        TestServer.await(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0);
        clickRow(rooms, "高级大床房", R.id.ll_reserve);
        com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity order =
                awaitScreen(com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity.class);
        awaitShows(order, "杭州钱江新城亚朵酒店");
        return order;
    }

    /** Waits until the screen shows all the texts; else fails with what it shows. */
    static void awaitShows(Activity a, String... texts) {
        try {
            TestServer.await(() -> java.util.Arrays.stream(texts).allMatch(t -> shows(a, t)));
        } catch (AssertionError e) {
            java.util.List<String> log = TestServer.get().log();
            throw new AssertionError(a.getClass().getSimpleName() + " does not show " + java.util.Arrays.toString(texts) + " (calls "
                    + log.subList(Math.max(0, log.size() - 5), log.size()) + "):\n" + TestServer.texts(a.getWindow().getDecorView()));
        }
    }

    /** Lets 100 ms of the app's delayed posts run (the list loads after a 500 ms delay). */
    static boolean tick() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return true;
    }

    /** Whether the screen shows the text, laid out on a tall screen so that lists bind their rows. */
    static boolean shows(Activity a, String text) {
        tick();
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return TestServer.texts(root).contains(text);
    }

    /** Lays a list out (Robolectric gives it no size) and clicks the first row (or view id inside it) showing the text. */
    static void clickRow(ViewGroup list, String text, int id) {
        tick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (TestServer.texts(row).contains(text)) {
                View target = id == 0 ? row : row.findViewById(id);
                assertNotNull(target);
                assertTrue(target.performClick());
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ":\n" + TestServer.texts(list));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The shared-room form (nothing in this version opens it: started with the extras its code reads) for a one-night
     * booking of the Beijing Guomao hotel's twin room (720 a night, over one guest's standard of 600), costs shared
     * ("1"); waits for its own answer (the booker in room 1).
     */
    static com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelRoomShareOrderActivity openShareForm(android.app.Activity host, String tripCode) {
        long in = System.currentTimeMillis() / DAY * DAY + 10 * DAY;
        com.google.gson.JsonObject booking = new com.google.gson.JsonObject();
        for (String[] kv : new String[][]{{"tripCode", tripCode}, {"hotelId", "1001"}, {"hotelName", "北京国贸商务酒店"},
                {"roomName", "豪华双床房"}, {"ovaryRoomId", "1001021"}, {"sceneId", "1"}}) booking.addProperty(kv[0], kv[1]);
        booking.addProperty("checkInDate", in);
        booking.addProperty("checkOutDate", in + DAY);
        booking.addProperty("nights", 1);
        booking.addProperty("price", 720.0);
        booking.addProperty("totalPrice", 720.0);
        TestServer.get().store.array("hotelBookings").add(booking);
        com.jallaza.travel.geelytravel.bean.params.HotelDetailParam param = new com.jallaza.travel.geelytravel.bean.params.HotelDetailParam();
        param.setRoomSharingSwitchBean(new com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomSharingSwitchBean("1", "1", "", "", "", "", "合住人差标合计"));
        android.content.Intent intent = new android.content.Intent(host, com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelRoomShareOrderActivity.class)
                .putExtra("tripCode", tripCode).putExtra("hotelDetailParam", param).putExtra("scene", new com.jallaza.travel.geelytravel.bean.SceneBean(
                        new java.util.ArrayList<>(), new java.util.ArrayList<>(), 1L, "国内出差", null, true, "B001"));
        com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelRoomShareOrderActivity form =
                Robolectric.buildActivity(com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelRoomShareOrderActivity.class, intent).setup().get();
        awaitShows(form, "北京国贸商务酒店", "房间1", "张三", "超出差标");
        return form;
    }
}
