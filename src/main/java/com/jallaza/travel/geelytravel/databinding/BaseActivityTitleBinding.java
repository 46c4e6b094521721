/*
 * Binds the base_activity_title layout, a RelativeLayout root that holds a BaseTitleView and a
 * FrameLayout content area. Both inflate overloads lead into bind, which looks up the two children
 * in order and constructs the binding only when both exist. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class BaseActivityTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom widget found by the same generic lookup as the frame, so the view at flight_base_title
   * must be this class or a subclass.
   */
  @NonNull
  public final BaseTitleView flightBaseTitle;

  @NonNull
  public final FrameLayout contentArea;

  private BaseActivityTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTitleView flightBaseTitle, @NonNull FrameLayout contentArea) {
    this.rootView = rootView;
    this.flightBaseTitle = flightBaseTitle;
    this.contentArea = contentArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent set to true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.base_activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityTitleBinding bind(@NonNull View rootView) {
    int id;
missingId: {
      // flight_base_title is checked before content_area, so if both are missing, the exception
      // names flight_base_title and content_area is never searched.
      id = R.id.flight_base_title;
      BaseTitleView flightBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightBaseTitle == null) {
        break missingId;
      }

      id = R.id.content_area;
      FrameLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; the constructor stores the two references
      // without further checks.
      return new BaseActivityTitleBinding((RelativeLayout) rootView, flightBaseTitle, contentArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
