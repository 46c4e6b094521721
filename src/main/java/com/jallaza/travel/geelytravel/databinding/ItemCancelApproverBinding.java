/*
 * Binds the item_cancel_approver layout, whose LinearLayout root carries an image and two text
 * views. inflate produces the tree from the resource, and bind resolves the children.
 * layoutCancelApprover is not looked up: it is the root itself. If any of the three looked-up ids
 * is absent, bind throws a NullPointerException that names it.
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

public final class ItemCancelApproverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Refers to the same object as rootView, so padding, visibility or listeners set through it act
   * on the whole item.
   */
  @NonNull
  public final LinearLayout layoutCancelApprover;

  @NonNull
  public final TextView txtCancelApproverName;

  @NonNull
  public final TextView txtCancelApproverPosition;

  private ItemCancelApproverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView4, @NonNull LinearLayout layoutCancelApprover,
      @NonNull TextView txtCancelApproverName, @NonNull TextView txtCancelApproverPosition) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.layoutCancelApprover = layoutCancelApprover;
    this.txtCancelApproverName = txtCancelApproverName;
    this.txtCancelApproverPosition = txtCancelApproverPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelApproverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params for parent without attaching; attachment is done only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cancel_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelApproverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The id is given as a numeric literal. The failure message below still reports the resource
      // name this number has in the running resources.
      id = 2131297301;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and could not return the root, so the root
      // is cast and reused. A root that is not a LinearLayout throws ClassCastException here,
      // before the two text lookups run, even if those ids are also missing.
      LinearLayout layoutCancelApprover = (LinearLayout) rootView;

      id = R.id.txtCancelApproverName;
      TextView txtCancelApproverName = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelApproverName == null) {
        break missingId;
      }

      id = R.id.txtCancelApproverPosition;
      TextView txtCancelApproverPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelApproverPosition == null) {
        break missingId;
      }

      return new ItemCancelApproverBinding((LinearLayout) rootView, imageView4,
          layoutCancelApprover, txtCancelApproverName, txtCancelApproverPosition);
    }
    // The message names the first missing id in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
