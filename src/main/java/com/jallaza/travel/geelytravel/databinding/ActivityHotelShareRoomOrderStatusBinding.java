/*
 * Binds the shared-room order status layout: a GeelyTravelLinearLayout root holding a RecyclerView
 * and a view under R.id.button typed as TextView. inflate creates the layout and calls bind, which
 * fetches both children by id and throws before construction if either is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

/**
 * Binds activity_hotel_share_room_order_status.
 */
public final class ActivityHotelShareRoomOrderStatusBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The generic lookup result is cast to TextView on assignment, so the view under R.id.button
   * must be a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView button;

  private ActivityHotelShareRoomOrderStatusBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView button) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.button = button;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelShareRoomOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelShareRoomOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done explicitly afterward, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_hotel_share_room_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelShareRoomOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // If recycler_view is found and button is not, id still equals R.id.button when the block is
    // left, and that resource name goes into the message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ActivityHotelShareRoomOrderStatusBinding((GeelyTravelLinearLayout) rootView, recyclerView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
