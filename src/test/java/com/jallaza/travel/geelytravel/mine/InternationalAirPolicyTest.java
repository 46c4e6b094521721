package com.jallaza.travel.geelytravel.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.AirTicketInternationalRegulationFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.AirTicketRegulationContainerFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.TravelRegulationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/**
 * Me tab -> travel policy -> the air policy's domestic/international pages (AirTicketRegulationContainerFragment; nothing in
 * this version shows it, so it is put on the policy screen): the "国际机票" title shows the international rules, also
 * after another page over it is closed; taken off the screen, its pages go with it.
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

        // another page over it, then back: its view is made anew and still shows the international rules; taken off the
        // screen, its pages go with it
        policy.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        policy.getSupportFragmentManager().executePendingTransactions();
        policy.getSupportFragmentManager().popBackStackImmediate();
        View back = air.getView();
        TestServer.await(() -> {
            layOut(back);
            String shown = TestServer.texts(back);
            return shown.contains("公务舱") && shown.contains("提前7天");
        });
        policy.getSupportFragmentManager().beginTransaction().remove(air).commitNow();
        assertFalse(policy.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AirTicketInternationalRegulationFragment));
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
