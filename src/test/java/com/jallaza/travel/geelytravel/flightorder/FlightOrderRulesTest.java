package com.jallaza.travel.geelytravel.flightorder;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderAirTicketRangeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;

/** The order form's leg sheets: the refund/change rules of the booked cabin and the leg detail. */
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
