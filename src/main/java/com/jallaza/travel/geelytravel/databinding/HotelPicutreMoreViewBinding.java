/*
 * Holds only the RelativeLayout root of a layout with no bound child views. inflate inflates the
 * layout unattached and optionally adds it to the parent, and bind wraps the root after a null
 * check.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallaza.travel.geelytravel.R;

public final class HotelPicutreMoreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HotelPicutreMoreViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelPicutreMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelPicutreMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_reserve_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelPicutreMoreViewBinding bind(@NonNull View rootView) {
    // No children are looked up, so bind only rejects a null root, with the message "rootView",
    // and then casts it to RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HotelPicutreMoreViewBinding((RelativeLayout) rootView);
  }
}
