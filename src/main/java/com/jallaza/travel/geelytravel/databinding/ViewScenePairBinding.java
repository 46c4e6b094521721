/*
 * Binds the view_scene_pair layout, whose root must be a FrameLayout, and exposes two TextViews,
 * tvSenceDate and tvSenceName. inflate optionally adds the root to a parent and then calls bind.
 * bind looks up both ids in order and builds the binding only when both exist, otherwise throwing
 * NullPointerException with the missing id's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ViewScenePairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSenceDate;

  @NonNull
  public final TextView tvSenceName;

  private ViewScenePairBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSenceDate,
      @NonNull TextView tvSenceName) {
    this.rootView = rootView;
    this.tvSenceDate = tvSenceDate;
    this.tvSenceName = tvSenceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScenePairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied as LayoutParams until the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScenePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false derives LayoutParams without attaching;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_scene_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScenePairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tvSenceDate is checked first, so when both are missing the error names tvSenceDate.
    missingId: {
      id = R.id.tvSenceDate;
      TextView tvSenceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSenceDate == null) {
        break missingId;
      }

      id = R.id.tvSenceName;
      TextView tvSenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenceName == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after both children are found.
      return new ViewScenePairBinding((FrameLayout) rootView, tvSenceDate, tvSenceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
