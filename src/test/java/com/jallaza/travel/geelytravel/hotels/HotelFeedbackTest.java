/*
 * Sends a wrong-information report from the hotel list's feedback form and checks it in
 * StandInServer's store. Submitting before a type is chosen is refused with a toast and stores
 * nothing. After the wrong-info type is chosen and text is typed, one feedback record arrives with
 * the user code, the text and the type's label. The form then closes with a thank-you toast.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelFeedBackActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Report wrong hotel information from the list: without a type the form asks for one; sent, the stand-in keeps it. */
@RunWith(RobolectricTestRunner.class)
public class HotelFeedbackTest {

    @Test
    public void reportWrongInformation() {
        HotelListActivity list = Hotels.searchHangzhou();
        list.findViewById(R.id.btnFeedBack).performClick();
        HotelFeedBackActivity form = Hotels.awaitScreen(HotelFeedBackActivity.class);
        StandInServer server = TestServer.get();

        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择意见类型", ShadowToast.getTextOfLatestToast());
        // The store is still empty, so the refusal happens before any request is sent.
        assertEquals(0, server.store.array("hotelFeedbacks").size());

        // This row sets the type whose label, 酒店信息有误, is checked in the stored record.
        form.findViewById(R.id.rl_wrong_hotel_info).performClick();
        ((EditText) form.findViewById(R.id.et_content)).setText("前台电话已停用");
        form.findViewById(R.id.tv_submit).performClick();
        // Sending completes later than the click, so the test waits until exactly one record is
        // stored.
        TestServer.await(() -> server.store.array("hotelFeedbacks").size() == 1);
        JsonObject sent = server.store.array("hotelFeedbacks").get(0).getAsJsonObject();
        assertEquals("E10001", sent.get("userCode").getAsString());
        // The whole record is matched as text, so the check does not depend on which fields hold
        // the content and the type.
        assertTrue(sent.toString(), sent.toString().contains("前台电话已停用") && sent.toString().contains("酒店信息有误"));
        // The closing toast is read only once the form is finishing.
        TestServer.await(form::isFinishing);
        assertEquals("感谢反馈", ShadowToast.getTextOfLatestToast());
    }
}
