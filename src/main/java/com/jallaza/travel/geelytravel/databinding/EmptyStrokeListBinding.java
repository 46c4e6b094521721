/*
 * Wraps the empty_stroke_list layout, a ConstraintLayout holding one ImageView and two TextViews.
 * The inflate overloads build the tree and call bind, which resolves the three children in a fixed
 * order and returns a binding only when all are present, otherwise throwing with the name of the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class EmptyStrokeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private EmptyStrokeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStrokeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStrokeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters, while attaching is left to addView so the inflated root
    // is what bind receives.
    View root = inflater.inflate(R.layout.empty_stroke_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStrokeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_046f, primary_text, secondary_text; each success overwrites id before the
    // next search, so if image and primary_text resolve but secondary_text does not, id still
    // holds R.id.secondary_text when the break leaves the block.
    missingId: {
      id = R.id.image_046f;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new EmptyStrokeListBinding((ConstraintLayout) rootView, image, primaryText,
          secondaryText);
    }
    // Maps that leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
