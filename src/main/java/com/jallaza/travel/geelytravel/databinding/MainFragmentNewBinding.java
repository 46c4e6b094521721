/*
 * Binds the main_fragment_new layout to typed fields for a MagicIndicator, a divider view, a
 * ViewPager2 and a title image under a RelativeLayout root. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the four children in order and returns a binding
 * only when all are present, otherwise it throws naming the missing one.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.indicator.MagicIndicator;

public final class MainFragmentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View pagerDivider;

  @NonNull
  public final ViewPager2 pagerMain;

  @NonNull
  public final ImageView titleImage;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private MainFragmentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull View pagerDivider,
      @NonNull ViewPager2 pagerMain, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pagerDivider = pagerDivider;
    this.pagerMain = pagerMain;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_* attributes are dropped because the
    // inflater has no parent from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the separate addView attaches on request and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.main_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentNewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // Checks run indicator, pager_divider, pager_main, title_image; the first one missing is the
      // one reported.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_divider;
      View pagerDivider = ViewBindings.findChildViewById(rootView, id);
      if (pagerDivider == null) {
        break missingId;
      }

      id = R.id.pager_main;
      // The view found for pager_main must be a ViewPager2, or the assignment fails with
      // ClassCastException.
      ViewPager2 pagerMain = ViewBindings.findChildViewById(rootView, id);
      if (pagerMain == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout.
      return new MainFragmentNewBinding((RelativeLayout) rootView, indicator, pagerDivider,
          pagerMain, titleImage);
    }
    // id is the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
