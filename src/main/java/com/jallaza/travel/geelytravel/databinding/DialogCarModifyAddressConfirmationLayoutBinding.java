/*
 * Binds dialog_car_modify_address_confirmation_layout to typed fields, one of which is itself a
 * binding. The view at rl_complement is wrapped by LayoutCarViolationComplementBinding.bind, so
 * its inner views are reached through rlComplement. bind looks up nine views in order and exits to
 * a NullPointerException that names the first missing id. The inflate overloads feed a freshly
 * inflated tree into bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/** Binds dialog_car_modify_address_confirmation_layout: the destination change's fee estimate, over-policy pay type and reasons, cancel and confirm. */
public final class DialogCarModifyAddressConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvEstimatePrice;

  @NonNull
  public final TextView tvViolationTip;

  /**
   * Holds a nested binding rather than the raw view, so callers reach the views inside
   * rl_complement through rlComplement's own members.
   */
  @NonNull
  public final LayoutCarViolationComplementBinding rlComplement;

  @NonNull
  public final LinearLayout llViolationReasons;

  @NonNull
  public final RecyclerView rvViolationReasons;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogCarModifyAddressConfirmationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvDestination, @NonNull TextView tvEstimatePrice, @NonNull TextView tvViolationTip, @NonNull LayoutCarViolationComplementBinding rlComplement, @NonNull LinearLayout llViolationReasons, @NonNull RecyclerView rvViolationReasons, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDestination = tvDestination;
    this.tvEstimatePrice = tvEstimatePrice;
    this.tvViolationTip = tvViolationTip;
    this.rlComplement = rlComplement;
    this.llViolationReasons = llViolationReasons;
    this.rvViolationReasons = rvViolationReasons;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarModifyAddressConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarModifyAddressConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards when asked, so parent only supplies layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_car_modify_address_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarModifyAddressConfirmationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids such as iv_close and tv_cancel also appear in other layouts. The lookup is scoped to
      // this root's descendants, so only views inside this dialog are matched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_estimate_price;
      TextView tvEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tv_violation_tip;
      TextView tvViolationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTip == null) {
        break missingId;
      }

      id = R.id.rl_complement;
      // Null-checked here, before the nested bind runs, so a missing rl_complement is reported by
      // this method's message like any other view.
      View rlComplement_ = ViewBindings.findChildViewById(rootView, id);
      if (rlComplement_ == null) {
        break missingId;
      }
      // Runs in the middle of the lookup sequence. An exception thrown by the nested bind leaves
      // this method before ll_violation_reasons and the later views are looked up, and it does not
      // become this method's missing-id message.
      LayoutCarViolationComplementBinding rlComplement = LayoutCarViolationComplementBinding.bind(rlComplement_);

      id = R.id.ll_violation_reasons;
      LinearLayout llViolationReasons = ViewBindings.findChildViewById(rootView, id);
      if (llViolationReasons == null) {
        break missingId;
      }

      id = R.id.rv_violation_reasons;
      RecyclerView rvViolationReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvViolationReasons == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all nine lookups and the nested bind succeeded. The cast requires the
      // root to be a LinearLayout.
      return new DialogCarModifyAddressConfirmationLayoutBinding((LinearLayout) rootView, ivClose, tvDestination, tvEstimatePrice, tvViolationTip, rlComplement, llViolationReasons, rvViolationReasons, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
