/*
 * Binds a LinearLayout root to three required children: another LinearLayout, an OrderFilterView
 * and a FrameLayout. inflate produces the root, and bind looks each child up by id in declaration
 * order. bind then returns an instance holding all three or throws, naming the first missing id.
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

public final class OrderFragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final OrderFilterView orderFilterloSort;

  @NonNull
  public final FrameLayout webPageFl;

  private OrderFragmentSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull OrderFilterView orderFilterloSort,
      @NonNull FrameLayout webPageFl) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.orderFilterloSort = orderFilterloSort;
    this.webPageFl = webPageFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching happens afterwards through
    // addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_wish_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named linearLayout2 but the id constant is spelled linear_Layout2, so
      // searching the layout by the field name will not find this view.
      id = R.id.linear_Layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.orderFilterloSort;
      OrderFilterView orderFilterloSort = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterloSort == null) {
        break missingId;
      }

      id = R.id.webPageFl;
      FrameLayout webPageFl = ViewBindings.findChildViewById(rootView, id);
      if (webPageFl == null) {
        break missingId;
      }

      // Returned only when all three lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new OrderFragmentSortBinding((LinearLayout) rootView, linearLayout2, orderFilterloSort,
          webPageFl);
    }
    // id still holds the failed lookup's id: if linearLayout2 was found but orderFilterloSort was
    // not, the message names orderFilterloSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
