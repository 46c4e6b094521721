/*
 * Binds the main_fragment_stoke layout to typed fields for a divider, a FrameLayout container,
 * left and right icons, an AppBarLayout and a title TextView under a RelativeLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind checks the six children in
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * missing ID. Some field names differ from their IDs, so the message can name an ID that no field
 * shares.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MainFragmentStokeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  /**
   * Private: only bind constructs instances, after all six lookups succeed.
   */
  private MainFragmentStokeBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FrameLayout container, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull AppBarLayout appBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.appBar = appBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentStokeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are created, so the root's layout_* attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentStokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; addView below attaches only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.main_fragment_stoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentStokeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // If this view is missing, the exception names appbar_divider even though the field is
      // called divider.
      id = R.id.appbar_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The ID is camel-case appBar, unlike the snake_case IDs around it, and must match the
      // layout exactly.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new MainFragmentStokeBinding((RelativeLayout) rootView, divider, container, leftIcon,
          rightIcon, appBar, titleText);
    }
    // id holds the failed lookup's ID; for example, a missing left_icon is reported only if
    // appbar_divider and container were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
