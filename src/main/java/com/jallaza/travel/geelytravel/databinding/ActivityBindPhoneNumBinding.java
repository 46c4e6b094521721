/*
 * Caches typed references to a Button and a ClearEditText from a layout whose root is a
 * LinearLayout. Both inflate overloads hand the new root to bind, which also accepts a view
 * inflated elsewhere and builds an instance only when every child is found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ClearEditText;

public final class ActivityBindPhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button leftTabNext;

  @NonNull
  public final ClearEditText phoneNum;

  private ActivityBindPhoneNumBinding(@NonNull LinearLayout rootView, @NonNull Button leftTabNext,
      @NonNull ClearEditText phoneNum) {
    this.rootView = rootView;
    this.leftTabNext = leftTabNext;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still applies the parent's layout params but
    // returns the new root, which bind needs. The parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneNumBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // The first missing view in this order is the one reported.
      id = R.id.leftTabNext;
      Button leftTabNext = ViewBindings.findChildViewById(rootView, id);
      if (leftTabNext == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      ClearEditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityBindPhoneNumBinding((LinearLayout) rootView, leftTabNext, phoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
