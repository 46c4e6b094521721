/*
 * Gives typed access to two parallel groups of views in layout_car_violation_complement, each a
 * LinearLayout, a TextView and an ImageView. inflate builds the tree and always hands it to bind.
 * bind resolves the no group's three views before the yes group's and constructs the binding once
 * all six are found. A missing view aborts with a NullPointerException that names it.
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

/** Binds layout_car_violation_complement: the over-policy pay type rows (company pays / pay the difference oneself). */
public final class LayoutCarViolationComplementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComplementNo;

  @NonNull
  public final TextView tvComplementNo;

  @NonNull
  public final ImageView ivComplementNo;

  @NonNull
  public final LinearLayout llComplementYes;

  @NonNull
  public final TextView tvComplementYes;

  @NonNull
  public final ImageView ivComplementYes;

  /**
   * Private constructor: bind is the only caller, and it passes six views it has just checked.
   */
  private LayoutCarViolationComplementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llComplementNo, @NonNull TextView tvComplementNo, @NonNull ImageView ivComplementNo, @NonNull LinearLayout llComplementYes, @NonNull TextView tvComplementYes, @NonNull ImageView ivComplementYes) {
    this.rootView = rootView;
    this.llComplementNo = llComplementNo;
    this.tvComplementNo = tvComplementNo;
    this.ivComplementNo = ivComplementNo;
    this.llComplementYes = llComplementYes;
    this.tvComplementYes = tvComplementYes;
    this.ivComplementYes = ivComplementYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarViolationComplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarViolationComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root take layout params from parent.
    // The explicit addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.layout_car_violation_complement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarViolationComplementBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before it searches, so a break leaves id at the first absent view.
    // In this order, a layout missing both icons reports iv_complement_no.
    missingId: {
      id = R.id.ll_complement_no;
      LinearLayout llComplementNo = ViewBindings.findChildViewById(rootView, id);
      if (llComplementNo == null) {
        break missingId;
      }

      id = R.id.tv_complement_no;
      TextView tvComplementNo = ViewBindings.findChildViewById(rootView, id);
      if (tvComplementNo == null) {
        break missingId;
      }

      id = R.id.iv_complement_no;
      ImageView ivComplementNo = ViewBindings.findChildViewById(rootView, id);
      if (ivComplementNo == null) {
        break missingId;
      }

      id = R.id.ll_complement_yes;
      LinearLayout llComplementYes = ViewBindings.findChildViewById(rootView, id);
      if (llComplementYes == null) {
        break missingId;
      }

      id = R.id.tv_complement_yes;
      TextView tvComplementYes = ViewBindings.findChildViewById(rootView, id);
      if (tvComplementYes == null) {
        break missingId;
      }

      id = R.id.iv_complement_yes;
      ImageView ivComplementYes = ViewBindings.findChildViewById(rootView, id);
      if (ivComplementYes == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout.
      return new LayoutCarViolationComplementBinding((LinearLayout) rootView, llComplementNo, tvComplementNo, ivComplementNo, llComplementYes, tvComplementYes, ivComplementYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
