/*
 * Binds the travel expenses attribution layout: a Button and a RecyclerView under a
 * GeelyTravelLinearLayout root. inflate builds the layout and passes its root to bind, which finds
 * button before recycler_view. It constructs the binding only when both are found and otherwise
 * throws, naming the first id missing.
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

/**
 * Binding for activity_travel_expenses_attribution: one cost attribution a guest (recyclerView) and the confirm
 * button (button).
 */
public final class ActivityTravelExpensesAttributionBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  /**
   * Typed as android.widget.Button, so in this layout the view under R.id.button must be a Button;
   * the same id is cast to TextView in the shared-room order status binding, since each binding
   * casts to its own layout's view type.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTravelExpensesAttributionBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull Button button,
      @NonNull RecyclerView recyclerView) {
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
  public static ActivityTravelExpensesAttributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelExpensesAttributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_expenses_attribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelExpensesAttributionBinding bind(@NonNull View rootView) {
    int id;
    // If button is missing, recycler_view is never looked up and the message names button; if only
    // recycler_view is missing, the message names recycler_view.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children are non-null by this point; the cast to GeelyTravelLinearLayout is the last
      // way to fail.
      return new ActivityTravelExpensesAttributionBinding((GeelyTravelLinearLayout) rootView, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
