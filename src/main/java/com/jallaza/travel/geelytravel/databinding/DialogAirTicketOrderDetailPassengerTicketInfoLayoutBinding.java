/*
 * Binds the dialog_air_ticket_order_detail_passenger_ticket_info_layout: a LinearLayout root
 * holding a further LinearLayout, llRootViewLayout, and a RecyclerView for passenger ticket
 * entries. inflate creates the views and passes them to bind. bind requires both children and
 * fails on the first one absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class DialogAirTicketOrderDetailPassengerTicketInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootViewLayout;

  @NonNull
  public final RecyclerView rvPassengerTicketInfo;

  private DialogAirTicketOrderDetailPassengerTicketInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootViewLayout, @NonNull RecyclerView rvPassengerTicketInfo) {
    this.rootView = rootView;
    this.llRootViewLayout = llRootViewLayout;
    this.rvPassengerTicketInfo = rvPassengerTicketInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirTicketOrderDetailPassengerTicketInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirTicketOrderDetailPassengerTicketInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so the root takes the parent's layout params without being
    // attached. The check below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_air_ticket_order_detail_passenger_ticket_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirTicketOrderDetailPassengerTicketInfoLayoutBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // llRootViewLayout is found by id lookup rather than taken from the root. A layout lacking
    // that id fails bind even though its root is a LinearLayout.
    missingId: {
      id = 2131297522;
      LinearLayout llRootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRootViewLayout == null) {
        break missingId;
      }

      id = 2131298259;
      // Checked only after llRootViewLayout is found, so when both are missing the message names
      // llRootViewLayout.
      RecyclerView rvPassengerTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerTicketInfo == null) {
        break missingId;
      }

      // The outer root is cast separately from the looked-up llRootViewLayout and is what getRoot
      // returns.
      return new DialogAirTicketOrderDetailPassengerTicketInfoLayoutBinding((LinearLayout) rootView,
          llRootViewLayout, rvPassengerTicketInfo);
    }
    // id is the lookup that broke out of the block, so exactly one missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
