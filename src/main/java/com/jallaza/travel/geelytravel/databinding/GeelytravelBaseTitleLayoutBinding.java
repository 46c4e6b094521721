/*
 * Binds the base title layout, a ConstraintLayout root with two ImageViews and three TextViews.
 * bind looks up the five children in order by literal ids and exposes the root twice: through
 * getRoot() and as contentLayout. The first missing child ends the lookup and is reported by
 * resource name. Both inflate overloads end in bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class GeelytravelBaseTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * This is the same object as rootView. It is never looked up, so it can never be the missing
   * view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private GeelytravelBaseTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeelytravelBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeelytravelBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. It must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.geelytravel_base_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeelytravelBaseTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId:
    {
      id = 2131297316;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131297370;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root view itself is also exposed as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups continue after the root alias. A failure from here on reports the id of the
      // missing text view.
      id = 2131299456;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131299657;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This literal id is also bound as firstValue in the version update dialog binding. This
      // lookup still searches only this root.
      id = 2131299779;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentLayout, so both fields hold
      // the same ConstraintLayout.
      return new GeelytravelBaseTitleLayoutBinding((ConstraintLayout) rootView, leftIcon, rightIcon,
          contentLayout, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
