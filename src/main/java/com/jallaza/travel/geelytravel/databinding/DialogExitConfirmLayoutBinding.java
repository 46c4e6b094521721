/*
 * Wraps a layout whose root is a LinearLayout and exposes three text views and two divider views
 * as final fields, plus the root again as contentLayout. inflate builds the tree and hands its
 * root to bind. bind casts the root and then looks up the five children by id in order. It either
 * returns a complete binding or throws with the id of the first child it did not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class DialogExitConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  private DialogExitConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView messageText, @NonNull View leftDivider,
      @NonNull View rightDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that root stays the inflated view rather than becoming parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.design_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitConfirmLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // contentLayout is the root itself, not a child, because the id lookups search below the
      // root. A root that is not a LinearLayout fails here with ClassCastException before any
      // lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // If cancelText is found and confirm_text is missing, id still holds R.id.confirm_text at
      // the break, and that name goes into the message. The lookups after it are not attempted.
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.title_text_09de;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.leftDivider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.rightDivider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object here.
      return new DialogExitConfirmLayoutBinding((LinearLayout) rootView, contentLayout, cancelText,
          confirmText, messageText, leftDivider, rightDivider);
    }
    // The message joins the fixed prefix with the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
