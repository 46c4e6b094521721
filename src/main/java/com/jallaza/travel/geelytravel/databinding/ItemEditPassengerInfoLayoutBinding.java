package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * Binding for a ConstraintLayout root with eight required children, including a CheckBox and a
 * MediumBoldTextView.
 */
public final class ItemEditPassengerInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView changeCard;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final View firstView;

  @NonNull
  public final MediumBoldTextView rightText;

  @NonNull
  public final TextView textView4;

  private ItemEditPassengerInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoText, @NonNull TextView changeCard, @NonNull CheckBox checkBox,
      @NonNull TextView textView3, @NonNull ImageView ivEditIcon, @NonNull View firstView,
      @NonNull MediumBoldTextView rightText, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.changeCard = changeCard;
    this.checkBox = checkBox;
    this.textView3 = textView3;
    this.ivEditIcon = ivEditIcon;
    this.firstView = firstView;
    this.rightText = rightText;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPassengerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is at hand, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPassengerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so bind sees the same root whether or not
    // it is attached.
    View root = inflater.inflate(2131493410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPassengerInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296621;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131296646;
      TextView changeCard = ViewBindings.findChildViewById(rootView, id);
      if (changeCard == null) {
        break missingId;
      }

      id = 2131296650;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131297154;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297211;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      // This ID also appears in other layouts. The lookup searches only under rootView, so the
      // match here is this layout's view.
      id = 2131297492;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131297906;
      MediumBoldTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = 2131299047;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEditPassengerInfoLayoutBinding((ConstraintLayout) rootView, infoText,
          changeCard, checkBox, textView3, ivEditIcon, firstView, rightText, textView4);
    }
    // The message carries the resource name of the first missing view, taken from id as left by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
