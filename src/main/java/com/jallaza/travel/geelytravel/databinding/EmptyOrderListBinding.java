/*
 * Wraps the empty_order_list layout, whose root must be a LinearLayout and which exposes no child
 * views; inflate builds the tree and bind wraps its root.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallaza.travel.geelytravel.R;

public final class EmptyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyOrderListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but never attached here; attachment happens
    // through addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOrderListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new EmptyOrderListBinding((LinearLayout) rootView);
  }
}
