package com.jallaza.travel.geelytravel.main;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

import static org.junit.Assert.assertEquals;

/**
 * Home's booking tiles: a service the company has not opened is refused; the air tile with no default scene
 * asks for the travel scene, saves it and opens the flight form with that scene's cabins; the hotel tile then does
 * the same and opens the hotel form with the chosen scene.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTileTest {

    @Test
    public void airTileAsksSceneThenOpensFlightForm() {
        MainActivity main = Main.open();
        Store store = TestServer.get().store;
        TestServer.await(() -> main.findViewById(R.id.tv_air_ticket) != null);
        main.findViewById(R.id.tv_train_ticket).performClick();
        TestServer.await(() -> "您所在的公司未开通火车票预订".equals(ShadowToast.getTextOfLatestToast()));

        // the company (B001) opens air travel (service type 1)
        JsonObject air = new JsonObject();
        air.addProperty("id", 91);
        air.addProperty("serviceType", "1");
        store.find("businessSwitches", "businessCode", "B001").getAsJsonArray("mainBusiness").add(air);
        main.findViewById(R.id.tv_air_ticket).performClick();
        TestServer.await(() -> Main.shown(main, "ChooseSceneDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) Main.shown(main, "ChooseSceneDialogFragment");
        RecyclerView scenes = dialog.getView().findViewById(R.id.rv_scene);
        Main.layOut(scenes);
        assertEquals("国内出差\n国际出差\n培训\n", TestServer.texts(scenes));
        scenes.getChildAt(1).performClick();
        dialog.getView().findViewById(R.id.tv_finish).performClick();

        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null);
        assertEquals(AirTicketCompleteItineraryActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("国际出差", ((SceneBean) next[0].getSerializableExtra("sceneBean")).getSceneName());
        assertEquals("2", store.find("users", "userCode", "E10001").get("defaultSceneId").getAsString());

        // hotels (service type 2), again with no default scene: the same chooser saves the scene and opens the hotel form
        store.find("users", "userCode", "E10001").remove("defaultSceneId");
        JsonObject hotel = new JsonObject();
        hotel.addProperty("id", 92);
        hotel.addProperty("serviceType", "2");
        store.find("businessSwitches", "businessCode", "B001").getAsJsonArray("mainBusiness").add(hotel);
        main.findViewById(R.id.tv_hotel).performClick();
        TestServer.await(() -> Main.shown(main, "ChooseSceneDialogFragment") != null);
        DialogFragment again = (DialogFragment) Main.shown(main, "ChooseSceneDialogFragment");
        RecyclerView hotelScenes = again.getView().findViewById(R.id.rv_scene);
        Main.layOut(hotelScenes);
        hotelScenes.getChildAt(2).performClick();
        again.getView().findViewById(R.id.tv_finish).performClick();
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null);
        assertEquals(HotelCompleteItineraryActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("培训", ((SceneBean) next[0].getSerializableExtra("scene")).getSceneName());
    }
}
