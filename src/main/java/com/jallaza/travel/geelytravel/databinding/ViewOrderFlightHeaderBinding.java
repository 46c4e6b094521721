/*
 * Binds the view_order_flight_header layout's five required child views, an ImageView, an
 * OrderTagLayout and three TextViews, to typed final fields over a RelativeLayout root. inflate
 * creates the tree, adds it to a parent when asked, and calls bind; bind resolves every child by
 * id in a fixed order and returns a binding only when all five exist, otherwise throwing a
 * NullPointerException naming the first missing id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.OrderTagLayout;

public final class ViewOrderFlightHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final OrderTagLayout orderTagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  /**
   * Private; instances are created only by bind once all children are found.
   */
  private ViewOrderFlightHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull OrderTagLayout orderTagLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.icon = icon;
    this.orderTagLayout = orderTagLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderFlightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderFlightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually keeps root as the inflated RelativeLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.view_order_flight_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderFlightHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id set to that view's id, skipping the return.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.orderTagLayout;
      OrderTagLayout orderTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTagLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise, even
      // after all children are found.
      return new ViewOrderFlightHeaderBinding((RelativeLayout) rootView, icon, orderTagLayout,
          titleText, subtitleText, statusText);
    }
    // Example: with orderTagLayout absent, the icon lookup succeeds, the break leaves id as
    // R.id.orderTagLayout, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
