/*
 * Wraps the item_surrounding_traffic_content layout, whose only view is a TextView that serves as
 * both the root and the text field; bind does no ID lookup, it only rejects null and casts the
 * given view.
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

public final class ItemSurroundingTrafficContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemSurroundingTrafficContentBinding(@NonNull TextView rootView, @NonNull TextView text2) {
    this.rootView = rootView;
    this.text = text2;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurroundingTrafficContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurroundingTrafficContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_surrounding_traffic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurroundingTrafficContentBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation, which nothing enforces at run time; a null
    // view fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and the root refer to the same TextView object; a root of any other type throws
    // ClassCastException here.
    TextView text2 = (TextView) rootView;

    return new ItemSurroundingTrafficContentBinding((TextView) rootView, text2);
  }
}
