/*
 * Binds the railway order detail layout, whose root is a SwipeRefreshLayout, to thirty-four typed
 * fields. inflate expands R.layout.fragment_railway_order_detail and calls bind. bind looks up
 * thirty-three required children by R.id constant, reuses the root itself as swipeRefreshLayout,
 * and passes everything to the private constructor. Several field names differ from the ids they
 * are bound to, so the id used in bind, not the field name, shows which element a field holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentRailwayOrderDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final RecyclerView testRecycler;

  @NonNull
  public final TextView status;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  /**
   * Not a looked-up child: bind passes the root for this field, so this field and getRoot return
   * the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  /**
   * Private, and bind is its only caller. bind passes the root twice, once as rootView and once as
   * swipeRefreshLayout.
   */
  private FragmentRailwayOrderDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView textPrimary, @NonNull TextView textSecondary,
      @NonNull TextView textTertiary, @NonNull ImageView icon,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout relative,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo,
      @NonNull TextView textViewThree, @NonNull RecyclerView testRecycler,
      @NonNull TextView status, @NonNull View divider, @NonNull LinearLayout groupLayout,
      @NonNull TextView textOne, @NonNull ConstraintLayout detailLayout,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView textNine, @NonNull TextView textTen,
      @NonNull TextView textEleven, @NonNull TextView textTwelve,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textThirteen,
      @NonNull TextView textFourteen, @NonNull TextView textFifteen,
      @NonNull TextView textSixteen, @NonNull TextView textSeventeen) {
    this.rootView = rootView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.relative = relative;
    this.scrollView = scrollView;
    this.textView = textView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.testRecycler = testRecycler;
    this.status = status;
    this.divider = divider;
    this.groupLayout = groupLayout;
    this.textOne = textOne;
    this.detailLayout = detailLayout;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
  }

  /**
   * The covariant return type gives callers SwipeRefreshLayout methods on the root, such as
   * refresh control, without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRailwayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. It must be non-null whenever attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static FragmentRailwayOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_railway_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a SwipeRefreshLayout. Here the cast sits midway through the
   * lookups, so a root of another type throws ClassCastException only after the first twenty-eight
   * children are found, and before the last five are searched.
   */
  @NonNull
  public static FragmentRailwayOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Each break exits with id set to the lookup that failed. For example, if every lookup through
    // textTwelve succeeds but R.id.detailTv1 is missing, id holds R.id.detailTv1 and that name
    // goes into the exception message.
    missingId: {
      id = R.id.textPrimary;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      // textSecondary holds the view found under R.id.buyer, and on the next lookup textTertiary
      // holds the one under R.id.buyerOrderNumber.
      id = R.id.buyer;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.buyerOrderNumber;
      TextView textTertiary = ViewBindings.findChildViewById(rootView, id);
      if (textTertiary == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // contentLayout is bound to R.id.detailTitle2 and relative to R.id.detailTitle5. The ids,
      // not the field names, pick the views.
      id = R.id.detailTitle2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detailTitle5;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.TextView is used as it stands. Its result is assigned to the field textView.
      id = R.id.TextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.textViewThree;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.test_recycler;
      RecyclerView testRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testRecycler == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // divider is bound to R.id.divider_08e8.
      id = R.id.divider_08e8;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      // The generic result is cast to ConstraintLayout by this assignment. A view of another type
      // under R.id.DetailLayout fails here with ClassCastException, not at the null check.
      id = R.id.DetailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // textFive comes from R.id.text_View1, and further on textEight comes from
      // R.id.textView2_093f. The numbering in the field names does not follow the ids.
      id = R.id.text_View1;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textSeven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textView2_093f;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.textNine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.textTen;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.textEleven;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.textTwelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, so this field needs no id and cannot
      // take the missing-view path.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // textThirteen to textSeventeen map to R.id.detailTv1, detailTv5, detailTv7, detailTv8 and
      // detailTv13, which are not a contiguous run of ids.
      id = R.id.detailTv1;
      TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = R.id.detailTv5;
      TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      id = R.id.detailTv7;
      TextView textFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textFifteen == null) {
        break missingId;
      }

      id = R.id.detailTv8;
      TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
      if (textSixteen == null) {
        break missingId;
      }

      id = R.id.detailTv13;
      TextView textSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (textSeventeen == null) {
        break missingId;
      }

      // swipeRefreshLayout appears twice in this call, once as the root and once as its own field.
      return new FragmentRailwayOrderDetailBinding(swipeRefreshLayout, textPrimary,
          textSecondary, textTertiary, icon, contentLayout, relative, scrollView, textView,
          textViewOne, textViewTwo, textViewThree, testRecycler, status, divider, groupLayout,
          textOne, detailLayout, textTwo, textThree, textFour, textFive, textSix, textSeven,
          textEight, textNine, textTen, textEleven, textTwelve, swipeRefreshLayout,
          textThirteen, textFourteen, textFifteen, textSixteen, textSeventeen);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
