/*
 * Opens a hotel from the Hangzhou list, waits for its room list and location, then toggles the
 * favourite heart twice. favourites() counts the store's favourite records for user E10001 and
 * hotel 1005. heart() reads which resource the heart drawable was created from. The first tap must
 * add one record and switch the icon to the checked mipmap, and the second tap must remove the
 * record.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** View a hotel from the list: its rooms are shown; the heart adds it to the favourites and a second tap removes it. */
@RunWith(RobolectricTestRunner.class)
public class HotelInfoFavouriteTest {

    private static int favourites(StandInServer server) {
        // A duplicate add would show as a count of 2, so the awaits on exactly 1 and 0 also catch
        // repeats.
        return server.store.all("hotelFavorites", f -> "E10001".equals(f.get("userCode").getAsString())
                && "1005".equals(f.get("hotelId").getAsString())).size();
    }

    private static int heart(HotelInfoActivity info) {
        // getCreatedFromResId gives the drawable's source resource, so the icon state is checked
        // without comparing images.
        return shadowOf(((ImageView) info.findViewById(R.id.ivCollection)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void roomsAndFavourite() {
        HotelInfoActivity info = Hotels.openHotel(Hotels.searchHangzhou(), "杭州钱江新城亚朵酒店");
        RecyclerView rooms = info.findViewById(R.id.rvRoomParent);
        TestServer.await(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0);
        Hotels.awaitShows(info, "高级大床房");

        // Awaiting the location text means the hotel's details are on screen before the heart is
        // tapped.
        TestServer.await(() -> ((TextView) info.findViewById(R.id.tvHotelLocation)).length() > 0);

        StandInServer server = TestServer.get();
        // The count starts at zero, so the checks on 1 and then 0 are exact.
        assertEquals(0, favourites(server));
        info.findViewById(R.id.ivCollection).performClick();
        TestServer.await(() -> favourites(server) == 1 && heart(info) == R.mipmap.hotel_collection_checked);
        info.findViewById(R.id.ivCollection).performClick();
        // After the second tap only the store is checked, not the icon.
        TestServer.await(() -> favourites(server) == 0);
    }
}
