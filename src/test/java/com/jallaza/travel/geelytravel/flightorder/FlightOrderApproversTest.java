package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketOrderApproveActivity;
import com.jallaza.travel.geelytravel.utils.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Approvers (AirTicketOrderApproveActivity): the order form hands its passengers with their approval levels over in
 * CacheManager "passengerInfoList" (nothing in this version opens the form); the traveller picks the level-1 approver
 * from the list dialog and the choice goes back in the cached passengers.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderApproversTest {

    @Test
    public void chooseApprover() {
        TestServer.logIn();
        List<BookingAirTicketDetailPassenger> passengers = new Gson().fromJson("[{passengerCode:'E10001',passengerName:'张三',"
                + "selectCardName:'张三',approvalConfig:{approvalType:1,receptionName:'',approvalLevelDataResults:[{level:1,"
                + "approvalUserDatas:[{name:'王五',userCode:'E10005',accountInfo:'wangwu'},{name:'赵六',userCode:'E10006',accountInfo:'zhaoliu'}]}]}}]",
                new TypeToken<List<BookingAirTicketDetailPassenger>>() { }.getType());
        CacheManager.INSTANCE.put("passengerInfoList", passengers);
        FragmentActivity screen = Robolectric.buildActivity(AirTicketOrderApproveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AirTicketOrderApproveActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.approve_recycler_view);
        TestServer.await(() -> TestServer.texts(rows).contains("请选择"));
        assertTrue(TestServer.texts(rows), TestServer.texts(rows).contains("张三的审批人/通知人"));

        // the harmless mistake: confirm before choosing
        screen.findViewById(R.id.approve_button).performClick();
        assertEquals("请选择张三的一级审批人", ShadowToast.getTextOfLatestToast());

        rows.getChildAt(0).findViewById(R.id.order_item).performClick();
        Dialog[] list = new Dialog[1];
        TestServer.await(() -> (list[0] = ShadowDialog.getLatestDialog()) instanceof MaterialDialog && list[0].isShowing());
        RecyclerView names = DialogListExtKt.getRecyclerView((MaterialDialog) list[0]);
        TestServer.await(() -> names.findViewHolderForAdapterPosition(1) != null);
        names.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.await(() -> TestServer.texts(rows).contains("赵六"));

        screen.findViewById(R.id.approve_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        @SuppressWarnings("unchecked")
        List<BookingAirTicketDetailPassenger> back = (List<BookingAirTicketDetailPassenger>) CacheManager.INSTANCE.get("passengerInfoList");
        assertEquals("1", back.get(0).getApprovalConfig().getApprovalLevelDataResults().get(0).getSelectPosition());
    }
}
