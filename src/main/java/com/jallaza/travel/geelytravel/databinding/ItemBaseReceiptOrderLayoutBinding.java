/*
 * Binds item_base_receipt_order_layout, a ConstraintLayout that holds a TripReceiptArrivalView and
 * a TextView. inflate builds the tree and hands it to bind. bind resolves both children in turn
 * and builds the binding only when both are found; otherwise it throws with the missing id's
 * resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.receipt.widget.TripReceiptArrivalView;

public final class ItemBaseReceiptOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's TripReceiptArrivalView. The generic lookup result is cast to that class on
   * assignment, so a view of another class under this id fails with a ClassCastException.
   */
  @NonNull
  public final TripReceiptArrivalView arrivalView;

  @NonNull
  public final TextView contentText;

  private ItemBaseReceiptOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TripReceiptArrivalView arrivalView, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.arrivalView = arrivalView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseReceiptOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseReceiptOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.item_base_receipt_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseReceiptOrderLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // arrivalView is resolved before contentText, so when both are absent the message names
      // arrivalView's id.
      id = 2131298678;
      TripReceiptArrivalView arrivalView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalView == null) {
        break missingId;
      }

      id = 2131299828;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBaseReceiptOrderLayoutBinding((ConstraintLayout) rootView, arrivalView,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
