/*
 * Binds the round-trip date layout's linear-layout root and its two child views, a TabLayout and a
 * ViewPager2, into typed fields so callers skip repeated view lookups. The one-argument inflate
 * delegates to the three-argument one. That one inflates the layout detached, optionally adds it
 * to the parent, and hands the root to bind. bind looks up each child by ID in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAirTicketRtChooseDateBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAirTicketRtChooseDateBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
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
  public static ActivityAirTicketRtChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirTicketRtChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the layout root rather than
    // the parent; attaching is done explicitly below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_air_ticket_rt_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirTicketRtChooseDateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up at that moment, so a break out of this block leaves
    // it naming the view that was absent. tab_layout is checked before viewPager, so if both are
    // missing only tab_layout is reported.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given hierarchy is not the expected
      // linear layout type.
      return new ActivityAirTicketRtChooseDateBinding((GeelyTravelLinearLayout) rootView,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
