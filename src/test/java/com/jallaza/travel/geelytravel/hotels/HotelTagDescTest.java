package com.jallaza.travel.geelytravel.hotels;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.dialog.HotelInfoTagDescDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A hotel's tags explained: the tag sheet over the hotel's rooms screen lists each tag with its description; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class HotelTagDescTest {

    @Test
    public void tagsWithDescriptions() {
        // the Hangzhou hotel is a company-agreement hotel that takes mainland guests only
        TestServer.get().store.find("hotels", "hotelId", "1004").addProperty("hotelTags", "协议酒店,内宾");
        HotelInfoActivity info = Hotels.openHotel(Hotels.searchHangzhou(), "杭州西湖全季酒店");
        Hotels.awaitShows(info, "协议酒店", "内宾");
        // the agreement tag is drawn in the light yellow of its style, any other tag in green
        assertEquals(0xFFFFEDCF, tagColour(info, "协议酒店"));
        assertEquals(0xFF07BBA6, tagColour(info, "内宾"));
        HotelInfoTagDescDialogFragment sheet = HotelInfoTagDescDialogFragment.Companion.newInstance(new ArrayList<>(Arrays.asList("协议酒店", "内宾")));
        sheet.show(info.getSupportFragmentManager(), "tagDesc");
        TestServer.await(() -> Hotels.tick() && sheet.getDialog() != null && sheet.getDialog().isShowing()
                && layout(sheet).contains("仅接待持有中国内地签发的有效居民身份证的客人"));
        String shown = layout(sheet);
        assertTrue(shown, shown.contains("协议酒店\n酒店和公司之间签订的协议，让员工可享受更优惠的房价。建议选择住宿时，优先预订协议产品。"));
        assertTrue(shown, shown.contains("内宾\n仅接待持有中国内地签发的有效居民身份证的客人"));
        sheet.getDialog().findViewById(R.id.descText).performClick();
        TestServer.await(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    /** The text colour of the hotel's tag that reads text. */
    private static int tagColour(HotelInfoActivity info, String text) {
        android.view.ViewGroup flags = info.findViewById(R.id.ll_flags);
        for (int i = 0; i < flags.getChildCount(); i++) {
            android.widget.TextView tag = (android.widget.TextView) flags.getChildAt(i);
            if (text.contentEquals(tag.getText())) return tag.getCurrentTextColor();
        }
        throw new AssertionError("no tag " + text);
    }

    /** The sheet's texts, laid out so that its list binds its rows. */
    private static String layout(HotelInfoTagDescDialogFragment sheet) {
        android.view.View root = sheet.getDialog().getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return TestServer.texts(root);
    }
}
