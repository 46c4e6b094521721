/*
 * Binds the item_check_in_instruction_info layout to typed fields: a RelativeLayout root that
 * holds an icon ImageView, a title, a description and a LinearLayout container. inflate passes the
 * new root to bind, which finds four children by id and throws a NullPointerException naming the
 * first one not present.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemCheckInInstructionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to instruction_content_layout, so the field name and the id differ.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Bound to instruction_title_text.
   */
  @NonNull
  public final TextView titleText;

  private ItemCheckInInstructionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView descriptionText,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInInstructionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInInstructionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's own root; a true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_check_in_instruction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInInstructionInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id keeps the lookup in progress, so a break leaves it naming the first absent child;
    // icon_image is checked before the others.
    missingId: {
      id = R.id.icon_image;
      // A child of the wrong class throws ClassCastException on this assignment instead of being
      // reported as missing.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.instruction_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.instruction_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast happens only after all four lookups, so a root that is not a RelativeLayout
      // throws ClassCastException once every id has been found.
      return new ItemCheckInInstructionInfoBinding((RelativeLayout) rootView, contentLayout,
          descriptionText, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
