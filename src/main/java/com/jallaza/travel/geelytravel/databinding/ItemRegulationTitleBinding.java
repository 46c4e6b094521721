/*
 * Wraps the R.layout.item_stroke_calendar_list2 layout, whose root is itself a MediumBoldTextView,
 * so there are no child lookups and no missing-view path. inflate creates that view, and bind
 * checks it for null and casts it, exposing it both as the root and as titleText.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemRegulationTitleBinding implements ViewBinding {
  @NonNull
  private final MediumBoldTextView rootView;

  @NonNull
  public final MediumBoldTextView titleText;

  private ItemRegulationTitleBinding(@NonNull MediumBoldTextView rootView,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegulationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the text view comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegulationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the MediumBoldTextView itself, which the cast in bind
    // depends on. When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stroke_calendar_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegulationTitleBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, which fail only on a missing child, this one checks the root
    // itself and throws NullPointerException with the message rootView when it is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and titleText become the same object. A root of any other type throws
    // ClassCastException here.
    MediumBoldTextView titleText = (MediumBoldTextView) rootView;

    return new ItemRegulationTitleBinding((MediumBoldTextView) rootView, titleText);
  }
}
