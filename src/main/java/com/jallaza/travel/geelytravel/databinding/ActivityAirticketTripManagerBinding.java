/*
 * Binds the trip manager layout, exposing its linear-layout root, a Button, a RecyclerView and an
 * order item view. Either inflate overload leads to bind, which resolves the three children in a
 * fixed order. bind returns a fully populated binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first missing ID, so callers never receive a binding
 * with a null field.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityAirticketTripManagerBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Required like the other children: bind fails rather than leaving this field null when the view
   * with ID order_item_view is absent.
   */
  @NonNull
  public final GeelyOrderItemView orderItemView;

  private ActivityAirticketTripManagerBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull Button button, @NonNull RecyclerView recyclerView,
      @NonNull GeelyOrderItemView orderItemView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.orderItemView = orderItemView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirticketTripManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirticketTripManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; with attachToParent true, a
    // non-null parent is then required for addView.
    View root = inflater.inflate(R.layout.activity_airticket_trip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirticketTripManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three lookups run in order: button, recycler view, order item view. The first null ends
      // the block, so at most one missing ID is ever reported per call.
      id = R.id.button_00de;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_view_07d4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.order_item_view;
      GeelyOrderItemView orderItemView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, which is what lets every field be
      // declared non-null.
      return new ActivityAirticketTripManagerBinding((GeelyTravelLinearLayout) rootView, button,
          recyclerView, orderItemView);
    }
    // Reached only by a break out of the labelled block, with id left at the failed lookup's
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
