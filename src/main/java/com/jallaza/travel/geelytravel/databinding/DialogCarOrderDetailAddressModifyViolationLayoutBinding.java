/*
 * Binds dialog_car_order_detail_address_modify_violation_layout to four typed views found under a
 * LinearLayout root. inflate produces the tree and hands it to bind. bind checks the views in
 * field order and throws a NullPointerException naming the first missing id, so callers get either
 * a complete binding or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/** Binds dialog_car_order_detail_address_modify_violation_layout: why the destination cannot be changed, with cancel and pick-another-place. */
public final class DialogCarOrderDetailAddressModifyViolationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUnableReasons;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectLocation;

  private DialogCarOrderDetailAddressModifyViolationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvUnableReasons, @NonNull TextView tvCancel, @NonNull TextView tvSelectLocation) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvUnableReasons = tvUnableReasons;
    this.tvCancel = tvCancel;
    this.tvSelectLocation = tvSelectLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarOrderDetailAddressModifyViolationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarOrderDetailAddressModifyViolationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. When attachToParent is true, the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_car_order_detail_address_modify_violation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarOrderDetailAddressModifyViolationLayoutBinding bind(@NonNull View rootView) {
    // Left on the id of the failed lookup when a break exits the block below, which gives the
    // exception its view name.
    int id;
    missingId: {
      // iv_close and tv_cancel are id names shared with the confirmation dialog's layout. Scoping
      // the search to this root keeps the two dialogs' views apart.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_unable_reasons;
      TextView tvUnableReasons = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableReasons == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_location;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast needs a LinearLayout root.
      return new DialogCarOrderDetailAddressModifyViolationLayoutBinding((LinearLayout) rootView, ivClose, tvUnableReasons, tvCancel, tvSelectLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
