/*
 * Wraps a layout whose root is a ConstraintLayout and exposes one ImageView and three TextViews
 * found inside it. inflate creates the tree and passes its root to bind. bind resolves the four
 * children by id in order and then casts the root. A missing child stops the process with an
 * exception that names it.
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

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView cancelText;

  private DialogFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fingerprintIcon, @NonNull TextView titleText, @NonNull TextView hintText,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.fingerprintIcon = fingerprintIcon;
    this.titleText = titleText;
    this.hintText = hintText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. It is added to parent by
    // hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.design_navigation_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById is generic, so each result is cast to the declared type at the assignment.
    // A view of the wrong class at one of these ids throws ClassCastException instead of reaching
    // the missing-view path.
    missingId: {
      id = R.id.fingerprintIcon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.title_text_0dd2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new DialogFingerprintBinding((ConstraintLayout) rootView, fingerprintIcon, titleText,
          hintText, cancelText);
    }
    // Only the first absent id is ever reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
