package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger;
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketTravelExpensesAttributionActivity;
import com.jallaza.travel.geelytravel.ui.order.create.ChooseCostCenterDialogFragment;
import com.jallaza.travel.geelytravel.utils.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cost attribution per passenger (AirTicketTravelExpensesAttributionActivity): the order form hands the passengers over
 * in CacheManager "passengerInfoList" (as ExpensesChooseAction does; nothing in this version opens the form), the
 * traveller picks a company and a cost centre from the pickers, and the screen returns them. The chooser for more than
 * five cost centres, recreated by the system, still lists them; six or fewer it shows in its plain list.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderCostAttributionTest {

    @Test
    public void pickCompanyAndCostCentre() {
        TestServer.logIn();
        String json = "{passengerCode:'10001',passengerName:'张三',selectCardName:'张三',companyName:'',companyCode:'',"
                + "costCenterName:'',costCenterCode:'',costBelongConfig:{costCenterManualFlag:'0',costCenterTitle:'成本中心',"
                + "sceneName:'因公出差',sceneCode:1,companyOptions:[{companyCode:'B001',companyName:'吉利控股'},"
                + "{companyCode:'B002',companyName:'吉利汽车'}],costCenterOptions:[{costCenterCode:'CC01',costCenterName:'研发中心'},"
                + "{costCenterCode:'CC02',costCenterName:'市场部'}]}}";
        List<BookingAirTicketDetailPassenger> passengers = new ArrayList<>(Collections.singletonList(
                new Gson().fromJson(json, BookingAirTicketDetailPassenger.class)));
        CacheManager.INSTANCE.put("passengerInfoList", passengers);
        FragmentActivity screen = Robolectric.buildActivity(AirTicketTravelExpensesAttributionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AirTicketTravelExpensesAttributionActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_07d2);
        TestServer.await(() -> rows.getChildCount() == 1);
        assertTrue(TestServer.texts(rows).contains("张三的差旅费用归属"));

        // the harmless mistake: confirm before choosing a company
        screen.findViewById(R.id.button).performClick();
        assertEquals("请选择张三的出差公司", ShadowToast.getTextOfLatestToast());

        rows.getChildAt(0).findViewById(R.id.secondOrderItem).performClick();
        pick(screen, "ChooseButtomCompanyDialogFragment", 1);
        TestServer.await(() -> TestServer.texts(rows).contains("吉利汽车"));
        rows.getChildAt(0).findViewById(R.id.firstOrderItem).performClick();
        pick(screen, "SelectCostCenterDialogFragment", 1);
        TestServer.await(() -> TestServer.texts(rows).contains("市场部"));

        screen.findViewById(R.id.button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<?> result = (List<?>) shadowOf(screen).getResultIntent().getSerializableExtra("selectTravelCostInfoList");
        AirTicketTravelExpensesAttributionActivity.SelectTravelCostInfo chosen =
                (AirTicketTravelExpensesAttributionActivity.SelectTravelCostInfo) result.get(0);
        assertEquals("B002", chosen.getCompanyCode());
        assertEquals("CC02", chosen.getCostCenterCode());
        assertEquals("市场部", chosen.getCostCenterName());

        // the chooser for more than five cost centres (its index list above six), recreated by the system (a turn of
        // the phone), still lists them
        List<CostCenter> centres = new ArrayList<>();
        for (String name : new String[]{"研发中心", "市场部", "财务部", "采购部", "人事部", "法务部", "行政部"}) {
            centres.add(new CostCenter("CC0" + centres.size(), name, "1", "1"));
        }
        Fragment chooser = FlightOrders.restored(new ChooseCostCenterDialogFragment(centres), "ChooseCostCenterDialogFragment");
        TestServer.await(() -> chooser.getView() != null && TestServer.texts(chooser.getView()).contains("研发中心"));

        // six cost centres (the chooser's plain list, six or fewer) are listed in its rows
        ActivityController<FragmentActivity> sixHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        ChooseCostCenterDialogFragment six = new ChooseCostCenterDialogFragment(new ArrayList<>(centres.subList(0, 6)));
        six.show(sixHost.get().getSupportFragmentManager(), "six");
        TestServer.await(() -> six.getView() != null && TestServer.texts(six.getView()).contains("法务部"));
    }

    /** Turns the open picker's wheel to the row and taps its confirm button. */
    private static void pick(FragmentActivity screen, String tag, int row) {
        DialogFragment[] picker = new DialogFragment[1];
        TestServer.await(() -> (picker[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && picker[0].getDialog() != null);
        View sheet = picker[0].getDialog().getWindow().getDecorView();
        ((WheelView) sheet.findViewById(R.id.view_wheel_options)).setCurrentItem(row);
        sheet.findViewById(R.id.btn_picker_sure).performClick();
    }
}
