package com.jallaza.travel.geelytravel.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Me tab -> reimbursement -> new: the only company is chosen, a missing city is refused, then city, hotel, dates and voucher are handed in. */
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

        File picture = File.createTempFile("voucher", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        create.findViewById(R.id.iv_voucher).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TextView hint = create.findViewById(R.id.tv_voucher_hint);
        TestServer.await(() -> "凭证已上传".contentEquals(hint.getText()));

        create.findViewById(R.id.tv_commit).performClick();
        TestServer.await(create::isFinishing);
        JsonObject kept = server.store.find("outsideHotels", "hotelName", "北京天安门如家酒店");
        assertEquals("B001", kept.get("businessCode").getAsString());
        assertEquals(1765670400000L, kept.get("startTime").getAsLong());
    }
}
