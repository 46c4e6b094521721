/*
 * Binds the fragment_order_action_detail layout, whose root is a SwipeRefreshLayout. The required
 * descendants are a detail frame, a function icon and its layout, a relative layout, two
 * ScrollViewWithRecyclerView containers and six text views. inflate builds the tree, and bind
 * checks every required descendant in a fixed order, throwing with the first missing view's
 * resource name. Only when all are present does the private constructor store them.
 * detailSwipeLayout and getRoot return the same root object.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ScrollViewWithRecyclerView;

public final class FragmentOrderActionDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout detailLayout;

  @NonNull
  public final ImageView function;

  @NonNull
  public final RelativeLayout linearLayoutMain;

  @NonNull
  public final LinearLayout functionLayout;

  /**
   * Not looked up by id: bind sets it to the cast root, so it is always identical to rootView.
   */
  @NonNull
  public final SwipeRefreshLayout detailSwipeLayout;

  @NonNull
  public final ScrollViewWithRecyclerView scrollView;

  /**
   * Has its own id, scroll_view_second, and is found independently of scrollView, so each scroll
   * container must exist under a distinct id.
   */
  @NonNull
  public final ScrollViewWithRecyclerView scrollViewSecond;

  @NonNull
  public final TextView tvExpenseApplication;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvPersonage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravel;

  private FragmentOrderActionDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout detailLayout, @NonNull ImageView function,
      @NonNull RelativeLayout linearLayoutMain, @NonNull LinearLayout functionLayout,
      @NonNull SwipeRefreshLayout detailSwipeLayout,
      @NonNull ScrollViewWithRecyclerView scrollView,
      @NonNull ScrollViewWithRecyclerView scrollViewSecond,
      @NonNull TextView tvExpenseApplication, @NonNull TextView tvLeave, @NonNull TextView tvMeal,
      @NonNull TextView tvPersonage, @NonNull TextView tvTitle, @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.function = function;
    this.linearLayoutMain = linearLayoutMain;
    this.functionLayout = functionLayout;
    this.detailSwipeLayout = detailSwipeLayout;
    this.scrollView = scrollView;
    this.scrollViewSecond = scrollViewSecond;
    this.tvExpenseApplication = tvExpenseApplication;
    this.tvLeave = tvLeave;
    this.tvMeal = tvMeal;
    this.tvPersonage = tvPersonage;
    this.tvTitle = tvTitle;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below does the attaching. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_order_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderActionDetailBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so when a break exits this block it still holds the
    // failing id. For example, if tv_leave exists but tv_meal does not, the break after the
    // tv_meal lookup leaves id equal to R.id.tv_meal. The views after it are never searched.
    missingId: {
      id = R.id.detail_layout;
      FrameLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.function;
      ImageView function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.linear_layout_main;
      RelativeLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.function_layout;
      LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      // Cast happens only after the first four lookups succeed. A root that is not a
      // SwipeRefreshLayout throws ClassCastException here instead of the missing-view error.
      SwipeRefreshLayout detailSwipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.scroll_view;
      ScrollViewWithRecyclerView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_second;
      ScrollViewWithRecyclerView scrollViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSecond == null) {
        break missingId;
      }

      id = R.id.tv_expense_application;
      TextView tvExpenseApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseApplication == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_meal;
      TextView tvMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeal == null) {
        break missingId;
      }

      id = R.id.tv_personage;
      TextView tvPersonage = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as detailSwipeLayout, matching the cast above.
      return new FragmentOrderActionDetailBinding((SwipeRefreshLayout) rootView, detailLayout,
          function, linearLayoutMain, functionLayout, detailSwipeLayout, scrollView,
          scrollViewSecond, tvExpenseApplication, tvLeave, tvMeal, tvPersonage, tvTitle, tvTravel);
    }
    // getResourceName gives the package:type/entry name, such as one ending in id/tv_meal, so the
    // exception text names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
