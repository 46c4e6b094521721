/*
 * Binds three required views beneath a GeelyTravelLinearLayout root. inflate always finishes in
 * bind, and bind returns a binding only when search_view, indexableLayout and empty_view all
 * resolve, checked in that order.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout;

/** Binds activity_choose_remark (the remark chooser of the air order form): search field, index list, empty text. */
public final class ActivityChooseRemarkBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. The layout element
   * must be this class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final TextView emptyView;

  private ActivityChooseRemarkBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull SearchView searchView,
      @NonNull IndexableLayout indexableLayout, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.indexableLayout = indexableLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix snake_case (search_view, empty_view) with camelCase (indexableLayout), while
      // the fields are camelCase. Renaming an id in the layout means changing the R.id reference
      // here too.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }
      id = R.id.empty_view;
      // Required like the others: a layout without empty_view fails to bind, even though the other
      // two views are present.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Built only after all three checks pass. A root of another class throws a
      // ClassCastException here.
      return new ActivityChooseRemarkBinding((GeelyTravelLinearLayout) rootView, searchView, indexableLayout, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
