/*
 * Ties the views of the item_stroke_calendar_list_hotel layout to typed final fields. The inflate
 * overloads inflate the layout, add it to the parent only through addView when asked, and hand the
 * root to bind. bind looks up thirteen child ids in a fixed order and breaks out at the first one
 * it cannot find. The private constructor is reached only with every view in hand, so callers can
 * use each field without a null check. A missing view is turned into a NullPointerException
 * carrying the resource name.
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

public final class ItemStrokeCalendarListHotelBinding implements ViewBinding {
  /**
   * The same object as itemLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Field names follow the ids only in part. firstImage reads FirstImage and secondImage reads
   * second_image, while thirdImage reads third_image and fourthImage reads ThirdImage. Those last
   * two are different ids, so choose by the id in bind, not by the field name.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * linearLayout is the view with id linear_layout_0500, and linearLayout2 is the one with id
   * footer_layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * The only MediumBoldTextView field here. textView5 reads text_view5_0d97 as a plain TextView,
   * so only TextView members are reachable through it.
   */
  @NonNull
  public final MediumBoldTextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Only bind calls this, after all thirteen lookups have returned a view.
   */
  private ItemStrokeCalendarListHotelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout itemLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull MediumBoldTextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5) {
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
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrokeCalendarListHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrokeCalendarListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is always false
    // here, so bind always receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_stroke_calendar_list_hotel, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrokeCalendarListHotelBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first null ends the block, so with both Button and textView_0c7a missing, only Button
      // is named.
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

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.ThirdImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_0500;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.RelativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root itself, cast with no lookup. A root of another class throws ClassCastException
      // here, but only after the seven lookups above have succeeded.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.footer_layout;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView_0c7a;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2_0d4b;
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
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // itemLayout fills both the rootView and itemLayout parameters.
      return new ItemStrokeCalendarListHotelBinding(itemLayout, button, firstImage, secondImage,
          thirdImage, fourthImage, linearLayout, relativeLayout, itemLayout, linearLayout2,
          textView, textView2, textView3, textView4, textView5);
    }
    // Reached only by a break, with id still set to the lookup that failed. getResourceName
    // expands it to the full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
