/*
 * Binds the railway order list layout: a FrameLayout root holding two required children, a
 * SwipeRefreshLayout and a RecyclerView. inflate expands R.layout.fragment_railway_order_list and
 * passes the root to bind. bind finds both children in order, casts the root to FrameLayout and
 * builds the binding, throwing if either child is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentRailwayOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView testRecycler;

  private FragmentRailwayOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView testRecycler) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.testRecycler = testRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRailwayOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRailwayOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. Adding the view happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_railway_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRailwayOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // If refreshLayout is found but testRecycler is not, id equals R.id.testRecycler at the break,
    // and that name ends up in the message.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.testRecycler;
      RecyclerView testRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testRecycler == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a missing child is
      // reported before a root of another type.
      return new FragmentRailwayOrderListBinding((FrameLayout) rootView, refreshLayout,
          testRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
