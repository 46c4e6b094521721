/*
 * Opens a hotel from the Hangzhou search and follows three links off its rooms screen: the detail
 * text, the first banner photo and the navigation button. Each new screen is awaited and checked
 * for its text. Under Robolectric no navigation app is installed, so tapping navigate only raises
 * a toast. Last, the view model's base info is posted again with a null photo list, to check that
 * the banner counter reads 0/0.
 */
package com.jallaza.travel.geelytravel.hotels;

import androidx.viewpager.widget.ViewPager;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.HotelBaseInfo;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelAllPictureActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelDetailActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelNaviActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** From a hotel's rooms screen: its facilities and check-in rules, its photos by category, its map (no maps app: a notice). */
@RunWith(RobolectricTestRunner.class)
public class HotelDetailTest {

    @Test
    public void facilitiesPhotosMap() {
        HotelInfoActivity info = Hotels.openHotel(Hotels.searchHangzhou(), "杭州钱江新城亚朵酒店");

        info.findViewById(R.id.tvHotelDetail).performClick();
        HotelDetailActivity detail = Hotels.awaitScreen(HotelDetailActivity.class);
        Hotels.awaitShows(detail, "免费WiFi", "14:00后入住，12:00前退房");

        ViewPager banner = info.findViewById(R.id.viewPagerHotel);
        // The banner's pages are added after the screen starts, so a first child is awaited before
        // it is clicked.
        TestServer.await(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        HotelAllPictureActivity photos = Hotels.awaitScreen(HotelAllPictureActivity.class);
        Hotels.awaitShows(photos, "全部", "外观");

        // The rooms screen is still reachable after other screens were opened, so its buttons are
        // clicked directly.
        info.findViewById(R.id.tvNavigation).performClick();
        HotelNaviActivity map = Hotels.awaitScreen(HotelNaviActivity.class);
        Hotels.awaitShows(map, "杭州钱江新城亚朵酒店");
        map.findViewById(R.id.tv_navigation).performClick();
        assertEquals("您还没有安装导航软件,无法为您导航", ShadowToast.getTextOfLatestToast());

        // the hotel's base info comes without a photo list: the rooms screen shows it with no photos
        HotelBaseInfo base = info.getMViewModel().getHotelBaseInfoData().getValue();
        base.setHotelPhotos(null);
        info.getMViewModel().getHotelBaseInfoData().setValue(base);
        // The counter reads current/total, so an empty photo list gives 0/0.
        assertEquals("0/0", Hotels.text(info, R.id.tvCurrentPicturePosition));
        // The hotel name still shows, so the missing list does not blank the screen.
        Hotels.awaitShows(info, "杭州钱江新城亚朵酒店");
    }
}
