/*
 * Binds the setting_activity_reimbursement layout, rooted at a RelativeLayout, to a
 * SwipeRefreshLayout, a RecyclerView, a BaseTitleView and a TextView. The inflate overloads
 * produce the view tree and pass it to bind, which looks up the four ids in order. bind returns an
 * instance only when all four are found, and otherwise throws naming the first missing one.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class SettingActivityReimbursementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The SwipeRefreshLayout and the RecyclerView are separate fields; bind checks only that both
   * ids are found, not how the two views are nested.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseTitleView titleLayout;

  @NonNull
  public final TextView xNoData;

  private SettingActivityReimbursementBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull BaseTitleView titleLayout, @NonNull TextView xNoData) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
    this.xNoData = xNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and its own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, so the right tree reaches bind;
    // a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.setting_activity_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityReimbursementBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break carries the failing id out of the block.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // lookups have succeeded.
      return new SettingActivityReimbursementBinding((RelativeLayout) rootView, refresh, rvList,
          titleLayout, xNoData);
    }
    // Example: refresh is checked first, so a tree missing both refresh and rv_list reports only
    // refresh, and the message ends with a name of the form package:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
