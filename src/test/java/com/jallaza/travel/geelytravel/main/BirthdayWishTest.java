/*
 * Sends one birthday greeting end to end. The list shows the two seed birthdays and the first row
 * is chosen. Sending is refused while the greeting is empty. An own greeting is entered through
 * the tag pop-up's seventh tag and a clipboard paste. A preset tag's text is then sent and stored
 * in the server's wishes array before the screen closes.
 */
package com.jallaza.travel.geelytravel.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.wish.BirthdayActivity;
import com.jallaza.travel.geelytravel.ui.wish.SendWishesActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Birthday wishes: today's birthdays of the company, pick one, an empty greeting is refused, a pasted own one is cut to 50
 * characters, a preset one is sent. */
@RunWith(RobolectricTestRunner.class)
public class BirthdayWishTest {

    @Test
    public void sendGreeting() {
        BirthdayActivity birthdays = Main.birthdays();
        RecyclerView list = birthdays.findViewById(R.id.rv_birthday);
        // The expected string shows that texts joins the row texts one per line, each name
        // followed by a newline.
        assertEquals("李四\n王五\n", TestServer.texts(list));
        list.getChildAt(0).performClick();
        birthdays.findViewById(R.id.btn_wish).performClick();

        SendWishesActivity send = TestServer.follow(SendWishesActivity.class);
        send.findViewById(R.id.ll_send_wish).performClick();
        TestServer.await(() -> "祝福语不能为空".equals(ShadowToast.getTextOfLatestToast()));

        // an own greeting: a paste of 60 characters keeps the first 50, the cursor after them
        send.findViewById(R.id.tv_wish_content).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_tag7).performClick();
        // Twenty characters repeated three times give 60, ten more than the 50 that should survive
        // the paste.
        String pasted = "生日快乐万事如意身体健康工作顺利心想事成".repeat(3);
        ((ClipboardManager) send.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("wish", pasted));
        EditText box = send.findViewById(R.id.et_wish);
        // The paste goes through the box's context-menu action, as a user paste would, so the
        // length limit is met by a real paste rather than by setText.
        box.onTextContextMenuItem(android.R.id.paste);
        assertEquals(pasted.substring(0, 50), box.getText().toString());
        assertEquals(50, box.getSelectionStart());
        send.findViewById(R.id.tv_confirm).performClick();
        // Confirm copies all 50 kept characters back onto the greeting line.
        assertEquals(pasted.substring(0, 50), ((TextView) send.findViewById(R.id.tv_wish_content)).getText().toString());

        send.findViewById(R.id.tv_wish_content).performClick();
        PopupWindow tags = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tags.getContentView().findViewById(R.id.tv_tag2).performClick();
        String greeting = ((TextView) send.findViewById(R.id.tv_wish_content)).getText().toString();
        // Tag 2 replaces the pasted text with the content_1 string.
        assertEquals(send.getString(R.string.content_1), greeting);
        send.findViewById(R.id.ll_send_wish).performClick();
        JsonArray wishes = TestServer.get().store.array("wishes");
        // The array is fetched once and then watched until the send adds one wish. The recipient
        // must be E10002, the first row chosen above.
        TestServer.await(() -> wishes.size() == 1);
        JsonObject wish = wishes.get(0).getAsJsonObject();
        assertEquals("E10002", wish.get("to").getAsString());
        assertEquals(greeting, wish.get("greetings").getAsString());
        // the success dialog stays half a second, then the screen closes
        TestServer.await(() -> {
            // Each pass moves the main looper on by 100 ms, so the half-second dialog delay passes
            // after about five passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return send.isFinishing();
        });
    }
}
