/*
 * Wraps the activity_air_ticket_order_detail_cost_center layout, a GeelyTravelLinearLayout root
 * with one RecyclerView held as costCenterList. inflate builds the tree and passes its root to
 * bind. bind either returns a binding holding that list or throws a NullPointerException naming
 * the missing ID.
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

public final class ActivityAirTicketOrderDetailCostCenterBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final RecyclerView costCenterList;

  private ActivityAirTicketOrderDetailCostCenterBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull RecyclerView costCenterList) {
    this.rootView = rootView;
    this.costCenterList = costCenterList;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirTicketOrderDetailCostCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a standalone tree: parent is null and attachToParent is false, so no addView call
    // happens and the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirTicketOrderDetailCostCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_air_ticket_order_detail_cost_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirTicketOrderDetailCostCenterBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, id is always R.id.cost_center_list when the block is left
    // early, so the message always names that view.
    missingId: {
      id = R.id.cost_center_list;
      RecyclerView costCenterList = ViewBindings.findChildViewById(rootView, id);
      if (costCenterList == null) {
        break missingId;
      }

      return new ActivityAirTicketOrderDetailCostCenterBinding((GeelyTravelLinearLayout) rootView,
          costCenterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
