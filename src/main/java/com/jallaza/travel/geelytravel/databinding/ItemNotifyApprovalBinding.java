/*
 * Binds the item_notify_approval layout, rooted at a ConstraintLayout, to final typed fields for
 * its thirteen named child views, including one project ApproveTagLayout and several
 * MediumBoldTextView fields. The inflate overloads build the tree and call bind. bind finds each
 * child by id in declaration order and calls the private constructor only when all are present. On
 * the first absent id it throws a NullPointerException that names that id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemNotifyApprovalBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. The thirteen public fields all point into
   * this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final ApproveTagLayout llNotifyOrderTag;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MediumBoldTextView tvBackCarObject;

  @NonNull
  public final MediumBoldTextView tvDepartment;

  @NonNull
  public final TextView tvNotifyOrderNo;

  @NonNull
  public final MediumBoldTextView tvNotifyOrderStatus;

  @NonNull
  public final MediumBoldTextView tvOrderId;

  @NonNull
  public final MediumBoldTextView tvPassengers;

  @NonNull
  public final TextView tvReserveCarObject;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind's checks cannot be skipped: every binding holds thirteen found views.
   */
  private ItemNotifyApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFirst,
      @NonNull ApproveTagLayout llNotifyOrderTag, @NonNull LinearLayout llOther,
      @NonNull RelativeLayout rlTop, @NonNull MediumBoldTextView tvBackCarObject,
      @NonNull MediumBoldTextView tvDepartment, @NonNull TextView tvNotifyOrderNo,
      @NonNull MediumBoldTextView tvNotifyOrderStatus, @NonNull MediumBoldTextView tvOrderId,
      @NonNull MediumBoldTextView tvPassengers, @NonNull TextView tvReserveCarObject,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llFirst = llFirst;
    this.llNotifyOrderTag = llNotifyOrderTag;
    this.llOther = llOther;
    this.rlTop = rlTop;
    this.tvBackCarObject = tvBackCarObject;
    this.tvDepartment = tvDepartment;
    this.tvNotifyOrderNo = tvNotifyOrderNo;
    this.tvNotifyOrderStatus = tvNotifyOrderStatus;
    this.tvOrderId = tvOrderId;
    this.tvPassengers = tvPassengers;
    this.tvReserveCarObject = tvReserveCarObject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-specific layout params are made and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape layout params. Attaching is done by hand below, so the
    // value passed to bind is always the item root.
    View root = inflater.inflate(R.layout.item_notify_approval, parent, false);
    // When true, parent must be non-null. The root is appended before bind looks up any child, so
    // a failed bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search, id receives the id being sought, so a break leaves it naming the failed
    // view. With thirteen checks in a row, only the first missing one in this order is reported;
    // later absences stay hidden until that one is fixed.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llNotifyOrderTag;
      // findChildViewById returns its result unchecked. If the view with this id is not an
      // ApproveTagLayout, the assignment throws ClassCastException instead of reaching the
      // missing-id path; the same holds for every typed lookup here.
      ApproveTagLayout llNotifyOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyOrderTag == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBackCarObject;
      MediumBoldTextView tvBackCarObject = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCarObject == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      MediumBoldTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvNotifyOrderNo;
      TextView tvNotifyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyOrderNo == null) {
        break missingId;
      }

      id = R.id.tvNotifyOrderStatus;
      MediumBoldTextView tvNotifyOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      MediumBoldTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPassengers;
      MediumBoldTextView tvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengers == null) {
        break missingId;
      }

      id = R.id.tvReserveCarObject;
      TextView tvReserveCarObject = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCarObject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A non-ConstraintLayout root then fails
      // the cast with ClassCastException.
      return new ItemNotifyApprovalBinding((ConstraintLayout) rootView, llBottom, llFirst,
          llNotifyOrderTag, llOther, rlTop, tvBackCarObject, tvDepartment, tvNotifyOrderNo,
          tvNotifyOrderStatus, tvOrderId, tvPassengers, tvReserveCarObject, tvTime);
    }
    // Reports the full package:type/name resource name, for example one ending in id/tvPassengers
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
