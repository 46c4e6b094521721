/*
 * Wraps the view_order_flight_history layout, whose root is a LinearLayout, and keeps direct
 * references to six child views so callers need no id lookups. Callers get an instance from
 * inflate, which creates the layout and then delegates to bind, or from bind on a view they
 * already hold. bind checks each required child in a fixed order and throws at the first one
 * absent, so every public field of a returned instance is set.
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
import com.jallaza.travel.geelytravel.widget.OrderFlightContent;
import com.jallaza.travel.geelytravel.widget.OrderFlightHeader;

public final class ViewOrderFlightHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderFlightContent flightContent;

  @NonNull
  public final OrderFlightHeader flightHeader;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after finding
   * every child.
   */
  private ViewOrderFlightHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull OrderFlightContent flightContent, @NonNull OrderFlightHeader flightHeader,
      @NonNull LinearLayout detailLayout, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.flightContent = flightContent;
    this.flightHeader = flightHeader;
    this.detailLayout = detailLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderFlightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderFlightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params here
    // and addView attaches the root once. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_flight_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderFlightHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before the lookup, so a break carries that id out of the block. The
    // lookup order only decides which id is reported when several are missing.
    missingId: {
      id = R.id.flight_content;
      OrderFlightContent flightContent = ViewBindings.findChildViewById(rootView, id);
      if (flightContent == null) {
        break missingId;
      }

      id = R.id.flight_header;
      OrderFlightHeader flightHeader = ViewBindings.findChildViewById(rootView, id);
      if (flightHeader == null) {
        break missingId;
      }

      id = R.id.flight_price_detail_tv;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewOrderFlightHistoryBinding((LinearLayout) rootView, flightContent,
          flightHeader, detailLayout, iconView, titleText, subtitleText);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a missing flight_header, after flight_content was found, gives a message ending in
    // :id/flight_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
