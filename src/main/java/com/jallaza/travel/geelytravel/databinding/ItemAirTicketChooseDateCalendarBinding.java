/*
 * Wraps the item_air_ticket_choose_date_calendar layout so callers reach its RecyclerView through
 * a typed field instead of repeated id lookups. Both inflate overloads end in bind, which resolves
 * the child and builds the object. bind can also be called directly on a view inflated elsewhere.
 * All fields are final and are set once in the private constructor.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemAirTicketChooseDateCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarList;

  private ItemAirTicketChooseDateCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarList) {
    this.rootView = rootView;
    this.calendarList = calendarList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirTicketChooseDateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTicketChooseDateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout params, while the false flag leaves
    // attaching to the branch below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_air_ticket_choose_date_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirTicketChooseDateCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.calendarList;
      RecyclerView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemAirTicketChooseDateCalendarBinding((LinearLayout) rootView, calendarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
