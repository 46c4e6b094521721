/*
 * Binds the R.layout.item_stroke_calendar_list4 row: a LinearLayout root with a TextView and a
 * divider view found by R.id.divider_two. inflate creates the layout and forwards its root to
 * bind. bind resolves the two children in order and returns a binding only when both are present;
 * otherwise it throws with the resource name of the first one missing.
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

public final class ItemReimChooseCityChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final View divider;

  private ItemReimChooseCityChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameText, @NonNull View divider) {
    this.rootView = rootView;
    this.cityNameText = cityNameText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimChooseCityChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimChooseCityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and false keeps the row
    // root as the result. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_stroke_calendar_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimChooseCityChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131299219;
      // This numeric id is also the one ItemReimChooseCitySearchBinding binds as searchText, so
      // both layouts resolve a TextView through the same resource id.
      TextView cityNameText = (TextView) ViewBindings.findChildViewById(rootView, 2131299219);
      if (cityNameText == null) {
        break missingId;
      }

      id = R.id.divider_two;
      // The divider is kept as a plain View with no cast, so any view type under R.id.divider_two
      // passes; only a missing view fails.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider_two);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReimChooseCityChildBinding((LinearLayout) rootView, cityNameText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
