/*
 * Binds the views of the hotel search layout to typed final fields, so callers reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds the layout and passes its
 * root to bind, or from bind on a view it already inflated. bind looks up six child IDs in a fixed
 * order and throws on the first one it cannot find, so a returned binding has every field set.
 * getRoot returns the RelativeLayout that bind received.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ClearEditText;

public final class ActivitySearchHotelBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout resultFrame;

  @NonNull
  public final ClearEditText searchInput;

  private ActivitySearchHotelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView backImage,
      @NonNull LinearLayout historyLayout, @NonNull TextView titleText,
      @NonNull FrameLayout resultFrame, @NonNull ClearEditText searchInput) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.historyLayout = historyLayout;
    this.titleText = titleText;
    this.resultFrame = resultFrame;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the view returned is the
    // layout's own root and not the parent, which is what bind needs. When attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHotelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing ID. For
    // example, if back_image is absent, the block exits there, history_layout and the later IDs
    // are never searched, and the message names back_image.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.result_frame;
      FrameLayout resultFrame = ViewBindings.findChildViewById(rootView, id);
      if (resultFrame == null) {
        break missingId;
      }

      id = R.id.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new ActivitySearchHotelBinding((RelativeLayout) rootView, headerLayout, backImage,
          historyLayout, titleText, resultFrame, searchInput);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
