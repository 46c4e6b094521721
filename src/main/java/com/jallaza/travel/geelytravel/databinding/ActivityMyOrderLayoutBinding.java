/*
 * Binds the activity_my_order_layout tree into typed fields: a RelativeLayout root holding a title
 * view and a FrameLayout container. inflate builds the tree and delegates to bind. bind resolves
 * the two children by literal integer ids and, if either lookup fails, throws with the missing
 * id's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class ActivityMyOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final BaseTitleView titleView;

  private ActivityMyOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull BaseTitleView titleView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params. Attaching happens in the
    // addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_my_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderLayoutBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The title view is looked up before the frame, even though the constructor takes the frame
      // first. So when both are absent, the title's id is the one reported.
      id = 2131296713;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131296714;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's top element to be that type; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityMyOrderLayoutBinding((RelativeLayout) rootView, contentFrame, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
