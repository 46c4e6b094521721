/*
 * Binds the item_cancel_reason layout: a RelativeLayout root with one image and one text view,
 * both required. inflate builds the tree and hands the root to bind. bind checks the image first
 * and the text second, so when both are absent the image's id is the one reported.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView txtCancelReason;

  private ItemCancelReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView txtCancelReason) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.txtCancelReason = txtCancelReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params; the view is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // A numeric literal, different from the one ItemCancelApproverBinding uses for its field of
      // the same name, so the two imageView4 fields do not resolve the same id.
      id = 2131297381;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.txtCancelReason;
      TextView txtCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelReason == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new ItemCancelReasonBinding((RelativeLayout) rootView, imageView4, txtCancelReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
