/*
 * Seeds the store before the main screen opens: user E10001 gets default scene 3, and company B001
 * gets service types 2, 3 and 4. With that seed the hotel, train and car tiles each start their
 * screen directly, without a chooser. Each started intent is collected by next and its target
 * checked. The hotel intent is also checked for its scene and passenger.
 */
package com.jallaza.travel.geelytravel.main;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.main.car.CarWebViewActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

import static org.junit.Assert.assertEquals;

/** With a saved default scene the tiles open their product at once: hotel form (with the scene), train and car pages. */
@RunWith(RobolectricTestRunner.class)
public class DefaultSceneTilesTest {

    @Test
    public void tilesWithDefaultScene() {
        Store store = TestServer.get().store;
        store.find("users", "userCode", "E10001").addProperty("defaultSceneId", "3");
        JsonArray services = store.find("businessSwitches", "businessCode", "B001").getAsJsonArray("mainBusiness");
        // Each type becomes a mainBusiness entry with id 90 plus the type, so type 3 gets id 93.
        for (String type : new String[]{"2", "3", "4"}) {
            JsonObject service = new JsonObject();
            service.addProperty("id", 90 + Integer.parseInt(type));
            service.addProperty("serviceType", type);
            services.add(service);
        }
        // The main screen is opened only after the store changes, so what it loads already
        // includes the added services and scene.
        MainActivity main = Main.open();
        TestServer.await(() -> main.findViewById(R.id.tv_hotel) != null);

        main.findViewById(R.id.tv_hotel).performClick();
        Intent hotel = next();
        assertEquals(HotelCompleteItineraryActivity.class.getName(), hotel.getComponent().getClassName());
        // Scene 3 is the one named 培训, the same scene that is third in the chooser.
        assertEquals("培训", ((SceneBean) hotel.getSerializableExtra("scene")).getSceneName());
        assertEquals("E10001", hotel.getStringExtra("passengerCode"));

        main.findViewById(R.id.tv_train_ticket).performClick();
        assertEquals(TrainWebViewActivity.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.tv_use_car).performClick();
        assertEquals(CarWebViewActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Waits until a started activity intent is recorded, then returns it. The one-element array
     * lets the lambda hand back the intent it read.
     */
    private static Intent next() {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null);
        return next[0];
    }
}
