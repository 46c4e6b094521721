/*
 * Ties the views of the item_stroke_calendar_list_train layout to typed final fields. Each inflate
 * overload inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up thirteen child ids in a fixed order and stops at the first one missing. Only when all
 * are found does the private constructor run, so every field is non-null for the life of the
 * binding. A missing id becomes a NullPointerException that names the resource.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemStrokeCalendarListTrainBinding implements ViewBinding {
  /**
   * The same object as itemLayout, since bind passes the cast root as both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  /**
   * firstImage reads id FirstImage, secondImage reads second_image, and thirdImage reads
   * ThirdImage.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * There are three LinearLayouts: linearLayout is linear_layout_0519, linearLayout2 is
   * Linear_layout2, and linearLayout3 is footer_layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Reads id text_View. It sits between itemLayout and linearLayout3, matching its place in the
   * lookup order and in the constructor's parameter list.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * textView2 and textView5 are typed MediumBoldTextView. The layout must use that class at
   * textView2_0d8b and text_view5_0d97, or bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MediumBoldTextView textView5;

  /**
   * Private, so only bind builds instances, and only after all thirteen lookups have found a view.
   */
  private ItemStrokeCalendarListTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout itemLayout, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout3, @NonNull MediumBoldTextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull MediumBoldTextView textView5) {
    this.rootView = rootView;
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.itemLayout = itemLayout;
    this.textView = textView;
    this.linearLayout3 = linearLayout3;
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
  public static ItemStrokeCalendarListTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from the root's layout_ attributes, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrokeCalendarListTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. parent only supplies layout params, and the
    // separate addView below keeps the value passed to bind the item root.
    View root = inflater.inflate(R.layout.item_stroke_calendar_list_train, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so on a failed lookup the root is already inside parent when the
    // exception leaves.
    return bind(root);
  }

  @NonNull
  public static ItemStrokeCalendarListTrainBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If both Button and text_View are missing, the message
      // names Button.
      id = R.id.Button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.FirstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ThirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_0519;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.Linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Cast with no lookup, after seven successful lookups and before text_View is checked. A
      // root of another class throws ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.text_View;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView2_0d8b;
      MediumBoldTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3_0d93;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemStrokeCalendarListTrainBinding(itemLayout, button, firstImage, secondImage,
          thirdImage, linearLayout, linearLayout2, relativeLayout, itemLayout, textView,
          linearLayout3, textView2, textView3, textView4, textView5);
    }
    // id still holds the constant of the failed lookup. getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
