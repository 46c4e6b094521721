package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ApproveFlowPoint;
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger;
import com.jallaza.travel.geelytravel.bean.params.ApprovePersonParams;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketOrderApproveActivity;
import com.jallaza.travel.geelytravel.ui.order.create.OrderApproveFragment;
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
 * from the list dialog and the choice goes back in the cached passengers. A level below one with two candidates is
 * picked the same way, on this screen and in the older order form's approval part (OrderApproveFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderApproversTest {

    @Test
    public void chooseApprover() {
        TestServer.logIn();
        FragmentActivity screen = openApprovers(1);
        RecyclerView rows = screen.findViewById(R.id.approve_recycler_view);
        TestServer.await(() -> TestServer.texts(rows).contains("请选择"));
        assertTrue(TestServer.texts(rows), TestServer.texts(rows).contains("张三的审批人/通知人"));

        // the harmless mistake: confirm before choosing
        screen.findViewById(R.id.approve_button).performClick();
        assertEquals("请选择张三的一级审批人", ShadowToast.getTextOfLatestToast());

        pickSecond(rows.getChildAt(0).findViewById(R.id.order_item), rows);

        screen.findViewById(R.id.approve_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        @SuppressWarnings("unchecked")
        List<BookingAirTicketDetailPassenger> back = (List<BookingAirTicketDetailPassenger>) CacheManager.INSTANCE.get("passengerInfoList");
        assertEquals("1", back.get(0).getApprovalConfig().getApprovalLevelDataResults().get(0).getSelectPosition());

        // a level below one with two approvers: the pick is kept as for level one, and confirm goes through
        FragmentActivity second = openApprovers(-1);
        RecyclerView belowRows = second.findViewById(R.id.approve_recycler_view);
        TestServer.await(() -> TestServer.texts(belowRows).contains("请选择"));
        pickSecond(belowRows.getChildAt(0).findViewById(R.id.order_item), belowRows);

        second.findViewById(R.id.approve_button).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), second.isFinishing());
        @SuppressWarnings("unchecked")
        List<BookingAirTicketDetailPassenger> belowBack = (List<BookingAirTicketDetailPassenger>) CacheManager.INSTANCE.get("passengerInfoList");
        assertEquals("1", belowBack.get(0).getApprovalConfig().getApprovalLevelDataResults().get(0).getSelectPosition());

        // the older order form's approval part (OrderApproveFragment), the same level: the pick is what the order sends
        List<ApproveFlowPoint> points = new Gson().fromJson("[{level:-1,approvalUserDatas:[{name:'王五',userCode:'E10005',"
                + "accountInfo:'wangwu'},{name:'赵六',userCode:'E10006',accountInfo:'zhaoliu'}]}]",
                new TypeToken<List<ApproveFlowPoint>>() { }.getType());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderApproveFragment part = OrderApproveFragment.Companion.newInstance(points);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, part).commitNow();
        RecyclerView partRows = part.getView().findViewById(R.id.rv_order_approve);
        TestServer.await(() -> TestServer.texts(partRows).contains("请选择"));
        pickSecond(partRows.getChildAt(0).findViewById(R.id.itemView), partRows);
        assertTrue(part.checkApprover());
        List<ApprovePersonParams> sent = part.getPartApprove();
        assertEquals(1, sent.size());
        assertEquals("E10006", sent.get(0).getUserCode());
        assertEquals("赵六", sent.get(0).getName());
    }

    /** Hands the screen 张三 with one approval level (王五 or 赵六) in the cache, as the order form does, and opens it. */
    private static FragmentActivity openApprovers(int level) {
        List<BookingAirTicketDetailPassenger> passengers = new Gson().fromJson("[{passengerCode:'E10001',passengerName:'张三',"
                + "selectCardName:'张三',approvalConfig:{approvalType:1,receptionName:'',approvalLevelDataResults:[{level:" + level + ","
                + "approvalUserDatas:[{name:'王五',userCode:'E10005',accountInfo:'wangwu'},{name:'赵六',userCode:'E10006',accountInfo:'zhaoliu'}]}]}}]",
                new TypeToken<List<BookingAirTicketDetailPassenger>>() { }.getType());
        CacheManager.INSTANCE.put("passengerInfoList", passengers);
        return Robolectric.buildActivity(AirTicketOrderApproveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AirTicketOrderApproveActivity.class)).setup().get();
    }

    /** Taps the approver item, picks the second name (赵六) in the list dialog that opens and waits for it in the rows. */
    private static void pickSecond(View item, RecyclerView rows) {
        Dialog before = ShadowDialog.getLatestDialog();
        item.performClick();
        Dialog[] list = new Dialog[1];
        TestServer.await(() -> (list[0] = ShadowDialog.getLatestDialog()) instanceof MaterialDialog && list[0].isShowing()
                && list[0] != before);
        RecyclerView names = DialogListExtKt.getRecyclerView((MaterialDialog) list[0]);
        TestServer.await(() -> names.findViewHolderForAdapterPosition(1) != null);
        names.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.await(() -> TestServer.texts(rows).contains("赵六"));
    }
}
