/*
 * Works against the server's JSON store from start to end: a required project remark is added to
 * the scene, and the last stored order is finally compared with the booking record. Robolectric
 * only records the Intents the form fires. The test therefore builds each remark and chooser
 * screen from its caught Intent and passes each result back with receiveResult, so the order of
 * these steps matters.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelRoomShareOrderActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelShareChooseCommonDateActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelShareRoomOrderStatusActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.RoomShareRemakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shared room for two (the form started with the extras its code reads): the booker alone is over the standard, a
 * colleague joins the room and it is within; the order is refused once without an SMS receiver; each guest's project
 * (a required employee remark) is chosen from the common list; the order keeps both guests with their remarks.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelShareRoomBookingTest {

    @Test
    public void twoGuestsShareARoom() {
        Activity host = TestServer.logIn();
        JsonObject project = new JsonObject();
        project.addProperty("content", "项目");
        project.addProperty("type", "1");
        project.addProperty("remark", "P1,P2,P3,P4,P5,P6");
        project.addProperty("isRequired", "1");
        // Added to scene 1 before the form opens; its remark field holds the six comma-separated
        // choices that the chooser later lists.
        TestServer.get().store.find("scenes", "sceneId", "1").getAsJsonArray("orderRemarkResults").add(project);
        CreateHotelRoomShareOrderActivity form = Hotels.openShareForm(host, "HT-SHARE-2");
        JsonObject booking = TestServer.get().store.find("hotelBookings", "tripCode", "HT-SHARE-2");

        // room 1: the booker and 李四
        Hotels.clickRow(form.findViewById(R.id.hotel_reserve_user_info_layout), "房间1", R.id.iconImage);
        // Taken right after the icon tap, since getLatestPopupWindow returns whichever popup
        // opened last.
        PopupWindow guests = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Hotels.clickRow(guests.getContentView().findViewById(R.id.rv_select_reserve_user), "李四", 0);
        guests.getContentView().findViewById(R.id.tv_select_user_confirm).performClick();
        Hotels.awaitShows(form, "合规", "张三/李四");

        long firstTap = System.currentTimeMillis();
        form.findViewById(R.id.tv_hotel_to_pay).performClick();
        TestServer.await(() -> Hotels.tick() && "请选择短信联系人".equals(ShadowToast.getTextOfLatestToast()));
        form.findViewById(R.id.layout_sms_receive_user_select).performClick();
        PopupWindow sms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Hotels.clickRow(sms.getContentView().findViewById(R.id.rvSelectReceiveUser), "张三", 0);
        sms.getContentView().findViewById(R.id.confirmButton).performClick();

        // employee remarks: each guest's project from the common list
        while (TestServer.nextStarted() != null) ;
        // The started-Intent queue was emptied just before, so the remark screen and then each
        // chooser are the next Intents found.
        form.findViewById(R.id.layout_remark).performClick();
        RoomShareRemakeActivity remarks = Hotels.awaitScreen(RoomShareRemakeActivity.class);
        Hotels.awaitShows(remarks, "张三的信息备注", "李四的信息备注");
        for (String guest : new String[]{"张三", "李四"}) {
            // The result of shows is not checked; the row lookup below throws an AssertionError if
            // the guest's row is missing.
            Hotels.shows(remarks, guest);
            ViewGroup row = findRow(remarks.findViewById(R.id.recycler_view_07bf), guest + "的信息备注");
            ((ViewGroup) row.findViewById(R.id.Content_layout)).getChildAt(0).performClick();
            // Read right after the tap; the same Intent is passed to receiveResult below so that
            // the remark screen matches the answer to its request.
            Intent chooserIntent = TestServer.nextStarted();
            HotelShareChooseCommonDateActivity chooser = Robolectric.buildActivity(HotelShareChooseCommonDateActivity.class, chooserIntent).setup().get();
            Hotels.awaitShows(chooser, "P3");
            Hotels.clickRow(firstList(chooser.findViewById(R.id.index_layout)), "P3", 0);
            TestServer.await(chooser::isFinishing);
            shadowOf(remarks).receiveResult(chooserIntent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        }
        remarks.findViewById(R.id.button).performClick();
        TestServer.await(remarks::isFinishing);
        // The remark screen's result reaches the form through an Intent naming that screen,
        // carrying both guests' chosen projects.
        shadowOf(form).receiveResult(new Intent(form, RoomShareRemakeActivity.class), Activity.RESULT_OK, shadowOf(remarks).getResultIntent());

        TestServer.await(() -> System.currentTimeMillis() - firstTap > 1200); // the button takes one tap a second
        form.findViewById(R.id.tv_hotel_to_pay).performClick();
        HotelShareRoomOrderStatusActivity result = Hotels.awaitScreen(HotelShareRoomOrderStatusActivity.class);
        Hotels.awaitShows(result, "张三、李四", "下单成功");
        JsonArray orders = TestServer.get().store.array("orders");
        // The newest order is taken as the last one in the array, which holds only if nothing else
        // adds an order after this submit.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(booking.get("orderSeq").getAsString(), order.get("orderSeq").getAsString());
        JsonArray travelers = order.getAsJsonArray("travelers");
        assertEquals(2, travelers.size());
        assertEquals("李四", travelers.get(1).getAsJsonObject().get("checkInName").getAsString());
        // The remark is stored as a JSON string keyed by the remark's content, here 项目 mapped to
        // the chosen P3.
        assertEquals("{\"项目\":\"P3\"}", travelers.get(1).getAsJsonObject().get("remark").getAsString());
        assertEquals("CC001", travelers.get(1).getAsJsonObject().get("costCenterCode").getAsString());
    }

    /**
     * Scans only the children the RecyclerView has laid out, so a row scrolled out of view is not
     * found and the test ends with an AssertionError.
     */
    private static ViewGroup findRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (TestServer.texts(list.getChildAt(i)).contains(text)) return (ViewGroup) list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /**
     * A depth-first search for the first RecyclerView under a view, the view itself included; it
     * returns null when the tree has none.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }
}
