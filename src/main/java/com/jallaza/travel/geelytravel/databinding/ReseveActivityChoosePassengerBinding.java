/*
 * Binds the reseve_activity_choose_passenger layout, which has the same shape as the owner
 * binding: a ConstraintLayout root holding a FrameLayout, a TabLayout and a title view, each found
 * by id. inflate builds and optionally attaches the tree before bind runs. bind checks the three
 * ids in order and throws on the first absent one, so a returned binding has all three fields set.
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

public final class ReseveActivityChoosePassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain container. Whatever it shows is added by the caller, not by this binding.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseTitleView titleView;

  private ReseveActivityChoosePassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TabLayout tabLayout,
      @NonNull BaseTitleView titleView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReseveActivityChoosePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no container layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReseveActivityChoosePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reseve_activity_choose_passenger, parent, false);
    // Needs a non-null parent here. The root is attached before bind, so a failed bind leaves it
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReseveActivityChoosePassengerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though all
      // three lookups succeeded.
      return new ReseveActivityChoosePassengerBinding((ConstraintLayout) rootView, frameLayout,
          tabLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
