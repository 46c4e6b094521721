/*
 * Wraps a view inflated from R.layout.popup_select_message_receiver whose root is a LinearLayout,
 * binding an OrderFilterView and a FrameLayout found by id. Both inflate overloads end in bind,
 * which looks the two children up in order and throws on the first one missing, so a returned
 * binding always has both fields non-null.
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

public final class OldOrderFragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's OrderFilterView, so the view under R.id.orderFilterloSort must be that
   * class or a subclass, or bind fails at the assignment.
   */
  @NonNull
  public final OrderFilterView filterView;

  @NonNull
  public final FrameLayout container;

  private OldOrderFragmentSortBinding(@NonNull LinearLayout rootView,
      @NonNull OrderFilterView filterView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldOrderFragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldOrderFragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new view rather than the parent, which bind
    // needs; the parent, if given, is only used for layout params.
    View root = inflater.inflate(R.layout.popup_select_message_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldOrderFragmentSortBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.orderFilterloSort;
      OrderFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.webPageFl;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new OldOrderFragmentSortBinding((LinearLayout) rootView, filterView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
