/*
 * Binds the empty_message_list layout, whose LinearLayout root is the only view it exposes; bind
 * checks the root for null, casts it and stores it, and the inflate overloads just inflate and
 * call bind.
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

public final class EmptyMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyMessageListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root; a true attachToParent then adds it
    // to parent, which must be non-null.
    View root = inflater.inflate(R.layout.empty_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMessageListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyMessageListBinding((LinearLayout) rootView);
  }
}
