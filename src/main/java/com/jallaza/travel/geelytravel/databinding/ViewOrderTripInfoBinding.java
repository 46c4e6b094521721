/*
 * Wraps the view_order_trip_info layout, whose root is a LinearLayout, and keeps references to
 * twenty-one child views: a guideline, three icons, five containers and twelve text views. inflate
 * creates the layout and passes it to bind, and callers may also call bind on a view they inflated
 * themselves. bind looks up each child in a fixed order, recording its id first, and throws naming
 * the first one absent, so an instance only exists once all twenty-one were found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ViewOrderTripInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guideline is a View subclass, so it is looked up and required like the other children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final LinearLayout infoLayoutOne;

  @NonNull
  public final LinearLayout infoLayoutTwo;

  @NonNull
  public final LinearLayout infoLayoutThree;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  /**
   * Typed as MediumBoldTextView, as are dateTitle and flightTitle, so callers reach that class's
   * own members without a cast.
   */
  @NonNull
  public final MediumBoldTextView cityTitle;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView cityDetail;

  @NonNull
  public final MediumBoldTextView dateTitle;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateDetail;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationDetail;

  @NonNull
  public final MediumBoldTextView flightTitle;

  @NonNull
  public final TextView flightDetail;

  /**
   * Private and called only from bind, after every argument has been found non-null; the arguments
   * follow the lookup order.
   */
  private ViewOrderTripInfoBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView startIcon, @NonNull ImageView middleIcon, @NonNull ImageView endIcon,
      @NonNull RelativeLayout startLayout, @NonNull RelativeLayout endLayout,
      @NonNull LinearLayout infoLayoutOne, @NonNull LinearLayout infoLayoutTwo,
      @NonNull LinearLayout infoLayoutThree, @NonNull TextView timeLabel,
      @NonNull TextView timeValue, @NonNull MediumBoldTextView cityTitle,
      @NonNull TextView cityLabel, @NonNull TextView cityDetail,
      @NonNull MediumBoldTextView dateTitle, @NonNull TextView dateLabel,
      @NonNull TextView dateDetail, @NonNull TextView durationLabel,
      @NonNull TextView durationDetail, @NonNull MediumBoldTextView flightTitle,
      @NonNull TextView flightDetail) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.startIcon = startIcon;
    this.middleIcon = middleIcon;
    this.endIcon = endIcon;
    this.startLayout = startLayout;
    this.endLayout = endLayout;
    this.infoLayoutOne = infoLayoutOne;
    this.infoLayoutTwo = infoLayoutTwo;
    this.infoLayoutThree = infoLayoutThree;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.cityTitle = cityTitle;
    this.cityLabel = cityLabel;
    this.cityDetail = cityDetail;
    this.dateTitle = dateTitle;
    this.dateLabel = dateLabel;
    this.dateDetail = dateDetail;
    this.durationLabel = durationLabel;
    this.durationDetail = durationDetail;
    this.flightTitle = flightTitle;
    this.flightDetail = flightDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view is left
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens once, through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_trip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderTripInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so a break hands that id to the code after the block. Order
    // matters only for which id is reported: if tv_city_label and tv_flight_detail were both
    // missing, only tv_city_label would be named.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view has this id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      // The three icons are checked before any container, so a missing icon is reported ahead of a
      // missing layout.
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.iv_middle_icon;
      ImageView middleIcon = ViewBindings.findChildViewById(rootView, id);
      if (middleIcon == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.layout_start;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.layout_end;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.ll_trip_info_one;
      LinearLayout infoLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutOne == null) {
        break missingId;
      }

      id = R.id.ll_trip_info_two;
      LinearLayout infoLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_trip_info_three;
      LinearLayout infoLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutThree == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      // The assignment casts the found view to MediumBoldTextView. A plain TextView under
      // tv_city_title throws ClassCastException here rather than being treated as missing.
      MediumBoldTextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.tv_city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.tv_city_detail;
      TextView cityDetail = ViewBindings.findChildViewById(rootView, id);
      if (cityDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      MediumBoldTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_detail;
      TextView dateDetail = ViewBindings.findChildViewById(rootView, id);
      if (dateDetail == null) {
        break missingId;
      }

      id = R.id.tv_duration_label;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.tv_duration_detail;
      TextView durationDetail = ViewBindings.findChildViewById(rootView, id);
      if (durationDetail == null) {
        break missingId;
      }

      id = R.id.tv_flight_title;
      MediumBoldTextView flightTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightTitle == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail;
      // This is the last lookup; once it passes, every local holds a view and the block returns
      // instead of falling through to the throw.
      TextView flightDetail = ViewBindings.findChildViewById(rootView, id);
      if (flightDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewOrderTripInfoBinding((LinearLayout) rootView, guideline, startIcon, middleIcon,
          endIcon, startLayout, endLayout, infoLayoutOne, infoLayoutTwo, infoLayoutThree, timeLabel,
          timeValue, cityTitle, cityLabel, cityDetail, dateTitle, dateLabel, dateDetail,
          durationLabel, durationDetail, flightTitle, flightDetail);
    }
    // Only a break gets here. getResourceName turns the stored int id into package:type/entry form
    // for the message, which ends in :id/tv_date_detail when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
