/*
 * Wraps the item_air_ticket_choose_date_day layout, exposing its two TextViews as final fields.
 * inflate builds the view tree and passes its root to bind. bind resolves both children in order
 * and either returns a fully populated object or throws. No object with a missing child is ever
 * constructed.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemAirTicketChooseDateDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNumberText;

  @NonNull
  public final TextView dayNoteText;

  private ItemAirTicketChooseDateDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayNumberText, @NonNull TextView dayNoteText) {
    this.rootView = rootView;
    this.dayNumberText = dayNumberText;
    this.dayNoteText = dayNoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirTicketChooseDateDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params are inherited and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTicketChooseDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_air_ticket_choose_date_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirTicketChooseDateDayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dayNumberText;
      TextView dayNumberText = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberText == null) {
        break missingId;
      }

      // Reached only after dayNumberText was found. id is overwritten before each lookup, so a
      // layout lacking dayNoteText yields a message ending in a name of the form
      // package:id/dayNoteText.
      id = R.id.dayNoteText;
      TextView dayNoteText = ViewBindings.findChildViewById(rootView, id);
      if (dayNoteText == null) {
        break missingId;
      }

      return new ItemAirTicketChooseDateDayBinding((LinearLayout) rootView, dayNumberText,
          dayNoteText);
    }
    // Only reachable through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
