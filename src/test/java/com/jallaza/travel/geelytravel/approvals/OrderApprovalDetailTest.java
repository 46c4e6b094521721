/*
 * Opens the detail screen of six pending approvals in turn, one per product, and checks each for
 * its trip, fee and over-policy texts. It then selects the flow tab of the last approval and
 * checks it for an approver's name. Each detail is reached by tapping its row in the pending list
 * and following the activity that the tap starts.
 */
package com.jallaza.travel.geelytravel.approvals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * A tap on a pending approval opens its detail: per product the trip, fees and over-policy facts
 * (flight, international flight, hotel, train, car, service), then the approval flow tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderApprovalDetailTest {

    /**
     * Waits in two stages. First it waits for the approval layout to become visible. Then, laying
     * out the whole window on each poll, it waits for the first fact to appear. The other facts
     * are asserted only after that, so facts must not be empty.
     */
    private static String detail(RecyclerView rv, String row, String... facts) {
        Approvals.row(rv, row).performClick();
        ApproveDetailActivity detail = TestServer.follow(ApproveDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        TestServer.await(() -> {
            View v = detail.findViewById(R.id.rl_approval_layout);
            return v != null && v.getVisibility() == View.VISIBLE;
        });
        TestServer.await(() -> {
            Approvals.layOut(root);
            return TestServer.texts(root).contains(facts[0]);
        });
        String shown = TestServer.texts(root);
        for (String fact : facts) assertTrue(shown, shown.contains(fact));
        return shown;
    }

    @Test
    public void details() {
        MainActivity main = Approvals.open();
        RecyclerView rv = main.findViewById(R.id.rvApproveWait);
        // Each second argument is the text tapped in the pending list. The strings after it must
        // each be a substring of the detail screen's combined texts.
        detail(rv, "北京 - 上海", "MU5102", "须预订前后2小时内最低价航班", "会议时间紧，最低价航班时间不合适");
        detail(rv, "上海 - 新加坡", "SQ825|经济舱", "SQ826|经济舱", "第二程");
        detail(rv, "深圳福田香格里拉大酒店", "豪华大床房", "员工当前城市酒店标准为¥590/间夜，本次预订合规总价应为¥1180", "个人补差");
        detail(rv, "北京南 - 上海虹桥", "G101", "二等座", "¥ 553");
        detail(rv, "杭州吉利大厦", "杭州送机", "该员工差标为¥150.00，本次预订超出差标¥ 18.00", "司机接单后取消需支付取消费¥10.00");
        detail(rv, "机场贵宾厅", "首都国际机场T2国内贵宾休息室 1人", "北京 - 上海 (MU5102)");

        // the flow tab of the last one: its approvers
        Approvals.row(rv, "机场贵宾厅").performClick();
        ApproveDetailActivity detail = TestServer.follow(ApproveDetailActivity.class);
        TabLayout tabs = detail.findViewById(R.id.common_tab_layout);
        // Tab index 1 is the approval flow. Its list may not exist yet when the tab is selected,
        // so a null view keeps the poll running instead of failing.
        tabs.getTabAt(1).select();
        TestServer.await(() -> {
            View flow = detail.findViewById(R.id.rv_approve_flow);
            if (flow == null) return false;
            Approvals.layOut(flow);
            return TestServer.texts(flow).contains("张三");
        });
    }
}
