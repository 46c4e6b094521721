/*
 * Binds the base_fragment_tab resource to typed fields: a RelativeLayout with a TabLayout
 * indicator, a ScrollViewPager for content and a placeholder view. inflate expands the layout and
 * hands the root to bind. bind looks up the three children in order and throws naming the first
 * missing ID; otherwise it builds the holder.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class BaseFragmentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollViewPager contentViewpager;

  @NonNull
  public final TabLayout indicator;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View placeholder;

  private BaseFragmentTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollViewPager contentViewpager, @NonNull TabLayout indicator,
      @NonNull View placeholder) {
    this.rootView = rootView;
    this.contentViewpager = contentViewpager;
    this.indicator = indicator;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment_tab, parent, false);
    // A true attachToParent requires a non-null parent, because attaching is done here by addView
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentTabBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order content_viewpager, indicator, placeholder, so when several are
    // missing only the first of these is reported.
    missingId: {
      id = R.id.content_viewpager;
      ScrollViewPager contentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The root cast needs the inflated view to be a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new BaseFragmentTabBinding((RelativeLayout) rootView, contentViewpager, indicator,
          placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
