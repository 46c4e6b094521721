/*
 * Gives typed access to the view_inter_order_trip_info layout, whose root LinearLayout is also the
 * only bound view, exposed as tripInfoLayout. The one-argument inflate delegates with no parent,
 * the three-argument one inflates and optionally attaches, and both end in bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;

public final class ViewInterOrderTripInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tripInfoLayout;

  private ViewInterOrderTripInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tripInfoLayout) {
    this.rootView = rootView;
    this.tripInfoLayout = tripInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterOrderTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInterOrderTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means root is the inflated LinearLayout,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.view_inter_order_trip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInterOrderTripInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object; a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout tripInfoLayout = (LinearLayout) rootView;

    return new ViewInterOrderTripInfoBinding((LinearLayout) rootView, tripInfoLayout);
  }
}
