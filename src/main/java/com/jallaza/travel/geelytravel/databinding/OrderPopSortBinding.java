/*
 * Binds a LinearLayout root to two required children, a LinearLayout and a plain View. inflate
 * creates the root and bind resolves the children by id in order. bind either returns the filled
 * instance or throws, naming the missing id.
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

public final class OrderPopSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderPopSort;

  @NonNull
  public final View viewHint;

  private OrderPopSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout orderPopSort,
      @NonNull View viewHint) {
    this.rootView = rootView;
    this.orderPopSort = orderPopSort;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.receipt_fragment_addtitle_layout with the parent used only for
    // LayoutParams. Attaching is done by addView afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_fragment_addtitle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPopSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderPopSort;
      LinearLayout orderPopSort = ViewBindings.findChildViewById(rootView, id);
      if (orderPopSort == null) {
        break missingId;
      }

      id = R.id.viewHint;
      // R.id.viewHint is also looked up by another binding, which causes no clash because each
      // bind searches only beneath the root it is given.
      View viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new OrderPopSortBinding((LinearLayout) rootView, orderPopSort, viewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
