/*
 * Binds the R.layout.item_select_trip layout, whose ConstraintLayout root holds two TextViews
 * found by R.id.text and R.id.bold_text. inflate builds the layout and passes its root to bind.
 * bind can also be called on an existing view, and it either returns a binding with both fields
 * set or throws, naming the first id it did not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemRegularInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private ItemRegularInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegularInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegularInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the row root itself. Attaching is then
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegularInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when both views are absent only R.id.text is reported.
    missingId: {
      id = R.id.text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.bold_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bold_text);
      if (valueText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise the cast throws ClassCastException
      // instead of the missing-view error.
      return new ItemRegularInfoBinding((ConstraintLayout) rootView, labelText, valueText);
    }
    // Reached only through a break, with id holding the resource that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
