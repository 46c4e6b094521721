/*
 * Inflates a layout given by a numeric resource id into a FrameLayout root and binds a TextView,
 * an OrderFlightHeader and a HistoryOrderTripView from it. inflate always hands the new view to
 * bind. bind checks the three children in a fixed order and throws a NullPointerException naming
 * the first absent one; it builds the holder only when all three are found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.widget.HistoryOrderTripView;
import com.jallaza.travel.geelytravel.widget.OrderFlightHeader;

public final class DialogOldTicketInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final OrderFlightHeader flightHeader;

  @NonNull
  public final HistoryOrderTripView historyOrderTripView;

  private DialogOldTicketInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull OrderFlightHeader flightHeader,
      @NonNull HistoryOrderTripView historyOrderTripView) {
    this.rootView = rootView;
    this.textView = textView;
    this.flightHeader = flightHeader;
    this.historyOrderTripView = historyOrderTripView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOldTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOldTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and then added by hand, so the returned holder is the same
    // whether or not attachToParent is set. Passing true with a null parent makes addView throw.
    View root = inflater.inflate(2131493114, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOldTicketInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the view that failed.
    // If the TextView and the header are present but the trip view is not, the message carries the
    // resource name of the third id.
    missingId: {
      id = 2131299742;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131299927;
      OrderFlightHeader flightHeader = ViewBindings.findChildViewById(rootView, id);
      if (flightHeader == null) {
        break missingId;
      }

      id = 2131299903;
      HistoryOrderTripView historyOrderTripView = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderTripView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type raises ClassCastException.
      return new DialogOldTicketInfoBinding((FrameLayout) rootView, textView, flightHeader,
          historyOrderTripView);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
