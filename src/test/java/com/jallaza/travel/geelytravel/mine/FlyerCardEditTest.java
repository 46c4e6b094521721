/*
 * Logs in, builds a TravelCard from the store's TC1 record, and starts the editor directly with
 * the card as its extra. It checks that the number and the airline and club line are bound. A save
 * with the number cleared is refused by a toast and the screen stays open. A save with a new
 * number finishes with RESULT_OK and stores that number under TC1.
 */
package com.jallaza.travel.geelytravel.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.TravelCard;
import com.jallaza.travel.geelytravel.ui.main.mine.general.EditFlyerCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Edit a frequent-flyer card. The card list (FrequentFlyerCardFragment, GeneralInformationActivity's second tab) is
 * unreachable in this version (the activity hides its tab bar), so the editor starts directly with the card it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyerCardEditTest {

    @Test
    public void editFlyerCard() {
        // Log-in happens first because the editor is started on its own, without passing through
        // the main screen.
        TestServer.logIn();
        StandInServer server = TestServer.get();
        JsonObject stored = server.store.find("travelCards", "cardId", "TC1");
        // The card is built from the stored fields, so the editor shows exactly what the store
        // holds. TC1 is the id the final check reads back.
        TravelCard card = new TravelCard("TC1", stored.get("cardNumber").getAsString(),
                stored.get("airlineName").getAsString(), stored.get("clubName").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditFlyerCardActivity.class).putExtra("card", card);
        EditFlyerCardActivity edit = Robolectric.buildActivity(EditFlyerCardActivity.class, intent).setup().get();
        EditText number = edit.findViewById(R.id.et_card_number);
        assertEquals("CA123456789", number.getText().toString());
        assertEquals("中国国际航空  |  凤凰知音", ((TextView) edit.findViewById(R.id.tv_club_name)).getText().toString());

        // The clear button empties the number, so the save that follows is refused by a toast and
        // the screen must not finish.
        edit.findViewById(R.id.iv_clear).performClick();
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入卡号", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        number.setText("CA555666777");
        edit.findViewById(R.id.tv_save).performClick();
        // The screen finishing is awaited before its result code and the stored number are read.
        TestServer.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("CA555666777", server.store.find("travelCards", "cardId", "TC1").get("cardNumber").getAsString());
    }
}
