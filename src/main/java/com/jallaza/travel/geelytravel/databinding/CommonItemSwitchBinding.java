/*
 * Wraps the common_item_switch layout, whose root is a single Switch, so getRoot gives callers the
 * switch directly and there are no child fields. inflate builds the layout and hands it to bind,
 * which rejects a null root and casts the rest.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;

public final class CommonItemSwitchBinding implements ViewBinding {
  @NonNull
  private final Switch rootView;

  private CommonItemSwitchBinding(@NonNull Switch rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so parent only lends layout params; attaching is left to
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemSwitchBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so the only failure reported is a null root, labelled with the
    // argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root view other than a Switch fails this cast with a ClassCastException.
    return new CommonItemSwitchBinding((Switch) rootView);
  }
}
