/*
 * Binds the main_fragment_approval layout to typed fields for a divider, a FrameLayout container,
 * a TabLayout and a BaseTitleView under a ConstraintLayout root. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the four children in a fixed order and either
 * returns a fully populated binding or throws naming the first ID it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;
import com.google.android.material.tabs.TabLayout;

public final class MainFragmentApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseTitleView titleView;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private MainFragmentApprovalBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout container, @NonNull TabLayout tabLayout,
      @NonNull BaseTitleView titleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params, so layout_* attributes on the
    // layout's root element are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps parent's layout params while
    // attaching only on request.
    View root = inflater.inflate(R.layout.main_fragment_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentApprovalBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // The checks run in field order, so if both divider and tab_layout are missing, the
      // exception names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new MainFragmentApprovalBinding((ConstraintLayout) rootView, divider, container,
          tabLayout, titleView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
