/*
 * Binds the item_car_application layout: a ConstraintLayout root with two LinearLayouts and three
 * text views, one of them a MediumBoldTextView. inflate creates the tree, then bind resolves the
 * children in field order and passes them to the private constructor. The binding only keeps
 * references and does not change any view. A missing child ends in a NullPointerException naming
 * its id.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemCarApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutTwo1;

  @NonNull
  public final TextView txtApplyNo;

  /**
   * The only MediumBoldTextView here; txtApplyNo and txtApplyNo2 are plain TextViews.
   */
  @NonNull
  public final MediumBoldTextView txtApplyNo1;

  @NonNull
  public final TextView txtApplyNo2;

  private ItemCarApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutTwo1,
      @NonNull TextView txtApplyNo, @NonNull MediumBoldTextView txtApplyNo1,
      @NonNull TextView txtApplyNo2) {
    this.rootView = rootView;
    this.layoutTwo = layoutTwo;
    this.layoutTwo1 = layoutTwo1;
    this.txtApplyNo = txtApplyNo;
    this.txtApplyNo1 = txtApplyNo1;
    this.txtApplyNo2 = txtApplyNo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attachment happens below and only when requested.
    View root = inflater.inflate(R.layout.item_car_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing id in the
    // order layoutTwo, layoutTwo1, txtApplyNo, txtApplyNo1, txtApplyNo2.
    missingId: {
      id = R.id.layoutTwo;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutTwo1;
      LinearLayout layoutTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo1 == null) {
        break missingId;
      }

      // Numeric literal id. It differs from the literal that ItemCarApplyBinding uses for its own
      // txtApplyNo, so matching field names across these bindings do not imply a shared id.
      id = 2131299171;
      TextView txtApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo == null) {
        break missingId;
      }

      id = R.id.txtApplyNo1;
      // The generic result is cast to MediumBoldTextView on assignment, so a plain TextView with
      // this id throws ClassCastException.
      MediumBoldTextView txtApplyNo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo1 == null) {
        break missingId;
      }

      // Another numeric literal, again different from the one ItemCarApplyBinding uses for its
      // txtApplyNo2.
      id = 2131299173;
      TextView txtApplyNo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo2 == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemCarApplicationBinding((ConstraintLayout) rootView, layoutTwo, layoutTwo1,
          txtApplyNo, txtApplyNo1, txtApplyNo2);
    }
    // getResourceName gives package:type/name text for the message and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
