/*
 * Wraps the views of the R.layout.dialog_time layout for typed access. inflate builds the view
 * tree and hands its root to bind. bind looks up twelve required child views by id, in a fixed
 * order, and only then calls the private constructor, so a binding exists only when every view was
 * found. The first missing id ends bind with a NullPointerException naming that id. All fields are
 * final and set once, so a binding always refers to the one view tree it was made from.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CommonItemView;

public final class FragmentActionSelectTripBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and reachable only through getRoot; bind casts it
   * to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.radioGroup, not from an id that matches the field name.
   */
  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final CommonItemView commonItemView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * secondLayout holds the view with id third_layout and thirdLayout the one with id
   * fourth_layout, so each field's ordinal is one lower than its id's.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  private FragmentActionSelectTripBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup firstRadioGroup, @NonNull RadioGroup secondRadioGroup,
      @NonNull CommonItemView commonItemView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
    this.commonItemView = commonItemView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentActionSelectTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionSelectTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params for the root,
    // while adding the root to it is left to the step below.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionSelectTripBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for; falling through to the return means all twelve views were found.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup firstRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioGroup == null) {
        break missingId;
      }

      id = R.id.secondRadioGroup;
      RadioGroup secondRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioGroup == null) {
        break missingId;
      }

      id = R.id.commonItemView;
      CommonItemView commonItemView = ViewBindings.findChildViewById(rootView, id);
      if (commonItemView == null) {
        break missingId;
      }

      id = R.id.first_Image;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.Second_image;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.FirstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.first_text_09c6;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondText_0ba5;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_0ba7;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthText_0d65;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all child
      // lookups succeeded.
      return new FragmentActionSelectTripBinding((LinearLayout) rootView, firstRadioGroup,
          secondRadioGroup, commonItemView, firstImageView, secondImageView, firstLayout,
          secondLayout, thirdLayout, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    // Turns the numeric id into its package:type/entry resource name; if the second lookup fails,
    // for example, the name ends in id/secondRadioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
