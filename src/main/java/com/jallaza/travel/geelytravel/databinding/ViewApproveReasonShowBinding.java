/*
 * Binds the view_approve_reason_show layout by finding the root LinearLayout's two required
 * children once and holding them in final fields. Either inflate overload builds the view tree and
 * hands it to bind. bind returns a complete binding or throws naming the first child it could not
 * find. The constructor is private, so instances come only from bind, and no field changes
 * afterwards.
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

public final class ViewApproveReasonShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView reasonText;

  /**
   * Called only from bind after both children are found, so neither public field is ever null.
   */
  private ViewApproveReasonShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApproveReasonShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApproveReasonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit parent
    // without attaching it. Attaching happens next only on request, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_approve_reason_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApproveReasonShowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      return new ViewApproveReasonShowBinding((LinearLayout) rootView, contentLayout, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
