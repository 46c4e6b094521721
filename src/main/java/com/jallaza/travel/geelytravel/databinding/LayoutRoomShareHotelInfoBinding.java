/*
 * Binds layout_room_share_hotel_info to thirteen typed child views: a HotelTagsView, two image
 * views, a RelativeLayout and nine text views. Both inflate overloads only create the tree and
 * pass it to bind. bind looks up every id in turn and builds the binding when all thirteen are
 * found. The first absent id aborts with a NullPointerException, so a layout edit that drops any
 * of these views fails as soon as the layout is bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HotelTagsView;

/**
 * View binding of layout layout_room_share_hotel_info (written from the views its screen uses).
 */
public final class LayoutRoomShareHotelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id htv_hotel_tags must be a HotelTagsView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HotelTagsView htvHotelTags;

  @NonNull
  public final ImageView ivCancelPolicy;

  /**
   * Filled from id iv_hold_icon, so the field name and the id differ.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlCancelLayout;

  @NonNull
  public final TextView tvBookingCheckInBeginTime;

  @NonNull
  public final TextView tvBookingCheckInEndTime;

  @NonNull
  public final TextView tvBookingCheckInNightNumber;

  /**
   * Filled from tv_share_cancel_policy, not from an id named after this field.
   */
  @NonNull
  public final TextView tvCancelPolicy;

  @NonNull
  public final TextView tvChoosePhysicalRoomNumber;

  @NonNull
  public final TextView tvHoldTime;

  @NonNull
  public final TextView tvRoomDesc;

  /**
   * Filled from tv_share_room_name.
   */
  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNum;

  /**
   * Only bind constructs this, after all thirteen lookups returned views.
   */
  private LayoutRoomShareHotelInfoBinding(@NonNull LinearLayout rootView, @NonNull HotelTagsView htvHotelTags, @NonNull ImageView ivCancelPolicy, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlCancelLayout, @NonNull TextView tvBookingCheckInBeginTime, @NonNull TextView tvBookingCheckInEndTime, @NonNull TextView tvBookingCheckInNightNumber, @NonNull TextView tvCancelPolicy, @NonNull TextView tvChoosePhysicalRoomNumber, @NonNull TextView tvHoldTime, @NonNull TextView tvRoomDesc, @NonNull TextView tvRoomName, @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.htvHotelTags = htvHotelTags;
    this.ivCancelPolicy = ivCancelPolicy;
    this.ivIcon = ivIcon;
    this.rlCancelLayout = rlCancelLayout;
    this.tvBookingCheckInBeginTime = tvBookingCheckInBeginTime;
    this.tvBookingCheckInEndTime = tvBookingCheckInEndTime;
    this.tvBookingCheckInNightNumber = tvBookingCheckInNightNumber;
    this.tvCancelPolicy = tvCancelPolicy;
    this.tvChoosePhysicalRoomNumber = tvChoosePhysicalRoomNumber;
    this.tvHoldTime = tvHoldTime;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomName = tvRoomName;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomShareHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent there are no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomShareHotelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params built by parent. The
    // attach decision is left to the check below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_room_share_hotel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomShareHotelInfoBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search, so a break hands the exception the first id
    // that failed. Checks run from htv_hotel_tags to tv_room_num in the order written.
    missingId: {
      id = R.id.htv_hotel_tags;
      // findChildViewById searches rootView's child subtrees and returns null if rootView is not a
      // ViewGroup, in which case bind reports htv_hotel_tags as missing.
      HotelTagsView htvHotelTags = ViewBindings.findChildViewById(rootView, id);
      if (htvHotelTags == null) {
        break missingId;
      }

      id = R.id.iv_cancel_policy;
      ImageView ivCancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPolicy == null) {
        break missingId;
      }

      id = R.id.iv_hold_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_cancel_layout;
      RelativeLayout rlCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelLayout == null) {
        break missingId;
      }

      id = R.id.tv_booking_check_in_begin_time;
      TextView tvBookingCheckInBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCheckInBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_check_in_end_time;
      TextView tvBookingCheckInEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCheckInEndTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_check_in_night_number;
      TextView tvBookingCheckInNightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCheckInNightNumber == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel_policy;
      TextView tvCancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPolicy == null) {
        break missingId;
      }

      id = R.id.tv_choose_physical_room_number;
      TextView tvChoosePhysicalRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhysicalRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_hold_time;
      TextView tvHoldTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTime == null) {
        break missingId;
      }

      id = R.id.tv_room_desc;
      TextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutRoomShareHotelInfoBinding((LinearLayout) rootView, htvHotelTags, ivCancelPolicy, ivIcon, rlCancelLayout, tvBookingCheckInBeginTime, tvBookingCheckInEndTime, tvBookingCheckInNightNumber, tvCancelPolicy, tvChoosePhysicalRoomNumber, tvHoldTime, tvRoomDesc, tvRoomName, tvRoomNum);
    }
    // The message carries the full resource name, such as package:id/tv_room_num when only the
    // last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
