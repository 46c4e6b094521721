/*
 * Caches typed references to thirty child views of a layout whose root is a LinearLayout: section
 * containers, two RecyclerViews, a SwipeRefreshLayout, a NestedScrollView, a BaseTitleView and
 * many text views. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each child in declaration order, stops at the first one missing and throws with its
 * resource name. Only when every lookup succeeds does it call the private constructor, so all
 * fields on a returned instance are non-null. The binding holds no other state and does nothing to
 * the views beyond finding them.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ActivityBusinessApplicationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the only private field; the children are public final for direct
   * use by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field, this is assigned once in the constructor and never replaced, so
   * a caller that needs the views of a fresh layout must bind again.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final LinearLayout attachmentDetail;

  @NonNull
  public final LinearLayout baseInfoDetailContent;

  @NonNull
  public final LinearLayout baseProgress;

  @NonNull
  public final LinearLayout baseTravelAttachment;

  @NonNull
  public final LinearLayout baseTravelCost;

  @NonNull
  public final LinearLayout baseTravelDate;

  @NonNull
  public final LinearLayout baseTravelReason;

  @NonNull
  public final LinearLayout baseTravelType;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout detailContent;

  @NonNull
  public final MediumBoldTextView errorDetail;

  /**
   * Typed as the androidx NestedScrollView, so callers get its nested-scrolling API without
   * casting.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout progressBottom;

  /**
   * Found through R.id.proc and distinct from recyclerView below, which is found through a
   * different id, so the two lists must not be swapped in bind.
   */
  @NonNull
  public final RecyclerView proc;

  /**
   * Filled from R.id.recycler_view_07c0, so the field name does not match the id it is looked up
   * by.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SwipeRefreshLayout so callers can set refresh listeners and refresh state directly.
   */
  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Looked up through R.id.TitleView, whose capital T differs from the field's name.
   */
  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final MediumBoldTextView travelItemFirst;

  @NonNull
  public final TextView travelItemName;

  @NonNull
  public final TextView travelItemNo;

  @NonNull
  public final TextView travelItemTime;

  @NonNull
  public final TextView travelItemType;

  @NonNull
  public final TextView travelReceiptBaseApply;

  @NonNull
  public final TextView travelReceiptBaseCostNumber;

  /**
   * Filled from R.id.tvTip, not from an id matching its name. Renaming either side in the layout
   * means updating this mapping in bind.
   */
  @NonNull
  public final TextView travelReceiptBaseCountDownTime;

  @NonNull
  public final TextView travelReceiptBaseEvection;

  @NonNull
  public final MediumBoldTextView travelReceiptBaseFirst;

  @NonNull
  public final TextView travelReceiptBaseRemarkName;

  /**
   * Only bind calls this. Many adjacent parameters share a type, such as the runs of LinearLayouts
   * and TextViews, so a swapped argument in bind would still compile and bind a view to the wrong
   * field. Keep the two lists in the same order.
   */
  private ActivityBusinessApplicationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView adImg,
      @NonNull LinearLayout attachmentDetail, @NonNull LinearLayout baseInfoDetailContent,
      @NonNull LinearLayout baseProgress,
      @NonNull LinearLayout baseTravelAttachment, @NonNull LinearLayout baseTravelCost,
      @NonNull LinearLayout baseTravelDate, @NonNull LinearLayout baseTravelReason,
      @NonNull LinearLayout baseTravelType, @NonNull LinearLayout content,
      @NonNull LinearLayout detailContent, @NonNull MediumBoldTextView errorDetail,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout progressBottom,
      @NonNull RecyclerView proc, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull BaseTitleView titleView,
      @NonNull MediumBoldTextView travelItemFirst, @NonNull TextView travelItemName,
      @NonNull TextView travelItemNo, @NonNull TextView travelItemTime,
      @NonNull TextView travelItemType, @NonNull TextView travelReceiptBaseApply,
      @NonNull TextView travelReceiptBaseCostNumber,
      @NonNull TextView travelReceiptBaseCountDownTime, @NonNull TextView travelReceiptBaseEvection,
      @NonNull MediumBoldTextView travelReceiptBaseFirst,
      @NonNull TextView travelReceiptBaseRemarkName) {
    // Only stores references. No view is configured here, so all listeners and content are set by
    // callers after bind returns.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImg = adImg;
    this.attachmentDetail = attachmentDetail;
    this.baseInfoDetailContent = baseInfoDetailContent;
    this.baseProgress = baseProgress;
    this.baseTravelAttachment = baseTravelAttachment;
    this.baseTravelCost = baseTravelCost;
    this.baseTravelDate = baseTravelDate;
    this.baseTravelReason = baseTravelReason;
    this.baseTravelType = baseTravelType;
    this.content = content;
    this.detailContent = detailContent;
    this.errorDetail = errorDetail;
    this.nestedScroll = nestedScroll;
    this.progressBottom = progressBottom;
    this.proc = proc;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleView = titleView;
    this.travelItemFirst = travelItemFirst;
    this.travelItemName = travelItemName;
    this.travelItemNo = travelItemNo;
    this.travelItemTime = travelItemTime;
    this.travelItemType = travelItemType;
    this.travelReceiptBaseApply = travelReceiptBaseApply;
    this.travelReceiptBaseCostNumber = travelReceiptBaseCostNumber;
    this.travelReceiptBaseCountDownTime = travelReceiptBaseCountDownTime;
    this.travelReceiptBaseEvection = travelReceiptBaseEvection;
    this.travelReceiptBaseFirst = travelReceiptBaseFirst;
    this.travelReceiptBaseRemarkName = travelReceiptBaseRemarkName;
  }

  /**
   * Declared to return LinearLayout rather than View, which the ViewBinding interface allows, so
   * callers can use LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false applies the parent's layout params yet
    // returns the new root, which is what bind must receive. Attaching is done by hand, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_airticket_trip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a root inflated elsewhere, as long as that root is a LinearLayout and
   * every required child sits beneath it.
   */
  @NonNull
  public static ActivityBusinessApplicationDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is written before every lookup, so when the block breaks out it still holds the id of
      // the view that was not found. That is the value turned into a name below.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.attachmentDetail;
      LinearLayout attachmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDetail == null) {
        break missingId;
      }

      id = R.id.baseInfoDetailContent;
      LinearLayout baseInfoDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoDetailContent == null) {
        break missingId;
      }

      id = R.id.baseProgress;
      LinearLayout baseProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseProgress == null) {
        break missingId;
      }

      id = R.id.baseTravelAttachment;
      LinearLayout baseTravelAttachment = ViewBindings.findChildViewById(rootView, id);
      if (baseTravelAttachment == null) {
        break missingId;
      }

      id = R.id.baseTravelCost;
      LinearLayout baseTravelCost = ViewBindings.findChildViewById(rootView, id);
      if (baseTravelCost == null) {
        break missingId;
      }

      id = R.id.baseTravelDate;
      LinearLayout baseTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (baseTravelDate == null) {
        break missingId;
      }

      id = R.id.baseTravelReason;
      LinearLayout baseTravelReason = ViewBindings.findChildViewById(rootView, id);
      if (baseTravelReason == null) {
        break missingId;
      }

      id = R.id.baseTravelType;
      LinearLayout baseTravelType = ViewBindings.findChildViewById(rootView, id);
      if (baseTravelType == null) {
        break missingId;
      }

      // Refers to this app's R.id.content, not android.R.id.content, since R is imported from the
      // app package.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailContent;
      LinearLayout detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = 2131297767;
      MediumBoldTextView errorDetail = ViewBindings.findChildViewById(rootView, id);
      if (errorDetail == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBottom;
      LinearLayout progressBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBottom == null) {
        break missingId;
      }

      id = R.id.proc;
      RecyclerView proc = ViewBindings.findChildViewById(rootView, id);
      if (proc == null) {
        break missingId;
      }

      id = R.id.recycler_view_07c0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.travelItemFirst;
      MediumBoldTextView travelItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (travelItemFirst == null) {
        break missingId;
      }

      id = R.id.travelItemName;
      TextView travelItemName = ViewBindings.findChildViewById(rootView, id);
      if (travelItemName == null) {
        break missingId;
      }

      id = R.id.travelItemNo;
      TextView travelItemNo = ViewBindings.findChildViewById(rootView, id);
      if (travelItemNo == null) {
        break missingId;
      }

      id = R.id.travelItemTime;
      TextView travelItemTime = ViewBindings.findChildViewById(rootView, id);
      if (travelItemTime == null) {
        break missingId;
      }

      id = R.id.travelItemType;
      TextView travelItemType = ViewBindings.findChildViewById(rootView, id);
      if (travelItemType == null) {
        break missingId;
      }

      id = R.id.travelReceiptBaseApply;
      TextView travelReceiptBaseApply = ViewBindings.findChildViewById(rootView, id);
      if (travelReceiptBaseApply == null) {
        break missingId;
      }

      id = R.id.travelReceiptBaseCostNumber;
      TextView travelReceiptBaseCostNumber = ViewBindings.findChildViewById(rootView, id);
      if (travelReceiptBaseCostNumber == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView travelReceiptBaseCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (travelReceiptBaseCountDownTime == null) {
        break missingId;
      }

      id = R.id.travelReceiptBaseEvection;
      TextView travelReceiptBaseEvection = ViewBindings.findChildViewById(rootView, id);
      if (travelReceiptBaseEvection == null) {
        break missingId;
      }

      id = R.id.travelReceiptBaseFirst;
      MediumBoldTextView travelReceiptBaseFirst = ViewBindings.findChildViewById(rootView, id);
      if (travelReceiptBaseFirst == null) {
        break missingId;
      }

      id = R.id.travelReceiptBaseRemarkName;
      TextView travelReceiptBaseRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (travelReceiptBaseRemarkName == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast demands a LinearLayout root
      // and throws ClassCastException otherwise. The arguments must follow the constructor's
      // parameter order exactly.
      return new ActivityBusinessApplicationDetailBinding((LinearLayout) rootView, adContainer,
          adImg, attachmentDetail, baseInfoDetailContent, baseProgress,
          baseTravelAttachment, baseTravelCost, baseTravelDate, baseTravelReason, baseTravelType,
          content, detailContent, errorDetail, nestedScroll, progressBottom, proc, recyclerView,
          refreshView, titleView, travelItemFirst, travelItemName, travelItemNo, travelItemTime,
          travelItemType, travelReceiptBaseApply, travelReceiptBaseCostNumber,
          travelReceiptBaseCountDownTime, travelReceiptBaseEvection, travelReceiptBaseFirst,
          travelReceiptBaseRemarkName);
    }
    // Reached only through a break. getResourceName renders the id as package:type/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
