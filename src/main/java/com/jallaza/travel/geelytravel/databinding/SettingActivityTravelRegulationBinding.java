/*
 * Binds a GeelyTravelLinearLayout root to a TabLayout and a ViewPager for the travel rules
 * settings screen. inflate loads a layout resource given as a raw id, keeps it detached unless the
 * caller asks for attachment, and passes the root to bind. bind finds the two children by id, the
 * TabLayout first, and returns the binding only if both exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * 设置-行程规则
 */
public final class SettingActivityTravelRegulationBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete GeelyTravelLinearLayout type.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SettingActivityTravelRegulationBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityTravelRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityTravelRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Raw integer layout id; its top element must be a GeelyTravelLinearLayout for the cast in
    // bind to succeed.
    View root = inflater.inflate(2131493781, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityTravelRegulationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception after the block names whichever of the
    // two views was not found.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The ViewPager comes from the id view_pager, while the field uses camel case.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded.
      return new SettingActivityTravelRegulationBinding((GeelyTravelLinearLayout) rootView,
          tabLayout, viewPager);
    }
    // For example, a layout without the tab view fails on the first lookup and reports the
    // tabLayout resource name; the pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
