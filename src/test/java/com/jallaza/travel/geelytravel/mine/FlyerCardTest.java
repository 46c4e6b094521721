/*
 * Opens general information from the Me tab and reaches the club search. It waits for the screen's
 * own full list, then types a name and waits for a single match. Picking that club opens the add
 * screen. An empty number is refused with a toast and no add request is logged. After a number is
 * typed, the test waits for a stored card with that number and checks that it links to club CL2.
 */
package com.jallaza.travel.geelytravel.mine;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.general.AddFlyerCardActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.general.GeneralInformationActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.general.SearchAirlineClubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Me tab -> general information -> add a frequent-flyer card: search the club, an empty number is refused, then the card is kept. */
@RunWith(RobolectricTestRunner.class)
public class FlyerCardTest {

    @Test
    public void addFlyerCard() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_general_information).performClick();
        GeneralInformationActivity general = TestServer.follow(GeneralInformationActivity.class);
        general.findViewById(R.id.tv_right).performClick();
        SearchAirlineClubActivity search = TestServer.follow(SearchAirlineClubActivity.class);
        RecyclerView clubs = search.findViewById(R.id.rv_club);
        // the screen's own first search (all clubs) is answered before the typed one, so it cannot land after it
        TestServer.await(() -> clubs.getAdapter().getItemCount() > 1);
        ((EditText) search.findViewById(R.id.et_search_club)).setText("东方");
        // Only the text is set, with no editor action, so typing alone makes the list refresh. The
        // wait needs exactly one row, the matching club.
        TestServer.await(() -> clubs.getChildCount() == 1 && TestServer.texts(clubs).contains("东方万里行"));

        // Clicking the only row opens the add screen for that club. Its id, CL2, is what the
        // stored card is expected to carry.
        clubs.findViewHolderForAdapterPosition(0).itemView.performClick();
        AddFlyerCardActivity add = TestServer.follow(AddFlyerCardActivity.class);
        // Saving with the number empty shows a toast and sends no add request, as the log check
        // two lines on confirms.
        add.findViewById(R.id.tv_rightio).performClick();
        assertEquals("请填写卡号", String.valueOf(ShadowToast.getTextOfLatestToast()));
        TestServer.await(() -> true);
        assertFalse(server.log().contains("POST /datacenter/oftenTravelCard/add"));

        ((EditText) add.findViewById(R.id.et_card_number)).setText("MU998877");
        add.findViewById(R.id.tv_rightio).performClick();
        // Waits until the store holds a card with the typed number before reading its club link,
        // since find is expected to give null until then.
        TestServer.await(() -> server.store.find("travelCards", "cardNumber", "MU998877") != null);
        assertEquals("CL2", server.store.find("travelCards", "cardNumber", "MU998877").get("clubId").getAsString());
        TestServer.await(add::isFinishing);
    }
}
