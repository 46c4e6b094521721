/*
 * Binds the item_child_hotel_receipt_layout layout, whose root is a ConstraintLayout, to typed
 * fields: the app's CancelReasonView, four TextViews named first to fourth, and a divider View.
 * The views come from inflate or are supplied to bind, which looks each one up by id. If a child
 * is missing, bind fails with a NullPointerException naming the first missing one.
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
import com.jallaza.travel.geelytravel.widget.CancelReasonView;

public final class ItemChildHotelReceiptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CancelReasonView, so the cancel_reason_view child must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CancelReasonView cancelReasonView;

  /**
   * Bound to receipt_divider_view and held as a plain View.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameters run fourth, second, first, third, unlike the lookup order in bind; all four are
   * TextViews, so a swap compiles but binds the wrong text.
   */
  private ItemChildHotelReceiptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CancelReasonView cancelReasonView, @NonNull View dividerView,
      @NonNull TextView fourthText, @NonNull TextView secondText, @NonNull TextView firstText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.cancelReasonView = cancelReasonView;
    this.dividerView = dividerView;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.firstText = firstText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildHotelReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildHotelReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_child_hotel_receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildHotelReceiptLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is updated before each lookup, so after a break it names the missing child; lookups run
    // cancel_reason_view, then first_text to fourth_text, then receipt_divider_view.
    missingId: {
      id = R.id.cancel_reason_view;
      CancelReasonView cancelReasonView = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonView == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.receipt_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new ItemChildHotelReceiptLayoutBinding((ConstraintLayout) rootView, cancelReasonView,
          dividerView, fourthText, secondText, firstText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
