/*
 * Applies the star and price filters on the Hangzhou list and checks which hotels stay, by reading
 * the adapter's data rather than drawn rows. Each filter call reopens the popup, so it taps the
 * buttons again from whatever state the popup kept. The second call taps four-star again to untick
 * it before choosing the price band.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.HotelListBean;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The hotel list's star and price filters: the four-star button keeps the four-star hotel (520); with it unchecked,
 *  301-450 keeps the three-star hotel whose lowest rate (350) is in it. */
@RunWith(RobolectricTestRunner.class)
public class HotelListPriceTest {

    @Test
    public void starAndPrice() {
        HotelListActivity list = Hotels.searchHangzhou();
        filter(list, R.id.tvFourStar);
        // The expected value is List.toString's format, so exactly one hotel must remain.
        TestServer.await(() -> hotels(list).equals("[杭州钱江新城亚朵酒店]"));
        // The dot beside the price/star control shows that a filter is in force.
        assertEquals(View.VISIBLE, list.findViewById(R.id.viewPriceStarPoint).getVisibility());
        filter(list, R.id.tvFourStar, R.id.tv301to450);
        TestServer.await(() -> hotels(list).equals("[杭州西湖全季酒店]"));
    }

    /** Opens the price/star popup, taps the buttons and applies them. */
    private static void filter(HotelListActivity list, int... buttons) {
        list.findViewById(R.id.rlPriceAndLevel).performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Buttons are tapped in the order given, which matters when a tap toggles a state set by
        // the previous call.
        for (int b : buttons) content.findViewById(b).performClick();
        content.findViewById(R.id.btnApplyPriceFilter).performClick();
    }

    private static String hotels(HotelListActivity list) {
        // Advances pending work first, so the adapter holds the answer to the latest filter
        // request.
        Hotels.tick();
        java.util.List<String> names = new java.util.ArrayList<>();
        // Reading the adapter's data needs no layout, unlike reading row views.
        for (Object h : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rvHotel)).getAdapter()).getData()) {
            names.add(((HotelListBean) h).getHotelName());
        }
        return names.toString();
    }
}
