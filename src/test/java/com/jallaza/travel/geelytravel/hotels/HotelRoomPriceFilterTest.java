package com.jallaza.travel.geelytravel.hotels;

import android.view.View;
import android.widget.PopupWindow;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Room filter rules: a price range keeps the rates inside it; a range no rate falls in shows the no-match tip; clearing brings all rooms back. */
@RunWith(RobolectricTestRunner.class)
public class HotelRoomPriceFilterTest {

    @Test
    public void priceRanges() {
        HotelInfoActivity info = Hotels.openHotel(Hotels.searchHangzhou(), "杭州西湖全季酒店");
        Hotels.awaitShows(info, "湖景大床房", "标准双床房");
        View filter = pick(info, R.id.tv301to450);
        assertEquals("¥300 - ¥450", ((android.widget.TextView) filter.findViewById(R.id.tvCurrentPrice)).getText().toString());
        filter.findViewById(R.id.tv_confirm).performClick();
        Hotels.awaitShows(info, "湖景大床房", "标准双床房");

        pick(info, R.id.tvUnder150).findViewById(R.id.tv_confirm).performClick();
        Hotels.awaitShows(info, "抱歉无符合要求房型,您可以删除一些筛选条件再查询");
        assertFalse(Hotels.shows(info, "湖景大床房"));

        View again = pick(info, R.id.tv_clear);
        assertEquals("不限", ((android.widget.TextView) again.findViewById(R.id.tvCurrentPrice)).getText().toString());
        again.findViewById(R.id.tv_confirm).performClick();
        Hotels.awaitShows(info, "湖景大床房", "标准双床房");
        assertEquals(View.GONE, info.findViewById(R.id.tvTip).getVisibility());
    }

    /** Opens the room filter, shows its price tab and taps the view: the popup's content. */
    private static View pick(HotelInfoActivity info, int id) {
        info.findViewById(R.id.tvFilter).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.findViewById(R.id.tvPrice).performClick();
        content.findViewById(id).performClick();
        return content;
    }
}
