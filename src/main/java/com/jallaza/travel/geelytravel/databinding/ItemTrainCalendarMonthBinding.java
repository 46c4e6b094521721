/*
 * Holds typed references to the item_train_calendar_month layout: a LinearLayout root with a
 * RecyclerView day_list and a TextView month_title. Both inflate overloads end in bind, which
 * resolves the two children by ID. bind throws NullPointerException naming the first missing one,
 * so a holder returned from here always has both fields set.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemTrainCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView monthTitle;

  private ItemTrainCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dayList, @NonNull TextView monthTitle) {
    this.rootView = rootView;
    this.dayList = dayList;
    this.monthTitle = monthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be resolved; it is attached below only
    // when asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_train_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCalendarMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // day_list is checked before month_title, so when both are missing the message names day_list.
    missingId: {
      id = R.id.day_list;
      // The generic result is assigned to RecyclerView, so a view of another class under day_list
      // fails with ClassCastException here instead of breaking out.
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing ID.
      return new ItemTrainCalendarMonthBinding((LinearLayout) rootView, dayList, monthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
