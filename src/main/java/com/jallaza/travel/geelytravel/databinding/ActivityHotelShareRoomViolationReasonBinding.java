/*
 * Binds activity_hotel_share_room_violation_reason with no child lookups: bind only casts the
 * given view to GeelyTravelLinearLayout and keeps it as the root. inflate creates the layout and
 * passes its root to bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

/**
 * Binds activity_hotel_share_room_violation_reason.
 */
public final class ActivityHotelShareRoomViolationReasonBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  private ActivityHotelShareRoomViolationReasonBinding(@NonNull GeelyTravelLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelShareRoomViolationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelShareRoomViolationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; root is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_hotel_share_room_violation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because no ids are checked, this bind never throws a missing-view NullPointerException; the
   * cast is its only way to fail.
   */
  @NonNull
  public static ActivityHotelShareRoomViolationReasonBinding bind(@NonNull View rootView) {
    // the screen reads its views through synthetic properties: only the root is bound
    return new ActivityHotelShareRoomViolationReasonBinding((GeelyTravelLinearLayout) rootView);
  }
}
