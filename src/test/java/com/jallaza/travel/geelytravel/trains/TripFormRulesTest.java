/*
 * Opens the new business-trip form from the application list's right button and tries three
 * actions before any scene is chosen. The cost centre row and submit both answer with the scene
 * toast, and add-trip answers with the incomplete-information toast. No activity finishes, and the
 * stored applyOrders count stays the same.
 */
package com.jallaza.travel.geelytravel.trains;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.application.BusinessApplicationFormListActivity;
import com.jallaza.travel.geelytravel.ui.application.CreateBusinessTripActivity;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The new business-trip form's order of checks: no scene yet, and no second trip while the first is incomplete. */
@RunWith(RobolectricTestRunner.class)
public class TripFormRulesTest {

    @Test
    public void refusesBeforeSceneAndIncompleteTrip() throws Exception {
        StandInServer server = SignIn.asSeedUser();
        // Counted first, so the final assertion shows the refused submit stored nothing.
        int before = server.store.array("applyOrders").size();
        Robolectric.buildActivity(BusinessApplicationFormListActivity.class).setup().get()
                .findViewById(R.id.tv_rightio).performClick();
        CreateBusinessTripActivity form = TestServer.follow(CreateBusinessTripActivity.class);

        form.findViewById(R.id.costCenterItem).performClick();
        assertEquals("请选择出差场景", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.lltAddTrip).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // the submit button takes one click a second
        form.findViewById(R.id.btSubmitBusinessTrip).performClick();
        // Runs work posted to the main looper, so any toast or result from submit has happened
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The scene message, not the incomplete-information one, shows that submit checks the
        // scene first.
        assertEquals("请选择出差场景", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(before, server.store.array("applyOrders").size());
    }
}
