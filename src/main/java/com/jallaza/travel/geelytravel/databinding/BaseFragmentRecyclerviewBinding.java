/*
 * Binds the base_fragment_recyclerview resource, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView, to typed fields. inflate expands the layout and passes its root to bind. bind
 * requires the rvContact child and throws with that ID's resource name when it is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class BaseFragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContact;

  /**
   * Refers to the same object as rootView, since the root itself is the refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private BaseFragmentRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvContact, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvContact = rvContact;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment_recyclerview, parent, false);
    // Attaching needs a non-null parent; the inflater gets the parent only to build layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentRecyclerviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvContact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      // The child lookup searches below the root, so the root refresh layout is taken by cast
      // rather than looked up; a root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new BaseFragmentRecyclerviewBinding((SwipeRefreshLayout) rootView, rvContact,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
