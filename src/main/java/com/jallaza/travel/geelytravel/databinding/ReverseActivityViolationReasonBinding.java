/*
 * Binds the reverse_activity_violation_reason layout, whose root is a custom linear layout type
 * from the app's widget package. Besides plain views, it holds two nested bindings. The
 * choose-reason and pay-methods views are found as plain Views by id, then wrapped by
 * ChooseReasonBinding.bind and PayMethodsBinding.bind, so their own children are reached through
 * those objects. bind checks eight ids in a fixed order and throws with the resource name of the
 * first one missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ReverseActivityViolationReasonBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A binding object rather than a view. Its root is the view found by R.id.chooseReason.
   */
  @NonNull
  public final ChooseReasonBinding chooseReason;

  @NonNull
  public final PayMethodsBinding payMethods;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * textViewOne to textViewFour come from the ids reasonTextViewOne to reasonTextViewFour, so
   * these field names do not match the layout ids.
   */
  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  private ReverseActivityViolationReasonBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ChooseReasonBinding chooseReason,
      @NonNull PayMethodsBinding payMethods, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo, @NonNull TextView textViewThree,
      @NonNull TextView textViewFour) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.chooseReason = chooseReason;
    this.payMethods = payMethods;
    this.nestedScrollView = nestedScrollView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReverseActivityViolationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReverseActivityViolationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reverse_activity_violation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReverseActivityViolationReasonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.chooseReason;
      // Fetched as a plain View and handed to ChooseReasonBinding.bind, which gives typed access
      // to the views inside it.
      View chooseReason = ViewBindings.findChildViewById(rootView, id);
      if (chooseReason == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before payMethods is looked up. If a
      // later id is missing, the nested binding has already been built and is dropped when bind
      // throws.
      ChooseReasonBinding binding_chooseReason = ChooseReasonBinding.bind(chooseReason);

      id = R.id.payMethods;
      View payMethods = ViewBindings.findChildViewById(rootView, id);
      if (payMethods == null) {
        break missingId;
      }
      // Same pattern as chooseReason: the found View becomes the root of a PayMethodsBinding,
      // stored in the payMethods field.
      PayMethodsBinding binding_payMethods = PayMethodsBinding.bind(payMethods);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The lookup uses reasonTextViewOne rather than textViewOne, so a layout that only has a
      // textViewOne id fails here.
      id = R.id.reasonTextViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.reasonTextViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.reasonTextViewThree;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.reasonTextViewFour;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      // The cast requires the layout root to be the custom root layout type. Any other view type
      // throws ClassCastException here, after all eight lookups passed.
      return new ReverseActivityViolationReasonBinding((GeelyTravelLinearLayout) rootView,
          linearLayout, binding_chooseReason, binding_payMethods, nestedScrollView, textViewOne,
          textViewTwo, textViewThree, textViewFour);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
