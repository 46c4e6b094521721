/*
 * Wraps a layout whose root is a RelativeLayout and which binds no child views. Both inflate
 * overloads inflate it unattached and route the root through bind, which checks it for null and
 * casts it.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallaza.travel.geelytravel.R;

public final class IcEmptyApplicationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IcEmptyApplicationListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcEmptyApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcEmptyApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the inflated root; attachToParent only
    // decides whether it is then added to parent.
    View root = inflater.inflate(R.layout.fragment_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcEmptyApplicationListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException on this cast.
    return new IcEmptyApplicationListBinding((RelativeLayout) rootView);
  }
}
