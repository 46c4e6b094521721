/*
 * Binds the fragment_approve_list_layout tree, whose root must be a LinearLayout, to six TextViews
 * held in public final fields. inflate builds the tree and hands its root to bind. bind looks the
 * six up in field order and throws NullPointerException naming the first that cannot be found.
 * Only a complete set reaches the private constructor, so no field is ever null.
 */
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
import com.jallaza.travel.geelytravel.R;

public final class FragmentChangeTripBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The six fields map one to one, in order, to First_text_view, SecondTextView, ThirdTextView,
   * fourth_text_view, FifthTextView and sixth_text_view. These IDs mix capitalised and underscore
   * styles, and each must match the layout exactly.
   */
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final TextView thirdTextView;
  @NonNull
  public final TextView fourthTextView;
  @NonNull
  public final TextView fifthTextView;
  @NonNull
  public final TextView sixthTextView;

  private FragmentChangeTripBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView) {
    this.rootLayout = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentChangeTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; a true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_approve_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeTripBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the ID of the view that failed.
    missingId: {
      id = R.id.First_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.First_text_view);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.SecondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.SecondTextView);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.ThirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.ThirdTextView);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, R.id.fourth_text_view);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.FifthTextView;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, R.id.FifthTextView);
      if (fifthTextView == null) {
        break missingId;
      }

      // Example: if the first five are found and sixth_text_view is not, id holds
      // R.id.sixth_text_view and the message ends with id/sixth_text_view.
      id = R.id.sixth_text_view;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, R.id.sixth_text_view);
      if (sixthTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentChangeTripBinding((LinearLayout) rootView, firstTextView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView, sixthTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
