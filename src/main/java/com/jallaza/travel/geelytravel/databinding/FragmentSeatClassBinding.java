/*
 * Exposes the one required child, seatClassContent, of a layout whose root is a LinearLayout. Both
 * inflate methods end in bind, and bind can also wrap a view tree that already exists. bind
 * returns a full binding or throws an exception that names the missing resource.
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

public final class FragmentSeatClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout seatClassContent;

  private FragmentSeatClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout seatClassContent) {
    this.rootView = rootView;
    this.seatClassContent = seatClassContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, with parent only
    // supplying layout params; attachment happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatClassBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so that after a break it still holds the ID whose
    // lookup failed.
    missingId: {
      id = R.id.seatClassContent;
      LinearLayout seatClassContent = ViewBindings.findChildViewById(rootView, id);
      if (seatClassContent == null) {
        break missingId;
      }

      // Reached only when the child was found; the root itself is cast to LinearLayout, so a
      // different root type throws ClassCastException here.
      return new FragmentSeatClassBinding((LinearLayout) rootView, seatClassContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
