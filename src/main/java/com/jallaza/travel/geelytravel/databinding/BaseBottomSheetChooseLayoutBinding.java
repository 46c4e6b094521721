/*
 * Binds the views of the base_bottom_sheet_choose_layout resource to typed final fields: a
 * RelativeLayout root holding a title, back icon, search field, indexed list, search result list
 * and empty hint. The inflate overloads expand the layout and hand its root to bind. bind finds
 * every required child by ID and either builds the holder through the private constructor or
 * throws, naming the first ID it could not find. Callers keep the returned instance and reach
 * views through its fields instead of repeating findViewById calls.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout;

public final class BaseBottomSheetChooseLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root stays typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private BaseBottomSheetChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull IndexableLayout indexableLayout,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvSearchResult,
      @NonNull SearchView searchView, @NonNull TextView tvEmptyHint,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.indexableLayout = indexableLayout;
    this.ivBack = ivBack;
    this.rvSearchResult = rvSearchResult;
    this.searchView = searchView;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build params
   * for, and the view is not attached; callers add it themselves.
   */
  @NonNull
  public static BaseBottomSheetChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping attach false lets the root's layout params be
   * built for that parent; attaching then happens by addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static BaseBottomSheetChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_bottom_sheet_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout's RelativeLayout root, since it is cast to that type
   * once every child is found.
   */
  @NonNull
  public static BaseBottomSheetChooseLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseBottomSheetChooseLayoutBinding((RelativeLayout) rootView, container,
          indexableLayout, ivBack, rvSearchResult, searchView, tvEmptyHint, tvTitle);
    }
    // id still holds the ID whose lookup failed. With container found but indexableLayout absent,
    // the message ends in that ID's resource name, in package:type/entry form such as
    // package:id/indexableLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
