/*
 * Binds the item_no_travel_apply layout, rooted at a ConstraintLayout, to final typed fields for
 * its seven named child views. Callers get an instance either from an inflate overload, which
 * builds the tree and defers to bind, or from bind directly when the view already exists. bind is
 * the only path to the private constructor.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemNoTravelApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvApplyDiffNormal;

  @NonNull
  public final TextView tvApprovalId;

  @NonNull
  public final TextView tvCostNo;

  @NonNull
  public final TextView tvOutsiders;

  @NonNull
  public final View viewPadding;

  /**
   * Called only from bind once all seven views are found, which is why every field can be declared
   * non-null.
   */
  private ItemNoTravelApplyBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvApplyDiffNormal,
      @NonNull TextView tvApprovalId, @NonNull TextView tvCostNo, @NonNull TextView tvOutsiders,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemLayout = itemLayout;
    this.tvApplyDiffNormal = tvApplyDiffNormal;
    this.tvApprovalId = tvApprovalId;
    this.tvCostNo = tvCostNo;
    this.tvOutsiders = tvOutsiders;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoTravelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoTravelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root happens below, so bind
    // always gets the item root and not the parent.
    View root = inflater.inflate(R.layout.item_no_travel_apply, parent, false);
    // Requires a non-null parent when true. The root is appended before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoTravelApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search so that, on break, it still holds the id that failed. The
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvApplyDiffNormal;
      TextView tvApplyDiffNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDiffNormal == null) {
        break missingId;
      }

      id = R.id.tvApprovalId;
      TextView tvApprovalId = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalId == null) {
        break missingId;
      }

      id = R.id.tvCostNo;
      TextView tvCostNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCostNo == null) {
        break missingId;
      }

      id = R.id.tvOutsiders;
      TextView tvOutsiders = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsiders == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // All lookups passed. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException rather than with the missing-view error.
      return new ItemNoTravelApplyBinding((ConstraintLayout) rootView, bottomLine, itemLayout,
          tvApplyDiffNormal, tvApprovalId, tvCostNo, tvOutsiders, viewPadding);
    }
    // Builds the error from the full resource name of the failed id, for example one ending in
    // id/tvCostNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
