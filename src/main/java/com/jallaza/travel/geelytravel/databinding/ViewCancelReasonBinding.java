/*
 * Binds the view_cancel_reason layout: a LinearLayout root holding an ImageView and a TextView.
 * The inflate overloads create the tree and hand it to bind. bind resolves icon_view first and
 * cancel_reason_text second, returning a binding only when both exist and otherwise throwing with
 * the name of the first one missing.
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

public final class ViewCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView reasonText;

  /**
   * Private, so an instance can only come from bind or inflate, and both check every child first.
   */
  private ViewCancelReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelReasonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The id looked up is cancel_reason_text, not reason_text, although the field is named
      // reasonText.
      id = R.id.cancel_reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      return new ViewCancelReasonBinding((LinearLayout) rootView, iconView, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
