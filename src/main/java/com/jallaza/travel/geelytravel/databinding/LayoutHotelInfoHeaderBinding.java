/*
 * Binds a view tree rooted at an AppBarMotionLayout and exposes 24 typed child views: containers,
 * tag views, action icons, a toolbar, text fields, a divider and an image pager. Inflation always
 * goes through bind. bind looks up every child in declaration order and returns a binding only
 * when all of them are present. Otherwise it throws NullPointerException naming the first missing
 * ID, so callers never receive a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.AppBarMotionLayout;
import com.jallaza.travel.geelytravel.widget.HotelTagsView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * Holds only references. It keeps no state beyond the views found at bind time and does not track
 * later changes to the hierarchy.
 */
public final class LayoutHotelInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarMotionLayout rootView;

  /**
   * Filled from the ID container_01b3, so the field name and the layout ID differ.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * hotelTagsView1 and hotelTagsView2 have the same type but come from unrelated IDs,
   * hotelTagsView1 and firstLayout_0550.
   */
  @NonNull
  public final HotelTagsView hotelTagsView1;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView share;

  /**
   * Looked up under firstLayout_0550. Renaming that ID in the layout breaks this lookup.
   */
  @NonNull
  public final HotelTagsView hotelTagsView2;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView fraction;

  @NonNull
  public final TextView hotelTitle;

  @NonNull
  public final TextView inOutTimeLabel;

  @NonNull
  public final TextView inOutTimeValue;

  @NonNull
  public final TextView price;

  /**
   * Typed as MediumBoldTextView, so the view with ID market must be that class or a subclass. A
   * plain TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final MediumBoldTextView market;

  /**
   * Filled from the ID first_text_0ac4, not from an ID named after the field.
   */
  @NonNull
  public final TextView telValue;

  /**
   * Declared as plain View, so any widget with ID divView satisfies the lookup.
   */
  @NonNull
  public final View divView;

  /**
   * Comes from androidx.viewpager, so a ViewPager2 or another pager class under this ID fails the
   * cast in bind.
   */
  @NonNull
  public final ViewPager images;

  /**
   * Parameter order must match the argument order in bind exactly. Several parameters share a
   * type, so swapping two TextViews would still compile but bind the wrong views.
   */
  private LayoutHotelInfoHeaderBinding(@NonNull AppBarMotionLayout rootView,
      @NonNull ConstraintLayout container, @NonNull HotelTagsView hotelTagsView1,
      @NonNull ConstraintLayout scoreContainer, @NonNull ImageView back,
      @NonNull ImageView favorite, @NonNull ImageView more, @NonNull ImageView share,
      @NonNull HotelTagsView hotelTagsView2, @NonNull LinearLayout infoLayout,
      @NonNull ConstraintLayout detailContainer, @NonNull ConstraintLayout summaryContainer,
      @NonNull Toolbar toolbar, @NonNull TextView addressLabel, @NonNull TextView addressValue,
      @NonNull TextView distance, @NonNull TextView fraction, @NonNull TextView hotelTitle,
      @NonNull TextView inOutTimeLabel, @NonNull TextView inOutTimeValue,
      @NonNull TextView price, @NonNull MediumBoldTextView market, @NonNull TextView telValue,
      @NonNull View divView, @NonNull ViewPager images) {
    this.rootView = rootView;
    this.container = container;
    this.hotelTagsView1 = hotelTagsView1;
    this.scoreContainer = scoreContainer;
    this.back = back;
    this.favorite = favorite;
    this.more = more;
    this.share = share;
    this.hotelTagsView2 = hotelTagsView2;
    this.infoLayout = infoLayout;
    this.detailContainer = detailContainer;
    this.summaryContainer = summaryContainer;
    this.toolbar = toolbar;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.distance = distance;
    this.fraction = fraction;
    this.hotelTitle = hotelTitle;
    this.inOutTimeLabel = inOutTimeLabel;
    this.inOutTimeValue = inOutTimeValue;
    this.price = price;
    this.market = market;
    this.telValue = telValue;
    this.divView = divView;
    this.images = images;
  }

  @Override
  @NonNull
  public AppBarMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent can supply layout parameters while the
    // inflated root is still the value returned.
    View root = inflater.inflate(R.layout.layout_room_share_hotel_info, parent, false);
    // A true flag requires a non-null parent. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelInfoHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup. When a lookup fails and the block is left, it holds the ID of
    // that failed lookup.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type on assignment. A type mismatch therefore throws ClassCastException instead
      // of reaching the null check.
      id = R.id.container_01b3;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hotelTagsView1;
      HotelTagsView hotelTagsView1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelTagsView1 == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      ConstraintLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // This is the lookup for hotelTagsView2. Because of the field and ID mismatch, a search for
      // the field name will not find this line.
      id = R.id.firstLayout_0550;
      HotelTagsView hotelTagsView2 = ViewBindings.findChildViewById(rootView, id);
      if (hotelTagsView2 == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The import is androidx.appcompat.widget.Toolbar, so a framework android.widget.Toolbar
      // with this ID would not pass the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressValue;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fraction;
      TextView fraction = ViewBindings.findChildViewById(rootView, id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.hotelTitle;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.inOutTimeLabel;
      TextView inOutTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (inOutTimeLabel == null) {
        break missingId;
      }

      id = R.id.inOutTimeValue;
      TextView inOutTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (inOutTimeValue == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.market;
      MediumBoldTextView market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      // Supplies telValue. With 24 sequential checks, the first absent ID in this order is the
      // only one reported, even when several are missing.
      id = R.id.first_text_0ac4;
      TextView telValue = ViewBindings.findChildViewById(rootView, id);
      if (telValue == null) {
        break missingId;
      }

      id = R.id.divView;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.images;
      ViewPager images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      // The root is cast to AppBarMotionLayout only after every child lookup succeeds. A wrong
      // root type is therefore reported only once all children are present.
      return new LayoutHotelInfoHeaderBinding((AppBarMotionLayout) rootView, container,
          hotelTagsView1, scoreContainer, back, favorite, more, share, hotelTagsView2, infoLayout,
          detailContainer, summaryContainer, toolbar, addressLabel, addressValue, distance,
          fraction, hotelTitle, inOutTimeLabel, inOutTimeValue, price, market, telValue, divView,
          images);
    }
    // Resolves the failing numeric ID to its resource name so the exception message can be read
    // without looking up R constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
