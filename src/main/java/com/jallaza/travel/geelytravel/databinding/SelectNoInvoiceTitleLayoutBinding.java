/*
 * Turns the R.layout.view_trip_scene_detail_pair view tree into a binding holding its
 * ConstraintLayout root, an ImageView under R.id.ivChoice and a TextView under R.id.tv_desc.
 * inflate creates the tree and passes its root to bind. bind looks up both views and throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class SelectNoInvoiceTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final TextView tvDesc;

  private SelectNoInvoiceTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoice, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNoInvoiceTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNoInvoiceTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_trip_scene_detail_pair, parent, false);
    // parent must be non-null here; with a null parent and attachToParent true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNoInvoiceTitleLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivChoice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SelectNoInvoiceTitleLayoutBinding((ConstraintLayout) rootView, ivChoice, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
