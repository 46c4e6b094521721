/*
 * Opens the default-scene screen from settings and waits until every scene in the store has a row.
 * It clicks the second row and confirms. It then checks three places: the user record in the
 * store, the screen finishing, and the scene name held by LoginSetting.
 */
package com.jallaza.travel.geelytravel.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.ChooseSceneActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Me tab -> settings -> default travel scene: the user's scenes are listed; the picked one becomes the default. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSceneTest {

    @Test
    public void setDefaultScene() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        settings.findViewById(R.id.row4).performClick();
        ChooseSceneActivity choose = TestServer.awaitScreen(ChooseSceneActivity.class);
        RecyclerView scenes = choose.findViewById(R.id.rv_scene);
        // The filter accepts all records, so the row count must equal the store's full scene
        // count. That means the list is fully bound before any row is clicked.
        TestServer.await(() -> scenes.getChildCount() == server.store.all("scenes", s -> true).size());
        assertTrue(TestServer.texts(scenes).contains("国际出差"));

        // Position 1 is the second row. Its scene is the one whose id "2" and name are checked
        // below.
        scenes.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.await(() -> true);
        assertTrue(choose.findViewById(R.id.tv_confirm).isEnabled());
        choose.findViewById(R.id.tv_confirm).performClick();
        // Waits for the field to exist first, since JsonObject.get returns null for a missing
        // member and the getAsString call would fail.
        TestServer.await(() -> server.store.find("users", "userCode", "E10001").has("defaultSceneId"));
        assertEquals("2", server.store.find("users", "userCode", "E10001").get("defaultSceneId").getAsString());
        TestServer.await(choose::isFinishing);
        assertEquals("国际出差", LoginSetting.INSTANCE.getSceneName());
    }
}
