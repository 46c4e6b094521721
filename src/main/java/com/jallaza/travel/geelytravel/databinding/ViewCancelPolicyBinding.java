/*
 * Binds the view_cancel_policy layout: a LinearLayout root with six required descendants,
 * including a ConstraintLayout, two MediumBoldTextViews and a divider. Both inflate overloads
 * inflate the layout and defer to bind. bind looks the children up in a fixed order and stops at
 * the first one absent, so a binding either holds all six or is never made. Field names differ
 * from the ids bind searches; for example, contentLayout comes from cancel_content_layout.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ViewCancelPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout policyLayout;

  @NonNull
  public final MediumBoldTextView primaryText;

  /**
   * Typed as plain View, so any kind of view carrying cancel_divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MediumBoldTextView secondaryText;

  private ViewCancelPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout policyLayout, @NonNull MediumBoldTextView primaryText,
      @NonNull View divider, @NonNull MediumBoldTextView secondaryText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.policyLayout = policyLayout;
    this.primaryText = primaryText;
    this.divider = divider;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached; with true, parent must be non-null
    // or addView below throws.
    View root = inflater.inflate(R.layout.view_cancel_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.cancel_content_layout;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException rather than reaching the missing-view error; the same holds for each
      // typed lookup below.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cancel_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Example: if content and title are found but policy_layout is absent, id stays at
      // R.id.policy_layout, the remaining three lookups never run, and the message names
      // policy_layout.
      id = R.id.policy_layout;
      ConstraintLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.primary_text;
      MediumBoldTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.cancel_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      MediumBoldTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new ViewCancelPolicyBinding((LinearLayout) rootView, contentLayout, titleText,
          policyLayout, primaryText, divider, secondaryText);
    }
    // getResourceName yields the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
