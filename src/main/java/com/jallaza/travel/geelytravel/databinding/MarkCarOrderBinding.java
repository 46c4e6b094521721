/*
 * Binds the mark_car_order layout to an ImageView and a StrokeTextView under a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * icon_image, then mark_text, and returns a binding only if both exist.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.StrokeTextView;

public final class MarkCarOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final StrokeTextView markText;

  /**
   * Private: bind checks both views before constructing.
   */
  private MarkCarOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull StrokeTextView markText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.markText = markText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkCarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_* attributes, since the inflater has nothing to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below, not by the inflater; that call needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.mark_car_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkCarOrderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mark_text;
      // The mark_text view must be a StrokeTextView, or the assignment fails with
      // ClassCastException.
      StrokeTextView markText = ViewBindings.findChildViewById(rootView, id);
      if (markText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new MarkCarOrderBinding((ConstraintLayout) rootView, iconImage, markText);
    }
    // If both views are missing, icon_image is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
