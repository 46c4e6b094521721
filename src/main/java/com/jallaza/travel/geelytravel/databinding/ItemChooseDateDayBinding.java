/*
 * Binds item_choose_date_day, a LinearLayout root holding two text views, one for a day and one
 * for a weekday. inflate produces the tree from the layout and calls bind. bind checks both views
 * in order and builds the holder or throws, naming the first one absent.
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

public final class ItemChooseDateDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Private; bind is the only caller, and only after both lookups succeeded.
   */
  private ItemChooseDateDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDateDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. The root is added to parent
    // below only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_choose_date_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDateDayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = 2131299206;
      // Checked first; if it is missing, the weekday view is never looked up.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = 2131299279;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemChooseDateDayBinding((LinearLayout) rootView, tvDay, tvWeekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
