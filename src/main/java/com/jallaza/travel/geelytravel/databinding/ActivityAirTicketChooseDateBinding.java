/*
 * Binds the activity_air_ticket_choose_date layout, whose GeelyTravelLinearLayout root contains a
 * single AirTicketCalendarListView. inflate creates the tree and passes its root to bind. bind
 * requires the calendar view and throws a NullPointerException naming its ID if it is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.calendar.AirTicketCalendarListView;

public final class ActivityAirTicketChooseDateBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final AirTicketCalendarListView calendarListView;

  private ActivityAirTicketChooseDateBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull AirTicketCalendarListView calendarListView) {
    this.rootView = rootView;
    this.calendarListView = calendarListView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirTicketChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirTicketChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives one code path for
    // both attach modes. parent supplies layout params and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_air_ticket_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirTicketChooseDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarListView;
      AirTicketCalendarListView calendarListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarListView == null) {
        break missingId;
      }

      return new ActivityAirTicketChooseDateBinding((GeelyTravelLinearLayout) rootView,
          calendarListView);
    }
    // getResourceName turns the integer ID into its full resource name, here of the form
    // package:id/calendarListView, so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
