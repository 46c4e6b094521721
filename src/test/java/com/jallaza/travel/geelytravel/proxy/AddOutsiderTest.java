/*
 * Adds an outside traveller through the proxy chooser. The add form waits for the companies and
 * card types it loads, the partner company is picked from a bottom sheet, and a save with no
 * document is refused. An ID card, name and phone are then entered and saved. The status screen
 * and the chooser list both show the person, and the server store holds them under the partner's
 * business code with the card as default. A second form is recreated while its sex picker shows,
 * and the picker must come back. tapRow and sure find a list row by its text and confirm the card
 * picker.
 */
package com.jallaza.travel.geelytravel.proxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity;
import com.jallaza.travel.geelytravel.common.dialogfragment.CardPickerDialogFragment;
import com.jallaza.travel.geelytravel.common.dialogfragment.SexPickerDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.create.ChooseCompanyDialog;
import com.jallaza.travel.geelytravel.ui.main.main.proxy.AddProxyOutsidersUserInfoActivity;
import com.jallaza.travel.geelytravel.ui.main.main.proxy.AddProxyOutsidersUserStatusActivity;
import com.jallaza.travel.geelytravel.ui.main.main.proxy.ChooseProxyUserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Add an outside traveller with an ID card under the partner company (picked of the booker's two); confirmed, the person joins the
 * travellers. A form turned (recreated) while its sex picker shows shows the picker again.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOutsiderTest {

    @Test
    public void addAnOutsideTravellerWithDocuments() {
        StandInServer server = TestServer.get();
        ChooseProxyUserHomeActivity chooser = Proxy.openChooser("2");
        TestServer.await(() -> chooser.findViewById(R.id.tv_add_outsiders).getVisibility() == View.VISIBLE);
        chooser.findViewById(R.id.tv_add_outsiders).performClick();

        // the booker may add outside people to two companies: the company row's sheet lists them, the partner is picked
        AddProxyOutsidersUserInfoActivity form = TestServer.follow(AddProxyOutsidersUserInfoActivity.class);
        // The company sheet can only list companies once they have loaded.
        TestServer.await(() -> form.getViewModel().getOutBookBusinesses().getValue() != null);
        form.findViewById(R.id.item_3).performClick();
        String tag = ChooseCompanyDialog.class.getSimpleName();
        TestServer.await(() -> form.getSupportFragmentManager().findFragmentByTag(tag) != null
                && form.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        View sheet = form.getSupportFragmentManager().findFragmentByTag(tag).requireView();
        // On each check the sheet is measured and laid out at a fixed 1080x1920, so its list rows
        // exist before their text is read.
        TestServer.await(() -> {
            sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            sheet.layout(0, 0, 1080, 1920);
            return TestServer.texts(sheet).contains("吉利商旅测试公司") && TestServer.texts(sheet).contains("合作伙伴甲公司");
        });
        // tapRow returns false when no row shows the text, which fails the test here.
        assertTrue(tapRow(sheet, "合作伙伴甲公司"));
        TestServer.await(() -> TestServer.texts(form.getWindow().getDecorView()).contains("合作伙伴甲公司"));
        // The title acts as the save action; with a company set but no document, it is refused
        // with a toast asking for at least one document.
        form.findViewById(R.id.proxy_title_text).performClick();
        assertEquals("至少添加一个证件", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // the card types the form offers come in their own answer: a tap before it only toasts that none can be added
        TestServer.await(() -> form.getViewModel().getCardTypes().getValue() != null);
        form.findViewById(R.id.label_1).performClick();
        sure(form); // 身份证, the first type offered
        // The cards list gets one row for each added document, and the layout is redone until the
        // new row exists.
        RecyclerView cards = form.findViewById(R.id.recyclerView);
        TestServer.await(() -> {
            Proxy.relayout(form);
            return cards.getChildCount() == 1;
        });
        ((EditText) cards.getChildAt(0).findViewById(R.id.et_card_number)).setText("330106198808081234");
        // The birth date is filled in from the ID number: digits 7 to 14, 19880808, become
        // 1988-08-08.
        assertTrue(TestServer.texts(form.getWindow().getDecorView()).contains("1988-08-08"));
        ((EditText) form.findViewById(R.id.input_2)).setText("孙八");
        ((EditText) form.findViewById(R.id.item_4).findViewById(R.id.stub_et)).setText("13900000009");
        // label_4 opens another card-type picker, since sure only finds that kind, and it is
        // confirmed at its current choice.
        form.findViewById(R.id.label_4).performClick();
        sure(form);
        form.findViewById(R.id.proxy_title_text).performClick();

        // The status screen shows the phone masked to its first three and last four digits,
        // 13900000009 becoming 139****0009, followed by the name.
        AddProxyOutsidersUserStatusActivity done = TestServer.awaitScreen(AddProxyOutsidersUserStatusActivity.class);
        assertTrue(TestServer.texts(done.getWindow().getDecorView()).contains("139****0009孙八"));
        // the new person has no department yet (the form asks for none): the phone number is not taken for one
        assertEquals("", ((SelectOutsidersUserEntity) done.getIntent().getSerializableExtra("userInfo")).getDepartmentName());
        done.findViewById(R.id.title_text).performClick();
        TestServer.await(done::isFinishing);
        // The chooser is laid out again on each check until its traveller list shows the new
        // person.
        TestServer.await(() -> {
            Proxy.relayout(chooser);
            return TestServer.texts(chooser.findViewById(R.id.rv_proxy_user)).contains("孙八");
        });
        JsonObject person = server.store.find("partnerPersons", "phoneNumber", "13900000009");
        // The person is stored under the partner company's code, P100, the company picked in the
        // sheet.
        assertEquals("P100", person.get("businessCode").getAsString());
        JsonObject card = person.getAsJsonArray("cards").get(0).getAsJsonObject();
        assertEquals("330106198808081234", card.get("identificationNumber").getAsString());
        // The only card is marked as the default, stored as "1".
        assertEquals("1", card.get("isDefault").getAsString());

        chooser.findViewById(R.id.tv_add_outsiders).performClick();
        // The second form is built from the Intent the chooser just started, and its controller is
        // kept so the screen can be recreated.
        ActivityController<AddProxyOutsidersUserInfoActivity> again =
                Robolectric.buildActivity(AddProxyOutsidersUserInfoActivity.class, TestServer.nextStarted()).setup();
        again.get().findViewById(R.id.item_2).performClick();
        String sexTag = SexPickerDialogFragment.class.getSimpleName();
        TestServer.await(() -> again.get().getSupportFragmentManager().findFragmentByTag(sexTag) != null);
        // recreate() tears the activity down and rebuilds it, as a rotation does; the rebuilt
        // fragment manager must bring back the picker under its tag.
        FragmentActivity turned = again.recreate().get();
        TestServer.await(() -> turned.getSupportFragmentManager().findFragmentByTag(sexTag) instanceof SexPickerDialogFragment);
    }

    /** Taps the list row (a RecyclerView child) that shows the text. */
    private static boolean tapRow(View v, String text) {
        // A view counts as a row when its parent is a RecyclerView; the search goes depth first,
        // so the first matching row in child order is tapped.
        if (v.getParent() instanceof RecyclerView && TestServer.texts(v).contains(text)) return v.performClick();
        if (v instanceof ViewGroup) {
            // The children are searched in order, and the search stops at the first row whose
            // click returns true.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapRow(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Confirms the card type picker that shows at its current choice. */
    private static void sure(FragmentActivity screen) {
        // The picker is looked for among all fragments rather than by tag, and only once its view
        // exists, so its sure button can be found.
        CardPickerDialogFragment[] picker = new CardPickerDialogFragment[1];
        TestServer.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CardPickerDialogFragment && f.getView() != null) picker[0] = (CardPickerDialogFragment) f;
            }
            return picker[0] != null;
        });
        picker[0].getView().findViewById(R.id.btn_picker_sure).performClick();
        // Waits until the picker is removed, so the next step works on the form and not on the
        // dialog.
        TestServer.await(() -> !picker[0].isAdded());
    }
}
