/*
 * Binds a LinearLayout root to two TextViews, a FlexboxLayout and a plain View, all required.
 * inflate creates the root and bind resolves each child by id in declaration order. bind then
 * returns an instance holding every reference or throws, naming the first id that was not found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jallaza.travel.geelytravel.R;

public final class OrderPopScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busyTv;

  @NonNull
  public final TextView orderTv;

  /**
   * FlexboxLayout comes from the flexbox library, so the layout's view for this id must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final FlexboxLayout tlOrderPopClassification;

  /**
   * Declared as plain View, so the lookup accepts any view class, and callers must cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View viewHint;

  private OrderPopScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView busyTv,
      @NonNull TextView orderTv, @NonNull FlexboxLayout tlOrderPopClassification,
      @NonNull View viewHint) {
    this.rootView = rootView;
    this.busyTv = busyTv;
    this.orderTv = orderTv;
    this.tlOrderPopClassification = tlOrderPopClassification;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of R.layout.receipt_base_title_list_layout must be a LinearLayout, since bind casts
    // it. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.receipt_base_title_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPopScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.busyTv;
      TextView busyTv = ViewBindings.findChildViewById(rootView, id);
      if (busyTv == null) {
        break missingId;
      }

      id = R.id.orderTv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.tlOrderPopClassification;
      FlexboxLayout tlOrderPopClassification = ViewBindings.findChildViewById(rootView, id);
      if (tlOrderPopClassification == null) {
        break missingId;
      }

      id = R.id.viewHint;
      View viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null, so no field of the instance is ever
      // null.
      return new OrderPopScreenBinding((LinearLayout) rootView, busyTv, orderTv,
          tlOrderPopClassification, viewHint);
    }
    // Reached after a break with id set to the failing lookup, for example
    // R.id.tlOrderPopClassification if both TextViews were found but the flex container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
