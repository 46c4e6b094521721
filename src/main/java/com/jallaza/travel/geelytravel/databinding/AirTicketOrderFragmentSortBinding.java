/*
 * Binds air_ticket_order_fragment_sort, exposing its LinearLayout root plus three required
 * children found by id: orderLayout, orderFilterView and orderFrameLayout. inflate builds the tree
 * and delegates to bind, which resolves the children in that order and builds the object only once
 * all are found. The first missing child stops binding with an exception naming its id.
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

public final class AirTicketOrderFragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from R.id.orderLayout, a child under the root rather than the root itself.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final OrderFilterView filterView;

  @NonNull
  public final FrameLayout frameLayout;

  private AirTicketOrderFragmentSortBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layout, @NonNull OrderFilterView filterView,
      @NonNull FrameLayout frameLayout) {
    this.root = root;
    this.layout = layout;
    this.filterView = filterView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AirTicketOrderFragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirTicketOrderFragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.air_ticket_order_fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirTicketOrderFragmentSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both orderLayout and orderFrameLayout are absent, the
      // error names only orderLayout.
      id = R.id.orderLayout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable. A view with this id but another class
      // therefore fails with ClassCastException rather than with the missing-view message.
      id = R.id.orderFilterView;
      OrderFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.orderFrameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new AirTicketOrderFragmentSortBinding((LinearLayout) rootView, layout, filterView,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
