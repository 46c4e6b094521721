/*
 * Gives typed access to the activity_choose_business_user_list layout. Its children are a
 * SmartRefreshLayout, a RecyclerView, an appcompat SearchView and two TextViews, all under a
 * GeelyTravelLinearLayout root. inflate inflates the layout and passes the root to bind. bind
 * looks up the five children in order and either returns a binding holding them or throws, naming
 * the first missing id. The binding has no behaviour beyond holding these references and returning
 * the root.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChooseBusinessUserListBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  /**
   * Found by R.id.refresh_layout; like every field it is non-null once bind returns, because any
   * null lookup aborts construction.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so callers obtain a binding only through inflate or bind.
   */
  private ActivityChooseBusinessUserListBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBusinessUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static ActivityChooseBusinessUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_business_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its search, so a break leaves id on the view that was missing. For
   * example, a tree with refresh_layout and recycler_view_07a0 but no search_view yields an
   * exception naming search_view, and both TextView lookups are skipped.
   */
  @NonNull
  public static ActivityChooseBusinessUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_07a0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textView1_09d3;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2_0a3c;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a GeelyTravelLinearLayout for this cast to succeed.
      return new ActivityChooseBusinessUserListBinding((GeelyTravelLinearLayout) rootView,
          refreshLayout, recyclerView, searchView, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
