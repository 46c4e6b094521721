/*
 * Inflates a layout given by a numeric id and binds nine children under a LinearLayout root: an
 * ImageView, a nested LinearLayout, a MediumBoldTextView, four TextViews, a plain View and an
 * AirTicketOrderTripView. Callers get the holder from either inflate overload, or from bind on an
 * existing view. Every path goes through bind, whose checks run in field order and throw on the
 * first missing child. All fields are final and set once in the private constructor, so the holder
 * does not change after binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.widget.AirTicketOrderTripView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogOrderAirticketComplianceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MediumBoldTextView mediumBoldText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * This field is typed as View, so any view class found under its id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AirTicketOrderTripView airTicketTripView;

  private DialogOrderAirticketComplianceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull MediumBoldTextView mediumBoldText, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull View dividerView,
      @NonNull AirTicketOrderTripView airTicketTripView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.mediumBoldText = mediumBoldText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.dividerView = dividerView;
    this.airTicketTripView = airTicketTripView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAirticketComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAirticketComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is done by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493116, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAirticketComplianceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups share one error path, and each sets id first. So after a break the message
    // names the view that failed: a layout lacking only the trip view reports the id set at the
    // last step.
    missingId: {
      id = 2131297358;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297606;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131299277;
      MediumBoldTextView mediumBoldText = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldText == null) {
        break missingId;
      }

      id = 2131299278;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131299595;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131299603;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131299752;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131299912;
      // findChildViewById is generic, so its result takes whatever type the variable declares.
      // This variable is View, so no narrower type check happens.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131299903;
      // If the view found here is not an AirTicketOrderTripView, the implicit cast throws
      // ClassCastException instead of taking the missing-id break.
      AirTicketOrderTripView airTicketTripView = ViewBindings.findChildViewById(rootView, id);
      if (airTicketTripView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogOrderAirticketComplianceBinding((LinearLayout) rootView, imageView,
          linearLayout, mediumBoldText, firstTextView, secondTextView, thirdTextView, fourthTextView,
          dividerView, airTicketTripView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
