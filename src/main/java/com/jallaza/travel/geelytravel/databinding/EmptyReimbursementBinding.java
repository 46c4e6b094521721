/*
 * Wraps the dialog_privacy_protocol layout, whose root must be a RelativeLayout and which binds no
 * child views; inflate creates the tree and bind checks and casts its root.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallaza.travel.geelytravel.R;

public final class EmptyReimbursementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyReimbursementBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; attaching is left to
    // addView under attachToParent.
    View root = inflater.inflate(R.layout.dialog_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyReimbursementBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails here instead of being stored, since casting null would
    // succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyReimbursementBinding((RelativeLayout) rootView);
  }
}
