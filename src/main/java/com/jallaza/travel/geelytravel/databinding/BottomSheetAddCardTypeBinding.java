/*
 * Binds the bottom_sheet_add_card_type resource to typed fields: a LinearLayout sheet with a
 * title, close icon, divider, card type list and a tv_stop text. inflate expands the layout and
 * passes the root to bind. bind checks each child in turn and builds the holder only when all are
 * found; otherwise it throws with the resource name of the first missing ID. Several field names
 * differ from the IDs they are found by, so the layout must be searched by ID.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class BottomSheetAddCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the guideline ID from the Material library's resources rather than an ID declared
   * by this app.
   */
  @NonNull
  public final View bottomSheetTitleDivider;

  /**
   * Found under the iv_back ID, not one named after this field.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCardType;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetAddCardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSheetTitleDivider, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCardType, @NonNull TextView tvStop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetTitleDivider = bottomSheetTitleDivider;
    this.ivClose = ivClose;
    this.rvCardType = rvCardType;
    this.tvStop = tvStop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply; the addView below
    // then attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_add_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddCardTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = com.google.android.material.R.id.guideline;
      View bottomSheetTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleDivider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_card_type;
      RecyclerView rvCardType = ViewBindings.findChildViewById(rootView, id);
      if (rvCardType == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetAddCardTypeBinding((LinearLayout) rootView, bottomSheetTitleDivider,
          ivClose, rvCardType, tvStop, tvTitle);
    }
    // Reached only through a break, with id naming the lookup that failed; for a missing
    // rv_card_type the message ends with rv_card_type's resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
