/*
 * Feeds the cost attribution screen two CostBelong entries through its "constCenterList" extra and
 * checks that each one renders as one row. Each row's text must contain a fixed sequence of labels
 * and values, in the order the row lays them out.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CostBelong;
import com.jallaza.travel.geelytravel.ui.order.detail.AirTicketOrderDetailCostCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertTrue;

/**
 * An air order's cost attribution per passenger (its caller, the air order detail fragment, is not in this version's
 * build: the screen is started with the "constCenterList" extra its own code reads).
 */
@RunWith(RobolectricTestRunner.class)
public class CostCentreDetailTest {

    @Test
    public void costPerCostCentre() {
        TestServer.logIn();
        ArrayList<CostBelong> list = new ArrayList<>();
        // The first three arguments and the sixth stay null; from the rest, the rows are expected
        // to show the person's name, company, cost centre and travel scene.
        list.add(new CostBelong(null, null, null, "B001", "吉利商旅测试公司", null, "差旅部", "张三", "E10001", "因公出差"));
        list.add(new CostBelong(null, null, null, "B002", "吉利研究院", null, "研发中心", "李四", "E10002", "客户拜访"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AirTicketOrderDetailCostCenterActivity.class)
                .putExtra("constCenterList", list);
        AirTicketOrderDetailCostCenterActivity screen =
                Robolectric.buildActivity(AirTicketOrderDetailCostCenterActivity.class, open).setup().get();
        RecyclerView rows = screen.findViewById(R.id.cost_center_list);
        // Waits for exactly two children, one for each entry in the extra.
        Orders.await(() -> rows.getChildCount() == 2);
        String shown = TestServer.texts(rows);
        // The view texts are joined with newlines, so the expected string fixes the order of the
        // label and value views within a row.
        assertTrue(shown, shown.contains("张三的差旅费用归属\n所属公司\n吉利商旅测试公司\n成本中心\n差旅部\n出行场景\n因公出差"));
        assertTrue(shown, shown.contains("李四的差旅费用归属\n所属公司\n吉利研究院\n成本中心\n研发中心\n出行场景\n客户拜访"));
    }
}
