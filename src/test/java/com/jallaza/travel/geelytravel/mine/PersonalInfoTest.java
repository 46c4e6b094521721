package com.jallaza.travel.geelytravel.mine;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.CardPickerDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.general.EditPassengerInfoActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.general.GeneralInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Me tab -> personal information -> edit documents: an empty ID number is refused, a new one is kept, the passport becomes the default. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    @Test
    public void editDocumentsAndDefault() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_general_information).performClick();
        GeneralInformationActivity general = TestServer.follow(GeneralInformationActivity.class);
        // The card layout is clicked only once the seeded ID number shows somewhere in the
        // window's text, so the screen has loaded its data first.
        TestServer.await(() -> TestServer.texts(general.getWindow().getDecorView()).contains("330106199001011234"));
        general.findViewById(R.id.card_info_layout).performClick();
        EditPassengerInfoActivity edit = TestServer.follow(EditPassengerInfoActivity.class);
        RecyclerView cards = edit.findViewById(R.id.rv_card_info);
        // Two rows are expected; row 0 holds the ID card whose number is read and edited below.
        TestServer.await(() -> cards.getChildCount() == 2);

        EditText idNumber = cards.getChildAt(0).findViewById(R.id.et_card_number);
        assertEquals("330106199001011234", idNumber.getText().toString());
        idNumber.setText("");
        edit.findViewById(R.id.btn_save).performClick();
        // String.valueOf keeps a missing toast from throwing, so it would compare as "null" and
        // fail the assertion with a message.
        assertEquals("请填写身份证信息", String.valueOf(ShadowToast.getTextOfLatestToast()));

        idNumber.setText("330106199202022345");
        edit.findViewById(R.id.tv_default_card).performClick();
        TestServer.await(() -> true);
        CardPickerDialogFragment picker = null;
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardPickerDialogFragment) picker = (CardPickerDialogFragment) f;
        }
        assertNotNull(picker);
        // Item 1 of the wheel is picked; the label assertion below shows it is the passport entry.
        picker.getWheelView().setCurrentItem(1);
        picker.getView().findViewById(R.id.btn_picker_sure).performClick();
        assertEquals("护照", ((TextView) edit.findViewById(R.id.tv_default_card)).getText().toString());

        edit.findViewById(R.id.btn_save).performClick();
        // The save reaches the store asynchronously, so record C9001 is polled until it carries
        // the new number.
        TestServer.await(() -> "330106199202022345".equals(server.store.find("userCards", "id", "C9001").get("identificationNumber").getAsString()));
        JsonObject passport = server.store.find("userCards", "id", "C9002");
        TestServer.await(() -> "1".equals(passport.get("isDefault").getAsString()));
        // Making C9002 the default must also clear the flag on C9001; this is read once the
        // passport's flag has become "1".
        assertEquals("0", server.store.find("userCards", "id", "C9001").get("isDefault").getAsString());
    }
}
