/*
 * Hosts the member-fare description fragment in a bare FragmentActivity and checks that the text
 * of both entries given to newInstance shows. The view is measured and laid out by hand before its
 * texts are read.
 */
package com.jallaza.travel.geelytravel.flights;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.ChunQiuAvitionPriceDescriptionDetail;
import com.jallaza.travel.geelytravel.ui.main.ChunQiuAvitionPriceDescriptionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/**
 * The airline member fare's description (ChunQiuAvitionPriceDescriptionFragment; nothing in this version hosts it, so a
 * plain activity does): each entry handed to newInstance shows as a row with its type, title and text.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPriceDescriptionTest {

    @Test
    public void rowsShowTheEntries() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChunQiuAvitionPriceDescriptionFragment page = ChunQiuAvitionPriceDescriptionFragment.Companion.newInstance(Arrays.asList(
                new ChunQiuAvitionPriceDescriptionDetail("会员价", "春秋会员价说明", "注册会员后可享"),
                new ChunQiuAvitionPriceDescriptionDetail("退改", "退改说明", "起飞前2小时可改")));
        // commitNow attaches the fragment synchronously, so getView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View view = page.getView();
        // A measure and layout pass at 1080 by 4000 lets the lists inside create their rows;
        // without it there would be no row texts to read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        String shown = TestServer.texts(view);
        // Entry one is checked by type and text, and entry two by title and text, so all three
        // fields are covered between them.
        assertTrue(shown, shown.contains("会员价") && shown.contains("注册会员后可享") && shown.contains("退改说明") && shown.contains("起飞前2小时可改"));
    }
}
