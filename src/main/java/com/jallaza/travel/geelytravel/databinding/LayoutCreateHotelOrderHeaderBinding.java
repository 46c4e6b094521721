/*
 * Wraps a LinearLayout-rooted hotel order header and gives typed references to its image, text,
 * tag and layout views, with the root itself exposed again as linearLayout. inflate builds the
 * tree from a layout resource without attaching it, then hands the root to bind. bind resolves
 * each child by id in a fixed order, and returns a binding only when all were found. Otherwise it
 * throws with the resource name of the first missing id. Fields are final and set only through the
 * private constructor.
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

public final class LayoutCreateHotelOrderHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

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

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Same instance as rootView: bind assigns it by cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView6;

  /**
   * Called only from bind, once every view has been resolved, so no argument is null.
   */
  private LayoutCreateHotelOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView textView1, @NonNull ImageView imageView2,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull MediumBoldTextView mediumTextView1, @NonNull MediumBoldTextView mediumTextView2,
      @NonNull MediumBoldTextView mediumTextView3, @NonNull HotelTagsView tagsView,
      @NonNull TextView textView5, @NonNull RelativeLayout relativeLayout,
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
  public static LayoutCreateHotelOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateHotelOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout's own root. When attaching,
    // parent must be non-null because it receives the root in the next step.
    View root = inflater.inflate(R.layout.layout_order_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateHotelOrderHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A missing view breaks out of this block with id holding its id; a successful run returns
    // before the block ends.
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

      id = R.id.Text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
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

      // The tag view is required like the others; a layout without tags_view makes bind throw
      // rather than leave this field null.
      id = R.id.tags_view;
      HotelTagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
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

      // The root is taken as linearLayout without a lookup, so no missing-view error can come from
      // it. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // This is the last check. With both relative_Layout and TextView6 absent, the message names
      // relative_Layout, because that lookup runs first.
      id = R.id.TextView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so rootView and linearLayout end up as
      // the same object.
      return new LayoutCreateHotelOrderHeaderBinding((LinearLayout) rootView, imageView1, textView1,
          imageView2, textView2, textView3, textView4, mediumTextView1, mediumTextView2,
          mediumTextView3, tagsView, textView5, relativeLayout, linearLayout, textView6);
    }
    // Turns the failing id into its resource name for the message; an id the resources do not know
    // would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
