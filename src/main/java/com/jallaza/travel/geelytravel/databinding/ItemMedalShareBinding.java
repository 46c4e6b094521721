/*
 * Binds a ConstraintLayout row holding two plain Views, a Guideline, an ImageView and two
 * TextViews. inflate builds the tree from a layout resource and passes it to bind. bind checks six
 * ids in a fixed order and returns a binding when all of them resolve; otherwise it throws with
 * the resource name of the first missing id. Every exposed field is final and non-null once
 * construction succeeds.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemMedalShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; the same holds for
   * dividerTop.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * The Guideline is looked up like any other child and is required, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ItemMedalShareBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBottom,
      @NonNull Guideline guideline, @NonNull ImageView imageIcon, @NonNull View dividerTop,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.guideline = guideline;
    this.imageIcon = imageIcon;
    this.dividerTop = dividerTop;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root is returned; addView then attaches it only on
    // request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_order_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run dividerBottom, guideline, image_icon, divider_top, MediumBoldText, text_title.
    // If both the guideline and text_title are missing, only guideline is reported, because the
    // block is left at the first null.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // textDescription is filled from the MediumBoldText id, so that entry name is what an error
      // would cite.
      id = R.id.MediumBoldText;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemMedalShareBinding((ConstraintLayout) rootView, dividerBottom, guideline,
          imageIcon, dividerTop, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
