/*
 * Binds the view_reason_show layout and exposes a nested LinearLayout container and a TextView,
 * both found under a LinearLayout root. Both inflate overloads end in bind. bind checks
 * layoutContainer and then tvContent, returning a binding only when both exist and otherwise
 * throwing NullPointerException with the missing id's name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ViewReasonShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested below the root and distinct from rootView;
   * ViewBindings.findChildViewById searches only the root's children and their descendants, so the
   * root itself cannot satisfy this id.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvContent;

  private ViewReasonShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReasonShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReasonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reason_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReasonShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // layoutContainer is checked before tvContent, so when both are absent the reported id is
    // layoutContainer.
    missingId: {
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new ViewReasonShowBinding((LinearLayout) rootView, layoutContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
