/*
 * Inflates the dialog_choose_scene resource and wraps its LinearLayout root without looking up any
 * child views. bind only rejects a null root and casts it, so any LinearLayout passes, whatever it
 * contains.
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

public final class DialogOccupingSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogOccupingSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOccupingSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOccupingSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOccupingSeatBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation. A null root fails here
    // with the message rootView instead of being cast and stored as a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogOccupingSeatBinding((LinearLayout) rootView);
  }
}
