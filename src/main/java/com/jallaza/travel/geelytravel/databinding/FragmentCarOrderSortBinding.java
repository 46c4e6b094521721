/*
 * Binds fragment_car_order_sort, a LinearLayout root containing a custom OrderFilterView and a
 * FrameLayout content area. The inflate overloads pass the inflated root to bind. bind finds
 * filterView and then contentFrame by ID, and throws with the resource name of the first one that
 * is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.OrderFilterView;

public final class FragmentCarOrderSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final OrderFilterView filterView;

  /**
   * Only bind calls this, once both views are found.
   */
  private FragmentCarOrderSortBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull OrderFilterView filterView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarOrderSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the LinearLayout root comes back. A true attachToParent adds it
   * by hand and so needs a non-null parent.
   */
  @NonNull
  public static FragmentCarOrderSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_order_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs here are written in camelCase, so each field name matches its ID exactly.
   */
  @NonNull
  public static FragmentCarOrderSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // filterView is checked first, so it is the one reported when both views are missing.
      id = R.id.filterView;
      OrderFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after both lookups succeed. A different root
      // type throws ClassCastException here.
      return new FragmentCarOrderSortBinding((LinearLayout) rootView, contentFrame, filterView);
    }
    // Reached only by break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
