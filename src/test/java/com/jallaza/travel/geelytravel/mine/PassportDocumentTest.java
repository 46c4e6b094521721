/*
 * Opens the certificate screen through CertificateNavigator for the logged-in user with card type
 * "2". It waits for the passport number, picks a new issuing country, commits, and checks the code
 * "US" in the server store. It then builds CommonItemView instances in code with attribute sets
 * and checks their key listeners. A digits-only mode (0x10) and a lowercase-only mode (0x20) each
 * accept their own character and reject a capital.
 */
package com.jallaza.travel.geelytravel.mine;

import android.text.InputFilter;
import android.text.SpannedString;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.common.manager.CertificateNavigator;
import com.jallaza.travel.geelytravel.ui.certificate.CertificateInfoActivity;
import com.jallaza.travel.geelytravel.widget.CommonItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A traveller's passport as an order form opens it (CertificateNavigator): the issuing country is picked, shown and saved. */
@RunWith(RobolectricTestRunner.class)
public class PassportDocumentTest {

    @Test
    public void pickPassportCountryFromOrderForm() {
        StandInServer server = TestServer.get();
        // This test logs in without openMeTab, so it sets the same handler, turning an uncaught
        // error into a test failure.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        // The advert screen returned by logIn is the context that starts the certificate screen.
        CertificateNavigator.INSTANCE.openCertificateInfo(TestServer.logIn(), LoginSetting.INSTANCE.getUserCode(), "2");
        CertificateInfoActivity screen = TestServer.follow(CertificateInfoActivity.class);
        CommonItemView number = screen.findViewById(R.id.item_identity_num);
        CommonItemView country = screen.findViewById(R.id.item_identity_country);
        // The card number shows once the card has loaded, and only then is the country read.
        TestServer.await(() -> "E12345678".equals(number.getEditText()));
        assertEquals("中国", country.getItemValue());

        country.performClick();
        Mine.pickCountry(screen, "美国");
        TestServer.await(() -> "美国".equals(country.getItemValue()));

        // Committing finishes the screen after the card is saved.
        screen.findViewById(R.id.btn_commit_certification).performClick();
        TestServer.await(screen::isFinishing);
        assertEquals("US", server.store.find("userCards", "id", "C9002").get("cardCountry").getAsString());

        // an edit item set to take digits only (editInputType 0x10), or lowercase letters only (0x20), keeps out capitals
        for (String[] only : new String[][]{{"16", "7"}, {"32", "a"}}) {
            // The attributes are built in code, so the item is made without a layout file.
            CommonItemView item = new CommonItemView(screen, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.itemMode, "2").addAttribute(R.attr.editInputType, only[0]).build());
            // The key listener also serves as an InputFilter, so its filter can be called
            // directly.
            InputFilter keys = (InputFilter) item.getEditView().getKeyListener();
            // A null result means the filter accepts the source unchanged.
            assertNull(keys.filter(only[1], 0, 1, new SpannedString(""), 0, 0));
            // An empty result means "A" is dropped; String.valueOf turns a null result into
            // "null", so an accepted capital fails the check.
            assertEquals("", String.valueOf(keys.filter("A", 0, 1, new SpannedString(""), 0, 0)));
        }
    }
}
