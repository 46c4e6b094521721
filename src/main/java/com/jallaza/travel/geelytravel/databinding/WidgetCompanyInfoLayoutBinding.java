/*
 * Wraps widget_company_info_layout in a typed holder for its sixteen child views: four
 * LinearLayouts, one ImageView and eleven TextViews. The inflate overloads create the tree and
 * send it to bind. bind resolves every id in turn and constructs the binding only when all sixteen
 * exist. Callers then reach the children through the public fields and the top view through
 * getRoot.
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

/**
 * Its ids are camelCase and match the field names one to one, unlike the snake_case ids of other
 * bindings in this package. A rename in the XML must be mirrored in bind.
 */
public final class WidgetCompanyInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFailCause;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llTaxpayerCode;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvDepositBank;

  @NonNull
  public final TextView tvFailCause;

  @NonNull
  public final TextView tvTaxpayerCode;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private: bind is the sole caller and passes sixteen views it has verified.
   */
  private WidgetCompanyInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFailCause, @NonNull ImageView ivExpand, @NonNull LinearLayout llMoreInfo, @NonNull LinearLayout llExpand, @NonNull LinearLayout llTaxpayerCode, @NonNull TextView tvAddress, @NonNull TextView tvBankAccount, @NonNull TextView tvDepositBank, @NonNull TextView tvFailCause, @NonNull TextView tvTaxpayerCode, @NonNull TextView tvInvoiceTime, @NonNull TextView tvOrderAmount, @NonNull TextView tvRemark, @NonNull TextView tvExpand, @NonNull TextView tvTelephone, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.llFailCause = llFailCause;
    this.ivExpand = ivExpand;
    this.llMoreInfo = llMoreInfo;
    this.llExpand = llExpand;
    this.llTaxpayerCode = llTaxpayerCode;
    this.tvAddress = tvAddress;
    this.tvBankAccount = tvBankAccount;
    this.tvDepositBank = tvDepositBank;
    this.tvFailCause = tvFailCause;
    this.tvTaxpayerCode = tvTaxpayerCode;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvRemark = tvRemark;
    this.tvExpand = tvExpand;
    this.tvTelephone = tvTelephone;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCompanyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCompanyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params from parent;
    // attachToParent below decides whether the root is added.
    View root = inflater.inflate(R.layout.widget_company_info_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCompanyInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before it searches, so breaking out leaves the first
    // missing id for the message. For a layout lacking both tvRemark and tvTelephone, tvRemark is
    // reported, because it is checked first.
    missingId: {
      id = R.id.llFailCause;
      // findChildViewById searches below rootView only. If rootView is not a ViewGroup it finds
      // nothing, and llFailCause is reported missing.
      LinearLayout llFailCause = ViewBindings.findChildViewById(rootView, id);
      if (llFailCause == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      // A view with id ivExpand of some other class throws ClassCastException here rather than the
      // missing-view error.
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.llTaxpayerCode;
      LinearLayout llTaxpayerCode = ViewBindings.findChildViewById(rootView, id);
      if (llTaxpayerCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvDepositBank;
      TextView tvDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBank == null) {
        break missingId;
      }

      id = R.id.tvFailCause;
      TextView tvFailCause = ViewBindings.findChildViewById(rootView, id);
      if (tvFailCause == null) {
        break missingId;
      }

      id = R.id.tvTaxpayerCode;
      TextView tvTaxpayerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayerCode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTime;
      TextView tvInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the cast requires the layout root to be a LinearLayout.
      return new WidgetCompanyInfoLayoutBinding((LinearLayout) rootView, llFailCause, ivExpand, llMoreInfo, llExpand, llTaxpayerCode, tvAddress, tvBankAccount, tvDepositBank, tvFailCause, tvTaxpayerCode, tvInvoiceTime, tvOrderAmount, tvRemark, tvExpand, tvTelephone, tvTitleName);
    }
    // getResourceName yields package:id/name, for example package:id/tvTitleName when only the
    // last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
