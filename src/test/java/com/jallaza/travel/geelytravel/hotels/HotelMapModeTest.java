package com.jallaza.travel.geelytravel.hotels;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.HotelListBean;
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The hotel list's map mode: a marker at each found hotel, the map's swipe list of the same hotels, a tap opens its rooms;
 * a long-press on the map lists the hotels around that spot; a search that finds none leaves no earlier hotel on the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HotelMapModeTest.TouchedMap.class, HotelMapModeTest.HangzhouAddresses.class})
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

        // a long-press on a spot of the city whose address names no road: one list request, around that spot
        HangzhouAddresses.road = null;
        int before = listRequests();
        TouchedMap.longPress.onMapLongClick(new LatLng(30.25, 120.16));
        settle();
        assertEquals(before + 1, listRequests());
        QueryHotelListRequest request = ReflectionHelpers.getField(list, "queryHotelListRequest");
        assertEquals("10", request.getKeywordType());
        assertEquals(30.25, request.getLat(), 1e-6);

        // a second long-press, on a road: again one list request, around the new spot (the first press's answer does not come again)
        HangzhouAddresses.road = "文三路";
        before = listRequests();
        TouchedMap.longPress.onMapLongClick(new LatLng(30.28, 120.13));
        settle();
        assertEquals(before + 1, listRequests());
        request = ReflectionHelpers.getField(list, "queryHotelListRequest");
        assertEquals(30.28, request.getLat(), 1e-6);
        assertEquals(120.13, request.getLng(), 1e-6);

        // filters that no hotel meets (five stars): the map's swipe list and its markers keep none of the earlier hotels
        list.findViewById(R.id.rlPriceAndLevel).performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.findViewById(R.id.tvFiveStar).performClick();
        content.findViewById(R.id.btnApplyPriceFilter).performClick();
        RecyclerView hotelList = list.findViewById(R.id.rvHotel);
        TestServer.await(() -> Hotels.tick() && ((BaseQuickAdapter<?, ?>) hotelList.getAdapter()).getData().isEmpty());
        settle();
        assertTrue(((BaseQuickAdapter<?, ?>) mapList.getAdapter()).getData().isEmpty());
        for (Marker marker : (List<Marker>) ReflectionHelpers.getField(list, "markList")) {
            assertTrue(!(marker.getObject() instanceof HotelListBean));
        }
    }

    private static int listRequests() {
        return (int) TestServer.get().log().stream().filter(c -> c.endsWith("/personal/hotel/queryHotelList")).count();
    }

    /** Lets the app's answers and whatever they start come in (2 s). */
    private static void settle() {
        long end = System.currentTimeMillis() + 2_000;
        TestServer.await(() -> Hotels.tick() && System.currentTimeMillis() > end);
    }

    /** The map (no touch screen here): keeps its long-press listener so that the test can press. */
    @Implements(AMap.class)
    public static class TouchedMap {
        static AMap.OnMapLongClickListener longPress;

        @Implementation
        protected void setOnMapLongClickListener(AMap.OnMapLongClickListener listener) {
            longPress = listener;
        }
    }

    /** AMap's address service (its server is not here): any spot is in Hangzhou's Xihu district, on the given road or on none. */
    @Implements(GeocodeSearch.class)
    public static class HangzhouAddresses {
        static String road;
        @RealObject
        private GeocodeSearch real;
        private GeocodeSearch.OnGeocodeSearchListener listener;

        @Implementation
        protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
            this.listener = listener;
            reflector(Search.class, real).setOnGeocodeSearchListener(listener);
        }

        @Implementation
        protected void getFromLocationAsyn(RegeocodeQuery query) {
            RegeocodeAddress address = new RegeocodeAddress();
            address.setProvince("浙江省");
            address.setCity("杭州市");
            address.setDistrict("西湖区");
            address.setAdCode("330106");
            if (road != null) {
                RegeocodeRoad named = new RegeocodeRoad();
                named.setName(road);
                address.setRoads(Collections.singletonList(named));
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000));
        }

        @ForType(GeocodeSearch.class)
        interface Search {
            @Direct
            void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener);
        }
    }
}
