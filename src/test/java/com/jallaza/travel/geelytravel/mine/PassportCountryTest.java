/*
 * Goes from the me tab's personal information to the document editor and changes the second card
 * row's country through Mine.pickCountry. It then checks that the card is saved in the server
 * store with the country code "JP". passportCountry returns null until the row has a view holder,
 * so the await conditions can poll it before the list is laid out.
 */
package com.jallaza.travel.geelytravel.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.general.EditPassengerInfoActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.general.GeneralInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Me tab -> personal information -> edit documents: the passport's country is picked from the country list, shown and saved. */
@RunWith(RobolectricTestRunner.class)
public class PassportCountryTest {

    @Test
    public void pickPassportCountry() {
        StandInServer server = TestServer.get();
        Mine.openMeTab().getView().findViewById(R.id.rl_general_information).performClick();
        GeneralInformationActivity general = TestServer.follow(GeneralInformationActivity.class);
        // Waiting for a document number to show means the personal data has loaded.
        TestServer.await(() -> TestServer.texts(general.getWindow().getDecorView()).contains("330106199001011234"));
        general.findViewById(R.id.card_info_layout).performClick();
        EditPassengerInfoActivity edit = TestServer.follow(EditPassengerInfoActivity.class);
        RecyclerView cards = edit.findViewById(R.id.rv_card_info);
        // The passport row starts out showing the country from the seed data.
        TestServer.await(() -> "中国".equals(passportCountry(cards)));

        // Tapping the country cell in that row starts the country picker for a result, which
        // pickCountry then answers.
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_country).performClick();
        Mine.pickCountry(edit, "日本");
        TestServer.await(() -> "日本".equals(passportCountry(cards)));

        // Saving finishes the screen, and the store holds the country code, not the name shown.
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.await(edit::isFinishing);
        assertEquals("JP", server.store.find("userCards", "id", "C9002").get("cardCountry").getAsString());
    }

    /** The country the passport row (the second) shows, or null before it is laid out. */
    private static String passportCountry(RecyclerView cards) {
        // Position 1 is the passport row; it has no holder until it is laid out.
        RecyclerView.ViewHolder row = cards.findViewHolderForAdapterPosition(1);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_country)).getText().toString();
    }
}
