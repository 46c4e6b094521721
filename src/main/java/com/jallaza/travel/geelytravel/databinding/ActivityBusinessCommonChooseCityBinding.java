/*
 * Looks up four required child views inside an inflated activity_business_common_choose_city tree
 * and holds them as typed fields under a GeelyTravelLinearLayout root. Callers either call
 * inflate, which inflates the layout and passes the new root to bind, or call bind on a tree they
 * already have. bind is the only path to the private constructor, so a built instance always has
 * every field filled.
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
import androidx.viewpager2.widget.ViewPager2;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityBusinessCommonChooseCityBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout flReault;

  private ActivityBusinessCommonChooseCityBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager, @NonNull FrameLayout flReault) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.flReault = flReault;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCommonChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCommonChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved. Attaching is done
    // by hand below, so bind always receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_business_common_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCommonChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. Breaking out of this block therefore leaves id naming
    // the first view not found, checked in the order searchView, recyclerView, viewPager,
    // fl_reault.
    missingId: {
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.fl_reault;
      FrameLayout flReault = ViewBindings.findChildViewById(rootView, id);
      if (flReault == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another class fails
      // here with a ClassCastException, not with the missing-id error below.
      return new ActivityBusinessCommonChooseCityBinding((GeelyTravelLinearLayout) rootView, searchView, recyclerView, viewPager, flReault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
