/*
 * Wraps the R.layout.item_receipt_inquiry_titles_item tree, a LinearLayout root holding one
 * OrderItemView, so callers reach that view through a field. inflate builds the tree and calls
 * bind. bind either returns the binding or throws an exception naming R.id.order_item_view when
 * that child is missing.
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
import com.jallaza.travel.geelytravel.widget.OrderItemView;

public final class ItemProxyCreateOrderApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderItemView orderItemView;

  private ItemProxyCreateOrderApproveBinding(@NonNull LinearLayout rootView,
      @NonNull OrderItemView orderItemView) {
    this.rootView = rootView;
    this.orderItemView = orderItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProxyCreateOrderApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; when attachToParent is true it must be
   * non-null, since the root is then added to it.
   */
  @NonNull
  public static ItemProxyCreateOrderApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_inquiry_titles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProxyCreateOrderApproveBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure here always reports R.id.order_item_view.
    missingId: {
      id = R.id.order_item_view;
      OrderItemView orderItemView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemProxyCreateOrderApproveBinding((LinearLayout) rootView, orderItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
