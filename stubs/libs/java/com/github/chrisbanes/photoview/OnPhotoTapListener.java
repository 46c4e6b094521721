// A small stand-in for PhotoView (com.github.chrisbanes.photoview), written from the app's calls only.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** Called when the user taps on the photo: x and y are the tap's position within the photo, from 0 to 1. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
