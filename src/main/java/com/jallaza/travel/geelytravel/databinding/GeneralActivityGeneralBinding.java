/*
 * Binds general_activity_general, a ConstraintLayout root with a FrameLayout container, a Material
 * TabLayout and a BaseTitleView. bind looks up the three children in that order. It builds the
 * binding, or throws with the resource name of the first child that is absent. inflate builds the
 * tree and passes it to bind.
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

public final class GeneralActivityGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseTitleView titleView;

  private GeneralActivityGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull TabLayout tabLayout,
      @NonNull BaseTitleView titleView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.general_activity_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralActivityGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId:
    {
      // findChildViewById searches only below the root. A root that carries this id itself does
      // not count, and the lookup returns null.
      id = 2131296981;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131298508;
      // If a view of another type has this id, this assignment throws ClassCastException rather
      // than the missing-view exception.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Both flyer card bindings use this same literal id for their titleView.
      id = 2131298592;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new GeneralActivityGeneralBinding((ConstraintLayout) rootView, contentContainer,
          tabLayout, titleView);
    }
    // id holds the value from the lookup that broke out. For example, it is the TabLayout's id
    // when only the container was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
