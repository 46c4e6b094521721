/*
 * Binding for the passenger info layout, holding its linear-layout root, a Button and a
 * RecyclerView. The inflate overloads produce the root view, attach it only when asked, and pass
 * it to bind. bind fills the fields by ID lookup and throws if either child is absent, so a
 * returned binding always has both views set.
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
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityAirticketPassengerInfoBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAirticketPassengerInfoBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull Button button, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirticketPassengerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirticketPassengerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root returned here is the layout's own root,
    // which is what bind casts below.
    View root = inflater.inflate(R.layout.activity_airticket_passenger_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirticketPassengerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run button first, then the recycler view; the first one that returns null ends
      // the block, and its ID is the one reported.
      id = R.id.ConfirmButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_view_07ba;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be the expected linear layout type or this cast throws ClassCastException.
      return new ActivityAirticketPassengerInfoBinding((GeelyTravelLinearLayout) rootView, button,
          recyclerView);
    }
    // id here is the ID of the lookup that failed, never one that succeeded, since each success is
    // followed by reassigning id before the next lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
