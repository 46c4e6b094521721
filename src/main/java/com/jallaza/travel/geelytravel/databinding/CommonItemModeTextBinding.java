/*
 * Wraps the common_item_mode_text layout, whose root is itself a TextView, so the binding has no
 * child fields and getRoot returns the text view. inflate builds the layout and passes it to bind,
 * which only checks for null and casts.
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

public final class CommonItemModeTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CommonItemModeTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemModeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemModeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.common_item_mode_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemModeTextBinding bind(@NonNull View rootView) {
    // With no child views to look up, there is no resource id to report, so a null root is
    // reported by the argument name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw a ClassCastException.
    return new CommonItemModeTextBinding((TextView) rootView);
  }
}
