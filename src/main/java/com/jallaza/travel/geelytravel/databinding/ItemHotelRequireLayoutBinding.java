/*
 * Turns an item_hotel_require_layout row into a typed holder of its three children. Both inflate
 * overloads build the view tree and pass it to bind, which resolves every child by id before it
 * constructs the binding. Callers that already hold a row view call bind directly.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

/**
 * Binding for item_hotel_require_layout: one preference (textView), its check mark (checkBox) and the line under
 * it (divider).
 */
public final class ItemHotelRequireLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  private ItemHotelRequireLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull View divider, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelRequireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelRequireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false still lets the inflater build the root's layout params
    // from parent. Attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_require_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelRequireLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so a break leaves id naming the first absent
    // view, in the order check_box, divider, text_view.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException even after all lookups succeeded.
      return new ItemHotelRequireLayoutBinding((LinearLayout) rootView, checkBox, divider, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
