package com.jallaza.travel.geelytravel.proxy;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.car.CarWebViewActivity;
import com.jallaza.travel.geelytravel.ui.main.main.proxy.ChooseProxyUserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Book a car for two frequent contacts: a partner (one scene) and a colleague (scene picked); the car page opens for them. */
@RunWith(RobolectricTestRunner.class)
public class BookForOthersTest {

    @Test
    public void pickTwoContactsThenBookACar() {
        StandInServer server = TestServer.get();
        ChooseProxyUserHomeActivity chooser = Proxy.openChooser("3");
        assertTrue(TestServer.texts(chooser.getWindow().getDecorView()).contains("最多支持5位同行人"));

        // 赵六 tapped, then 李四 before 赵六's scenes are in (李四's held back): 赵六 is added with 赵六's scene, then 李四's picked
        long asked = server.log().stream().filter(s -> s.endsWith("listScenes")).count();
        View zhao = Proxy.row(chooser, R.id.rv_frequent_contacts, "赵六");
        View li = Proxy.row(chooser, R.id.rv_frequent_contacts, "李四");
        zhao.performClick();
        Proxy.answered(server, "listScenes", asked + 1);
        synchronized (server.store) {
            li.performClick();
            TestServer.await(() -> chooser.getViewModel().getOutsidersUserScenes().getValue() != null);
        }
        TestServer.await(() -> {
            Proxy.relayout(chooser);
            return TestServer.texts(chooser.findViewById(R.id.rv_proxy_user)).contains("赵六");
        });
        Proxy.pickScene(chooser, 2);
        TestServer.await(() -> {
            Proxy.relayout(chooser);
            return TestServer.texts(chooser.findViewById(R.id.rv_proxy_user)).contains("培训");
        });

        chooser.findViewById(R.id.btn_submit).performClick();
        Intent[] page = new Intent[1];
        TestServer.await(() -> (page[0] = TestServer.nextStarted()) != null);
        assertEquals(CarWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        String url = page[0].getStringExtra("url");
        assertTrue(url, url.contains("/ch5/?") && url.contains("agentUserCode=E10002") && url.contains("sceneId=3"));
        // the server keeps both as the booker's frequent contacts, the last one confirmed first
        List<JsonObject> contacts = server.store.all("frequentOutcasts", f -> "E10001".equals(f.get("ownerCode").getAsString()));
        assertEquals("E10002", contacts.get(0).get("userCode").getAsString());
        assertEquals("W20001", contacts.get(1).get("userCode").getAsString());
    }
}
