/*
 * Wraps the item_air_ticket_create_order_passenger_info_layout layout, whose single required child
 * is an AirTicketCreatePassengerInfoContainerLayout. Callers get the root and that container
 * through final fields. They obtain an instance either by inflating the layout or by binding a
 * view already inflated elsewhere. Either way the work ends in bind, which fails fast if the child
 * is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.AirTicketCreatePassengerInfoContainerLayout;

public final class ItemAirTicketCreateOrderPassengerInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom container, so code holding the binding can call its methods without
   * casting.
   */
  @NonNull
  public final AirTicketCreatePassengerInfoContainerLayout passengerInfoContainer;

  private ItemAirTicketCreateOrderPassengerInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AirTicketCreatePassengerInfoContainerLayout passengerInfoContainer) {
    this.rootView = rootView;
    this.passengerInfoContainer = passengerInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirTicketCreateOrderPassengerInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTicketCreateOrderPassengerInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it.
    // Attaching is done manually below, and only when asked.
    View root = inflater.inflate(R.layout.item_air_ticket_create_order_passenger_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirTicketCreateOrderPassengerInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.passengerInfoContainer;
      // The generic lookup result is cast on assignment, so a view with this id but of another
      // class throws ClassCastException rather than being skipped.
      AirTicketCreatePassengerInfoContainerLayout passengerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengerInfoContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new ItemAirTicketCreateOrderPassengerInfoLayoutBinding((LinearLayout) rootView,
          passengerInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
