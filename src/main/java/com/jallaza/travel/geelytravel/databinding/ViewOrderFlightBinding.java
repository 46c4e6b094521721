/*
 * Binds the view_order_flight layout's seven required child views, including a MediumBoldTextView
 * and an AirTicketOrderTripView, to typed final fields over a LinearLayout root. inflate builds
 * the view tree, adds it to a parent when asked, and passes it to bind; bind may also be called on
 * a view inflated elsewhere. bind resolves each child by id in order and returns a binding only
 * when all are found, otherwise it throws naming the first missing id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.AirTicketOrderTripView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ViewOrderFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MediumBoldTextView mediumBoldText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subValueText;

  @NonNull
  public final TextView noteText;

  /**
   * Bound from the id tripView, not from an id matching this field's name.
   */
  @NonNull
  public final AirTicketOrderTripView airTicketTripView;

  private ViewOrderFlightBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView labelText, @NonNull MediumBoldTextView mediumBoldText,
      @NonNull TextView valueText, @NonNull TextView subValueText, @NonNull TextView noteText,
      @NonNull AirTicketOrderTripView airTicketTripView) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelText = labelText;
    this.mediumBoldText = mediumBoldText;
    this.valueText = valueText;
    this.subValueText = subValueText;
    this.noteText = noteText;
    this.airTicketTripView = airTicketTripView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the inflated LinearLayout that
    // bind casts.
    View root = inflater.inflate(R.layout.view_order_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderFlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id left at the failing lookup, skipping the
    // return.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.mediumBoldText;
      MediumBoldTextView mediumBoldText = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.subValueText;
      TextView subValueText = ViewBindings.findChildViewById(rootView, id);
      if (subValueText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The lookup id is tripView, so a missing trip view is reported as tripView in the
      // exception, and renaming the field does not change what is searched for.
      id = R.id.tripView;
      AirTicketOrderTripView airTicketTripView = ViewBindings.findChildViewById(rootView, id);
      if (airTicketTripView == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded; another root type throws
      // ClassCastException here.
      return new ViewOrderFlightBinding((LinearLayout) rootView, icon, labelText, mediumBoldText,
          valueText, subValueText, noteText, airTicketTripView);
    }
    // Example: if noteText is absent, the break leaves id as R.id.noteText, so the message ends
    // with that id's resource name and tripView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
