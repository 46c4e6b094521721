/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout.
 * Both inflate overloads build the tree from R.layout.dialog_car_order_detail_safety_center_layout
 * and pass it to bind; callers with an existing tree call bind directly, so every path runs the
 * same checks. bind looks up eleven child views in a fixed order and stores them, with the root,
 * in final fields. If any child is absent it throws a NullPointerException naming that resource,
 * so a binding that is returned has every field set.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogCarOrderDetailSafetyCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Private so that instances come only from bind, which has already checked that each view is
   * present.
   */
  private DialogCarOrderDetailSafetyCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout fourthLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarOrderDetailSafetyCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters against, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarOrderDetailSafetyCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout parameters suited to
    // parent while still returning the inflated root rather than parent, which bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_car_order_detail_safety_center_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarOrderDetailSafetyCenterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Before each lookup, its ID is written to id. A null result breaks out of this labeled block
    // and skips the return, so the code after the block runs with id holding the first missing
    // view. For example, if content_layout is absent, the two image lookups succeed, id is then
    // R.id.content_layout, and the exception names that resource.
    missingId: {
      id = 2131297231;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, 2131297231);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.SecondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, R.id.SecondImage);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_Layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.first_Layout);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.Second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.Second_layout);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, R.id.thirdLayout);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, R.id.fourthLayout);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.first_text_086d;
      TextView firstText = ViewBindings.findChildViewById(rootView, R.id.first_text_086d);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_Text;
      TextView secondText = ViewBindings.findChildViewById(rootView, R.id.second_Text);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_0aa8;
      TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.third_text_0aa8);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.title_text_0ae1;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text_0ae1);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rootView must really be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new DialogCarOrderDetailSafetyCenterLayoutBinding((ConstraintLayout) rootView,
          firstImage, secondImage, contentLayout, firstLayout, secondLayout, thirdLayout,
          fourthLayout, firstText, secondText, thirdText, titleText);
    }
    // getResourceName turns the integer ID into its full resource name for the message; an ID
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
