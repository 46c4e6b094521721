/*
 * Binds the item_child_info layout, a LinearLayout root with a MediumBoldTextView and a TextView,
 * to two typed fields; bind fails with a NullPointerException that names whichever id is missing
 * first.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemChildInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MediumBoldTextView, so the boldText child must be that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView boldText;

  @NonNull
  public final TextView textView;

  private ItemChildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView boldText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.boldText = boldText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays unattached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so bind gets the layout's own root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If boldText is missing, id is still R.id.boldText at the throw, and textView is never
    // checked.
    missingId: {
      id = R.id.boldText;
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Cast to LinearLayout only after both children are found.
      return new ItemChildInfoBinding((LinearLayout) rootView, boldText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
