/*
 * Binds the activity_air_ticket_proxy_create_order_status layout, a GeelyTravelLinearLayout root
 * with two Buttons, a RecyclerView, a LinearLayout and a status TextView. inflate builds the tree
 * and hands its root to bind. bind resolves the five children in order and either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not resolve.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityAirTicketProxyCreateOrderStatusBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView statusText;

  /**
   * firstButton and secondButton share the Button type and are matched only by position. Swapping
   * them here or in the call from bind would compile but exchange the two buttons.
   */
  private ActivityAirTicketProxyCreateOrderStatusBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirTicketProxyCreateOrderStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirTicketProxyCreateOrderStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only contributes layout params. The
    // explicit addView then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_air_ticket_proxy_create_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirTicketProxyCreateOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // secondButton comes from R.id.approve_button, the same ID that
      // ActivityAirTicketOrderApproveBinding binds as approveButton. If it is missing, the message
      // names approve_button, not secondButton.
      id = R.id.approve_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.status_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ActivityAirTicketProxyCreateOrderStatusBinding((GeelyTravelLinearLayout) rootView,
          firstButton, secondButton, recyclerView, linearLayout, statusText);
    }
    // getResourceName maps the stored id, for example R.id.status_text, to a name of the form
    // package:id/status_text for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
