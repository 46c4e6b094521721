/*
 * Binds fragment_base_receipt_layout, rooted at a ConstraintLayout, to typed references for six
 * required child views, including a project SelectViewGroup and a SmartRefreshLayout from the
 * SmartRefresh library. inflate creates the tree from the resource and passes its root to bind.
 * bind finds each child by ID and builds an instance only when all are present; otherwise it
 * throws with the missing ID's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.receipt.widget.SelectViewGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseReceiptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llApproveContent;

  @NonNull
  public final RecyclerView rvApproveOrder;

  /**
   * Typed as the project widget SelectViewGroup, so the element with ID svApprove must be that
   * class, or bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SelectViewGroup svApprove;

  /**
   * Typed as the library's SmartRefreshLayout, which the layout must use under ID
   * srlApproveRefresh for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srlApproveRefresh;

  @NonNull
  public final TextView tvNoDataHint;

  /**
   * Private and positional, so instances come only from bind with every view already checked.
   */
  private FragmentBaseReceiptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout llApproveContent,
      @NonNull RecyclerView rvApproveOrder, @NonNull SelectViewGroup svApprove,
      @NonNull SmartRefreshLayout srlApproveRefresh, @NonNull TextView tvNoDataHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llApproveContent = llApproveContent;
    this.rvApproveOrder = rvApproveOrder;
    this.svApprove = svApprove;
    this.srlApproveRefresh = srlApproveRefresh;
    this.tvNoDataHint = tvNoDataHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is inflated detached and then
   * added through parent.addView.
   */
  @NonNull
  public static FragmentBaseReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseReceiptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to it. If both
    // rv_approveOrder and tv_noDataHint are absent, the block exits at rv_approveOrder, and
    // tv_noDataHint is never checked.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_approve_content;
      LinearLayout llApproveContent = ViewBindings.findChildViewById(rootView, id);
      if (llApproveContent == null) {
        break missingId;
      }

      id = R.id.rv_approveOrder;
      RecyclerView rvApproveOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvApproveOrder == null) {
        break missingId;
      }

      id = R.id.svApprove;
      SelectViewGroup svApprove = ViewBindings.findChildViewById(rootView, id);
      if (svApprove == null) {
        break missingId;
      }

      id = R.id.srlApproveRefresh;
      SmartRefreshLayout srlApproveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlApproveRefresh == null) {
        break missingId;
      }

      id = R.id.tv_noDataHint;
      TextView tvNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHint == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentBaseReceiptLayoutBinding((ConstraintLayout) rootView, btnSubmit,
          llApproveContent, rvApproveOrder, svApprove, srlApproveRefresh, tvNoDataHint);
    }
    // Reached only by a break. getResourceName turns the saved id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
