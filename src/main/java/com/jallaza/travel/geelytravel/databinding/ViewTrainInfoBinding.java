/*
 * Binds the view_train_info layout, whose root must be a RelativeLayout, and exposes three
 * TextViews: departure, destination and train time. Both inflate overloads end in bind. bind looks
 * up tvDepartureTime, tvDestinationTime and tvTrainTime in that order and builds the binding only
 * when all three exist. Otherwise it throws NullPointerException with the first missing id's
 * resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ViewTrainInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDestinationTime;

  @NonNull
  public final TextView tvTrainTime;

  private ViewTrainInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvDestinationTime, @NonNull TextView tvTrainTime) {
    this.rootView = rootView;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDestinationTime = tvDestinationTime;
    this.tvTrainTime = tvTrainTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no parent-derived LayoutParams and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct LayoutParams; the explicit addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_train_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order decides the error: with tvDestinationTime and tvTrainTime both missing, only
    // tvDestinationTime is reported, because the first failed check breaks out.
    missingId: {
      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDestinationTime;
      TextView tvDestinationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationTime == null) {
        break missingId;
      }

      id = R.id.tvTrainTime;
      TextView tvTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTime == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all three lookups, so a root of another type throws
      // ClassCastException, not the missing-id error.
      return new ViewTrainInfoBinding((RelativeLayout) rootView, tvDepartureTime,
          tvDestinationTime, tvTrainTime);
    }
    // The message carries the full resource name, so an absent tvTrainTime is reported with a name
    // ending in id/tvTrainTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
