/*
 * Binds the hotel trip manager layout: the root plus a search TextView, a RecyclerView and a
 * GeelyOrderItemView. inflate builds the layout and passes its root to bind, which finds
 * bt_search, recycler_view and trip_application_id in that order. The binding is built only when
 * all three are found; otherwise the exception names the first id that failed.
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
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

/**
 * Binding for activity_hotel_trip_manager: the travel application row (tripApplicationId), the trips (recyclerView)
 * and the search button (btSearch).
 */
public final class ActivityHotelTripManagerBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The lookup result is cast to GeelyOrderItemView, so the view under trip_application_id must be
   * of that class or a subclass.
   */
  @NonNull
  public final GeelyOrderItemView tripApplicationId;

  /**
   * Reached only through bind, so every field is non-null once an instance exists.
   */
  private ActivityHotelTripManagerBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull TextView btSearch,
      @NonNull RecyclerView recyclerView, @NonNull GeelyOrderItemView tripApplicationId) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.recyclerView = recyclerView;
    this.tripApplicationId = tripApplicationId;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelTripManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelTripManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_trip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelTripManagerBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: with bt_search and recycler_view present but trip_application_id absent, id is
    // left at R.id.trip_application_id, and the exception text carries that id's resource name.
    missingId: {
      id = R.id.bt_search;
      TextView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trip_application_id;
      GeelyOrderItemView tripApplicationId = ViewBindings.findChildViewById(rootView, id);
      if (tripApplicationId == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a GeelyTravelLinearLayout.
      return new ActivityHotelTripManagerBinding((GeelyTravelLinearLayout) rootView, btSearch, recyclerView,
          tripApplicationId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
