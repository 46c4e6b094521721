/*
 * Exercises selection on the birthday list. The wish button starts nothing while no row is
 * selected, and a second tap on a row clears its select icon. With two rows selected, the greeting
 * screen receives their user codes and the list screen finishes.
 */
package com.jallaza.travel.geelytravel.main;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.wish.BirthdayActivity;
import com.jallaza.travel.geelytravel.ui.wish.SendWishesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Choosing whom to wish: nobody chosen does nothing, a second tap unselects, the chosen ones go to the greeting screen. */
@RunWith(RobolectricTestRunner.class)
public class BirthdaySelectionTest {

    @Test
    public void selectBirthdayColleagues() {
        BirthdayActivity birthdays = Main.birthdays();
        RecyclerView list = birthdays.findViewById(R.id.rv_birthday);

        birthdays.findViewById(R.id.btn_wish).performClick();
        assertNull(TestServer.nextStarted());
        list.getChildAt(0).performClick();
        // The list is laid out again so the tapped row's select icon reflects the tap before it is
        // read.
        Main.layOut(list);
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_select).isSelected());
        list.getChildAt(0).performClick();
        Main.layOut(list);
        assertFalse(list.getChildAt(0).findViewById(R.id.iv_select).isSelected());
        birthdays.findViewById(R.id.btn_wish).performClick();
        assertNull(TestServer.nextStarted());

        // Row 1 is tapped before row 0, and the extra lists E10003 then E10002, so the order
        // follows the taps, not the rows.
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        birthdays.findViewById(R.id.btn_wish).performClick();
        SendWishesActivity send = TestServer.follow(SendWishesActivity.class);
        assertEquals(new ArrayList<>(Arrays.asList("E10003", "E10002")), send.getIntent().getStringArrayListExtra("userCodeList"));
        assertTrue(birthdays.isFinishing());
    }
}
