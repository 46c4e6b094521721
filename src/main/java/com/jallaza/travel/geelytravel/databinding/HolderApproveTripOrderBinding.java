/*
 * Gives typed access to a trip-order approval card whose LinearLayout root holds two
 * ApproveFlightViews, three ApproveTagLayouts, six TextViews, an image, two nested LinearLayouts,
 * a RelativeLayout and an ApproveReasonShowView. Each of these sixteen children is a final field.
 * The inflate overloads load a layout and pass it to bind, and callers can also call bind on an
 * existing view. bind resolves the children in the order the constructor takes them and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.jallaza.travel.geelytravel.widget.ApproveFlightView;
import com.jallaza.travel.geelytravel.widget.ApproveReasonShowView;
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout;

public final class HolderApproveTripOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.flightView; secondFlightView is a separate view of the same type, bound from
   * R.id.secondFlightView.
   */
  @NonNull
  public final ApproveFlightView flightView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView imageView;

  /**
   * The three tag layouts are bound from firstTagLayout, secondTagLayout and thirdTagLayout, which
   * keeps them in that order.
   */
  @NonNull
  public final ApproveTagLayout firstTagLayout;

  @NonNull
  public final ApproveTagLayout secondTagLayout;

  @NonNull
  public final ApproveTagLayout thirdTagLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final ApproveFlightView secondFlightView;

  /**
   * Bound from R.id.reasonView; it is the last lookup in bind, so it is checked only after all
   * fifteen others have succeeded.
   */
  @NonNull
  public final ApproveReasonShowView reasonView;

  /**
   * Private; the argument order must match both the fields and the return in bind, because several
   * arguments share a type and a swap would compile without error.
   */
  private HolderApproveTripOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ApproveFlightView flightView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ImageView imageView,
      @NonNull ApproveTagLayout firstTagLayout, @NonNull ApproveTagLayout secondTagLayout,
      @NonNull ApproveTagLayout thirdTagLayout, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull ApproveFlightView secondFlightView,
      @NonNull ApproveReasonShowView reasonView) {
    this.rootView = rootView;
    this.flightView = flightView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.imageView = imageView;
    this.firstTagLayout = firstTagLayout;
    this.secondTagLayout = secondTagLayout;
    this.thirdTagLayout = thirdTagLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.relativeLayout = relativeLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.secondFlightView = secondFlightView;
    this.reasonView = reasonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderApproveTripOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderApproveTripOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_hotel_foreign_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderApproveTripOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The ids flightView, thirdTagLayout and third_text_0c0f are also used by the pnr child row,
      // but lookups search only beneath the given root, so the two layouts do not interfere.
      id = R.id.flightView;
      ApproveFlightView flightView = ViewBindings.findChildViewById(rootView, id);
      if (flightView == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.SecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.imageView_042a;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstTagLayout;
      ApproveTagLayout firstTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTagLayout == null) {
        break missingId;
      }

      id = R.id.secondTagLayout;
      ApproveTagLayout secondTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTagLayout == null) {
        break missingId;
      }

      id = R.id.thirdTagLayout;
      ApproveTagLayout thirdTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdTagLayout == null) {
        // Example: if the first six lookups succeed and thirdTagLayout is absent, id is
        // R.id.thirdTagLayout at this break, the remaining nine lookups are skipped and the
        // message names thirdTagLayout.
        break missingId;
      }

      id = R.id.First_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.third_text_0c0f;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText_0c88;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText_0cf0;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_Text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.secondFlightView;
      ApproveFlightView secondFlightView = ViewBindings.findChildViewById(rootView, id);
      if (secondFlightView == null) {
        break missingId;
      }

      id = R.id.reasonView;
      ApproveReasonShowView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new HolderApproveTripOrderBinding((LinearLayout) rootView, flightView, firstText,
          secondText, imageView, firstTagLayout, secondTagLayout, thirdTagLayout, firstLayout,
          secondLayout, relativeLayout, thirdText, fourthText, fifthText, sixthText,
          secondFlightView, reasonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the full resource name, so it shows the id as written in the
    // layout rather than as a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
