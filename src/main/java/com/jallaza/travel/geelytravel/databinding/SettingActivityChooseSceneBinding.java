/*
 * Exposes the three required children of the setting_activity_choose_scene layout, a RecyclerView,
 * a BaseTitleView and a TextView, under a LinearLayout root. Both inflate overloads end in bind,
 * which also accepts a tree inflated elsewhere; it either returns every view or throws on the
 * first id it cannot find.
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

public final class SettingActivityChooseSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseTitleView titleLayout;

  @NonNull
  public final TextView xSettingTun;

  private SettingActivityChooseSceneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull BaseTitleView titleLayout,
      @NonNull TextView xSettingTun) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
    this.xSettingTun = xSettingTun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity_choose_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityChooseSceneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path below knows which of the three views was
    // missing.
    missingId: {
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

      id = R.id.x_setting_tun;
      TextView xSettingTun = ViewBindings.findChildViewById(rootView, id);
      if (xSettingTun == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new SettingActivityChooseSceneBinding((LinearLayout) rootView, rvList, titleLayout,
          xSettingTun);
    }
    // Example: if only x_setting_tun is missing, rv_list and title_layout resolve, id ends as the
    // x_setting_tun id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
