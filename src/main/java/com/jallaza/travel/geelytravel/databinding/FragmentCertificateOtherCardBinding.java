package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and fourteen required child views of one inflated layout. Every field is set once
 * in the constructor and cannot be null afterwards.
 */
public final class FragmentCertificateOtherCardBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView orderItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView secondOrderItemView;
  @NonNull
  public final View dividerView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView firstCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView secondCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView thirdCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView fourthCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView fifthCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView sixthCommonItemView;
  @NonNull
  public final View secondDividerView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView thirdOrderItemView;
  @NonNull
  public final View thirdDividerView;
  @NonNull
  public final TextView secondTextView;

  /**
   * This is private so instances come only from bind, which has already checked every view against
   * null.
   */
  private FragmentCertificateOtherCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView orderItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView secondOrderItemView, @NonNull View dividerView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView firstCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView secondCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView thirdCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView fourthCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView fifthCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView sixthCommonItemView,
      @NonNull View secondDividerView,
      @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView thirdOrderItemView,
      @NonNull View thirdDividerView, @NonNull TextView secondTextView) {
    this.rootLayout = rootView;
    this.textView = textView;
    this.orderItemView = orderItemView;
    this.secondOrderItemView = secondOrderItemView;
    this.dividerView = dividerView;
    this.firstCommonItemView = firstCommonItemView;
    this.secondCommonItemView = secondCommonItemView;
    this.thirdCommonItemView = thirdCommonItemView;
    this.fourthCommonItemView = fourthCommonItemView;
    this.fifthCommonItemView = fifthCommonItemView;
    this.sixthCommonItemView = sixthCommonItemView;
    this.secondDividerView = secondDividerView;
    this.thirdOrderItemView = thirdOrderItemView;
    this.thirdDividerView = thirdDividerView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentCertificateOtherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateOtherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching is done in the next step,
    // so bind runs the same way whether or not the view is attached.
    View root = inflater.inflate(2131493181, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateOtherCardBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was
    // absent.
    int id;
    // Any failed lookup breaks out of this block, and leaving it always ends in the exception
    // below.
    missingId: {
      id = 2131296506;
      // The search covers views below the root, not the root view itself.
      TextView textView = ViewBindings.findChildViewById(rootView, 2131296506);
      if (textView == null) {
        break missingId;
      }

      id = 2131296620;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView orderItemView = ViewBindings.findChildViewById(rootView, 2131296620);
      if (orderItemView == null) {
        break missingId;
      }

      id = 2131296624;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView secondOrderItemView = ViewBindings.findChildViewById(rootView, 2131296624);
      if (secondOrderItemView == null) {
        break missingId;
      }

      id = 2131296998;
      View dividerView = ViewBindings.findChildViewById(rootView, 2131296998);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131297162;
      com.jallaza.travel.geelytravel.widget.CommonItemView firstCommonItemView = ViewBindings.findChildViewById(rootView, 2131297162);
      if (firstCommonItemView == null) {
        break missingId;
      }

      id = 2131297163;
      com.jallaza.travel.geelytravel.widget.CommonItemView secondCommonItemView = ViewBindings.findChildViewById(rootView, 2131297163);
      if (secondCommonItemView == null) {
        break missingId;
      }

      id = 2131297164;
      com.jallaza.travel.geelytravel.widget.CommonItemView thirdCommonItemView = ViewBindings.findChildViewById(rootView, 2131297164);
      if (thirdCommonItemView == null) {
        break missingId;
      }

      id = 2131297165;
      com.jallaza.travel.geelytravel.widget.CommonItemView fourthCommonItemView = ViewBindings.findChildViewById(rootView, 2131297165);
      if (fourthCommonItemView == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported.
      id = 2131297170;
      com.jallaza.travel.geelytravel.widget.CommonItemView fifthCommonItemView = ViewBindings.findChildViewById(rootView, 2131297170);
      if (fifthCommonItemView == null) {
        break missingId;
      }

      id = 2131297174;
      com.jallaza.travel.geelytravel.widget.CommonItemView sixthCommonItemView = ViewBindings.findChildViewById(rootView, 2131297174);
      if (sixthCommonItemView == null) {
        break missingId;
      }

      id = 2131297494;
      View secondDividerView = ViewBindings.findChildViewById(rootView, 2131297494);
      if (secondDividerView == null) {
        break missingId;
      }

      id = 2131297935;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView thirdOrderItemView = ViewBindings.findChildViewById(rootView, 2131297935);
      if (thirdOrderItemView == null) {
        break missingId;
      }

      id = 2131298495;
      View thirdDividerView = ViewBindings.findChildViewById(rootView, 2131298495);
      if (thirdDividerView == null) {
        break missingId;
      }

      id = 2131299778;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, 2131299778);
      if (secondTextView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root of another type throws
      // ClassCastException here.
      return new FragmentCertificateOtherCardBinding((LinearLayout) rootView, textView, orderItemView,
          secondOrderItemView, dividerView, firstCommonItemView, secondCommonItemView,
          thirdCommonItemView, fourthCommonItemView, fifthCommonItemView, sixthCommonItemView,
          secondDividerView, thirdOrderItemView, thirdDividerView, secondTextView);
    }
    // Turns the numeric id into its resource name for the message. An id unknown to these
    // resources throws here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
