/*
 * Wraps the item_modify_car_address_layout view tree in one object whose final fields hold its
 * nine named child views, so callers read them directly instead of searching the tree each time.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves each child
 * id in a fixed order and is the only caller of the private constructor. A binding therefore stays
 * tied to the single tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemModifyCarAddressLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as ViewBinding requires; it is the view given to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgFlagLeft;

  @NonNull
  public final ImageView imgFlagRight;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MediumBoldTextView tvPlace;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final MediumBoldTextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a binding is
   * ever null.
   */
  private ItemModifyCarAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgFlagLeft, @NonNull ImageView imgFlagRight,
      @NonNull View lineView, @NonNull LinearLayout llRoot, @NonNull RecyclerView rv,
      @NonNull MediumBoldTextView tvPlace, @NonNull TextView tvReplace,
      @NonNull MediumBoldTextView tvTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgFlagLeft = imgFlagLeft;
    this.imgFlagRight = imgFlagRight;
    this.lineView = lineView;
    this.llRoot = llRoot;
    this.rv = rv;
    this.tvPlace = tvPlace;
    this.tvReplace = tvReplace;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyCarAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyCarAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater creates layout params of the parent's type.
    // Attaching is left to the explicit addView below so that bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_modify_car_address_layout, parent, false);
    // Attaching needs a non-null parent. The root is added as the parent's last child before bind
    // runs, so if bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyCarAddressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. Views are checked in declaration order: if both guideline and tvTime are missing,
    // the error names guideline.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgFlagLeft;
      ImageView imgFlagLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagLeft == null) {
        break missingId;
      }

      id = R.id.imgFlagRight;
      ImageView imgFlagRight = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagRight == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      MediumBoldTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MediumBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and this happens only after the child checks have
      // passed.
      return new ItemModifyCarAddressLayoutBinding((ConstraintLayout) rootView, guideline,
          imgFlagLeft, imgFlagRight, lineView, llRoot, rv, tvPlace, tvReplace, tvTime);
    }
    // getResourceName returns the full package:type/name form, so a missing tvTime gives a message
    // ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
