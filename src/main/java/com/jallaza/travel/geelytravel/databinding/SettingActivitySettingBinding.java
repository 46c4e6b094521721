/*
 * Binds the root view of the settings screen layout, which must be a GeelyTravelLinearLayout, to
 * eight RelativeLayout rows and four TextViews so callers can use them as final fields. Both
 * inflate overloads inflate R.layout.setting_activity_setting without attaching it, add it to the
 * parent only when asked, and then delegate to bind. bind finds each of the twelve children by id,
 * one after another, and constructs the binding only if none is null. The first lookup that fails
 * stops the chain and produces a NullPointerException whose message carries that view's resource
 * name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

/**
 * 设置-设置
 */
public final class SettingActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the GeelyTravelLinearLayout type
   * so callers need no cast of their own.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final RelativeLayout row3;

  @NonNull
  public final RelativeLayout row4;

  @NonNull
  public final RelativeLayout row5;

  @NonNull
  public final RelativeLayout row6;

  @NonNull
  public final RelativeLayout row7;

  @NonNull
  public final RelativeLayout row8;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  private SettingActivitySettingBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull RelativeLayout row1, @NonNull RelativeLayout row2, @NonNull RelativeLayout row3,
      @NonNull RelativeLayout row4, @NonNull RelativeLayout row5, @NonNull RelativeLayout row6,
      @NonNull RelativeLayout row7, @NonNull RelativeLayout row8, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container or pass it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: the inflater then returns the layout's own root,
    // which bind needs. Attaching is done only by the addView that follows.
    View root = inflater.inflate(R.layout.setting_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so after a break, id names exactly the view that
    // was missing. Views checked earlier were found, and views later in the order were never
    // searched.
    missingId: {
      // The first row is looked up by a raw integer id instead of an R.id constant; the null check
      // still applies, and a miss reports whatever resource name that number resolves to.
      id = 2131298052;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      RelativeLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      // row5 is filled from the view whose id is R.id.row, so the field name and the layout id
      // differ; renaming either side must keep this mapping.
      id = R.id.row;
      RelativeLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.row6;
      RelativeLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.row7;
      RelativeLayout row7 = ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
        break missingId;
      }

      id = R.id.row8;
      RelativeLayout row8 = ViewBindings.findChildViewById(rootView, id);
      if (row8 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // text4 likewise comes from R.id.textView_0d57 rather than from an id that matches its name.
      id = R.id.textView_0d57;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast to GeelyTravelLinearLayout,
      // so bind must be given the root of a layout whose top element is that class.
      return new SettingActivitySettingBinding((GeelyTravelLinearLayout) rootView, row1, row2, row3,
          row4, row5, row6, row7, row8, text1, text2, text3, text4);
    }
    // Converts the failing numeric id into a readable resource name, so the exception identifies
    // which required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
