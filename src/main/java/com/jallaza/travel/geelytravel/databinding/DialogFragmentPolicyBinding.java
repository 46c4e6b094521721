/*
 * Binds the policy dialog layout: a LinearLayout root with a FrameLayout content area, a close
 * ImageView and a material TabLayout. inflate loads the layout and hands it to bind. bind resolves
 * the three views in order and builds the binding only if all exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogFragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * This field is bound from R.id.content_frame, the only id here whose spelling differs from its
   * field name.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TabLayout tabLayout;

  private DialogFragmentPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView closeImage,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentFrame = contentFrame;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, as in the single-argument overload;
    // otherwise addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // Checks run content frame, close image, then tab layout. For example, a layout missing only
    // tabLayout passes the first two and reports tabLayout's id.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The constructor order is frame, close image, tabs, matching the lookups rather than the
      // field declarations.
      return new DialogFragmentPolicyBinding((LinearLayout) rootView, contentFrame, closeImage,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
