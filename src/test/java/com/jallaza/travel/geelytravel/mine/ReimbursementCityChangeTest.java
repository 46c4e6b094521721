/*
 * Checks on a new reimbursement form that the hotel row depends on the chosen city. Before any
 * city it only toasts; after 北京 it launches the hotel search for a result with that city's id; a
 * later switch to 上海 empties the hotel label, so committing toasts for a hotel. The search
 * activity is built by hand from the captured intent, and its result is handed back with
 * receiveResult, since Robolectric records started activities without running them.
 */
package com.jallaza.travel.geelytravel.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.CreateReimbursementActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.ReimbursementSearchHotelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * New reimbursement: the hotel asks for a city first; a hotel name typed in the search is taken as is; choosing another
 * city drops the chosen hotel, so handing in asks for a hotel again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementCityChangeTest {

    @Test
    public void anotherCityDropsTheHotel() {
        CreateReimbursementActivity create = Mine.openNewReimbursement();
        create.findViewById(R.id.rl_hotel).performClick();
        assertEquals("请先选择城市", String.valueOf(ShadowToast.getTextOfLatestToast()));

        Mine.pickCity(create, "北京");
        create.findViewById(R.id.rl_hotel).performClick();
        Intent ask = shadowOf(create).getNextStartedActivityForResult().intent;
        // 1001 is the cityId the form puts on the search intent after 北京 is picked; -1 would come
        // back if the extra were absent.
        assertEquals(1001L, ask.getLongExtra("cityId", -1));
        ReimbursementSearchHotelActivity search = Robolectric.buildActivity(ReimbursementSearchHotelActivity.class, ask).setup().get();
        ((EditText) search.findViewById(R.id.et_hotel_name)).setText("长城饭店");
        // tv_right returns the typed name as the result without any listed hotel being chosen.
        search.findViewById(R.id.tv_right).performClick();
        shadowOf(create).receiveResult(ask, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        TextView hotel = create.findViewById(R.id.tv_hotel);
        assertEquals("长城饭店", hotel.getText().toString());

        Mine.pickCity(create, "上海");
        assertEquals("", hotel.getText().toString());
        create.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择酒店", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
