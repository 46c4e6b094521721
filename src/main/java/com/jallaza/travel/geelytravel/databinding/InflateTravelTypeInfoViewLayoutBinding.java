/*
 * Wraps a layout whose root is itself a TravelTypeInfoView. inflate loads the layout, optionally
 * attaches it to a parent, then hands the root to bind, which casts it and builds the binding.
 * getRoot and the public travelTypeInfo field both return that same root object.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.TravelTypeInfoView;

public final class InflateTravelTypeInfoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final TravelTypeInfoView rootView;

  @NonNull
  public final TravelTypeInfoView travelTypeInfo;

  private InflateTravelTypeInfoViewLayoutBinding(@NonNull TravelTypeInfoView rootView,
      @NonNull TravelTypeInfoView travelTypeInfo) {
    this.rootView = rootView;
    this.travelTypeInfo = travelTypeInfo;
  }

  @Override
  @NonNull
  public TravelTypeInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTravelTypeInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTravelTypeInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_travel_type_info_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTravelTypeInfoViewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. If the root view is any other class, this cast throws
    // ClassCastException.
    TravelTypeInfoView contentInfo = (TravelTypeInfoView) rootView;

    return new InflateTravelTypeInfoViewLayoutBinding((TravelTypeInfoView) rootView, contentInfo);
  }
}
