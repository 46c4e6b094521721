/*
 * Ties the views of the item_stroke_calendar_list_car layout to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up eleven child ids in a
 * fixed order and leaves at the first one that is missing. Only a complete set of views reaches
 * the private constructor, so no field is ever null. A gap ends in a NullPointerException whose
 * message names the missing resource.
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
import com.jallaza.travel.geelytravel.widget.DashView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemStrokeCalendarListCarBinding implements ViewBinding {
  /**
   * Same object as itemLayout, since bind passes the cast root for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class at ids firstView and secondView passes the cast, and
   * only View members are reachable through these two fields.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Read from id FirstImage, while secondImage is read from ThirdImage, so the field names do not
   * follow the ids.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * The view with id footer_layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * textView3 and textView5 are typed MediumBoldTextView. The layout must use that class at
   * textView2_0d8b and text_view5_0d97, or bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MediumBoldTextView textView5;

  /**
   * Private, so instances come only from bind after all eleven lookups have found a view.
   */
  private ItemStrokeCalendarListCarBinding(@NonNull RelativeLayout rootView,
      @NonNull View firstView, @NonNull View secondView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull DashView dashView,
      @NonNull RelativeLayout itemLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull MediumBoldTextView textView3, @NonNull TextView textView4,
      @NonNull MediumBoldTextView textView5) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.dashView = dashView;
    this.itemLayout = itemLayout;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrokeCalendarListCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrokeCalendarListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the item root, not the parent.
    // When attachment is asked for, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stroke_calendar_list_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a lookup fails, the root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemStrokeCalendarListCarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order only decides what is reported: if firstView and dashView are both absent, the
      // message names firstView.
      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.FirstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.ThirdImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.dashView;
      DashView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      // Cast after the five lookups above. A root that is not a RelativeLayout throws
      // ClassCastException only once those have succeeded, and before footer_layout and the text
      // views are checked.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.footer_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView_0b59;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2_0b5a;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2_0d8b;
      MediumBoldTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4_0d96;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5_0d97;
      MediumBoldTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ItemStrokeCalendarListCarBinding(itemLayout, firstView, secondView, firstImage,
          secondImage, dashView, itemLayout, linearLayout, textView, textView2, textView3,
          textView4, textView5);
    }
    // id holds the constant of the failed lookup. getResourceName turns it into the
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
