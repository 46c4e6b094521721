/*
 * Opens the ID-card screen the way an order form does, through CertificateNavigator, and waits for
 * the stored card to load into the fields. It then checks that a blank name is refused with a
 * toast. A changed name is then submitted, and the test checks both the server's stored card C9001
 * and the result the screen hands back: code 32 with a key_card_params extra.
 */
package com.jallaza.travel.geelytravel.trains;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.common.manager.CertificateNavigator;
import com.jallaza.travel.geelytravel.ui.certificate.CertificateInfoActivity;
import com.jallaza.travel.geelytravel.widget.CommonItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a traveller's ID card as an order form opens it (CertificateNavigator): empty name refused, then saved. */
@RunWith(RobolectricTestRunner.class)
public class TravelDocumentTest {

    @Test
    public void editIdCardFromOrderForm() {
        // The server is kept so the stored card can be read once the screen has saved it.
        StandInServer server = TestServer.get();
        // as an order form opens it
        CertificateNavigator.INSTANCE.openCertificateInfo(TestServer.logIn(), LoginSetting.INSTANCE.getUserCode(), "1");
        CertificateInfoActivity screen = TestServer.follow(CertificateInfoActivity.class);
        CommonItemView name = screen.findViewById(R.id.item_identity_name);
        CommonItemView number = screen.findViewById(R.id.item_identity_num);
        // the stored card is loaded into the form
        TestServer.await(() -> "330106199001011234".equals(number.getEditText()));
        assertEquals("张三", name.getEditText());

        name.setEditText("");
        screen.findViewById(R.id.btn_commit_certification).performClick();
        assertEquals("请输入身份证姓名", ShadowToast.getTextOfLatestToast());

        name.setEditText("张三丰");
        screen.findViewById(R.id.btn_commit_certification).performClick();
        // Saving completes asynchronously. Waiting for the screen to finish ensures the store
        // holds the new name before it is read.
        TestServer.await(screen::isFinishing);
        JsonObject card = server.store.find("userCards", "id", "C9001");
        assertEquals("张三丰", card.get("cardName").getAsString());
        assertEquals(32, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().hasExtra("key_card_params"));
    }
}
