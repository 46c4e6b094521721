/*
 * Gives typed access to the title bar in layout_base_title_view, whose root is an AppBarLayout
 * holding three image views, five text views and a LinearLayout container. Inflation always goes
 * through bind. bind casts the root first, then requires each of the nine children in turn and
 * throws with the resource name of the first absent one. The resulting holder is never modified,
 * and each of its fields is non-null once it has been built.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutBaseTitleViewBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView: bind assigns the one cast root to both, so appBarView and getRoot are
   * interchangeable.
   */
  @NonNull
  public final AppBarLayout appBarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvRightio;

  @NonNull
  public final TextView tvRightioSale;

  @NonNull
  public final TextView tvSecondTitle;

  private LayoutBaseTitleViewBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarView, @NonNull ImageView ivBack, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull LinearLayout llContentContainer,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvFirstTitle, @NonNull TextView tvRightio,
      @NonNull TextView tvRightioSale, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.ivBack = ivBack;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llContentContainer = llContentContainer;
    this.tvCenterTitle = tvCenterTitle;
    this.tvFirstTitle = tvFirstTitle;
    this.tvRightio = tvRightio;
    this.tvRightioSale = tvRightioSale;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; when attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_base_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even if children are also missing. The root is cast rather than
      // searched for because findChildViewById looks only below the view it is given.
      AppBarLayout appBarView = (AppBarLayout) rootView;

      // Lookups run in a fixed order, and id is updated before each one so a break reports the
      // view that failed; for example, if iv_third and tv_rightio are both absent, only iv_third
      // is named.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      // The content container is looked up like any child; if it is absent, bind stops here even
      // though the three image views before it were found.
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_rightio;
      TextView tvRightio = ViewBindings.findChildViewById(rootView, id);
      if (tvRightio == null) {
        break missingId;
      }

      id = R.id.tv_rightio_sale;
      TextView tvRightioSale = ViewBindings.findChildViewById(rootView, id);
      if (tvRightioSale == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as appBarView, matching the constructor's
      // first two parameters.
      return new LayoutBaseTitleViewBinding((AppBarLayout) rootView, appBarView, ivBack, ivSecond,
          ivThird, llContentContainer, tvCenterTitle, tvFirstTitle, tvRightio, tvRightioSale,
          tvSecondTitle);
    }
    // The id is turned into a readable resource name, so the message shows the layout id rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
