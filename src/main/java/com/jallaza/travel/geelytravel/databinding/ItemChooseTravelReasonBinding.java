/*
 * Binds item_city_grid, whose whole layout is one TextView, so bind makes no lookups and exposes
 * that root both through getRoot and through the text field.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallaza.travel.geelytravel.R;

public final class ItemChooseTravelReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemChooseTravelReasonBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTravelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTravelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the TextView itself; it is added to parent only if attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTravelReasonBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only failure path and reports a null
    // root under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView; text and rootView then
    // hold the same object.
    TextView text = (TextView) rootView;

    return new ItemChooseTravelReasonBinding((TextView) rootView, text);
  }
}
