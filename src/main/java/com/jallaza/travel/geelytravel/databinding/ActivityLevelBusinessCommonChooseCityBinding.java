/*
 * Binds the city chooser layout: a search box, a RecyclerView of cities and a FrameLayout with id
 * searchResultContainer, under a GeelyTravelLinearLayout root. inflate creates the layout and
 * passes its root to bind, which finds searchView, cityList and searchResultContainer in that
 * order. It throws, naming the first one missing, before any binding is built.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

/**
 * Instances exist only through bind, so the three public fields are non-null and, being final,
 * fixed for the binding's lifetime.
 */
public final class ActivityLevelBusinessCommonChooseCityBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final FrameLayout searchResultContainer;

  private ActivityLevelBusinessCommonChooseCityBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView cityList, @NonNull FrameLayout searchResultContainer) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.cityList = cityList;
    this.searchResultContainer = searchResultContainer;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBusinessCommonChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must put getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBusinessCommonChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_level_business_common_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBusinessCommonChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // Example: with searchView found and cityList missing, the break leaves id at R.id.cityList,
    // and searchResultContainer is never looked up.
    missingId: {
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.searchResultContainer;
      FrameLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      return new ActivityLevelBusinessCommonChooseCityBinding((GeelyTravelLinearLayout) rootView, searchView, cityList, searchResultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
