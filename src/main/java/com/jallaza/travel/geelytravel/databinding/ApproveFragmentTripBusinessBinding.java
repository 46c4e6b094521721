/*
 * Binds the approve_fragment_trip_business layout, whose root is a LinearLayout, to a binding that
 * holds that root and one required child, tripBusiness. Both inflate overloads end in bind, which
 * builds the binding only if the child is found and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ApproveFragmentTripBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tripBusiness;

  private ApproveFragmentTripBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tripBusiness) {
    this.rootView = rootView;
    this.tripBusiness = tripBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFragmentTripBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFragmentTripBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent set to true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.approve_fragment_trip_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFragmentTripBusinessBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup: on success the block returns, so the code after it runs only when
    // trip_business is absent, with id still holding that id.
    missingId: {
      id = R.id.trip_business;
      LinearLayout tripBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tripBusiness == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another class fails with ClassCastException
      // even when the child exists.
      return new ApproveFragmentTripBusinessBinding((LinearLayout) rootView, tripBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
