/*
 * Wraps the reserve_fragment_external_stuff layout. The binding keeps only its ConstraintLayout
 * root and no child views, so bind does no id lookups; it only checks for null and casts.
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

public final class ReserveFragmentExternalStuffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ReserveFragmentExternalStuffBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveFragmentExternalStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveFragmentExternalStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserve_fragment_external_stuff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveFragmentExternalStuffBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // rootView fail with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ReserveFragmentExternalStuffBinding((ConstraintLayout) rootView);
  }
}
