/*
 * Binds the setting_activity_about layout, whose root is a ConstraintLayout, to typed public final
 * fields for eight child views. The inflate overloads inflate the layout and pass the new root to
 * bind; bind can also be called on a tree inflated elsewhere. bind looks up each required id in a
 * fixed order and builds an instance only when all of them resolve, so no instance ever holds a
 * null field.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class SettingActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyDeclare;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppKernelVer;

  @NonNull
  public final BaseTitleView viewBaseTitle;

  @NonNull
  public final TextView xTitle;

  @NonNull
  public final TextView xVerName;

  @NonNull
  public final TextView xVerNameValue;

  @NonNull
  public final TextView xVersion;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there.
   */
  private SettingActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView companyDeclare,
      @NonNull ImageView ivLogo, @NonNull TextView tvAppKernelVer, @NonNull BaseTitleView viewBaseTitle,
      @NonNull TextView xTitle, @NonNull TextView xVerName, @NonNull TextView xVerNameValue,
      @NonNull TextView xVersion) {
    this.rootView = rootView;
    this.companyDeclare = companyDeclare;
    this.ivLogo = ivLogo;
    this.tvAppKernelVer = tvAppKernelVer;
    this.viewBaseTitle = viewBaseTitle;
    this.xTitle = xTitle;
    this.xVerName = xVerName;
    this.xVerNameValue = xVerNameValue;
    this.xVersion = xVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent, which
    // is the view bind needs; the parent only shapes the root's layout params. parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.setting_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id; the
    // views after it are never looked up.
    missingId: {
      id = R.id.company_declare;
      TextView companyDeclare = ViewBindings.findChildViewById(rootView, id);
      if (companyDeclare == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_kernel_ver;
      TextView tvAppKernelVer = ViewBindings.findChildViewById(rootView, id);
      if (tvAppKernelVer == null) {
        break missingId;
      }

      id = R.id.view_base_title;
      BaseTitleView viewBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseTitle == null) {
        break missingId;
      }

      id = R.id.x_title;
      TextView xTitle = ViewBindings.findChildViewById(rootView, id);
      if (xTitle == null) {
        break missingId;
      }

      id = R.id.x_ver_name;
      TextView xVerName = ViewBindings.findChildViewById(rootView, id);
      if (xVerName == null) {
        break missingId;
      }

      id = R.id.x_ver_name_value;
      TextView xVerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (xVerNameValue == null) {
        break missingId;
      }

      id = R.id.x_version;
      TextView xVersion = ViewBindings.findChildViewById(rootView, id);
      if (xVersion == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even when all eight children exist.
      return new SettingActivityAboutBinding((ConstraintLayout) rootView, companyDeclare, ivLogo,
          tvAppKernelVer, viewBaseTitle, xTitle, xVerName, xVerNameValue, xVersion);
    }
    // Reached only through a break. Example: if iv_logo is absent, id still holds the iv_logo id,
    // getResourceName returns a name of the form package:id/iv_logo, and the exception message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
