/*
 * Wraps the base share layout's ConstraintLayout root and binds no child views. bind only checks
 * the root for null and casts it, and both inflate overloads lead there.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;

public final class ActivityBaseShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBaseShareBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no children to find, the binding depends only on the layout's root being a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_base_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseShareBinding bind(@NonNull View rootView) {
    // There are no ID lookups here, so the only failures are a null root, which throws a
    // NullPointerException with the message "rootView", and a root of another type, which throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBaseShareBinding((ConstraintLayout) rootView);
  }
}
