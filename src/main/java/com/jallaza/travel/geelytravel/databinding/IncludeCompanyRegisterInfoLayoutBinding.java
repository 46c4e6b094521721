/*
 * Binds a form laid out in a LinearLayout, exposing four ClearEditText inputs and four TextView
 * labels. inflate inflates the layout unattached, optionally adds it to the parent and hands the
 * root to bind. bind searches for all inputs first and then all labels, in declaration order, and
 * returns the binding only when all eight are present. Otherwise it throws a NullPointerException
 * carrying the first missing view's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
  public final ClearEditText companyNameInput;

  @NonNull
  public final ClearEditText contactNameInput;

  @NonNull
  public final ClearEditText contactPhoneInput;

  @NonNull
  public final ClearEditText creditCodeInput;

  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final TextView contactNameLabel;

  @NonNull
  public final TextView contactPhoneLabel;

  @NonNull
  public final TextView creditCodeLabel;

  private IncludeCompanyRegisterInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText companyNameInput, @NonNull ClearEditText contactNameInput,
      @NonNull ClearEditText contactPhoneInput, @NonNull ClearEditText creditCodeInput,
      @NonNull TextView companyNameLabel, @NonNull TextView contactNameLabel,
      @NonNull TextView contactPhoneLabel, @NonNull TextView creditCodeLabel) {
    this.rootView = rootView;
    this.companyNameInput = companyNameInput;
    this.contactNameInput = contactNameInput;
    this.contactPhoneInput = contactPhoneInput;
    this.creditCodeInput = creditCodeInput;
    this.companyNameLabel = companyNameLabel;
    this.contactNameLabel = contactNameLabel;
    this.contactPhoneLabel = contactPhoneLabel;
    this.creditCodeLabel = creditCodeLabel;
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
    // Inflating with attach off returns the LinearLayout root itself, which the search and the
    // cast in bind rely on; the root reaches the parent only through addView.
    View root = inflater.inflate(R.layout.include_company_register_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyRegisterInfoLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the first missing view for the error message.
    int id;
    // id is overwritten before every lookup, so a break out of this block leaves the first missing
    // view's ID in it. Since inputs are searched before labels, a layout missing both
    // creditCodeInput and companyNameLabel reports creditCodeInput.
    missingId: {
      // A plain integer ID is handled exactly like an R.id constant: it is searched for, and on
      // failure resolved to a name by getResourceName.
      id = 2131296869;
      ClearEditText companyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInput == null) {
        break missingId;
      }

      id = R.id.contactNameInput;
      ClearEditText contactNameInput = ViewBindings.findChildViewById(rootView, id);
      if (contactNameInput == null) {
        break missingId;
      }

      id = R.id.contactPhoneInput;
      ClearEditText contactPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneInput == null) {
        break missingId;
      }

      id = R.id.creditCodeInput;
      ClearEditText creditCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (creditCodeInput == null) {
        break missingId;
      }

      id = 2131299629;
      TextView companyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLabel == null) {
        break missingId;
      }

      id = R.id.contactNameLabel;
      TextView contactNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactNameLabel == null) {
        break missingId;
      }

      id = R.id.contactPhoneLabel;
      TextView contactPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneLabel == null) {
        break missingId;
      }

      id = R.id.creditCodeLabel;
      TextView creditCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditCodeLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the constructor takes the views in the same
      // order as the fields, inputs before labels.
      return new IncludeCompanyRegisterInfoLayoutBinding((LinearLayout) rootView, companyNameInput,
          contactNameInput, contactPhoneInput, creditCodeInput, companyNameLabel, contactNameLabel,
          contactPhoneLabel, creditCodeLabel);
    }
    // Resolving the ID to a resource name makes the exception show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
