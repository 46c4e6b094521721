/*
 * Binds the fragment_order_approve layout, whose root must be a RelativeLayout, to typed
 * references for an ImageView and a plain View. inflate creates the tree and passes it to bind.
 * bind looks up R.id.ImageView and then R.id.Divider, and throws an exception naming the first id
 * it cannot find. getRoot returns the root for the caller to display.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class GuideModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed only as View, so any widget that carries the Divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private GuideModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind casts.
    // Attaching, when requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideModeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Runs only once the image has been found, so if both views are missing the message names
      // ImageView.
      id = R.id.Divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new GuideModeBinding((RelativeLayout) rootView, imageView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
