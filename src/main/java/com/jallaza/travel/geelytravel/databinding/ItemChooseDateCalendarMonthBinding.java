/*
 * Binds item_choose_date_calendar_month, a LinearLayout root with a RecyclerView and a title
 * TextView. inflate builds the tree and passes its root to bind. bind looks up the list, then the
 * title, and returns the holder only when both are present; otherwise it throws with the name of
 * the first missing one.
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

public final class ItemChooseDateCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView child. The binding only holds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView tvTitle;

  private ItemChooseDateCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dayList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dayList = dayList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDateCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDateCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root. It joins parent only
    // through addView below.
    View root = inflater.inflate(R.layout.item_choose_date_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDateCalendarMonthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = 2131298316;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = 2131299160;
      // Reached only when dayList was found. If this lookup fails, id holds the title's id for the
      // message.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, matching getRoot()'s return type.
      return new ItemChooseDateCalendarMonthBinding((LinearLayout) rootView, dayList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
