/*
 * Gives typed access to the R.layout.item_stroke_calendar_list1 row: a LinearLayout root with a
 * label TextView and a value TextView. inflate creates the layout and forwards its root to bind.
 * bind finds both TextViews by id and returns a binding only when both exist; otherwise it throws
 * with the resource name of the first one missing.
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

public final class ItemRegulationApproverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private ItemRegulationApproverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegulationApproverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root view comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegulationApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind gets the row root rather than the parent. A
    // true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_stroke_calendar_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegulationApproverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if labelText is found but valueText is missing, id is left at 2131299844 when the
    // break jumps past the return, and that resource is named in the message.
    missingId: {
      id = 2131299437;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131299437);
      if (labelText == null) {
        break missingId;
      }

      id = 2131299844;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, 2131299844);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRegulationApproverBinding((LinearLayout) rootView, labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
