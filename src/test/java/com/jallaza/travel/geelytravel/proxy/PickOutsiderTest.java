package com.jallaza.travel.geelytravel.proxy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.proxy.ChooseProxyUserHomeActivity;
import com.jallaza.travel.geelytravel.ui.main.main.proxy.EmployeeListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.proxy.OutsidersCompanyListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.proxy.SelectProxyOutsidersHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Pick an outside traveller by company (the full company list, searched) and employee (a search that finds no one empties
 * the employee list), and two of the booker's company: two tapped quickly each go with their own scenes; the picker gets
 * them, and the hotel booking opens for the last.
 */
@RunWith(RobolectricTestRunner.class)
public class PickOutsiderTest {

    @Test
    public void pickAPartnerEmployee() {
        // a fourth partner company, so the picker offers the full company list
        JsonObject company = new JsonObject();
        company.addProperty("companyCode", "P300");
        company.addProperty("companyName", "合作伙伴丙公司");
        TestServer.get().store.array("partnerCompanies").add(company);
        ChooseProxyUserHomeActivity chooser = Proxy.openChooser("2");
        StandInServer server = TestServer.get();

        // on the picker's own list (the booker's company), 李四 tapped, then 王五 before 李四's scenes are in (王五's held
        // back): each goes to the picker as the one asked for
        chooser.findViewById(R.id.tv_select_outsiders).performClick();
        SelectProxyOutsidersHomeActivity own = TestServer.follow(SelectProxyOutsidersHomeActivity.class);
        long asked = server.log().stream().filter(s -> s.endsWith("listScenes")).count();
        View li = Proxy.row(own, R.id.outsiders_list, "李四");
        View wang = Proxy.row(own, R.id.outsiders_list, "王五");
        li.performClick();
        Proxy.answered(server, "listScenes", asked + 1);
        synchronized (server.store) {
            wang.performClick();
            Proxy.pickScene(own, 0);
            TestServer.await(own::isFinishing);
        }
        Proxy.pickScene(own, 0);
        TestServer.await(() -> {
            Proxy.relayout(chooser);
            String picked = TestServer.texts(chooser.findViewById(R.id.rv_proxy_user));
            return picked.contains("李四") && picked.contains("王五");
        });

        chooser.findViewById(R.id.tv_select_outsiders).performClick();
        SelectProxyOutsidersHomeActivity home = TestServer.follow(SelectProxyOutsidersHomeActivity.class);
        TestServer.await(() -> home.findViewById(R.id.proxy_header_layout).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.proxy_header_layout).performClick();

        OutsidersCompanyListActivity companies = TestServer.follow(OutsidersCompanyListActivity.class);
        TestServer.await(() -> {
            Proxy.relayout(companies);
            return TestServer.texts(companies.findViewById(R.id.recyclerView)).contains("合作伙伴丙公司");
        });
        ((SearchView) companies.findViewById(R.id.searchView)).setQuery("甲", false);
        TestServer.await(() -> {
            Proxy.relayout(companies);
            return !TestServer.texts(companies.findViewById(R.id.recyclerView)).contains("丙");
        });
        Proxy.tap(companies, R.id.recyclerView, "合作伙伴甲公司");

        EmployeeListActivity employees = TestServer.follow(EmployeeListActivity.class);
        TestServer.await(() -> {
            Proxy.relayout(employees);
            return TestServer.texts(employees.findViewById(R.id.recyclerView)).contains("钱七");
        });
        // a search that finds no one empties the list; cleared, the list shows the employees again
        ShadowToast.reset();
        ((SearchView) employees.findViewById(R.id.searchView)).setQuery("无此人", false);
        TestServer.await(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        Proxy.relayout(employees);
        assertFalse(TestServer.texts(employees.findViewById(R.id.recyclerView)).contains("钱七"));
        ((SearchView) employees.findViewById(R.id.searchView)).setQuery("", false);
        // 赵六 tapped, then 钱七 before 赵六's scenes are in (钱七's held back): each goes to the picker as the one asked for
        asked = server.log().stream().filter(s -> s.endsWith("listScenes")).count();
        View zhao = Proxy.row(employees, R.id.recyclerView, "赵六");
        View qian = Proxy.row(employees, R.id.recyclerView, "钱七");
        zhao.performClick();
        Proxy.answered(server, "listScenes", asked + 1);
        synchronized (server.store) {
            qian.performClick();
            TestServer.await(employees::isFinishing);
        }
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(employees).getResultCode());
        TestServer.await(() -> {
            Proxy.relayout(chooser);
            String picked = TestServer.texts(chooser.findViewById(R.id.rv_proxy_user));
            return picked.contains("赵六") && picked.contains("钱七");
        });
        assertTrue(TestServer.texts(chooser.findViewById(R.id.rv_proxy_user)).contains("合作伙伴甲公司"));

        // booking the hotel for that person hands the person's code and name on in the scene
        chooser.findViewById(R.id.btn_submit).performClick();
        Intent[] page = new Intent[1];
        TestServer.await(() -> (page[0] = TestServer.nextStarted()) != null);
        assertEquals(HotelCompleteItineraryActivity.class.getName(), page[0].getComponent().getClassName());
        SceneBean scene = (SceneBean) page[0].getSerializableExtra("scene");
        assertEquals("W20002", scene.getPassengerCode());
        assertEquals("钱七", scene.getPassengerName());
    }
}
