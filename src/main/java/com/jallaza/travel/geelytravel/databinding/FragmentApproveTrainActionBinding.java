/*
 * Binds the fragment_approve_train_action layout, whose FrameLayout root holds one required
 * FrameLayout child exposed as fragmentContainer. inflate builds the tree and passes it to bind,
 * which checks that the child exists before creating the binding.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentApproveTrainActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentApproveTrainActionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveTrainActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached and added afterwards, so a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentApproveTrainActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approve_train_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveTrainActionBinding bind(@NonNull View rootView) {
    // The child is looked up by a literal numeric ID rather than an R.id constant. The same number
    // is reused for the error name below, so both must change together if the layout ID changes.
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, 2131296394);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(2131296394);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentApproveTrainActionBinding((FrameLayout) rootView, fragmentContainer);
  }
}
