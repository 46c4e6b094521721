/*
 * Wraps a LinearLayout-rooted header for a shared hotel order and gives typed references to
 * images, text, tags, a divider view and nested layouts, exposing the root again as linearLayout.
 * inflate creates the tree from a layout resource without attaching it and passes the root to
 * bind. bind looks up each child by id in a fixed sequence, and returns a binding only if all were
 * present. Otherwise it throws with the resource name of the first missing id. Several fields take
 * views whose ids differ from the field name, so the lookups in bind, not the names, show which
 * view each field holds.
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

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HotelTagsView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class LayoutCreateShareHotelOrderHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the view given to bind must be a LinearLayout for the casts there to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds the view with id TextView3.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Holds the view with id text_view4, while textView4 below holds the one with id TextView4.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MediumBoldTextView mediumTextView1;

  @NonNull
  public final MediumBoldTextView mediumTextView2;

  @NonNull
  public final MediumBoldTextView mediumTextView3;

  @NonNull
  public final HotelTagsView tagsView;

  /**
   * Holds the view whose id is FirstView. It is typed only as View, so any view class with that id
   * satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Same object as rootView, assigned by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView6;

  /**
   * Invoked only by bind after all lookups succeeded, so every argument is non-null.
   */
  private LayoutCreateShareHotelOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView textView1, @NonNull ImageView imageView2,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull MediumBoldTextView mediumTextView1, @NonNull MediumBoldTextView mediumTextView2,
      @NonNull MediumBoldTextView mediumTextView3, @NonNull HotelTagsView tagsView,
      @NonNull View divider, @NonNull TextView textView5, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.mediumTextView1 = mediumTextView1;
    this.mediumTextView2 = mediumTextView2;
    this.mediumTextView3 = mediumTextView3;
    this.tagsView = tagsView;
    this.divider = divider;
    this.textView5 = textView5;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateShareHotelOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateShareHotelOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout's own root, which bind then casts.
    // Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.layout_order_trip_view, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateShareHotelOrderHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup leaves this block with id still set to the failing id. Only the fall-through
    // path after the block throws.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.Text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // textView2 and textView3 are filled from ids numbered one higher than the fields, so
      // renaming a field or an id must keep this pairing.
      id = R.id.TextView3;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.mediumTextView1;
      MediumBoldTextView mediumTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView1 == null) {
        break missingId;
      }

      id = R.id.mediumTextView2;
      MediumBoldTextView mediumTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView2 == null) {
        break missingId;
      }

      id = R.id.mediumTextView3;
      MediumBoldTextView mediumTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView3 == null) {
        break missingId;
      }

      id = R.id.tags_view;
      HotelTagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.FirstView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.relative_Layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // No lookup is done for linearLayout, so it can never be the reported missing view. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Checked last. With both FirstView and TextView6 absent, FirstView is the one reported,
      // because its lookup runs earlier.
      id = R.id.TextView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast again for the root field, so rootView and linearLayout refer to one
      // instance.
      return new LayoutCreateShareHotelOrderHeaderBinding((LinearLayout) rootView, imageView1,
          textView1, imageView2, textView2, textView3, textView4, mediumTextView1, mediumTextView2,
          mediumTextView3, tagsView, divider, textView5, relativeLayout, linearLayout, textView6);
    }
    // getResourceName yields the package:type/name form of the failing id for the message; an id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException at bind time, before any field could be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
