/*
 * Binds the hotel cost-share detail dialog layout, whose root is a HeightView, to typed fields for
 * its bold title, close image and content container. inflate builds the tree without attaching it
 * through the inflater, optionally adds it to the parent, and then calls bind. bind checks the
 * three ids in order and throws on the first one that is absent. All three layout ids carry a cost
 * prefix that the field names drop.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HeightView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogFragmentShareHotelCostDetailBinding implements ViewBinding {
  @NonNull
  private final HeightView rootView;

  /**
   * Filled from costTitleText. closeImage and contentLayout likewise come from costCloseImage and
   * costContentLayout, so searching the layout for the field names finds nothing.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  private DialogFragmentShareHotelCostDetailBinding(@NonNull HeightView rootView,
      @NonNull MediumBoldTextView titleText, @NonNull ImageView closeImage,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public HeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareHotelCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareHotelCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // params. A true attachToParent needs a non-null parent, or addView below fails.
    View root = inflater.inflate(R.layout.dialog_fragment_share_hotel_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareHotelCostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run title, close image, then content layout, and the first null result jumps past
    // the constructor call.
    missingId: {
      id = R.id.costTitleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.costCloseImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.costContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a HeightView, even if all three
      // children were found.
      return new DialogFragmentShareHotelCostDetailBinding((HeightView) rootView, titleText,
          closeImage, contentLayout);
    }
    // If only costContentLayout is missing, id still holds R.id.costContentLayout, and
    // getResourceName turns it into package:id/costContentLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
