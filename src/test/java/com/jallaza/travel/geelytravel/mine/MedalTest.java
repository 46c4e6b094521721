/*
 * Opens the medal list from the me tab and taps the second medal. On the detail screen it lights
 * the medal, checks that the server store records it, then taps the same button again to reach the
 * single-medal share screen. The confirm button's label shows the state: one text before lighting
 * and another after it.
 */
package com.jallaza.travel.geelytravel.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.medal.MedalActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.medal.MedalDetailActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.medal.SingleMedalShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;

/** Me tab -> medals: a medal whose condition is met (12 flights for "空中飞人") is lit, then shared. */
@RunWith(RobolectricTestRunner.class)
public class MedalTest {

    @Test
    public void lightAndShareMedal() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.iv_medal).performClick();
        MedalActivity medals = TestServer.follow(MedalActivity.class);
        RecyclerView list = medals.findViewById(R.id.rv_medal);
        // More than one laid-out row is needed, so that the view holder for position 1 exists.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);

        // Position 1 is the medal that is checked below by its name on the detail screen and by id
        // "2" in the store.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        MedalDetailActivity detail = TestServer.follow(MedalDetailActivity.class);
        TextView confirm = detail.findViewById(R.id.tv_confirm);
        TestServer.await(() -> "确认点亮".equals(confirm.getText().toString()));
        assertTrue(TestServer.texts(detail.getWindow().getDecorView()).contains("空中飞人"));

        confirm.performClick();
        // The label changing shows that the lighting request has come back.
        TestServer.await(() -> "嘚瑟一下".equals(confirm.getText().toString()));
        JsonObject me = server.store.find("users", "userCode", "E10001");
        // The lit medal is stored under its id in the user's litMedals object.
        assertTrue(me.getAsJsonObject("litMedals").has("2"));

        // Once the medal is lit, the same button opens the single-medal share screen.
        confirm.performClick();
        TestServer.follow(SingleMedalShareActivity.class);
    }
}
