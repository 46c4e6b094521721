/*
 * Wraps the setting_activity_approval_agent layout, whose root is a LinearLayout, and exposes a
 * nested LinearLayout, a RecyclerView, a BaseTitleView and a TextView. The inflate overloads build
 * the tree and hand it to bind, which resolves the four ids in order and returns an instance only
 * when every one is found.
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
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class SettingActivityApprovalAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseTitleView titleLayout;

  @NonNull
  public final TextView xNoData;

  private SettingActivityApprovalAgentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoData, @NonNull RecyclerView rvList,
      @NonNull BaseTitleView titleLayout, @NonNull TextView xNoData) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
    this.xNoData = xNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityApprovalAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityApprovalAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, not the parent, so bind
    // searches the right tree; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.setting_activity_approval_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityApprovalAgentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and the first one that returns null leaves the block with
    // id still set to that view's id.
    missingId: {
      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      BaseTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.x_no_data;
      TextView xNoData = ViewBindings.findChildViewById(rootView, id);
      if (xNoData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException here instead of the missing-view error.
      return new SettingActivityApprovalAgentBinding((LinearLayout) rootView, layoutNoData, rvList,
          titleLayout, xNoData);
    }
    // Example: if layout_no_data is found but rv_list is not, id holds the rv_list id and the
    // message names rv_list; title_layout and x_no_data are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
