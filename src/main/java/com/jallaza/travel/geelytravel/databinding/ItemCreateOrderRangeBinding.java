/*
 * Binds twelve child views of one inflated item layout to typed, final fields, so callers can
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root to bind. Both paths end in bind, which looks
 * up each required child in a fixed order and fails fast with the name of the first one that is
 * absent. The binding holds only these references and changes no view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CreateOrderTripView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemCreateOrderRangeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to ConstraintLayout,
   * so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final MediumBoldTextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View divider;

  /**
   * Two separate instances of the same custom widget, found under different ids, so each can be
   * filled on its own.
   */
  @NonNull
  public final CreateOrderTripView firstTripView;

  @NonNull
  public final CreateOrderTripView secondTripView;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it was found.
   */
  private ItemCreateOrderRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout detailLayout,
      @NonNull MediumBoldTextView headerText, @NonNull TextView subtitleText,
      @NonNull TextView dateText, @NonNull TextView startText, @NonNull TextView endText,
      @NonNull TextView titleText, @NonNull TextView tipText, @NonNull View divider,
      @NonNull CreateOrderTripView firstTripView, @NonNull CreateOrderTripView secondTripView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.startText = startText;
    this.endText = endText;
    this.titleText = titleText;
    this.tipText = tipText;
    this.divider = divider;
    this.firstTripView = firstTripView;
    this.secondTripView = secondTripView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOrderRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root get no layout params until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attach set to true, LayoutInflater returns the parent rather
    // than the new view, and bind needs the item's own root. A non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.item_detail_car_trip, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderRangeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the labelled block is left by break it holds the id of
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both detailLayout and tipText
      // were absent, only the id of detailLayout would be reported.
      id = R.id.linear_layout_0546;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.MediumBoldText;
      MediumBoldTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.firstTextView_0bce;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.secondText_0c25;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.second_Text_View;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.secondText_0d13;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.FourthTextView;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.divider_0e48;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstTripView;
      CreateOrderTripView firstTripView = ViewBindings.findChildViewById(rootView, id);
      if (firstTripView == null) {
        break missingId;
      }

      id = R.id.secondTripView;
      CreateOrderTripView secondTripView = ViewBindings.findChildViewById(rootView, id);
      if (secondTripView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ItemCreateOrderRangeBinding((ConstraintLayout) rootView, contentLayout,
          detailLayout, headerText, subtitleText, dateText, startText, endText, titleText,
          tipText, divider, firstTripView, secondTripView);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
