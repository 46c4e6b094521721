/*
 * Binds the view_tag layout, whose root is itself a TextView, so no child lookup is needed. bind
 * checks for null, casts the root, and passes the same object as both rootView and tvTag.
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

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ViewTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only NullPointerException bind raises,
    // and its message is simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the tag text.
    TextView rootTextView = (TextView) rootView;

    // Both arguments are the same TextView, so getRoot() and tvTag always refer to one view, and a
    // root that is not a TextView fails at the cast above.
    return new ViewTagBinding(rootTextView, rootTextView);
  }
}
