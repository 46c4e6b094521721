/*
 * Binds fragment_car_order_list, a FrameLayout root holding a SmartRefreshLayout and a
 * RecyclerView for orders. inflate inflates the layout and calls bind. bind looks up
 * refresh_layout and then order_list, and throws on the first one missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCarOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after both lookups return non-null.
   */
  private FragmentCarOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView orderList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that the layout's own root is returned. attachToParent true adds
   * the root by hand and therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * refresh_layout is checked before order_list, so if both are missing the message names
   * refresh_layout.
   */
  @NonNull
  public static FragmentCarOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. The constructor takes orderList before refreshLayout,
      // the reverse of the lookup order.
      return new FragmentCarOrderListBinding((FrameLayout) rootView, orderList, refreshLayout);
    }
    // id holds whichever of the two lookups returned null; getResourceName gives its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
