package com.jallaza.travel.geelytravel.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.AirTicketRegulationContainerFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.TravelRegulationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/**
 * Me tab -> travel policy -> the air policy's domestic/international pages (AirTicketRegulationContainerFragment; nothing in
 * this version shows it, so it is put on the policy screen): the "国际机票" title shows the international rules.
 */
@RunWith(RobolectricTestRunner.class)
public class InternationalAirPolicyTest {

    @Test
    public void internationalAirPolicy() {
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_travel_standard).performClick();
        TravelRegulationActivity policy = TestServer.follow(TravelRegulationActivity.class);
        AirTicketRegulationContainerFragment air = new AirTicketRegulationContainerFragment();
        policy.getSupportFragmentManager().beginTransaction().add(android.R.id.content, air).commitNow();
        View page = air.getView();
        RecyclerView titles = page.findViewById(R.id.recyclerView);
        TestServer.await(() -> {
            layOut(page);
            String shown = TestServer.texts(page);
            return shown.contains("国际机票") && shown.contains("经济舱");
        });
        assertFalse(TestServer.texts(page).contains("公务舱"));

        titles.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.await(() -> {
            layOut(page);
            String shown = TestServer.texts(page);
            return shown.contains("公务舱") && shown.contains("提前7天");
        });
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
