/*
 * Binds the views of the fragment_airticket_order_detail layout to typed fields, so callers can
 * reach them without their own lookups. Both inflate overloads end in bind. bind looks up
 * forty-eight required descendant views by id, stops at the first one that is absent and reports
 * it by resource name, and otherwise passes every view to the private constructor. Because bind is
 * the only way to construct an instance, every public field of a returned binding refers to a
 * non-null view. getRoot returns the root RelativeLayout. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.AdditionView;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAirticketOrderDetailBinding implements ViewBinding {
  /**
   * Holds the very view handed to bind, cast rather than looked up, and is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * additionView is the first lookup in bind. When several views are absent, the error names the
   * earliest one in bind's order, and this one is checked first.
   */
  @NonNull
  public final AdditionView additionView;

  @NonNull
  public final LinearLayout sectionOneLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  /**
   * The seven GeelyOrderItemView fields are filled from separate ids. Their numbering follows the
   * order of the fields and lookups, not any index in the layout.
   */
  @NonNull
  public final GeelyOrderItemView firstOrderItem;

  @NonNull
  public final GeelyOrderItemView secondOrderItem;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final GeelyOrderItemView thirdOrderItem;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout sectionFourLayout;

  /**
   * Declared as plain View, so bind accepts a view of any class under the id divider_view and
   * performs no narrower type check for it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final GeelyOrderItemView fourthOrderItem;

  /**
   * Typed NestedScrollView: if the view under R.id.scrollView has another class, bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GeelyOrderItemView fifthOrderItem;

  @NonNull
  public final RelativeLayout sectionFiveLayout;

  /**
   * SmartRefreshLayout comes from the scwang SmartRefresh library, so this binding needs that
   * library on the classpath to load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout sectionSixLayout;

  @NonNull
  public final RelativeLayout sectionSevenLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  @NonNull
  public final GeelyOrderItemView sixthOrderItem;

  /**
   * Like dividerView, this is typed as plain View and is looked up under the snake_case id
   * second_divider_view rather than a camelCase id.
   */
  @NonNull
  public final View secondDividerView;

  @NonNull
  public final RelativeLayout sectionEightLayout;

  /**
   * The thirteen TextView labels all share one type. bind tells them apart only by the id used for
   * each lookup.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final MediumBoldTextView firstBoldTitle;

  @NonNull
  public final MediumBoldTextView secondBoldTitle;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final GeelyOrderItemView seventhOrderItem;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final MediumBoldTextView lastBoldTitle;

  /**
   * Private, so instances come only from bind, which has already rejected null views. The
   * constructor itself checks nothing. Many parameters share a type (thirteen TextView, seven
   * GeelyOrderItemView, five RelativeLayout), so swapping two arguments in bind's call would still
   * compile but would wire fields to the wrong views.
   */
  private FragmentAirticketOrderDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AdditionView additionView, @NonNull LinearLayout sectionOneLayout,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull LinearLayout sectionTwoLayout, @NonNull GeelyOrderItemView firstOrderItem,
      @NonNull GeelyOrderItemView secondOrderItem, @NonNull LinearLayout sectionThreeLayout,
      @NonNull GeelyOrderItemView thirdOrderItem, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull RelativeLayout footerLayout,
      @NonNull LinearLayout sectionFourLayout, @NonNull View dividerView,
      @NonNull GeelyOrderItemView fourthOrderItem, @NonNull NestedScrollView scrollView,
      @NonNull GeelyOrderItemView fifthOrderItem, @NonNull RelativeLayout sectionFiveLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Button actionButton,
      @NonNull RelativeLayout sectionSixLayout, @NonNull RelativeLayout sectionSevenLayout,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RecyclerView thirdRecyclerView, @NonNull RecyclerView fourthRecyclerView,
      @NonNull GeelyOrderItemView sixthOrderItem, @NonNull View secondDividerView,
      @NonNull RelativeLayout sectionEightLayout, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull MediumBoldTextView firstBoldTitle,
      @NonNull MediumBoldTextView secondBoldTitle, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel,
      @NonNull TextView seventhLabel, @NonNull TextView eighthLabel, @NonNull TextView ninthLabel,
      @NonNull TextView tenthLabel, @NonNull TextView eleventhLabel,
      @NonNull GeelyOrderItemView seventhOrderItem, @NonNull TextView twelfthLabel,
      @NonNull TextView thirteenthLabel, @NonNull MediumBoldTextView lastBoldTitle) {
    // Stores references to the live views, not copies, so changes made through these fields act
    // directly on the inflated layout.
    this.rootLayout = rootLayout;
    this.additionView = additionView;
    this.sectionOneLayout = sectionOneLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.sectionTwoLayout = sectionTwoLayout;
    this.firstOrderItem = firstOrderItem;
    this.secondOrderItem = secondOrderItem;
    this.sectionThreeLayout = sectionThreeLayout;
    this.thirdOrderItem = thirdOrderItem;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.footerLayout = footerLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.dividerView = dividerView;
    this.fourthOrderItem = fourthOrderItem;
    this.scrollView = scrollView;
    this.fifthOrderItem = fifthOrderItem;
    this.sectionFiveLayout = sectionFiveLayout;
    this.refreshLayout = refreshLayout;
    this.actionButton = actionButton;
    this.sectionSixLayout = sectionSixLayout;
    this.sectionSevenLayout = sectionSevenLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.fourthRecyclerView = fourthRecyclerView;
    this.sixthOrderItem = sixthOrderItem;
    this.secondDividerView = secondDividerView;
    this.sectionEightLayout = sectionEightLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstBoldTitle = firstBoldTitle;
    this.secondBoldTitle = secondBoldTitle;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.seventhOrderItem = seventhOrderItem;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.lastBoldTitle = lastBoldTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and no attachment. With no parent, LayoutInflater cannot build layout
   * params for the root, so the root's layout_ attributes from the XML are not applied here.
   */
  @NonNull
  public static FragmentAirticketOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirticketOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from parent,
    // while still returning the inflated root itself, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.fragment_airticket_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirticketOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw. Locals
    // declared inside go out of scope at the break, which is why id is declared outside: it is the
    // one value the error path still needs.
    missingId: {
      id = R.id.additionView;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic return is cast to the declared type at this assignment, so a view of the wrong
      // class throws ClassCastException here.
      AdditionView additionView = ViewBindings.findChildViewById(rootView, id);
      if (additionView == null) {
        break missingId;
      }

      id = R.id.sectionOneLayout;
      LinearLayout sectionOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneLayout == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.sectionTwoLayout;
      LinearLayout sectionTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoLayout == null) {
        break missingId;
      }

      id = R.id.firstOrderItem;
      GeelyOrderItemView firstOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderItem == null) {
        break missingId;
      }

      id = R.id.secondOrderItem;
      GeelyOrderItemView secondOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderItem == null) {
        break missingId;
      }

      id = R.id.sectionThreeLayout;
      LinearLayout sectionThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeLayout == null) {
        break missingId;
      }

      id = R.id.thirdOrderItem;
      GeelyOrderItemView thirdOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdOrderItem == null) {
        break missingId;
      }

      // Example: if the layout has every view up to thirdOrderItem but no firstImage, id holds
      // R.id.firstImage when this break runs. The thrown message then ends with the resource name
      // of that id.
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.sectionFourLayout;
      LinearLayout sectionFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFourLayout == null) {
        break missingId;
      }

      // The id here is the snake_case divider_view, although the field and local are named
      // dividerView.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fourthOrderItem;
      GeelyOrderItemView fourthOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthOrderItem == null) {
        break missingId;
      }

      // Reordering these lookups changes nothing in the result when all views exist. It only
      // changes which id is reported when more than one is absent.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.fifthOrderItem;
      GeelyOrderItemView fifthOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthOrderItem == null) {
        break missingId;
      }

      id = R.id.sectionFiveLayout;
      RelativeLayout sectionFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.sectionSixLayout;
      RelativeLayout sectionSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionSixLayout == null) {
        break missingId;
      }

      id = R.id.sectionSevenLayout;
      RelativeLayout sectionSevenLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenLayout == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdRecyclerView;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = R.id.fourthRecyclerView;
      RecyclerView fourthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fourthRecyclerView == null) {
        break missingId;
      }

      id = R.id.sixthOrderItem;
      // Setting id before each lookup matters. If the assignment were skipped, a null result here
      // would report the id of the previous, successful lookup.
      GeelyOrderItemView sixthOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthOrderItem == null) {
        break missingId;
      }

      id = R.id.second_divider_view;
      View secondDividerView = ViewBindings.findChildViewById(rootView, id);
      if (secondDividerView == null) {
        break missingId;
      }

      id = R.id.sectionEightLayout;
      RelativeLayout sectionEightLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionEightLayout == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.firstBoldTitle;
      MediumBoldTextView firstBoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldTitle == null) {
        break missingId;
      }

      id = R.id.secondBoldTitle;
      MediumBoldTextView secondBoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldTitle == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fifthLabel;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.sixthLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.seventhLabel;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.eighthLabel;
      TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = R.id.ninthLabel;
      TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = R.id.tenthLabel;
      TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = R.id.eleventhLabel;
      TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = R.id.seventhOrderItem;
      GeelyOrderItemView seventhOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (seventhOrderItem == null) {
        break missingId;
      }

      id = R.id.twelfthLabel;
      TextView twelfthLabel = ViewBindings.findChildViewById(rootView, id);
      if (twelfthLabel == null) {
        break missingId;
      }

      id = R.id.thirteenthLabel;
      TextView thirteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthLabel == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all forty-eight ids resolved to
      // non-null views.
      id = R.id.lastBoldTitle;
      MediumBoldTextView lastBoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastBoldTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A view tree whose root is not a
      // RelativeLayout therefore fails with a ClassCastException, not the missing-view error.
      return new FragmentAirticketOrderDetailBinding((RelativeLayout) rootView, additionView,
          sectionOneLayout, firstButton, secondButton, sectionTwoLayout, firstOrderItem,
          secondOrderItem, sectionThreeLayout, thirdOrderItem, firstImage, secondImage, thirdImage,
          fourthImage, footerLayout, sectionFourLayout, dividerView, fourthOrderItem, scrollView,
          fifthOrderItem, sectionFiveLayout, refreshLayout, actionButton, sectionSixLayout,
          sectionSevenLayout, firstRecyclerView, secondRecyclerView, thirdRecyclerView,
          fourthRecyclerView, sixthOrderItem, secondDividerView, sectionEightLayout, firstLabel,
          secondLabel, firstBoldTitle, secondBoldTitle, thirdLabel, fourthLabel, fifthLabel,
          sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel,
          seventhOrderItem, twelfthLabel, thirteenthLabel, lastBoldTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException. A caller that wants to recover from a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
