/*
 * Gives typed access to the activity_choose_car_date_activity layout, whose single looked-up child
 * is a CarCalendarListView under a GeelyTravelLinearLayout root. inflate inflates the layout and
 * hands the root to bind. bind either wraps both views or throws, naming the calendarListView id
 * when it is absent.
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
import com.jallaza.travel.geelytravel.widget.calendar.CarCalendarListView;

public final class ActivityChooseCarDateActivityBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final CarCalendarListView calendarListView;

  private ActivityChooseCarDateActivityBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull CarCalendarListView calendarListView) {
    this.rootView = rootView;
    this.calendarListView = calendarListView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params.
   */
  @NonNull
  public static ActivityChooseCarDateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityChooseCarDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_car_date_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * calendarListView is the only lookup, so it is the only id the exception can name, and rootView
   * must be a GeelyTravelLinearLayout for the cast.
   */
  @NonNull
  public static ActivityChooseCarDateActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarListView;
      CarCalendarListView calendarListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarListView == null) {
        break missingId;
      }

      return new ActivityChooseCarDateActivityBinding((GeelyTravelLinearLayout) rootView, calendarListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
