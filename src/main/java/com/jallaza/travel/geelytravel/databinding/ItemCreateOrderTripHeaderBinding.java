/*
 * Holds typed references to ten child views of an inflated item layout: two are MediumBoldTextView
 * instances, one is a DashView, one a LinearLayout and the rest plain TextViews. Both inflate
 * overloads funnel into bind, which resolves each child by id in a fixed sequence. If a child is
 * missing, bind throws a NullPointerException naming the first id it cannot find. Once built, the
 * binding never changes; it only carries references and leaves text, visibility and content to its
 * callers.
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
import com.jallaza.travel.geelytravel.widget.DashView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemCreateOrderTripHeaderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MediumBoldTextView headerText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView wayText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final DashView dividerTwo;

  /**
   * Resolved from the reason_view id but declared as a plain LinearLayout, so callers get only
   * LinearLayout methods on it without a cast.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The argument order must match the call in bind. Several parameters share the type TextView, so
   * a swapped pair would compile but wire the wrong views.
   */
  private ItemCreateOrderTripHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull MediumBoldTextView headerText,
      @NonNull TextView dayText, @NonNull TextView timeText, @NonNull TextView wayText,
      @NonNull TextView titleText, @NonNull MediumBoldTextView nameText,
      @NonNull TextView descText, @NonNull DashView dividerTwo,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.headerText = headerText;
    this.dayText = dayText;
    this.timeText = timeText;
    this.wayText = wayText;
    this.titleText = titleText;
    this.nameText = nameText;
    this.descText = descText;
    this.dividerTwo = dividerTwo;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOrderTripHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root belongs to no hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderTripHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. Otherwise LayoutInflater
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_create_order_trip_header, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderTripHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // The first failed lookup ends the block. If labelText and descText were both absent, the
      // message would name only the SecondText id.
      id = R.id.SecondText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.MediumBoldText;
      MediumBoldTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.sixthText_0d07;
      TextView wayText = ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      // Other bindings use this id constant too. The search covers only views under this root, so
      // views with the same id in other hierarchies are not picked up.
      id = R.id.secondText_0d13;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.name_text;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ninthBoldTextView;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.divider_two;
      DashView dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.reason_view;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Every local is non-null here. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new ItemCreateOrderTripHeaderBinding((ConstraintLayout) rootView, labelText,
          headerText, dayText, timeText, wayText, titleText, nameText, descText, dividerTwo,
          container);
    }
    // Converts the int id to its resource name so the error reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
