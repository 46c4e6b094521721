/*
 * Binds a LinearLayout-rooted layout and exposes its single TextView. The inflate overloads
 * inflate unattached, optionally add the root to the parent, and pass it to bind, which requires
 * the empty_text child and builds the binding around the root.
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

public final class HotelEmptyViewNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  private HotelEmptyViewNoDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelEmptyViewNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelEmptyViewNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself; the parent gets
    // it through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_request_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelEmptyViewNoDataLayoutBinding bind(@NonNull View rootView) {
    // With only one required view there is no ID to track: a missing empty_text throws at once
    // with its resource name, and a root that is not a LinearLayout fails the cast below.
    TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
    if (emptyText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.empty_text)));
    }

    return new HotelEmptyViewNoDataLayoutBinding((LinearLayout) rootView, emptyText);
  }
}
