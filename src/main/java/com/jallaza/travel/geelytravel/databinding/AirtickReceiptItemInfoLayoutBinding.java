/*
 * Binds airtick_receipt_item_info_layout, whose ConstraintLayout root holds a cancel-reason view,
 * a trip-receipt arrival view and an info view. bind looks these three up by id under the root and
 * fails with a NullPointerException naming the first one missing; inflate only creates the tree
 * and passes it on. The public layout field is the root itself, so layout and getRoot() return the
 * same object.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.receipt.widget.TripReceiptArrivalView;
import com.jallaza.travel.geelytravel.widget.CancelReasonView;

public final class AirtickReceiptItemInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CancelReasonView cancelReasonView;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TripReceiptArrivalView tripReceiptArrivalView;

  @NonNull
  public final View infoView;

  private AirtickReceiptItemInfoLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull CancelReasonView cancelReasonView, @NonNull ConstraintLayout layout,
      @NonNull TripReceiptArrivalView tripReceiptArrivalView, @NonNull View infoView) {
    this.root = root;
    this.cancelReasonView = cancelReasonView;
    this.layout = layout;
    this.tripReceiptArrivalView = tripReceiptArrivalView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AirtickReceiptItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirtickReceiptItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airtick_receipt_item_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirtickReceiptItemInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_reason_view;
      CancelReasonView cancelReasonView = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type throws ClassCastException here,
      // after cancel_reason_view has been found but before the arrival view and info view are
      // checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.trip_receipt_arrival_view;
      TripReceiptArrivalView tripReceiptArrivalView = ViewBindings.findChildViewById(rootView, id);
      if (tripReceiptArrivalView == null) {
        break missingId;
      }

      // Only presence is checked, since the field is a plain View; a view of any class with this
      // id is accepted.
      id = R.id.view_info;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; both casts yield the same reference.
      return new AirtickReceiptItemInfoLayoutBinding((ConstraintLayout) rootView,
          cancelReasonView, layout, tripReceiptArrivalView, infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
