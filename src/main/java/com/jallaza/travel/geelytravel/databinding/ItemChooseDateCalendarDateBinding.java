/*
 * Binds item_choose_date_calendar_date, a FrameLayout root holding a LinearLayout and a TextView.
 * inflate creates the tree from the layout and passes its root to bind. bind looks up both
 * children in order and either returns the holder or throws, naming the first one absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemChooseDateCalendarDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child container found by id, separate from the FrameLayout root returned by getRoot().
   */
  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final TextView tvDate;

  private ItemChooseDateCalendarDateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDateCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDateCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when parent is given.
    // parent only shapes its layout params, and adding it happens below when asked.
    View root = inflater.inflate(R.layout.item_choose_date_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDateCalendarDateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = 2131297512;
      // Looked up first, so if both views are missing the error names this one.
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = 2131299277;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new ItemChooseDateCalendarDateBinding((FrameLayout) rootView, layoutDate, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
