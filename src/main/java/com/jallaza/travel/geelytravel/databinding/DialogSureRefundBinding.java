/*
 * Binds the dialog_sure_refund layout, whose LinearLayout root holds five TextViews and two
 * RecyclerViews, one for fees and one for refunds. Callers inflate through either overload or hand
 * bind an existing root; bind resolves all seven children by ID, in a fixed order, before the
 * constructor runs, so no field is ever left null.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class DialogSureRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView confirmText;

  /**
   * The binding sets no adapter or layout manager on either list; it only holds the two
   * RecyclerView references.
   */
  @NonNull
  public final RecyclerView feeList;

  @NonNull
  public final RecyclerView refundList;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  private DialogSureRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView confirmText, @NonNull RecyclerView feeList,
      @NonNull RecyclerView refundList, @NonNull TextView messageText,
      @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.confirmText = confirmText;
    this.feeList = feeList;
    this.refundList = refundList;
    this.messageText = messageText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the layout's own root; passing a parent here
    // only lets the root take that parent's layout params.
    View root = inflater.inflate(R.layout.dialog_sure_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureRefundBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Seven lookups, in this order: amountText, confirmText, feeList, refundList, messageText,
    // titleText, totalText. Each result is assigned to a typed local, so a view of another type
    // under the same ID fails with ClassCastException at that assignment rather than returning
    // null.
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.feeList;
      RecyclerView feeList = ViewBindings.findChildViewById(rootView, id);
      if (feeList == null) {
        break missingId;
      }

      id = R.id.refundList;
      RecyclerView refundList = ViewBindings.findChildViewById(rootView, id);
      // Reaching this break means amountText, confirmText and feeList were all found; only
      // refundList is reported, even if the views after it are missing too.
      if (refundList == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new DialogSureRefundBinding((LinearLayout) rootView, amountText, confirmText, feeList,
          refundList, messageText, titleText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
