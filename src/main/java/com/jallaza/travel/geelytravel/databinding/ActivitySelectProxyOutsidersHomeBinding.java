/*
 * Binds the views of the activity_select_proxy_outsiders_home layout to typed final fields: a
 * search input, header and content LinearLayouts, a SmartRefreshLayout, two RecyclerViews, a
 * SearchView and a TextView. inflate builds the layout and forwards its root to bind. bind
 * resolves eight child IDs in order and throws a NullPointerException naming the first one it
 * cannot find. The root is cast to GeelyTravelLinearLayout only after every lookup succeeds, and
 * that same object is what getRoot returns.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ClearEditText;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectProxyOutsidersHomeBinding implements ViewBinding {
  /**
   * Typed as GeelyTravelLinearLayout so getRoot returns that type without a cast at call sites;
   * bind performs the cast once.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView outsidersList;

  @NonNull
  public final RecyclerView proxyList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView emptyText;

  private ActivitySelectProxyOutsidersHomeBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout contentLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView outsidersList, @NonNull RecyclerView proxyList,
      @NonNull SearchView searchView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.outsidersList = outsidersList;
    this.proxyList = proxyList;
    this.searchView = searchView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProxyOutsidersHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a standalone root that the caller must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProxyOutsidersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns the layout root rather than parent; a given
    // parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_select_proxy_outsiders_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProxyOutsidersHomeBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups, each assigning id first, so a break carries the failing ID down to the error
    // path. With proxy_search_input present but proxy_header_layout missing, id ends as
    // proxy_header_layout and the remaining six IDs are not searched.
    missingId: {
      // searchInput and headerLayout come from IDs with a proxy_ prefix that their field names
      // lack, so a rename of either ID has to be matched here.
      id = R.id.proxy_search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.proxy_header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.outsiders_list;
      RecyclerView outsidersList = ViewBindings.findChildViewById(rootView, id);
      if (outsidersList == null) {
        break missingId;
      }

      id = R.id.proxy_list;
      RecyclerView proxyList = ViewBindings.findChildViewById(rootView, id);
      if (proxyList == null) {
        break missingId;
      }

      // The SearchView is the AndroidX appcompat widget, per the import, so the layout must
      // declare that class under this ID for the field type to fit.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all eight views were found, so the cast of the root is the last thing
      // that can fail.
      return new ActivitySelectProxyOutsidersHomeBinding((GeelyTravelLinearLayout) rootView,
          searchInput, headerLayout, contentLayout, refreshLayout, outsidersList, proxyList,
          searchView, emptyText);
    }
    // Reached only through a break; getResourceName gives the full resource name of the ID that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
