/*
 * Adds two gallery photos to the hotel feedback form and checks its photo counter. addPhoto() goes
 * through the form's own flow each time. The add cell opens a MaterialDialog, and its 相册 option
 * starts an ACTION_PICK intent. A small file written to the cache directory is then returned as
 * the pick result's data URI.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Feedback with photos picked from the gallery: the form counts them (sending stops where each photo is copied with
 * the hidden file mode "": README, jobs the code's hidden strings stop). */
@RunWith(RobolectricTestRunner.class)
public class HotelFeedbackPhotosTest {

    private static void addPhoto(HotelFeedBackActivity form, int n) throws IOException {
        RecyclerView grid = form.findViewById(R.id.photo_rv);
        // The grid's "+" cell is the only way into adding a photo.
        Hotels.clickRow(grid, "+", R.id.tv_add_photo);
        MaterialDialog choose = (MaterialDialog) ShadowDialog.getLatestDialog();
        Hotels.clickRow(DialogListExtKt.getRecyclerView(choose), "相册", 0);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The gallery option must start a pick intent, which is the intent the result is delivered
        // against below.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Each call uses its own file name, so the two picks are two separate photos.
        File photo = new File(form.getCacheDir(), "photo" + n + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The result goes through the form's shadow as if the gallery had returned the file's URI.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void feedbackWithPhotos() throws IOException {
        Hotels.searchHangzhou().findViewById(R.id.btnFeedBack).performClick();
        HotelFeedBackActivity form = Hotels.awaitScreen(HotelFeedBackActivity.class);
        addPhoto(form, 1);
        addPhoto(form, 2);
        // The counter reads added/limit, so two added photos show 2/4.
        assertEquals("上传图片2/4", Hotels.text(form, R.id.tv_picture_num));
    }
}
