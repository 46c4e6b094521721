/*
 * Builds EmptyActivity straight from an intent with a title extra, after a log-in. It checks that
 * the title text shows that extra and that the back icon finishes the screen.
 */
package com.jallaza.travel.geelytravel.main;

import android.content.Intent;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.EmptyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** EmptyActivity (no caller in this version: started directly) shows the title it is given; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class EmptyScreenTest {

    @Test
    public void showsGivenTitle() {
        // The returned ad screen is ignored; only the logged-in state the call leaves behind is
        // needed.
        TestServer.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class).putExtra("title", "积分商城");
        EmptyActivity empty = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        assertEquals("积分商城", ((TextView) empty.findViewById(R.id.tv_empty_title)).getText().toString());
        empty.findViewById(R.id.iv_title_back).performClick();
        assertTrue(empty.isFinishing());
    }
}
