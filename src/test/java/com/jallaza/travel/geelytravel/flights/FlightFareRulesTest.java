/*
 * Checks the fare rules dialog on the order form. The test books CA1701's Y cabin and waits for
 * the form to show its submit-for-approval text. It then taps the refund and change link and looks
 * for RegressionRuleDialogFragment. The dialog's text must show the one-way 杭州-北京 trip, the 20.0%
 * refund fee and 10.0% change fee, the baggage section, and the no-endorsement line.
 */
package com.jallaza.travel.geelytravel.flights;

import androidx.fragment.app.Fragment;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Fare rules: the order form's refund/change link shows the booked economy fare's refund and change fees, baggage and endorsement. */
@RunWith(RobolectricTestRunner.class)
public class FlightFareRulesTest {

    @Test
    public void refundChangeAndBaggageRules() {
        SearchAirTicketActivity list = Flights.searchHghBjs();
        AirTicket ca = Flights.flight(list, "CA1701");
        list.reserve(ca, Flights.cabin(ca, "Y"));
        CreateOrderActivity order = Flights.awaitScreen(CreateOrderActivity.class);
        // The link is tapped only after the form has loaded, shown by the 提交审批 text.
        TestServer.await(() -> TestServer.texts(order.getWindow().getDecorView()).contains("提交审批")); // the form has loaded
        order.findViewById(R.id.tv_refund_package).performClick();

        RegressionRuleDialogFragment[] dialog = new RegressionRuleDialogFragment[1];
        // The dialog is looked for both among the activity's fragments and among each fragment's
        // child fragments. The wait lasts until its view shows the refund fee label, so the rules
        // have been filled in.
        TestServer.await(() -> {
            for (Fragment f : order.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof RegressionRuleDialogFragment) dialog[0] = (RegressionRuleDialogFragment) c;
                }
                if (f instanceof RegressionRuleDialogFragment) dialog[0] = (RegressionRuleDialogFragment) f;
            }
            return dialog[0] != null && dialog[0].getView() != null
                    && TestServer.texts(dialog[0].getView()).contains("退票费");
        });
        String shown = TestServer.texts(dialog[0].getView());
        // economy (seed flightRules.ECONOMY): 20% refund fee within 24 hours, 10% change fee
        assertTrue(shown, shown.contains("单程") && shown.contains("杭州-北京"));
        // The rates are shown with one decimal, so 20% appears as 20.0%.
        assertTrue(shown, shown.contains("收取票面价20.0%退票费") && shown.contains("收取票面价10.0%改签费"));
        assertTrue(shown, shown.contains("行李说明"));
        assertTrue(shown, shown.contains("不允许签转"));
    }
}
