package com.jallaza.travel.geelytravel.flightorder;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ComplianceAirTicket;
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean;
import com.jallaza.travel.geelytravel.bean.OrderCostBean;
import com.jallaza.travel.geelytravel.bean.RangeRedisListBean;
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderAirTicketRangeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import standin.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The order form's leg sheets: the refund/change rules of the booked cabin and the leg detail; a leg without its
 * flight's times still shows its row; a row's view reused for an over-policy leg shows no recommended cabin left from
 * a compliant leg.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderRulesTest {

    @Test
    public void rulesAndLegDetail() {
        StandInServer server = TestServer.get();
        CreateOrderActivity form = FlightOrders.openOrderForm(1L, "国内出差");
        TestServer.await(() -> TestServer.texts(form.getWindow().getDecorView()).contains("提交审批"));

        form.findViewById(R.id.tv_refund_package).performClick();
        // the booked cabin's rules are fetched for the sheet's two tabs
        String rules = sheetTexts(form, RegressionRuleDialogFragment.class, "行李说明");
        assertTrue(rules, rules.contains("退改签规则"));
        assertTrue(server.log().toString().contains("datacenter/changePolicy/queryChangePolicyNewRule"));

        form.findViewById(R.id.tv_show_detail).performClick();
        sheetTexts(form, CreateOrderAirTicketRangeDialogFragment.class, "CA1701");

        // a leg whose flight (and so its times) is missing still shows its row, without a duration
        CreateOrderTripBean noTimes = new CreateOrderTripBean();
        noTimes.setDepartCity("杭州");
        noTimes.setArriverCity("北京");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment legs = CreateOrderAirTicketRangeDialogFragment.Companion.newInstance(new ArrayList<>(Collections.singletonList(new OrderCostBean())),
                new ArrayList<>(Collections.singletonList(new RangeRedisListBean())), new ArrayList<>(Collections.singletonList(noTimes)));
        legs.show(host.getSupportFragmentManager(), "legs");
        TestServer.await(() -> legs.getDialog() != null && TestServer.texts(legs.getDialog().getWindow().getDecorView()).contains("杭州 - 北京"));

        // a compliant leg with a recommended cabin, its row's view then bound to an over-policy leg: the recommended
        // cabin left from the compliant leg is not shown on it
        CreateOrderTripBean leg = new CreateOrderTripBean();
        leg.setDepartCity("杭州");
        leg.setArriverCity("上海");
        ComplianceAirTicket recommended = new ComplianceAirTicket();
        recommended.setFlightNumber("MU5401");
        DialogFragment legSheet = CreateOrderAirTicketRangeDialogFragment.Companion.newInstance(new ArrayList<>(Collections.singletonList(new OrderCostBean())),
                new ArrayList<>(Collections.singletonList(new RangeRedisListBean(recommended, null, false, null))),
                new ArrayList<>(Collections.singletonList(leg)));
        legSheet.show(host.getSupportFragmentManager(), "legSheet");
        TestServer.await(() -> legSheet.getDialog() != null && TestServer.texts(legSheet.getDialog().getWindow().getDecorView()).contains("MU5401"));
        RecyclerView rows = legSheet.getDialog().findViewById(R.id.rv_range);
        leg.setViolation(true);
        leg.setComplianceMessage("超出舱位标准");
        rows.getAdapter().notifyDataSetChanged();
        TestServer.await(() -> rows.getChildCount() == 1 && TestServer.texts(rows).contains("超出舱位标准"));
        assertFalse(TestServer.texts(rows), TestServer.texts(rows).contains("MU5401"));
    }

    /** Waits until a dialog fragment of the class, shown by the form's page, shows the text; answers all its texts. */
    private static String sheetTexts(CreateOrderActivity form, Class<? extends DialogFragment> type, String text) {
        String[] out = new String[1];
        TestServer.await(() -> {
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c) && ((DialogFragment) c).getDialog() != null) {
                        out[0] = TestServer.texts(((DialogFragment) c).getDialog().getWindow().getDecorView());
                    }
                }
            }
            return out[0] != null && out[0].contains(text);
        });
        return out[0];
    }
}
