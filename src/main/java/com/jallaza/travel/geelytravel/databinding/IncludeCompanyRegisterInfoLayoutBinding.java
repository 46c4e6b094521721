package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ClearEditText;

public final class IncludeCompanyRegisterInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText address;

  @NonNull
  public final ClearEditText depositBank;

  @NonNull
  public final ClearEditText bankAccount;

  @NonNull
  public final ClearEditText telephone;

  private IncludeCompanyRegisterInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText address, @NonNull ClearEditText depositBank, @NonNull ClearEditText bankAccount, @NonNull ClearEditText telephone) {
    this.rootView = rootView;
    this.address = address;
    this.depositBank = depositBank;
    this.bankAccount = bankAccount;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyRegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyRegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_company_register_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyRegisterInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      ClearEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.depositBank;
      ClearEditText depositBank = ViewBindings.findChildViewById(rootView, id);
      if (depositBank == null) {
        break missingId;
      }

      id = R.id.bankAccount;
      ClearEditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.telephone;
      ClearEditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      return new IncludeCompanyRegisterInfoLayoutBinding((LinearLayout) rootView, address, depositBank, bankAccount, telephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
