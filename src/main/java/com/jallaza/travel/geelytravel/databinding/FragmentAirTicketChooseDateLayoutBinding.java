/*
 * Binds the R.layout.dialog_time_picker layout, whose LinearLayout root must contain an
 * AirTicketCalendarListView with id calendarListView. inflate creates the tree, and bind finds
 * that one view. bind returns a binding holding it with the root, or throws a NullPointerException
 * naming the id when it is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.calendar.AirTicketCalendarListView;

public final class FragmentAirTicketChooseDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AirTicketCalendarListView calendarListView;

  private FragmentAirTicketChooseDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AirTicketCalendarListView calendarListView) {
    this.rootView = rootView;
    this.calendarListView = calendarListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirTicketChooseDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirTicketChooseDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching, when asked for,
    // is done by the addView call after this, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirTicketChooseDateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendarListView;
      AirTicketCalendarListView calendarListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarListView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new FragmentAirTicketChooseDateLayoutBinding((LinearLayout) rootView, calendarListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
