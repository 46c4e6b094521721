/*
 * Wraps the employee list screen's views: inflate builds the layout and hands its root to bind,
 * which finds the search box, the pull-to-refresh container and the list by id and keeps them in
 * final fields. The root must be a GeelyTravelLinearLayout, and each child lookup must succeed, or
 * bind throws before any binding exists.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_employee_list.
 */
public final class ActivityEmployeeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to this type, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityEmployeeListBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull SearchView searchView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so the container that later receives getRoot() decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent so the root gets parent-based LayoutParams, but never attaches it
    // there; attaching happens below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_employee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so on break it names the first missing view: with
    // searchView and refreshLayout found but recyclerView absent, the message names recyclerView.
    missingId: {
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityEmployeeListBinding((GeelyTravelLinearLayout) rootView, searchView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
