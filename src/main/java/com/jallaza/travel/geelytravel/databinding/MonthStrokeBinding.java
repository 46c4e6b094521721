/*
 * Wraps a view inflated from R.layout.month_stroke and exposes only its LinearLayout root, because
 * no child views are bound. inflate builds the view and hands it to bind, which rejects a null
 * view and otherwise wraps it.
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

public final class MonthStrokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MonthStrokeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthStrokeBinding bind(@NonNull View rootView) {
    // Null is the only check here: with no children to look up, any LinearLayout passes, and any
    // other view type fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MonthStrokeBinding((LinearLayout) rootView);
  }
}
