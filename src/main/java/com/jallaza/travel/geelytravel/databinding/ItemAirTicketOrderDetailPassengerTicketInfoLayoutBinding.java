/*
 * Wraps the item_air_ticket_order_detail_passenger_ticket_info_layout layout, exposing eight
 * children under a LinearLayout root: seven TextViews and a RelativeLayout, ticketLayout. inflate
 * builds the tree and hands the root to bind. bind resolves the children in the fixed order
 * nameText, ticketLayout, ticketNoText, flightText, dateText, timeText, seatText, priceText. It
 * throws NullPointerException at the first absent child, so a binding is only ever built with
 * every field non-null.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  /**
   * A container found by id below the root. It is held separately from the text fields, so callers
   * can act on the block as a whole.
   */
  @NonNull
  public final RelativeLayout ticketLayout;

  @NonNull
  public final TextView ticketNoText;

  @NonNull
  public final TextView flightText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final TextView priceText;

  /**
   * Arguments are positional and several share the TextView type. Swapping two of them here or in
   * bind would compile but wire the wrong views to the fields.
   */
  private ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull RelativeLayout ticketLayout,
      @NonNull TextView ticketNoText, @NonNull TextView flightText, @NonNull TextView dateText,
      @NonNull TextView timeText, @NonNull TextView seatText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.ticketLayout = ticketLayout;
    this.ticketNoText = ticketNoText;
    this.flightText = flightText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.seatText = seatText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives correct layout params. Attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_air_ticket_order_detail_passenger_ticket_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding bind(
      @NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Declared as RelativeLayout, so the assignment cast throws ClassCastException if the view
      // with this id is another kind of layout.
      id = R.id.ticketLayout;
      RelativeLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.ticketNoText;
      TextView ticketNoText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoText == null) {
        break missingId;
      }

      id = R.id.flightText;
      TextView flightText = ViewBindings.findChildViewById(rootView, id);
      if (flightText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // If the first six children exist and seatText does not, id is R.id.seatText when the break
      // happens, and priceText is never searched for.
      id = R.id.seatText;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // All eight children exist here; the root must still be a LinearLayout for the cast to
      // succeed.
      return new ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding((LinearLayout) rootView,
          nameText, ticketLayout, ticketNoText, flightText, dateText, timeText, seatText,
          priceText);
    }
    // Because of the break, id names only the first missing child. A layout missing several
    // children reports just one per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
