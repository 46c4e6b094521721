/*
 * Binds a list screen whose RelativeLayout root holds a title view, a header, a filter row of
 * labels and icons, divider lines, and a RecyclerView inside a SwipeRefreshLayout. inflate turns a
 * layout resource into a view tree and passes it to bind. bind resolves 25 children one by one and
 * calls the private constructor only after every lookup is non-null. If one is absent it throws a
 * NullPointerException naming the first missing resource, so a returned binding never holds a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class RailwayListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id image, which must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Filled from id imageView_03bc. The matching local in bind is named ivFifth, and the other icon
   * fields likewise come from locals named iv rather than icon.
   */
  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  /**
   * Filled from id llFilter through the local of the same name.
   */
  @NonNull
  public final LinearLayout filterLayout;

  /**
   * The three lines are plain View fields, so any view class under their ids is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Filled from id swiperefreshlayout. The view there must be a SwipeRefreshLayout, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from id content_layout_0711.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Filled from id recycler_view_0825.
   */
  @NonNull
  public final RecyclerView railwayList;

  @NonNull
  public final RelativeLayout rlFilterFifth;

  @NonNull
  public final RelativeLayout rlFilterFirst;

  @NonNull
  public final RelativeLayout rlFilterFourth;

  @NonNull
  public final RelativeLayout rlFilterSecond;

  /**
   * Filled from id TitleView, which must hold a BaseTitleView.
   */
  @NonNull
  public final BaseTitleView titleView;

  /**
   * Filled from id first_text_0bca.
   */
  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSeventh;

  /**
   * Filled from id secondText_0c79.
   */
  @NonNull
  public final TextView tvSixth;

  /**
   * Filled from id fourthText_0c9a.
   */
  @NonNull
  public final TextView tvThird;

  /**
   * Called only from bind, and arguments are matched by position. Many parameters share a type,
   * such as the five ImageViews, the seven TextViews and the RelativeLayouts. Reordering either
   * this list or the call in bind would still compile but would assign views to the wrong fields.
   */
  private RailwayListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView iconFifth,
      @NonNull ImageView iconFirst, @NonNull ImageView iconFourth, @NonNull ImageView iconSecond,
      @NonNull ImageView iconThird, @NonNull LinearLayout filterLayout, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView railwayList,
      @NonNull RelativeLayout rlFilterFifth, @NonNull RelativeLayout rlFilterFirst,
      @NonNull RelativeLayout rlFilterFourth, @NonNull RelativeLayout rlFilterSecond,
      @NonNull BaseTitleView titleView, @NonNull TextView tvFifth, @NonNull TextView tvFirst,
      @NonNull TextView tvFourth, @NonNull TextView tvSecond, @NonNull TextView tvSeventh,
      @NonNull TextView tvSixth, @NonNull TextView tvThird) {
    // Each assignment stores one argument unchanged, and none is checked again here because bind
    // has already rejected null for all of them.
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.filterLayout = filterLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.railwayList = railwayList;
    this.rlFilterFifth = rlFilterFifth;
    this.rlFilterFirst = rlFilterFirst;
    this.rlFilterFourth = rlFilterFourth;
    this.rlFilterSecond = rlFilterSecond;
    this.titleView = titleView;
    this.tvFifth = tvFifth;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvSeventh = tvSeventh;
    this.tvSixth = tvSixth;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RailwayListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RailwayListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent. When attachToParent
    // is true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RailwayListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the order of the constructor parameters, and the first null ends the block.
    // For example, if swiperefreshlayout is absent, ten lookups succeed first, id is left at
    // swiperefreshlayout, and the message names that resource even if later ids are missing too.
    missingId: {
      id = R.id.image;
      // A view under one of these ids that is not of the declared class causes a
      // ClassCastException at the assignment, which happens before the null check, instead of the
      // missing-view report.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView_03bc;
      ImageView ivFifth = ViewBindings.findChildViewById(rootView, id);
      if (ivFifth == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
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

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.Line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2_0696;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_0711;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_0825;
      RecyclerView railwayList = ViewBindings.findChildViewById(rootView, id);
      if (railwayList == null) {
        break missingId;
      }

      id = R.id.rlFilterFifth;
      RelativeLayout rlFilterFifth = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterFifth == null) {
        break missingId;
      }

      id = R.id.rlFilterFirst;
      RelativeLayout rlFilterFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterFirst == null) {
        break missingId;
      }

      id = R.id.rlFilterFourth;
      RelativeLayout rlFilterFourth = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterFourth == null) {
        break missingId;
      }

      id = R.id.rlFilterSecond;
      RelativeLayout rlFilterSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterSecond == null) {
        break missingId;
      }

      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.first_text_0bca;
      TextView tvFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvFifth == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSeventh;
      TextView tvSeventh = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventh == null) {
        break missingId;
      }

      id = R.id.secondText_0c79;
      TextView tvSixth = ViewBindings.findChildViewById(rootView, id);
      if (tvSixth == null) {
        break missingId;
      }

      id = R.id.fourthText_0c9a;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only with all 25 lookups non-null. The root must be a RelativeLayout for the cast
      // to succeed.
      return new RailwayListActivityBinding((RelativeLayout) rootView, headerLayout, ivFifth,
          ivFirst, ivFourth, ivSecond, ivThird, llFilter, line1, line2, line3, refreshLayout,
          relativeLayout, railwayList, rlFilterFifth, rlFilterFirst, rlFilterFourth,
          rlFilterSecond, titleView, tvFifth, tvFirst, tvFourth, tvSecond, tvSeventh, tvSixth,
          tvThird);
    }
    // Reached only through a break, so id holds the single lookup that failed, and getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
