package com.jallaza.travel.geelytravel.hotels;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the hotel list: sort by price both ways (the stand-in orders by the lowest rate), then the city's hotel policy. */
@RunWith(RobolectricTestRunner.class)
public class HotelListBrowseTest {

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String firstHotel(HotelListActivity list) {
        Hotels.tick();
        RecyclerView hotels = list.findViewById(R.id.rvHotel);
        hotels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        hotels.layout(0, 0, 1080, 4000);
        return TestServer.texts(hotels.getChildAt(0));
    }

    private static void sort(HotelListActivity list, String option) {
        list.findViewById(R.id.rlSortStyle).performClick();
        Hotels.clickRow(popup().getContentView().findViewById(R.id.rvSort), option, 0);
        TestServer.await(() -> option.equals(Hotels.text(list, R.id.tvSortStyle)));
    }

    @Test
    public void sortAndPolicy() {
        HotelListActivity list = Hotels.searchHangzhou();
        sort(list, "高价优先");
        TestServer.await(() -> firstHotel(list).contains("杭州钱江新城亚朵酒店"));
        sort(list, "低价优先");
        TestServer.await(() -> firstHotel(list).contains("杭州西湖全季酒店"));

        list.findViewById(R.id.tvTravelStandard).performClick();
        TestServer.await(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.regulation_layout) != null);
        View policy = popup().getContentView();
        assertEquals(View.VISIBLE, policy.findViewById(R.id.regulation_layout).getVisibility());
        String shown = TestServer.texts(policy);
        assertTrue(shown, shown.contains("当前城市:杭州"));
    }
}
