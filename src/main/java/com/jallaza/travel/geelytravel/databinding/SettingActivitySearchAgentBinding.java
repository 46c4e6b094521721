/*
 * Binds the setting_activity_search_agent layout, rooted at a LinearLayout, to an EditText, an
 * ImageView, a RecyclerView and an androidx Toolbar. The inflate overloads inflate the layout and
 * hand the root to bind, which resolves each id in order. It returns an instance only when all
 * four views exist, and otherwise throws naming the first one it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class SettingActivitySearchAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view with the
   * toolbar id must be that class or the cast at its lookup fails.
   */
  @NonNull
  public final Toolbar toolbar;

  private SettingActivitySearchAgentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view so bind searches it; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.setting_activity_search_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivitySearchAgentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report exactly which view is missing; lookups
    // after the first failure do not run.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four children exist at this point; a root that is not a LinearLayout still fails with
      // ClassCastException on this cast.
      return new SettingActivitySearchAgentBinding((LinearLayout) rootView, etSearch, ivClose,
          rvList, toolbar);
    }
    // Example: if et_search and iv_close resolve but rv_list does not, id holds the rv_list id,
    // the message names rv_list, and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
