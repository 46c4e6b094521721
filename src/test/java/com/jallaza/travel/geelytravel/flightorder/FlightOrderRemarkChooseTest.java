package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.AirTicketCreateOrderChooseRemarkActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.AirTicketCreatePassengerChooseRemarkListDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.create.ChooseRemarkDialogFragment;
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A passenger's order remark from its list (AirTicketCreateOrderChooseRemarkActivity; nothing in this version opens
 * it): started with what its code reads (the companion's extras title / passengerCode / remarkList), a search narrows
 * the index list (also after the screen is recreated) and a tap returns the remark for that field and passenger.
 * The remark list dialog, handed its remarks, lists them and a tap hands the remark back. The passenger's remark
 * chooser, recreated by the system, still lists its remarks.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderRemarkChooseTest {

    @Test
    public void searchAndChooseRemark() {
        TestServer.logIn();
        AirTicketCreateOrderChooseRemarkActivity.Companion.getExtras().put("title", "出差事由");
        AirTicketCreateOrderChooseRemarkActivity.Companion.getExtras().put("passengerCode", "E10001");
        AirTicketCreateOrderChooseRemarkActivity.Companion.getExtras().put("remarkList",
                new ArrayList<>(Arrays.asList("客户拜访", "参加会议", "项目会议", "培训")));
        ActivityController<AirTicketCreateOrderChooseRemarkActivity> start = Robolectric.buildActivity(AirTicketCreateOrderChooseRemarkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AirTicketCreateOrderChooseRemarkActivity.class)).setup();
        TestServer.await(() -> TestServer.texts(((IndexableLayout) start.get().findViewById(R.id.indexableLayout)).getRecyclerView()).contains("培训"));
        // turned (recreated), the screen still lists the remarks it was started with
        FragmentActivity screen = start.recreate().get();
        RecyclerView rows = ((IndexableLayout) screen.findViewById(R.id.indexableLayout)).getRecyclerView();
        TestServer.await(() -> TestServer.texts(rows).contains("培训"));

        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("会议", false);
        TestServer.await(() -> !TestServer.texts(rows).contains("培训") && TestServer.texts(rows).contains("项目会议"));
        View project = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestServer.texts(rows.getChildAt(i)).startsWith("项目会议")) project = rows.getChildAt(i);
        }
        project.performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("项目会议", result.getStringExtra("selectRemark"));
        assertEquals("出差事由", result.getStringExtra("title"));
        assertEquals("E10001", result.getStringExtra("passengerCode"));

        AirTicketCreatePassengerChooseRemarkListDialogFragment dialog = new AirTicketCreatePassengerChooseRemarkListDialogFragment();
        dialog.setRemarkList(Arrays.asList("客户拜访", "培训"));
        String[] chosen = new String[1];
        dialog.setOnSelectRemark(remark -> {
            chosen[0] = remark;
            return Unit.INSTANCE;
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager());
        TestServer.await(() -> dialog.getView() != null && TestServer.texts(dialog.getView()).contains("培训"));
        RecyclerView remarks = dialog.getView().findViewById(R.id.recycler_view_07c0);
        remarks.getChildAt(1).performClick();
        assertEquals("培训", chosen[0]);

        // the passenger's remark chooser (its index list above six remarks), recreated by the system (a turn of the
        // phone), still lists the remarks
        Fragment chooser = FlightOrders.restored(new ChooseRemarkDialogFragment("出差事由",
                Arrays.asList("客户拜访", "培训", "参加会议", "项目会议", "供应商考察", "展会", "审计")), "ChooseRemarkDialogFragment");
        TestServer.await(() -> chooser.getView() != null && TestServer.texts(chooser.getView()).contains("客户拜访"));
        assertTrue(TestServer.texts(chooser.getView()), TestServer.texts(chooser.getView()).contains("请选择出差事由"));
    }
}
