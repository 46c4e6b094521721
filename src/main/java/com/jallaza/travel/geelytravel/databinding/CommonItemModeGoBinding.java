/*
 * Binds the common_item_mode_go layout. Its LinearLayout root doubles as llGoLayout, and it holds
 * an ImageView and a TextView beneath it. bind searches only for the two children; the root is
 * reused for llGoLayout. A missing child is reported through a NullPointerException carrying its
 * resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class CommonItemModeGoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final LinearLayout llGoLayout;

  @NonNull
  public final TextView tvGoText;

  private CommonItemModeGoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGo,
      @NonNull LinearLayout llGoLayout, @NonNull TextView tvGoText) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    // llGoLayout and the object returned by getRoot() are the same LinearLayout, so a change made
    // through either affects both.
    this.llGoLayout = llGoLayout;
    this.tvGoText = tvGoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemModeGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemModeGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, and addView below attaches only on request, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.common_item_mode_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemModeGoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only imgGo and tvGoText can break out of this block. The llGoLayout step needs no lookup and
    // cannot fail, though the cast throws if the root is not a LinearLayout.
    missingId: {
      id = 2131297313;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      // The root layout is bound as a view of its own.
      LinearLayout llGoLayout = (LinearLayout) rootView;

      id = 2131299228;
      TextView tvGoText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object as
      // llGoLayout.
      return new CommonItemModeGoBinding((LinearLayout) rootView, imgGo, llGoLayout, tvGoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
