package com.jallaza.travel.geelytravel.trains;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import static org.junit.Assert.assertEquals;

/** The home tab's train and car tiles, from the app's start (log-in as 10001, the advert skipped). */
final class HomeTiles {
    private HomeTiles() {
    }

    static MainActivity openHome() {
        MainActivity main = TestServer.openTab(0);
        TestServer.await(() -> main.findViewById(R.id.tv_train_ticket) != null);
        return main;
    }

    /** The seed user's company also offers these services (the seed lists only "20") and the user has a default scene. */
    static void offer(String... serviceTypes) {
        for (String type : serviceTypes) {
            JsonObject service = new JsonObject();
            service.addProperty("serviceType", type);
            TestServer.get().store.find("businessSwitches", "businessCode", "B001").getAsJsonArray("mainBusiness").add(service);
        }
        TestServer.get().store.find("users", "userCode", "E10001").addProperty("defaultSceneId", "1");
    }

    /** The next screen the app starts, passing over a MainActivity that the advert's timer may start. */
    static Intent awaitStarted(Class<?> screen) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null
                && !next[0].getComponent().getClassName().equals(MainActivity.class.getName()));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
