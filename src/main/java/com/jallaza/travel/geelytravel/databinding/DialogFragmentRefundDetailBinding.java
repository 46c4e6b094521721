/*
 * Wraps the refund-detail dialog layout, whose root is a HeightView, in an object that holds typed
 * references to its close image, content container and title text. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id in a fixed order and either
 * returns a filled instance or throws, naming the first id it could not find. bind can also be
 * called directly on a tree that was inflated elsewhere, as long as it has the same structure.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HeightView;

public final class DialogFragmentRefundDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * HeightView.
   */
  @NonNull
  private final HeightView rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from the view with id refundTitleText, so the field name does not match the layout id.
   */
  @NonNull
  public final TextView titleText;

  private DialogFragmentRefundDetailBinding(@NonNull HeightView rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public HeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching is done
    // separately below, which means passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRefundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block early, skips the constructor, and leaves id holding the
    // lookup that returned null.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refundTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a HeightView.
      return new DialogFragmentRefundDetailBinding((HeightView) rootView, closeImage, contentLayout,
          titleText);
    }
    // Example: closeImage is found but contentLayout is absent. Then id is R.id.contentLayout, and
    // the message ends with the full resource name in package:id/contentLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
