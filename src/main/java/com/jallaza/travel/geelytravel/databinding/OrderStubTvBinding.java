/*
 * Wraps a layout whose root is itself a TextView, so the binding holds only that root and bind
 * performs no child lookups.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallaza.travel.geelytravel.R;

public final class OrderStubTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OrderStubTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStubTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStubTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStubTvBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast and yield a binding whose getRoot
    // returns null; here it fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With nothing to look up, the only requirement is that the inflated root be a TextView,
    // otherwise the cast throws ClassCastException.
    return new OrderStubTvBinding((TextView) rootView);
  }
}
