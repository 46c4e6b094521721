/*
 * Shared navigation helpers for the me-tab tests. openMeTab logs in, skips the advert and builds
 * the main activity from the intent the advert started. It then switches to the fourth tab and
 * keeps the activity and its controller in static fields for later steps. The other helpers work
 * on an open screen: openNewReimbursement goes from the me tab to a new reimbursement form,
 * pickCity answers the city list dialog, and pickCountry plays the country picker that a screen
 * started for a result and hands its result back. main and controller hold values only after
 * openMeTab has run in the current test.
 */
package com.jallaza.travel.geelytravel.mine;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;

/** From the app's start: log in as the seed user 10001, pass the advert, open the me tab. */
final class Mine {
    /**
     * Set by openMeTab; tests check on it whether the main screen is finishing.
     */
    static MainActivity main;
    /**
     * Kept so that tests can deliver new intents to the same main activity.
     */
    static ActivityController<MainActivity> controller;

    /**
     * Only static helpers; never instantiated.
     */
    private Mine() {
    }

    static MineFragment openMeTab() {
        TestServer.get();
        // the app's crash reporter (Bugly) ends the JVM on an uncaught error: let the test fail with it instead
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        // logIn hands back the advert screen that follows a successful log-in.
        ADActivity ad = TestServer.logIn();
        // Tapping the countdown skips the advert, and the intent it starts is checked to be the
        // main screen.
        ad.findViewById(R.id.tv_count_down).performClick();
        android.content.Intent next = TestServer.nextStarted();
        assertNotNull(next);
        org.junit.Assert.assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // setup drives the activity through create, start and resume; building it from the started
        // intent keeps that intent's extras.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Index 3, the fourth tab, is the me tab, and the tap goes to the tab's custom view.
        tabs.getTabAt(3).getCustomView().performClick();
        // The fragment may be added after the click returns, so the test polls for it by its tag.
        TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag("MineFragment") != null);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        assertNotNull(mine);
        return mine;
    }

    /** Me tab -> reimbursement -> new; waits until the only company open to reimbursement is chosen. */
    static com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.CreateReimbursementActivity openNewReimbursement() {
        // The reimbursement entry is tapped only after it has become visible.
        android.view.View entry = openMeTab().getView().findViewById(R.id.rl_reimbursement_voucher);
        TestServer.await(() -> entry.getVisibility() == android.view.View.VISIBLE);
        entry.performClick();
        TestServer.follow(com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.ReimbursementListActivity.class)
                .findViewById(R.id.tv_crate_reimbursement).performClick();
        com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.CreateReimbursementActivity create =
                TestServer.follow(com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.CreateReimbursementActivity.class);
        android.widget.TextView business = create.findViewById(R.id.tv_business);
        // A non-empty business field shows that the company has been filled in.
        TestServer.await(() -> business.getText().length() > 0);
        return create;
    }

    /** Taps the city row and picks the city from the list dialog. */
    static void pickCity(android.app.Activity create, String name) {
        create.findViewById(R.id.rl_city).performClick();
        // The city list is a MaterialDialog; the test waits until the latest dialog is one and is
        // showing.
        TestServer.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.afollestad.materialdialogs.MaterialDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // getItems$core is the name under which Kotlin exposes an internal member to Java.
        com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter cities = (com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter)
                com.afollestad.materialdialogs.list.DialogListExtKt.getListAdapter(
                        (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // The item at the name's index is clicked, as a tap on that row would do.
        cities.itemClicked(cities.getItems$core().indexOf(name));
    }

    /** The country picker that the screen started for a result: finds the country by its name, picks it, hands the result back. */
    static void pickCountry(android.app.Activity screen, String name) {
        // This takes the pending start-for-result from the screen, so the screen must have started
        // the picker just before.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(com.jallaza.travel.geelytravel.widget.country.PickCountryActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is built from that same intent, so it gets the request's extras.
        android.app.Activity picker = Robolectric.buildActivity(com.jallaza.travel.geelytravel.widget.country.PickCountryActivity.class, pick.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView countries = picker.findViewById(R.id.countryList);
        // More than one country means the full list has loaded before filtering.
        TestServer.await(() -> countries.getAdapter().getItemCount() > 1);
        ((android.widget.EditText) picker.findViewById(R.id.searchEditText)).setText(name);
        // Filtering by the full name must leave exactly one row, already bound.
        TestServer.await(() -> countries.getAdapter().getItemCount() == 1 && countries.findViewHolderForAdapterPosition(0) != null);
        countries.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a country finishes the picker with its result set.
        org.junit.Assert.assertTrue(picker.isFinishing());
        // Passing the original intent matches the pending request, and the picker's result code
        // and data reach the screen as its activity result.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick.intent, org.robolectric.Shadows.shadowOf(picker).getResultCode(),
                org.robolectric.Shadows.shadowOf(picker).getResultIntent());
    }
}
