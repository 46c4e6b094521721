/*
 * Ties the views of the item_stroke_calendar_list_airplane layout to typed final fields, so
 * callers need no id lookups of their own. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up twelve child ids in a fixed order and stops at the first one it
 * cannot find. The private constructor runs only when every lookup has succeeded, so an instance
 * never holds a null view. A missing view ends in a NullPointerException that names the resource,
 * never in a partly filled binding.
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

public final class ItemStrokeCalendarListAirplaneBinding implements ViewBinding {
  /**
   * Same object as itemLayout, because bind passes the cast root for both, so getRoot() and
   * itemLayout always return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Read from id IconImage. secondImage comes from FirstImage, thirdImage from second_image and
   * fourthImage from ThirdImage, so each field name sits one step away from its id. Trace bind
   * before renaming either side.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not looked up by id: it is the root view itself, cast to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView;

  /**
   * textView2 and textView4 are typed MediumBoldTextView. The layout must use that class at
   * textView2_0d8b and text_view5_0d97, or the cast that follows findChildViewById throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MediumBoldTextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MediumBoldTextView textView4;

  private ItemStrokeCalendarListAirplaneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout itemLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView, @NonNull MediumBoldTextView textView2,
      @NonNull TextView textView3, @NonNull MediumBoldTextView textView4) {
    this.rootView = rootView;
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.itemLayout = itemLayout;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrokeCalendarListAirplaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrokeCalendarListAirplaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true. parent is passed only so the
    // inflater can build layout params for the root, and the attach step below keeps bind working
    // on the item root rather than on the parent.
    View root = inflater.inflate(R.layout.item_stroke_calendar_list_airplane, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrokeCalendarListAirplaneBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // The block exits at the first null, so only that id is reported. With both Button and
      // footer_layout missing, the message names Button.
      id = R.id.Button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.IconImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.FirstImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.ThirdImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.linear_Layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.RelativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Needs no lookup, but a root of another class throws ClassCastException here, and only
      // after the seven lookups above have succeeded.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.footer_layout;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView_0c10;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2_0d8b;
      MediumBoldTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4_0d96;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view5_0d97;
      MediumBoldTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ItemStrokeCalendarListAirplaneBinding(itemLayout, button, firstImage,
          secondImage, thirdImage, fourthImage, linearLayout, relativeLayout, itemLayout,
          linearLayout2, textView, textView2, textView3, textView4);
    }
    // Reached only through a break, with id still holding the constant that failed.
    // getResourceName turns it into the full package:type/name string, so a missing footer_layout
    // is reported by a name ending in id/footer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
