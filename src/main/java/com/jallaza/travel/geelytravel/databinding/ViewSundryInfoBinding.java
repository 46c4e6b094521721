/*
 * Binds the view_sundry_info layout, whose root must be a LinearLayout, and exposes its single
 * required TextView, tvSundryInfo. inflate optionally adds the root to a parent and then calls
 * bind. bind either finds the view and builds the binding, or throws NullPointerException with the
 * id's resource name.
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

public final class ViewSundryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSundryInfo;

  private ViewSundryInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSundryInfo) {
    this.rootView = rootView;
    this.tvSundryInfo = tvSundryInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSundryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSundryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; the view is added to it only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_sundry_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSundryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With just one lookup, the error path can only ever report tvSundryInfo.
    missingId: {
      id = R.id.tvSundryInfo;
      TextView tvSundryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSundryInfo == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a wrong root type throws
      // ClassCastException rather than the missing-id error.
      return new ViewSundryInfoBinding((LinearLayout) rootView, tvSundryInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
