package com.jallaza.travel.geelytravel.hotels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.HotelListBean;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The hotel list's map mode: a marker at each found hotel, the map's swipe list of the same hotels, a tap opens its rooms. */
@RunWith(RobolectricTestRunner.class)
public class HotelMapModeTest {

    @Test
    public void mapModeMarkersAndList() {
        HotelListActivity list = Hotels.searchHangzhou();
        list.findViewById(R.id.rlChangeMode).performClick();
        TestServer.await(() -> list.findViewById(R.id.map_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, list.findViewById(R.id.refreshLayout).getVisibility());

        RecyclerView mapList = list.findViewById(R.id.rv_map_hotel_list);
        List<HotelListBean> hotels = ((BaseQuickAdapter<HotelListBean, ?>) mapList.getAdapter()).getData();
        List<Marker> markers = ReflectionHelpers.getField(list, "markList");
        assertTrue(hotels.size() > 1);
        assertEquals(hotels.size(), markers.size());
        for (int i = 0; i < hotels.size(); i++) {
            assertSame(hotels.get(i), markers.get(i).getObject());
            assertEquals(Double.parseDouble(hotels.get(i).getLat()), markers.get(i).getPosition().latitude, 1e-6);
            assertEquals(Double.parseDouble(hotels.get(i).getLng()), markers.get(i).getPosition().longitude, 1e-6);
        }

        String first = hotels.get(0).getHotelName();
        Hotels.clickRow(mapList, first, 0);
        Hotels.awaitShows(Hotels.awaitScreen(HotelInfoActivity.class), first);
    }
}
