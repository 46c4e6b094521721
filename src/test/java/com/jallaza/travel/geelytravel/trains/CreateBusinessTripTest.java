/*
 * Drives the business-trip application form end to end against the test server's store. It opens
 * the form from the application list and chooses a scene, then waits for the scene's cost centre,
 * company, custom fields and approver container. It checks that a submit without a reason is
 * refused, then fills a flight leg and a car leg and submits. The helpers pick and pickCarCity
 * answer each picker a field starts by handing its result back to the form, then idle the main
 * looper so the form's result handlers run. Afterwards the store must hold exactly one new
 * application with the entered values, and a traveller chooser with no frequent contacts must
 * still list the booker.
 */
package com.jallaza.travel.geelytravel.trains;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.bean.CityCarListBean;
import com.jallaza.travel.geelytravel.databinding.ItemAddBusinessTripBinding;
import com.jallaza.travel.geelytravel.databinding.ItemCreateBusinessTripRemarkLayoutBinding;
import com.jallaza.travel.geelytravel.ui.application.BusinessApplicationFormListActivity;
import com.jallaza.travel.geelytravel.ui.application.ChooseBusinessTripUserActivity;
import com.jallaza.travel.geelytravel.ui.application.CreateBusinessTripActivity;
import com.jallaza.travel.geelytravel.ui.main.main.car.ChooseCarCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.train.ChooseBusinessTripTypeFragment;
import com.jallaza.travel.geelytravel.widget.HistoryGeelyOrderItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * My applications -> new business trip: scene, cost centre, custom field, a flight leg and a car leg; no reason refused, then
 * submitted. Then a booker with no frequent contacts opens the traveller chooser: the booker is still listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateBusinessTripTest {

    @Test
    public void fillAndSubmit() throws Exception {
        StandInServer server = SignIn.asSeedUser();
        // Counted before the form opens, so the final check can demand exactly one new application
        // whatever the seed already holds.
        int before = server.store.array("applyOrders").size();
        BusinessApplicationFormListActivity list =
                Robolectric.buildActivity(BusinessApplicationFormListActivity.class).setup().get();
        list.findViewById(R.id.tv_rightio).performClick();
        CreateBusinessTripActivity form = TestServer.follow(CreateBusinessTripActivity.class);

        // three scenes: the scene row opens the chooser; take the first (国内出差)
        View scene = form.findViewById(R.id.sceneItem);
        // A one-slot array lets the lambda below hand the found fragment out, because a lambda can
        // only capture effectively final locals.
        DialogFragment[] chooser = new DialogFragment[1];
        // The click is repeated inside the poll, so a click that lands before the form can show
        // the chooser is followed by later attempts.
        TestServer.await(() -> {
            scene.performClick();
            return (chooser[0] = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("ChooseSceneDialogFragment")) != null;
        });
        TestServer.await(() -> chooser[0].getView() != null);
        RecyclerView scenes = chooser[0].requireView().findViewById(R.id.rv_scene);
        TestServer.await(() -> scenes.getChildCount() > 0);
        scenes.getChildAt(0).performClick();
        chooser[0].requireView().findViewById(R.id.tv_finish).performClick();
        HistoryGeelyOrderItemView costCenter = form.findViewById(R.id.costCenterItem);
        // Choosing a scene makes the form fill in the cost centre; waiting for the code CC001
        // confirms that answer arrived, and the stored application is later checked for the same
        // code.
        TestServer.await(() -> "CC001".equals(costCenter.getKey()));
        RecyclerView remarks = form.findViewById(R.id.rvRemark);
        // the scene's company and approvers (answers of their own) are in too, before the submits below
        HistoryGeelyOrderItemView company = form.findViewById(R.id.companyItem);
        // Two rows in rvRemark means both of the scene's custom fields are shown; only the first
        // is filled next.
        TestServer.await(() -> remarks.getChildCount() == 2 && !company.getKey().isEmpty()
                && form.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        // The second custom field is left empty, and the final submit must still go through with
        // it that way.
        ItemCreateBusinessTripRemarkLayoutBinding.bind(remarks.getChildAt(0)).remarkItemView.setContextValue("P-2026", null);

        form.findViewById(R.id.btSubmitBusinessTrip).performClick();
        // With no reason typed, the submit must be refused with the missing-reason toast, and the
        // form stays open for the steps below.
        TestServer.await(() -> "请输入申请理由".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) form.findViewById(R.id.remarkInput)).setText("客户拜访");
        // one flight leg, with the answers the city and date pickers give
        RecyclerView trips = form.findViewById(R.id.rvTrip);
        // The ninth and eighth items are the first leg's city fields; Shanghai given to the ninth
        // is what the stored flight later reports as its departure city.
        pick(form, ItemAddBusinessTripBinding.bind(trips.getChildAt(0)).orderItemNinth, city("SHA", "上海"));
        pick(form, ItemAddBusinessTripBinding.bind(trips.getChildAt(0)).orderItemEighth, city("PEK", "北京"));
        pick(form, ItemAddBusinessTripBinding.bind(trips.getChildAt(0)).orderItemTenth,
                new Intent().putExtra("year", "2027").putExtra("month", "3").putExtra("date", "8"));
        // a second leg, by car: its type from the type sheet, its cities from the car city picker
        form.findViewById(R.id.lltAddTrip).performClick();
        // Idling the main looper runs the work the add click posted before the test waits for the
        // second row.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestServer.await(() -> trips.getChildCount() == 2);
        ItemAddBusinessTripBinding.bind(trips.getChildAt(1)).historyOrderItem.performClick();
        ChooseBusinessTripTypeFragment[] type = new ChooseBusinessTripTypeFragment[1];
        TestServer.await(() -> (type[0] = (ChooseBusinessTripTypeFragment) form.getSupportFragmentManager()
                .findFragmentByTag(ChooseBusinessTripTypeFragment.class.getSimpleName())) != null && type[0].getView() != null);
        // Confirming wheel index 3 turns the second row into a car leg, whose city and date fields
        // are filled next.
        type[0].getWheelView().setCurrentItem(3); // 用车
        type[0].requireView().findViewById(R.id.btn_picker_sure).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Hangzhou goes in first and Shanghai second; the stored car leg's city name joins them in
        // that order, as asserted below.
        pickCarCity(form, ItemAddBusinessTripBinding.bind(trips.getChildAt(1)).orderItemFourth, "杭州");
        pickCarCity(form, ItemAddBusinessTripBinding.bind(trips.getChildAt(1)).orderItemFirst, "上海");
        // Whole days since the epoch plus ten, times the length of a day, gives midnight UTC ten
        // days ahead: at day 20000 the start is day 20010 and the end one day later.
        long day = (System.currentTimeMillis() / 86_400_000L + 10) * 86_400_000L;
        pick(form, ItemAddBusinessTripBinding.bind(trips.getChildAt(1)).orderItemSecond,
                new Intent().putExtra("CHECK_IN_DATE", day).putExtra("CHECK_OUT_DATE", day + 86_400_000L));
        // Without the pause, this click would fall within a second of the refused submit and be
        // ignored.
        Thread.sleep(1100); // the submit button takes one click a second
        form.findViewById(R.id.btSubmitBusinessTrip).performClick();

        TestServer.await(form::isFinishing);
        // Applications are matched by their reason so seed applications are not counted; one
        // without outReason counts as having an empty reason.
        List<JsonObject> mine = server.store.all("applyOrders", o -> "客户拜访".equals(o.has("outReason") ? o.get("outReason").getAsString() : ""));
        assertEquals(before + 1, server.store.array("applyOrders").size());
        assertEquals(1, mine.size());
        JsonObject flight = mine.get(0).getAsJsonArray("flightInfoList").get(0).getAsJsonObject();
        assertEquals("上海", flight.get("departureCityName").getAsString());
        assertEquals("杭州，上海", mine.get(0).getAsJsonObject("newCarInfo").get("cityName").getAsString());
        assertEquals(2, mine.get(0).getAsJsonArray("approvers").size());
        assertEquals("CC001", mine.get(0).get("costCenterCode").getAsString());

        // Replacing frequentOutcasts with an empty array leaves the booker with no frequent
        // contacts, the case the chooser must still handle.
        server.store.data.add("frequentOutcasts", new JsonArray());
        Intent open = new Intent(form, ChooseBusinessTripUserActivity.class).putExtra("companyName", "吉利商旅测试公司")
                .putExtra("companyCode", "B001").putExtra("departmentName", "差旅部").putExtra("sceneName", "国内出差")
                .putExtra("sceneId", "1").putExtra("chooseUserInfo", "");
        // The chooser is opened directly, with the company, department and scene it needs passed
        // as extras rather than carried over from the form.
        ChooseBusinessTripUserActivity travellerChooser = Robolectric.buildActivity(ChooseBusinessTripUserActivity.class, open).setup().get();
        RecyclerView travellers = travellerChooser.findViewById(R.id.recyclerView1);
        // One entry in the first list is the booker, listed even with no frequent contacts; the
        // second list must then be hidden.
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) travellers.getAdapter()).getData().size() == 1);
        assertEquals(View.GONE, travellerChooser.findViewById(R.id.recyclerView2).getVisibility());
    }

    /**
     * Builds the answer a flight city picker gives: a CityAirport with code and Chinese name under
     * the key city.
     */
    private static Intent city(String code, String name) {
        CityAirport city = new CityAirport();
        city.setCityCode(code);
        city.setCityNameCn(name);
        return new Intent().putExtra("city", city);
    }

    /** Clicks a car city field; the car city picker it starts lists the server's cities, and the city picked goes back. */
    @SuppressWarnings("unchecked")
    private static void pickCarCity(Activity form, View field, String name) {
        // The field click starts the car city picker; the test builds that activity itself from
        // the captured intent, so its list loads from the server.
        field.performClick();
        Intent started = TestServer.nextStarted();
        ChooseCarCityActivity picker = Robolectric.buildActivity(ChooseCarCityActivity.class, started).setup().get();
        BaseQuickAdapter<CityCarListBean, ?> all = (BaseQuickAdapter<CityCarListBean, ?>) ((RecyclerView) picker.findViewById(R.id.rv_all)).getAdapter();
        TestServer.await(() -> all.getData().stream().anyMatch(c -> name.equals(c.getCityName())));
        // The await above guarantees the name is in the data, so this scan stops inside the list.
        int row = 0;
        while (!name.equals(all.getData().get(row).getCityName())) row++;
        // Calling the adapter's listener with the row index takes the place of a tap; the picker's
        // result code and intent are then delivered to the form as the answer to the intent it
        // started.
        all.getOnItemClickListener().onItemClick(all, null, row);
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks a trip field and answers the picker it starts. */
    private static void pick(Activity form, View field, Intent answer) {
        field.performClick();
        Intent started = TestServer.nextStarted();
        // The answer is matched to the intent the click started and carries RESULT_OK, so the
        // field's result handler runs as if the picker had returned.
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, answer);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
