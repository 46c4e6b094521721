/*
 * Checks that a traveller can add a document type they hold none of, by two routes. First the
 * navigator opens the document screen for type 5, as an order form does. The number starts empty,
 * a save with only a name is refused, and a save with a number closes the screen and stores
 * exactly one type-5 card with that name and number. Then the screen is started for type 6 in edit
 * mode from the traveller's own documents and, filled the same way, must also store one new card.
 */
package com.jallaza.travel.geelytravel.trains;

import android.content.Intent;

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

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** A document type the traveller has none of (home-return permit; a Taiwan pass opened from the traveller's own documents) opens empty and is saved as a new card. */
@RunWith(RobolectricTestRunner.class)
public class NewTravelDocumentTest {

    @Test
    public void addHomeReturnPermit() {
        StandInServer server = TestServer.get();
        android.app.Activity start = TestServer.logIn();
        String me = LoginSetting.INSTANCE.getUserCode();
        // as an order form opens it
        CertificateNavigator.INSTANCE.openCertificateInfo(start, me, "5");
        CertificateInfoActivity screen = TestServer.follow(CertificateInfoActivity.class);
        CommonItemView name = screen.findViewById(R.id.item_identity_name);
        CommonItemView number = screen.findViewById(R.id.item_identity_num);
        TestServer.await(() -> screen.findViewById(R.id.btn_commit_certification) != null);
        // An empty number shows the screen filled in no other document's details for a type the
        // user holds none of.
        assertEquals("", number.getEditText());

        name.setEditText("张三");
        screen.findViewById(R.id.btn_commit_certification).performClick();
        // The refusal is checked at once, without polling, so the missing-number check must happen
        // on the click itself, before any server call.
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());

        number.setEditText("H12345678");
        screen.findViewById(R.id.btn_commit_certification).performClick();
        TestServer.await(screen::isFinishing);
        assertEquals("添加证件成功", ShadowToast.getTextOfLatestToast());
        // Cards are filtered by owner and type, so a count of one shows that the refused save
        // added nothing and the second added exactly one.
        List<JsonObject> permits = server.store.all("userCards",
                c -> me.equals(c.get("passengerCode").getAsString()) && "5".equals(c.get("cardType").getAsString()));
        assertEquals(1, permits.size());
        assertEquals("H12345678", permits.get(0).get("identificationNumber").getAsString());
        assertEquals("张三", permits.get(0).get("cardName").getAsString());

        // a type the traveller has none of (Taiwan pass), opened to edit the traveller's own documents
        start.startActivity(new Intent(start, CertificateInfoActivity.class)
                .putExtra("key_card_action_from", "edit_card").putExtra("key_card_type", "6"));
        CertificateInfoActivity edit = TestServer.follow(CertificateInfoActivity.class);
        TestServer.await(() -> edit.findViewById(R.id.btn_commit_certification) != null);
        ((CommonItemView) edit.findViewById(R.id.item_identity_name)).setEditText("张三");
        ((CommonItemView) edit.findViewById(R.id.item_identity_num)).setEditText("T12345678");
        edit.findViewById(R.id.btn_commit_certification).performClick();
        TestServer.await(edit::isFinishing);
        assertEquals("添加证件成功", ShadowToast.getTextOfLatestToast());
        // Type 6 is counted on its own, so the type-5 card saved earlier cannot satisfy this
        // check.
        assertEquals(1, server.store.all("userCards",
                c -> me.equals(c.get("passengerCode").getAsString()) && "6".equals(c.get("cardType").getAsString())).size());
    }
}
