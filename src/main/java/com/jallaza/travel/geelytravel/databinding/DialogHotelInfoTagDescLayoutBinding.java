/*
 * Binds a small dialog layout with a LinearLayout root, a tag container LinearLayout, a tag
 * RecyclerView and a description TextView. inflate builds the tree and calls bind, which finds the
 * three children by id and throws if any is missing.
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

public final class DialogHotelInfoTagDescLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final RecyclerView tagList;

  /**
   * Parameter order is tagLayout, tagList, descText, matching bind's lookups rather than the field
   * declaration order. Assignment is by name, so only callers need to respect it.
   */
  private DialogHotelInfoTagDescLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagLayout, @NonNull RecyclerView tagList, @NonNull TextView descText) {
    this.rootView = rootView;
    this.descText = descText;
    this.tagLayout = tagLayout;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelInfoTagDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelInfoTagDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_hotel_info_tag_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelInfoTagDescLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks tagLayout, then tagList, then descText. The first one missing leaves its id in id and
    // jumps to the throw.
    missingId: {
      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three children are found.
      return new DialogHotelInfoTagDescLayoutBinding((LinearLayout) rootView, tagLayout, tagList,
          descText);
    }
    // If only descText is missing, id is R.id.descText, and the message ends with
    // package:id/descText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
