/*
 * Binds item_create_business_trip_remark_layout: a LinearLayout root holding a plain divider View
 * and a GeelyOrderItemView. inflate creates the root detached, adds it to the parent only when
 * asked, and hands it to bind. bind requires dividerView first, then remarkItemView, before
 * building the instance.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;

public final class ItemCreateBusinessTripRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View; bind only requires that a view with this id exists and asks nothing more
   * of it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final GeelyOrderItemView remarkItemView;

  private ItemCreateBusinessTripRemarkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull GeelyOrderItemView remarkItemView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.remarkItemView = remarkItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateBusinessTripRemarkLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateBusinessTripRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_business_trip_remark_layout, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView, so callers passing
    // true must also pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateBusinessTripRemarkLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.remarkItemView;
      // findChildViewById is generic, so its result is assigned to GeelyOrderItemView without a
      // written cast. A view of another type under this id fails with ClassCastException at this
      // assignment.
      GeelyOrderItemView remarkItemView = ViewBindings.findChildViewById(rootView, id);
      if (remarkItemView == null) {
        break missingId;
      }

      return new ItemCreateBusinessTripRemarkLayoutBinding((LinearLayout) rootView, dividerView,
          remarkItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
