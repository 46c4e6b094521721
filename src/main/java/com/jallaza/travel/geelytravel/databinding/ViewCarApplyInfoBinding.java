/*
 * Binds the view_car_apply_info layout, whose root is a RelativeLayout containing a LinearLayout
 * and a TextView. inflate builds the tree and passes it to bind. bind finds info_layout, then
 * info_text, and returns a binding holding both along with the root, or throws naming the first
 * absent id. getRoot returns that RelativeLayout.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ViewCarApplyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoText;

  private ViewCarApplyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attachToParent true the root is added below, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.view_car_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarApplyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      // Reached only after infoLayout is found, so when both are absent the message names
      // info_layout.
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new ViewCarApplyInfoBinding((RelativeLayout) rootView, infoLayout, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
