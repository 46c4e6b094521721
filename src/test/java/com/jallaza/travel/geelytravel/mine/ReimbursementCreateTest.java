package com.jallaza.travel.geelytravel.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.CreateReimbursementActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.ReimbursementChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.ReimbursementSearchHotelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Me tab -> reimbursement -> new: the only company is chosen, a missing city is refused, then city, hotel and dates are
 * chosen; the voucher cannot be uploaded (README: jobs the code's hidden strings stop), so nothing is handed in. */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementCreateTest {

    @Test
    public void handInHotelStay() throws Exception {
        StandInServer server = TestServer.get();
        CreateReimbursementActivity create = Mine.openNewReimbursement();
        create.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择城市", String.valueOf(ShadowToast.getTextOfLatestToast()));

        Mine.pickCity(create, "北京");
        assertEquals("北京", ((TextView) create.findViewById(R.id.tv_city)).getText().toString());

        create.findViewById(R.id.rl_hotel).performClick();
        Intent ask = shadowOf(create).getNextStartedActivityForResult().intent;
        ReimbursementSearchHotelActivity search = Robolectric.buildActivity(ReimbursementSearchHotelActivity.class, ask).setup().get();
        ((EditText) search.findViewById(R.id.et_hotel_name)).setText("天安门");
        RecyclerView hotels = search.findViewById(R.id.rv_hotel_name);
        TestServer.await(() -> hotels.getChildCount() == 1 && TestServer.texts(hotels).contains("北京天安门如家酒店"));
        hotels.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(create).receiveResult(ask, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        create.findViewById(R.id.rl_date).performClick();
        Intent dates = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(ReimbursementChooseDateActivity.class.getName(), dates.getComponent().getClassName());
        shadowOf(create).receiveResult(dates, Activity.RESULT_OK,
                new Intent().putExtra("CHECK_IN_DATE", 1765670400000L).putExtra("CHECK_OUT_DATE", 1765843200000L));

        // the voucher's copy opens the picked file with the hidden mode "", which throws (README): the claim
        // cannot be handed in and stays asking for its voucher
        create.findViewById(R.id.iv_voucher).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        create.findViewById(R.id.tv_commit).performClick();
        assertEquals("请上传凭证", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.find("outsideHotels", "hotelName", "北京天安门如家酒店"));
    }
}
