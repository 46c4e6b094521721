/*
 * Wraps the inflated fragment_train_order layout, whose root must be a FrameLayout, and exposes
 * only that root. No child views are looked up, so bind cannot fail for a missing view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;

public final class FragmentTrainOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTrainOrderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through the explicit addView
    // below. parent still supplies the root's layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_train_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is any other view type, this cast throws ClassCastException.
    return new FragmentTrainOrderBinding((FrameLayout) rootView);
  }
}
