/*
 * Wraps the R.layout.item_room_share_remake_detail_layout layout as a LinearLayout root with three
 * children: a LinearLayout, contentLayout; a plain View, divider; and a MediumBoldTextView,
 * titleText. Both inflate overloads route the new tree into bind. bind finds the three children in
 * that order and throws for the first one absent, so a returned binding has all three non-null.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemRoomShareRemakeDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, so any widget carrying R.id.separator_view satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Argument order is contentLayout, divider, titleText, which is the same order bind checks and
   * passes them.
   */
  private ItemRoomShareRemakeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View divider,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomShareRemakeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomShareRemakeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent still gives layout params. The root is attached below only for
    // attachToParent true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_room_share_remake_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomShareRemakeDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each field here is found under an id whose name differs from the field: Content_layout,
      // separator_view and textView3_0a81. Renaming a layout id breaks only the matching lookup.
      id = R.id.Content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The view with id textView3_0a81 must be a MediumBoldTextView for the typed result to match
      // titleText.
      id = R.id.textView3_0a81;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root of item_room_share_remake_detail_layout must be a LinearLayout, or this cast
      // throws.
      return new ItemRoomShareRemakeDetailLayoutBinding((LinearLayout) rootView, contentLayout,
          divider, titleText);
    }
    // id holds the first lookup that failed. If contentLayout and titleText are both missing, for
    // example, the message names Content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
