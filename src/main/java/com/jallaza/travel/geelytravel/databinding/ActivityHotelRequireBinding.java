/*
 * Binds the hotel requirement layout, whose LinearLayout root holds two RecyclerViews. inflate
 * creates the layout and passes its root to bind, and bind finds recycler_view1 and then
 * recycler_view2, building the binding only when both exist. Callers reach the lists through the
 * public fields and the root through getRoot.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

/**
 * Binding for activity_hotel_require as HotelRequireActivity uses it: the bed preferences (recyclerView1) and the
 * smoking preferences (recyclerView2).
 */
public final class ActivityHotelRequireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Private, so bind is the only way in, and bind guarantees that neither list is null.
   */
  private ActivityHotelRequireBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelRequireBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and id is overwritten before each: if recycler_view1 is found but
    // recycler_view2 is not, the exception names recycler_view2, and if both are missing it names
    // recycler_view1.
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityHotelRequireBinding((LinearLayout) rootView, recyclerView1, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
