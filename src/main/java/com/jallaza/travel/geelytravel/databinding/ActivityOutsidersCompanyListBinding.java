/*
 * Holds typed references to the views of the outsiders-company-list layout: its root, a
 * RecyclerView and a SearchView. Both inflate overloads end in bind, which finds each child by id
 * and passes them to the private constructor. A binding therefore exists only when every view was
 * found.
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

public final class ActivityOutsidersCompanyListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the layout's root class so callers need
   * no cast.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Private so that bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private ActivityOutsidersCompanyListBinding(@NonNull GeelyTravelLinearLayout rootView,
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
  public static ActivityOutsidersCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutsidersCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, with attachToRoot false.
    // Attaching happens just below. If attachToParent is true and parent is null, that addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_outsiders_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutsidersCompanyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order. If both views are missing, id still holds R.id.recyclerView
      // when the break fires, so the message names only recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view that is not of the layout's root class.
      return new ActivityOutsidersCompanyListBinding((GeelyTravelLinearLayout) rootView,
          recyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
