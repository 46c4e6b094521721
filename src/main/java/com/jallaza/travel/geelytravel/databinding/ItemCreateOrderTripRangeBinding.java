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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.widget.ReasonShowView;

/**
 * Unlike the other bindings here, the root is a LinearLayout, and getRoot() returns it with that
 * type.
 */
public final class ItemCreateOrderTripRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerUnderline;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout dayView;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final LinearLayout driveView;

  @NonNull
  public final LinearLayout nightView;

  @NonNull
  public final LinearLayout tripView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout extraLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dayTripText;

  @NonNull
  public final TextView driveDayTripText;

  @NonNull
  public final TextView driveTripText;

  @NonNull
  public final TextView nightText;

  @NonNull
  public final TextView nightTripText;

  @NonNull
  public final TextView reasonTitleText;

  @NonNull
  public final TextView titleTripText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ReasonShowView reasonView;

  /**
   * Arguments are positional, and most of them are TextViews. Swapping two of them in the bind()
   * call still compiles but silently wires the wrong view to a field. The parameter order must
   * match the call in bind().
   */
  private ItemCreateOrderTripRangeBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerTop, @NonNull View dividerUnderline, @NonNull View dividerLine,
      @NonNull FrameLayout iconContainer, @NonNull ImageView iconImage,
      @NonNull LinearLayout dayView, @NonNull RelativeLayout detailLayout,
      @NonNull LinearLayout driveView, @NonNull LinearLayout nightView,
      @NonNull LinearLayout tripView, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout extraLayout, @NonNull TextView dayText,
      @NonNull TextView dayTripText, @NonNull TextView driveDayTripText,
      @NonNull TextView driveTripText, @NonNull TextView nightText,
      @NonNull TextView nightTripText, @NonNull TextView reasonTitleText,
      @NonNull TextView titleTripText, @NonNull TextView startText, @NonNull TextView endText,
      @NonNull TextView dateText, @NonNull TextView durationText,
      @NonNull TextView departureText, @NonNull TextView arrivalText,
      @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView typeText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView tipText,
      @NonNull TextView noteText, @NonNull TextView valueText,
      @NonNull ReasonShowView reasonView) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.dividerUnderline = dividerUnderline;
    this.dividerLine = dividerLine;
    this.iconContainer = iconContainer;
    this.iconImage = iconImage;
    this.dayView = dayView;
    this.detailLayout = detailLayout;
    this.driveView = driveView;
    this.nightView = nightView;
    this.tripView = tripView;
    this.infoLayout = infoLayout;
    this.extraLayout = extraLayout;
    this.dayText = dayText;
    this.dayTripText = dayTripText;
    this.driveDayTripText = driveDayTripText;
    this.driveTripText = driveTripText;
    this.nightText = nightText;
    this.nightTripText = nightTripText;
    this.reasonTitleText = reasonTitleText;
    this.titleTripText = titleTripText;
    this.startText = startText;
    this.endText = endText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.departureText = departureText;
    this.arrivalText = arrivalText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.tipText = tipText;
    this.noteText = noteText;
    this.valueText = valueText;
    this.reasonView = reasonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOrderTripRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderTripRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because with attachToRoot true it returns the
    // parent. That would make bind() search the parent instead of this layout's root.
    View root = inflater.inflate(2131493405, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderTripRangeBinding bind(@NonNull View rootView) {
    int id;
    // All 35 views are required. A layout missing any of them fails the whole bind, and only the
    // first gap in this order is reported through id.
    missingId: {
      id = 2131296817;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131296818;
      View dividerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnderline == null) {
        break missingId;
      }

      id = 2131296825;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // This ID is a FrameLayout here but a TextView (labelText) in
      // ItemCreateOrderTripHeaderBinding. Binding a root from the wrong layout throws
      // ClassCastException at this assignment before the missing-view path is reached.
      id = 2131297026;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = 2131297253;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297452;
      LinearLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = 2131297468;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = 2131297471;
      LinearLayout driveView = ViewBindings.findChildViewById(rootView, id);
      if (driveView == null) {
        break missingId;
      }

      id = 2131297577;
      LinearLayout nightView = ViewBindings.findChildViewById(rootView, id);
      if (nightView == null) {
        break missingId;
      }

      id = 2131297667;
      LinearLayout tripView = ViewBindings.findChildViewById(rootView, id);
      if (tripView == null) {
        break missingId;
      }

      id = 2131298147;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131298148;
      RelativeLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131299074;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = 2131299077;
      TextView dayTripText = ViewBindings.findChildViewById(rootView, id);
      if (dayTripText == null) {
        break missingId;
      }

      id = 2131299087;
      TextView driveDayTripText = ViewBindings.findChildViewById(rootView, id);
      if (driveDayTripText == null) {
        break missingId;
      }

      id = 2131299128;
      TextView driveTripText = ViewBindings.findChildViewById(rootView, id);
      if (driveTripText == null) {
        break missingId;
      }

      id = 2131299129;
      TextView nightText = ViewBindings.findChildViewById(rootView, id);
      if (nightText == null) {
        break missingId;
      }

      id = 2131299130;
      TextView nightTripText = ViewBindings.findChildViewById(rootView, id);
      if (nightTripText == null) {
        break missingId;
      }

      id = 2131299236;
      TextView reasonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitleText == null) {
        break missingId;
      }

      id = 2131299291;
      TextView titleTripText = ViewBindings.findChildViewById(rootView, id);
      if (titleTripText == null) {
        break missingId;
      }

      id = 2131299292;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = 2131299293;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = 2131299343;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // This is the same ID that ItemCreateOrderTripHeaderBinding binds as dayText. The field
      // names are independent, so renaming one field does not affect the other class.
      id = 2131299422;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131299424;
      TextView departureText = ViewBindings.findChildViewById(rootView, id);
      if (departureText == null) {
        break missingId;
      }

      id = 2131299425;
      TextView arrivalText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalText == null) {
        break missingId;
      }

      id = 2131299484;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131299532;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131299578;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // This ID and the next one are also TextViews in the header binding. A root from that layout
      // passes these two lookups and fails only on other views or the root cast.
      id = 2131299579;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131299603;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299606;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131299634;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131299825;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // This ID is a ReasonShowView here but a LinearLayout (container) in
      // ItemCreateOrderTripHeaderBinding. A wrong-layout root therefore fails this assignment with
      // ClassCastException.
      id = 2131299943;
      ReasonShowView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order exactly.
      return new ItemCreateOrderTripRangeBinding((LinearLayout) rootView, dividerTop,
          dividerUnderline, dividerLine, iconContainer, iconImage, dayView, detailLayout,
          driveView, nightView, tripView, infoLayout, extraLayout, dayText, dayTripText,
          driveDayTripText, driveTripText, nightText, nightTripText, reasonTitleText,
          titleTripText, startText, endText, dateText, durationText, departureText, arrivalText,
          priceText, statusText, typeText, timeText, titleText, tipText, noteText, valueText,
          reasonView);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
