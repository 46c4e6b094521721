/*
 * Wraps the empty_frequent_flyer layout, which exposes only its ConstraintLayout root, so bind has
 * no children to look up and simply stores the root. Both inflate overloads inflate the layout and
 * pass it to bind.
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

public final class EmptyFrequentFlyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyFrequentFlyerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFrequentFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFrequentFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_frequent_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFrequentFlyerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, because casting null never
    // throws in Java; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyFrequentFlyerBinding((ConstraintLayout) rootView);
  }
}
