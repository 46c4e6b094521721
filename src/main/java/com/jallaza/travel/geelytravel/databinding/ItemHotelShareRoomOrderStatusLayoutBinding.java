/*
 * Binds item_hotel_share_room_order_status_layout rows to four typed view references. The inflate
 * overloads only create the tree and delegate to bind. bind finds travelers_text, status_text,
 * reason_text and divider in that order and builds the binding once all four are present.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/**
 * Binds item_hotel_share_room_order_status_layout.
 */
public final class ItemHotelShareRoomOrderStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView travelersText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final View divider;

  /**
   * Only bind calls this, so the four views passed in have already been checked non-null.
   */
  private ItemHotelShareRoomOrderStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView travelersText, @NonNull TextView statusText, @NonNull TextView reasonText, @NonNull View divider) {
    this.rootView = rootView;
    this.travelersText = travelersText;
    this.statusText = statusText;
    this.reasonText = reasonText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelShareRoomOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelShareRoomOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it; adding is conditional below.
    View root = inflater.inflate(R.layout.item_hotel_share_room_order_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelShareRoomOrderStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view just sought, so the error reports
    // the first missing view rather than all of them.
    missingId: {
      id = R.id.travelers_text;
      TextView travelersText = ViewBindings.findChildViewById(rootView, id);
      if (travelersText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when every
      // child was found.
      return new ItemHotelShareRoomOrderStatusLayoutBinding((LinearLayout) rootView, travelersText, statusText, reasonText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
