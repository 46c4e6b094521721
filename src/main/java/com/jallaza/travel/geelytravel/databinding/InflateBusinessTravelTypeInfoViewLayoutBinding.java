/*
 * Wraps a layout whose root view is a TravelTypeInfoView and exposes that same view as
 * typeInfoView. Both inflate overloads inflate the layout without attaching and finish in bind,
 * which rejects null and casts the root.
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

public final class InflateBusinessTravelTypeInfoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final TravelTypeInfoView rootView;

  /**
   * Same object as rootView; bind passes one reference for both.
   */
  @NonNull
  public final TravelTypeInfoView typeInfoView;

  private InflateBusinessTravelTypeInfoViewLayoutBinding(@NonNull TravelTypeInfoView rootView,
      @NonNull TravelTypeInfoView typeInfoView) {
    this.rootView = rootView;
    this.typeInfoView = typeInfoView;
  }

  @Override
  @NonNull
  public TravelTypeInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateBusinessTravelTypeInfoViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateBusinessTravelTypeInfoViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root view itself, which the cast in bind depends on;
    // attachToParent only controls the later addView.
    View root = inflater.inflate(R.layout.fragment_train_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateBusinessTravelTypeInfoViewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view, so there is nothing to search for; a root of another class fails
    // this cast.
    TravelTypeInfoView typeInfoView = (TravelTypeInfoView) rootView;

    return new InflateBusinessTravelTypeInfoViewLayoutBinding((TravelTypeInfoView) rootView,
        typeInfoView);
  }
}
