/*
 * Binds a layout whose root is itself a TravelTypeInfoView, exposing that root a second time as
 * typeDetailView. inflate inflates the layout unattached and optionally adds it to the parent, and
 * bind null-checks and casts the root.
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

public final class InflateBusinessTravelTypeDetailViewLayoutBinding implements ViewBinding {
  @NonNull
  private final TravelTypeInfoView rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and typeDetailView are interchangeable.
   */
  @NonNull
  public final TravelTypeInfoView typeDetailView;

  private InflateBusinessTravelTypeDetailViewLayoutBinding(@NonNull TravelTypeInfoView rootView,
      @NonNull TravelTypeInfoView typeDetailView) {
    this.rootView = rootView;
    this.typeDetailView = typeDetailView;
  }

  @Override
  @NonNull
  public TravelTypeInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateBusinessTravelTypeDetailViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateBusinessTravelTypeDetailViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the TravelTypeInfoView root, not the parent.
    View root = inflater.inflate(R.layout.fragment_train_search_city_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateBusinessTravelTypeDetailViewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the bound view is the root; both constructor arguments
    // receive the same cast reference, and a root of another type throws ClassCastException.
    TravelTypeInfoView typeDetailView = (TravelTypeInfoView) rootView;

    return new InflateBusinessTravelTypeDetailViewLayoutBinding((TravelTypeInfoView) rootView,
        typeDetailView);
  }
}
