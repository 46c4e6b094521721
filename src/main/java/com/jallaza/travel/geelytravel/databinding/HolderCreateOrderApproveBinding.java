/*
 * Gives typed access to a layout whose root is itself an OrderItemView, so there are no child
 * lookups. bind only checks that a view was given and casts it. Both inflate overloads end there.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.OrderItemView;

public final class HolderCreateOrderApproveBinding implements ViewBinding {
  @NonNull
  private final OrderItemView rootView;

  /**
   * The same object as rootView, because bind passes the root twice; itemView and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final OrderItemView itemView;

  private HolderCreateOrderApproveBinding(@NonNull OrderItemView rootView,
      @NonNull OrderItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public OrderItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCreateOrderApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCreateOrderApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_hotel_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCreateOrderApproveBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an OrderItemView, for example when bind
    // is called on another layout's root.
    OrderItemView itemView = (OrderItemView) rootView;
    return new HolderCreateOrderApproveBinding((OrderItemView) rootView, itemView);
  }
}
