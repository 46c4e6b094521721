/*
 * Binds the approve_notify_fragment_business layout to a binding that holds its LinearLayout root
 * and one required child, tripBusiness. It has the same shape and child id as the trip-business
 * binding but inflates a different layout resource, so the two classes are not interchangeable.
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

public final class ApproveNotifyFragmentBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tripBusiness;

  private ApproveNotifyFragmentBusinessBinding(@NonNull LinearLayout rootView,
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
  public static ApproveNotifyFragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveNotifyFragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent set to true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.approve_notify_fragment_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveNotifyFragmentBusinessBinding bind(@NonNull View rootView) {
    int id;
    // The block returns on success, so the throw after it runs only when trip_business is missing,
    // with id still holding that id.
    missingId: {
      id = R.id.trip_business;
      LinearLayout tripBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tripBusiness == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root class fails with ClassCastException
      // even when the child is present.
      return new ApproveNotifyFragmentBusinessBinding((LinearLayout) rootView, tripBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
