/*
 * Wraps a layout whose FrameLayout root has no child views to expose, so bind only checks its
 * argument and casts it. inflate creates the tree detached, adds it to parent when asked, and
 * binds it.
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

public final class FragmentTainOrderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTainOrderDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTainOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTainOrderDetailBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path, so this explicit check is the only
    // guard: a null argument becomes a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentTainOrderDetailBinding((FrameLayout) rootView);
  }
}
