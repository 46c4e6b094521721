/*
 * Binds the activity_air_ticket_order_approve layout, a GeelyTravelLinearLayout root holding a
 * Button and a RecyclerView. inflate builds the tree and delegates to bind. bind requires both
 * children and throws a NullPointerException naming the first one it cannot find, checking the
 * button before the list.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityAirTicketOrderApproveBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final Button approveButton;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAirTicketOrderApproveBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull Button approveButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirTicketOrderApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirTicketOrderApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_air_ticket_order_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirTicketOrderApproveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.approve_button;
      Button approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      // The field recyclerView is filled from the approve_recycler_view ID, so a missing list is
      // reported under that name.
      id = R.id.approve_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed. The cast requires the root to be a
      // GeelyTravelLinearLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view exception.
      return new ActivityAirTicketOrderApproveBinding((GeelyTravelLinearLayout) rootView,
          approveButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
