/*
 * Wraps the activity_air_ticket_business_common_choose_city layout, whose LinearLayout root holds
 * an ImageView, a search container, a SearchView, a TabLayout and a ViewPager2. inflate builds the
 * tree from the resource and forwards its root to bind. bind looks up the five children in a fixed
 * order and either returns a binding holding all of them or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jallaza.travel.geelytravel.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAirTicketBusinessCommonChooseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAirTicketBusinessCommonChooseCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull FrameLayout frameLayout,
      @NonNull SearchView searchView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirTicketBusinessCommonChooseCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirTicketBusinessCommonChooseCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params at this point. When attachToParent is true, parent
    // must be non-null, because the view is then added to it explicitly.
    View root = inflater.inflate(R.layout.activity_air_ticket_business_common_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirTicketBusinessCommonChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // image_view is checked first, so if both image_view and tab_layout are absent, only
    // image_view is reported.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The field frameLayout is filled from the search_container ID, so its field name and layout
      // ID differ, and a failure is reported as search_container.
      id = R.id.search_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout. Any other root type
      // fails here with ClassCastException rather than the missing-view exception.
      return new ActivityAirTicketBusinessCommonChooseCityBinding((LinearLayout) rootView,
          imageView, frameLayout, searchView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
