/*
 * Holds activity_train_calendar, exposing its LinearLayout root, a calendar RecyclerView and a
 * BaseTitleView. Both inflate overloads end in bind, which looks up calendar_list, then title_bar,
 * and returns an instance only when both exist. Otherwise it throws a NullPointerException naming
 * the first id not found.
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
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class ActivityTrainCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarList;

  @NonNull
  public final BaseTitleView titleBar;

  /**
   * Private; bind supplies the cast root and both non-null children.
   */
  private ActivityTrainCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarList, @NonNull BaseTitleView titleBar) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, parent only supplies LayoutParams; the next step attaches when
    // asked.
    View root = inflater.inflate(R.layout.activity_train_calendar, parent, false);
    // A null parent with attachToParent true throws here because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If calendar_list is present and title_bar is not, id is R.id.title_bar when the block exits,
    // so the message names title_bar.
    missingId: {
      id = R.id.calendar_list;
      RecyclerView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      BaseTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityTrainCalendarBinding((LinearLayout) rootView, calendarList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
