/*
 * Wraps the activity_visitor_pattern layout so callers reach its twelve named views through final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and passes it
 * to bind. bind finds each required view under the root and builds the binding in one step, so a
 * binding exists only when every field was found. Nothing changes after construction, so a binding
 * stays tied to the view tree it was built from.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;

/**
 * Binds activity_visitor_pattern: the guest copy of the main screen (every tap leads to login).
 */
public final class ActivityVisitorPatternBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as RelativeLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  /**
   * Found under the id tab_layout, so search the layout for tab_layout rather than the field name
   * when renaming.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as plain View, so any widget class can sit at view_divider_tab in the layout without
   * breaking bind.
   */
  @NonNull
  public final View viewDividerTab;

  private ActivityVisitorPatternBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView secondImageView, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull View viewDividerTab) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.secondImageView = secondImageView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.viewDividerTab = viewDividerTab;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers that need the concrete
   * layout class need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the inflater
   * builds no layout params for the root from its layout attributes.
   */
  @NonNull
  public static ActivityVisitorPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the parent is used
    // only to build the root's layout params. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_visitor_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorPatternBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves id on that
    // value, so the message below names the first missing view.
    int id;
    // The labeled block is a single exit for every failed lookup: each break skips the constructor
    // call and falls through to the exception.
    missingId: {
      id = R.id.imageView;
      // ViewBindings.findChildViewById searches the root's descendants and returns null if none
      // has the id. The order of these lookups decides which id is reported when several are
      // missing.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }
      id = R.id.secondRelativeLayout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Example: if textView3 is absent, the lookups for imageView through textView2 succeed, id
      // is set to R.id.textView3, and the null check breaks out. The exception then reads "Missing
      // required view with ID: " followed by that id's full resource name.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }
      id = R.id.view_divider_tab;
      View viewDividerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTab == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout,
      // even when all twelve children were found.
      return new ActivityVisitorPatternBinding((RelativeLayout) rootView, imageView, linearLayout,
          secondImageView, secondRelativeLayout, tabLayout, textView1, textView2, textView3,
          textView4, textView5, textView6, viewDividerTab);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
