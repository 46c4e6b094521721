/*
 * Gives typed access to the activity_choose_com_pany layout: a RecyclerView and an appcompat
 * SearchView under a GeelyTravelLinearLayout root. inflate inflates the layout and passes the root
 * to bind, which can also be called on an existing tree. bind searches for the RecyclerView first
 * and the SearchView second. It either constructs the binding from both or throws with the
 * resource name of the first one not found.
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

public final class ActivityChooseComPanyBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Private; bind is the only caller, and it calls only after both lookups succeeded.
   */
  private ActivityChooseComPanyBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseComPanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false, since addView is called on parent
   * otherwise.
   */
  @NonNull
  public static ActivityChooseComPanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_com_pany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is assigned before each search, a tree lacking recycler_view_0798 is reported under
   * that id even if search_view is also missing.
   */
  @NonNull
  public static ActivityChooseComPanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_0798;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires a GeelyTravelLinearLayout root.
      return new ActivityChooseComPanyBinding((GeelyTravelLinearLayout) rootView, recyclerView,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
