/*
 * Walks one guest through the travel cost attribution screen. launch() is called on the logged-in
 * host, and the intent it starts is captured and built into the activity with Robolectric. scene()
 * builds the guest's two scenes from the server store, with the first one as default. Switching to
 * the second scene leaves the cost centre empty, so submit is refused with a toast until a centre
 * is picked from the bottom picker. On success the screen finishes with RESULT_OK, and the chosen
 * scene and centre are read back from CacheManager under "mPerson".
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.TravelExpensesAttributionActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter;
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PartCheckInUserInfoTemp;
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PersonHotelSceneCostCenter;
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectPersonHotelSceneCostCenter;
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectCostCenterDialogFragment;
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectSceneNameDialogFragment;
import com.jallaza.travel.geelytravel.utils.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A guest's travel cost attribution (opened by its launch() with the guest and his company's scenes): the guest moves
 * to the training scene, is stopped once without its cost centre, picks it and the choice is kept for the order.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelCostAttributionTest {

    @Test
    public void sceneThenCostCentre() {
        Activity host = TestServer.logIn();
        PartCheckInUserInfoTemp guest = new PartCheckInUserInfoTemp();
        guest.setCheckInCode("E10001");
        guest.setCheckInName("张三");
        // Scene 1 is the default one shown at first; scene 3 is the one the wheel switches to
        // later.
        guest.setPersonHotelSceneCostCenter(new ArrayList<>(List.of(scene("1", true), scene("3", false))));
        // launch() starts the screen for a result from the host rather than returning it, so the
        // intent is taken from the host's shadow.
        TravelExpensesAttributionActivity.Companion.launch(host, 7, false, Collections.singletonList(guest));
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        TravelExpensesAttributionActivity screen = Robolectric.buildActivity(TravelExpensesAttributionActivity.class, started).setup().get();
        // The default scene and its centre appearing shows that scene 1's data was used.
        Hotels.awaitShows(screen, "张三的差旅费用归属", "国内出差", "差旅部成本中心");

        // fourthItem on the first guest card is the row that opens the scene picker.
        row(screen, R.id.fourthItem).performClick();
        // Wheel position 1 is the second scene passed in, which the screen then shows as 培训.
        pick(screen, SelectSceneNameDialogFragment.class.getSimpleName(), 1);
        Hotels.awaitShows(screen, "培训", "请选择成本中心");
        // With the new scene but no centre, submit is refused with a toast naming the guest, and
        // the screen stays open.
        screen.findViewById(R.id.button).performClick();
        assertEquals("请选择张三的成本中心", ShadowToast.getTextOfLatestToast());

        row(screen, R.id.firstItem).performClick();
        // Index 1 among the centres offered for the new scene is the training centre, CC002.
        pick(screen, SelectCostCenterDialogFragment.class.getSimpleName(), 1);
        Hotels.awaitShows(screen, "培训中心");
        screen.findViewById(R.id.button).performClick();
        // The result code is read only after finishing is awaited.
        TestServer.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The cast assumes the screen cached a List of SelectPersonHotelSceneCostCenter; index 0
        // is the only guest.
        SelectPersonHotelSceneCostCenter kept = ((List<SelectPersonHotelSceneCostCenter>) CacheManager.INSTANCE.get("mPerson")).get(0);
        assertEquals("培训|CC002|培训中心", kept.getTravelerSceneName() + "|" + kept.getCostCenterCode() + "|" + kept.getCostCenterName());
    }

    /** The company's scene with the cost centres the stand-in offers in it (as the order form gets them). */
    private static PersonHotelSceneCostCenter scene(String sceneId, boolean isDefault) {
        // The scene's name comes from the scenes collection, and its centres from company B001's
        // cost centre record.
        JsonObject scene = TestServer.get().store.find("scenes", "sceneId", sceneId);
        JsonObject centres = TestServer.get().store.find("costCenters", "businessCode", "B001");
        List<CostCenter> list = new ArrayList<>();
        for (JsonElement e : centres.getAsJsonArray("costCenterList")) {
            JsonObject c = e.getAsJsonObject();
            // A centre with sceneIds is kept only if the array's JSON text contains the quoted id,
            // e.g. ["1","3"] contains "3" for scene 3. Centres without sceneIds are kept for every
            // scene. Matching with the quotes stops id "1" from matching "11".
            if (c.has("sceneIds") && !c.getAsJsonArray("sceneIds").toString().contains("\"" + sceneId + "\"")) continue;
            list.add(new CostCenter(c.get("costCenterCode").getAsString(), c.get("costCenterName").getAsString(), "1", "1"));
        }
        // isDefault becomes "1" or "0", and the picker title is the record's costCenterTitle.
        return new PersonHotelSceneCostCenter(list, new ArrayList<>(), "B001", "吉利商旅测试公司", "1", sceneId,
                scene.get("sceneName").getAsString(), isDefault ? "1" : "0", centres.get("costCenterTitle").getAsString(), "0");
    }

    /**
     * The guest name check comes first so the card at adapter position 0 is bound;
     * findViewHolderForAdapterPosition returns null for a position that is not laid out.
     */
    private static View row(TravelExpensesAttributionActivity screen, int id) {
        Hotels.shows(screen, "张三");
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** Turns the bottom picker's wheel to the position and confirms. */
    private static void pick(TravelExpensesAttributionActivity screen, String tag, int position) {
        // The picker is found by its class's simple name used as the fragment tag, and its view
        // must exist before the wheel inside it can be reached.
        TestServer.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        View picker = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        ((com.contrarywind.view.WheelView) picker.findViewById(R.id.view_wheel_options)).setCurrentItem(position);
        // The setCurrentItem call above must come before this click, so that the intended position
        // is the one confirmed.
        picker.findViewById(R.id.btn_picker_sure).performClick();
    }
}
