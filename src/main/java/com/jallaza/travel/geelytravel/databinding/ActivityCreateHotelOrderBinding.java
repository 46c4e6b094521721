/*
 * Gives typed, named access to every required view of the hotel order creation screen layout, so
 * calling code does not have to look views up by ID. Either inflate overload produces the view
 * tree and then hands it to bind, which checks each required child in a fixed order and builds the
 * binding through the private constructor. If any required child is absent, bind throws before a
 * binding exists, so every field of a returned binding is set. The header child is wrapped in its
 * own nested binding rather than exposed as a raw view. A binding holds only references into one
 * view tree and keeps no other state.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CreateHotelOrderBottomView;
import com.jallaza.travel.geelytravel.widget.CreateHotelOrderScrollView;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;
import com.jallaza.travel.geelytravel.widget.OrderItemView;
import com.jallaza.travel.geelytravel.widget.TagTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each instance belongs to the single view tree it was bound from.
 */
public final class ActivityCreateHotelOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as rootLayout because bind
   * passes one reference for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final RelativeLayout couponItem;

  @NonNull
  public final CreateHotelOrderBottomView bottomLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout bottomPageFrame;

  @NonNull
  public final GeelyOrderItemView contractEditView;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final GeelyOrderItemView contractItem;

  @NonNull
  public final OrderItemView checkInItem;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final View dividerTwo;

  /**
   * Typed as the nested binding rather than a View, so callers reach the header's children through
   * it instead of looking them up again.
   */
  @NonNull
  public final LayoutCreateHotelOrderHeaderBinding header;

  @NonNull
  public final FrameLayout headerFrame;

  /**
   * Set by bind from a cast of the root itself, not from a child lookup, so it always equals
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final OrderItemView invoiceItem;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final OrderItemView noticeItem;

  @NonNull
  public final OrderItemView roomItem;

  @NonNull
  public final ImageView noticeArrow;

  @NonNull
  public final OrderItemView orderItem;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mediaTag;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final TagTextView limitTagView;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final GeelyOrderItemView firstInfoItem;

  @NonNull
  public final GeelyOrderItemView secondInfoItem;

  @NonNull
  public final CreateHotelOrderScrollView contentLayout;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView totalPriceRmb;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvHint;

  /**
   * Takes every view already resolved and checked by bind, and performs no lookups or checks of
   * its own.
   */
  private ActivityCreateHotelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkDate, @NonNull TextView hotelName,
      @NonNull RelativeLayout couponItem, @NonNull CreateHotelOrderBottomView bottomLayout,
      @NonNull LinearLayout container, @NonNull FrameLayout bottomPageFrame,
      @NonNull GeelyOrderItemView contractEditView, @NonNull EditText remarkEdit,
      @NonNull GeelyOrderItemView contractItem, @NonNull OrderItemView checkInItem,
      @NonNull View dividerOne, @NonNull FrameLayout containerFrame, @NonNull View dividerTwo,
      @NonNull LayoutCreateHotelOrderHeaderBinding header, @NonNull FrameLayout headerFrame,
      @NonNull RelativeLayout rootLayout, @NonNull OrderItemView invoiceItem,
      @NonNull View dividerThree, @NonNull LinearLayout footer, @NonNull RelativeLayout infoLayout,
      @NonNull OrderItemView noticeItem, @NonNull OrderItemView roomItem,
      @NonNull ImageView noticeArrow, @NonNull OrderItemView orderItem,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout mediaTag,
      @NonNull FrameLayout footerFrame, @NonNull TagTextView limitTagView,
      @NonNull FrameLayout overlayFrame, @NonNull GeelyOrderItemView firstInfoItem,
      @NonNull GeelyOrderItemView secondInfoItem, @NonNull CreateHotelOrderScrollView contentLayout,
      @NonNull TextView nowPrice, @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView totalPriceRmb, @NonNull TextView totalPriceTv, @NonNull TextView tvHint) {
    // Plain field stores in parameter order; the object keeps nothing beyond these references.
    this.rootView = rootView;
    this.checkDate = checkDate;
    this.hotelName = hotelName;
    this.couponItem = couponItem;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.bottomPageFrame = bottomPageFrame;
    this.contractEditView = contractEditView;
    this.remarkEdit = remarkEdit;
    this.contractItem = contractItem;
    this.checkInItem = checkInItem;
    this.dividerOne = dividerOne;
    this.containerFrame = containerFrame;
    this.dividerTwo = dividerTwo;
    // Receives the nested binding that bind built from the header view, not the view itself.
    this.header = header;
    this.headerFrame = headerFrame;
    this.rootLayout = rootLayout;
    this.invoiceItem = invoiceItem;
    this.dividerThree = dividerThree;
    this.footer = footer;
    this.infoLayout = infoLayout;
    this.noticeItem = noticeItem;
    this.roomItem = roomItem;
    this.noticeArrow = noticeArrow;
    this.orderItem = orderItem;
    this.linearLayout = linearLayout;
    this.mediaTag = mediaTag;
    this.footerFrame = footerFrame;
    this.limitTagView = limitTagView;
    this.overlayFrame = overlayFrame;
    this.firstInfoItem = firstInfoItem;
    this.secondInfoItem = secondInfoItem;
    this.contentLayout = contentLayout;
    this.nowPrice = nowPrice;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalPriceRmb = totalPriceRmb;
    this.totalPriceTv = totalPriceTv;
    this.tvHint = tvHint;
  }

  /**
   * Gives ViewBinding users the top view of this layout, for example for an activity's
   * setContentView; it is the same object as rootLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no layout params from a container
   * and is attached nowhere.
   */
  @NonNull
  public static ActivityCreateHotelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch in the
    // full overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityCreateHotelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater may use parent only for layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_create_hotel_order, parent, false);
    // Attaching only after inflation means the root is already in the parent when bind runs, and
    // bind reads only the root's own subtree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind for a missing child comes out of inflate too, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root that has already been inflated, and that root must be a RelativeLayout because
   * it is cast to one further down.
   */
  @NonNull
  public static ActivityCreateHotelOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that, if the lookup returns null, the error message names
      // that exact resource.
      id = 2131296417;
      // Returns null when no view with this ID is found under rootView; the null check right after
      // it is what sends control to the error path.
      TextView checkDate = ViewBindings.findChildViewById(rootView, id);
      if (checkDate == null) {
        break missingId;
      }

      id = 2131296418;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = 2131296421;
      RelativeLayout couponItem = ViewBindings.findChildViewById(rootView, id);
      if (couponItem == null) {
        break missingId;
      }

      id = 2131296461;
      CreateHotelOrderBottomView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131296533;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131296987;
      FrameLayout bottomPageFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomPageFrame == null) {
        break missingId;
      }

      id = 2131297044;
      GeelyOrderItemView contractEditView = ViewBindings.findChildViewById(rootView, id);
      if (contractEditView == null) {
        break missingId;
      }

      id = 2131297061;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = 2131297049;
      GeelyOrderItemView contractItem = ViewBindings.findChildViewById(rootView, id);
      if (contractItem == null) {
        break missingId;
      }

      id = 2131297067;
      OrderItemView checkInItem = ViewBindings.findChildViewById(rootView, id);
      if (checkInItem == null) {
        break missingId;
      }

      id = 2131297068;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131297052;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = 2131297069;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // Looked up as a plain View first, so a missing header is reported through the same error
      // path as every other child.
      id = 2131297053;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Builds the header's own binding from the found view; it runs only after the null check, so
      // the view passed in is never null.
      LayoutCreateHotelOrderHeaderBinding bindingHeader = LayoutCreateHotelOrderHeaderBinding.bind(header);

      id = 2131297054;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is reused, and a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = 2131297097;
      OrderItemView invoiceItem = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItem == null) {
        break missingId;
      }

      id = 2131297098;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = 2131297111;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131297112;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297156;
      OrderItemView noticeItem = ViewBindings.findChildViewById(rootView, id);
      if (noticeItem == null) {
        break missingId;
      }

      id = 2131297158;
      OrderItemView roomItem = ViewBindings.findChildViewById(rootView, id);
      if (roomItem == null) {
        break missingId;
      }

      id = 2131297366;
      ImageView noticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (noticeArrow == null) {
        break missingId;
      }

      id = 2131297458;
      OrderItemView orderItem = ViewBindings.findChildViewById(rootView, id);
      if (orderItem == null) {
        break missingId;
      }

      id = 2131297513;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297684;
      LinearLayout mediaTag = ViewBindings.findChildViewById(rootView, id);
      if (mediaTag == null) {
        break missingId;
      }

      id = 2131297859;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = 2131297889;
      TagTextView limitTagView = ViewBindings.findChildViewById(rootView, id);
      if (limitTagView == null) {
        break missingId;
      }

      id = 2131297999;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = 2131298158;
      GeelyOrderItemView firstInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoItem == null) {
        break missingId;
      }

      id = 2131298159;
      GeelyOrderItemView secondInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoItem == null) {
        break missingId;
      }

      id = 2131298371;
      CreateHotelOrderScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298590;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = 2131298602;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131298832;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = 2131298919;
      TextView totalPriceRmb = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceRmb == null) {
        break missingId;
      }

      id = 2131299860;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Last required lookup; when it succeeds, control falls through to the return and the error
      // path below is never reached.
      id = 2131299861;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and again as rootLayout, which is why both
      // fields refer to the same object.
      return new ActivityCreateHotelOrderBinding(rootLayout, checkDate, hotelName, couponItem,
          bottomLayout, container, bottomPageFrame, contractEditView, remarkEdit, contractItem,
          checkInItem, dividerOne, containerFrame, dividerTwo, bindingHeader, headerFrame,
          rootLayout, invoiceItem, dividerThree, footer, infoLayout, noticeItem, roomItem,
          noticeArrow, orderItem, linearLayout, mediaTag, footerFrame, limitTagView, overlayFrame,
          firstInfoItem, secondInfoItem, contentLayout, nowPrice, toolbar, toolbarTitle,
          totalPriceRmb, totalPriceTv, tvHint);
    }
    // Reached only through a break, so id is always the first ID in check order whose lookup
    // returned null; turning it into a resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name of the resource, for example "Missing
    // required view with ID: " plus a name in the package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
