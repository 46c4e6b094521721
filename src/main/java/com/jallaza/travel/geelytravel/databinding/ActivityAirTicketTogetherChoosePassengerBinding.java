/*
 * Wraps the passenger-choosing layout, holding its linear-layout root plus a Button and a
 * RecyclerView found by ID. Callers use either inflate overload, both of which end in bind, or
 * call bind directly on a view that is already inflated. bind checks the button first and then the
 * recycler view. It builds the binding only when both exist and otherwise throws an exception that
 * names the missing ID.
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

public final class ActivityAirTicketTogetherChoosePassengerBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAirTicketTogetherChoosePassengerBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull Button button, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirTicketTogetherChoosePassengerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirTicketTogetherChoosePassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView attaches the view just as inflating with attach
    // would, while the value returned stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_air_ticket_together_choose_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirTicketTogetherChoosePassengerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the break skips the recycler view lookup entirely, so the exception
      // reports button_00d9 even when both views are missing.
      id = R.id.button_00d9;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_view_07d0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every field is final and set only here, so a binding never switches to other views later.
      return new ActivityAirTicketTogetherChoosePassengerBinding((GeelyTravelLinearLayout) rootView,
          button, recyclerView);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null;
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
