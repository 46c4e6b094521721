/*
 * Exposes the reimbursement_acitivity_choose_date layout as a LinearLayout root holding a
 * ReimCalendarListView and a BaseTitleView. inflate builds the tree, optionally adds it to the
 * parent, then calls bind. bind resolves calendarListView before titleView and constructs the
 * binding only once both are present.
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
import com.jallaza.travel.geelytravel.widget.BaseTitleView;
import com.jallaza.travel.geelytravel.widget.calendar.ReimCalendarListView;

public final class ReimbursementAcitivityChooseDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReimCalendarListView calendarListView;

  @NonNull
  public final BaseTitleView titleView;

  private ReimbursementAcitivityChooseDateBinding(@NonNull LinearLayout rootView,
      @NonNull ReimCalendarListView calendarListView, @NonNull BaseTitleView titleView) {
    this.rootView = rootView;
    this.calendarListView = calendarListView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementAcitivityChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementAcitivityChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater. The parent therefore
    // only supplies layout params during inflation, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.reimbursement_acitivity_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementAcitivityChooseDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.calendarListView;
      ReimCalendarListView calendarListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarListView == null) {
        break missingId;
      }

      // id is overwritten before each search. If the calendar was found but titleView is missing,
      // the thrown message names R.id.titleView rather than the calendar's id.
      id = R.id.titleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ReimbursementAcitivityChooseDateBinding((LinearLayout) rootView, calendarListView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
