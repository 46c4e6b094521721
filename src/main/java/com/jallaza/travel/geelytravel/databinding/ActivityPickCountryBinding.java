/*
 * Holds typed references to the views of the pick-country layout: a LinearLayout root, a
 * ClearEditText search field, a RecyclerView list, a SideBar, a BaseTitleView and a hint TextView.
 * inflate creates the tree and forwards to bind. bind resolves the five children by id in a fixed
 * order and throws on the first one missing. Otherwise it passes them all to the private
 * constructor, so every public field is set and non-null.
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
import com.jallaza.travel.geelytravel.widget.ClearEditText;
import com.jallaza.travel.geelytravel.widget.country.SideBar;

public final class ActivityPickCountryBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final BaseTitleView titleView;

  /**
   * Filled by bind from R.id.countryHintText, not from an id matching the field name, so renaming
   * either side means changing the lookup in bind.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Private, so instances come only from bind after all five lookups have passed.
   */
  private ActivityPickCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText searchEditText, @NonNull RecyclerView countryList,
      @NonNull SideBar sideBar, @NonNull BaseTitleView titleView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.countryList = countryList;
    this.sideBar = sideBar;
    this.titleView = titleView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When
    // attachToParent is true, the addView below attaches the root and needs a non-null parent,
    // otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pick_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in field order. If several views are missing, only the first is reported. For
      // example, with sideBar and titleView both absent, the message names sideBar.
      id = R.id.searchEditText;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.countryList;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The id name differs from the field name it fills. A missing view here is reported as
      // countryHintText.
      id = R.id.countryHintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityPickCountryBinding((LinearLayout) rootView, searchEditText, countryList,
          sideBar, titleView, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
