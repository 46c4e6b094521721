/*
 * Holds typed references to the views of the receipt-history layout: its root, a RecyclerView and
 * a SmartRefreshLayout. inflate creates the view tree and forwards it to bind. bind finds both
 * children by id, in order, and either throws naming the first missing one or constructs the
 * binding. Instances exist only with both views present.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReceiptHistoryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the layout's root class so callers need no cast.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityReceiptHistoryBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from the parent. The addView
    // below attaches the root, and it throws NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.activity_receipt_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The recyclerView field is filled from R.id.historyRecyclerView, so a missing list is
      // reported under that id name, not under the field name.
      id = R.id.historyRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the list was found, so a failure here reports refreshLayout alone.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root of any other class.
      return new ActivityReceiptHistoryBinding((GeelyTravelLinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
