/*
 * Binds the base login layout: a ConstraintLayout root holding an avatar image, a fingerprint
 * view, a pattern locker view and five text views. The contentLayout field is not a child at all;
 * bind fills it with the root itself, so it and getRoot refer to one object. Either inflate
 * overload inflates the layout, attaches it on request and calls bind. bind checks the children in
 * declaration order and throws, naming the first missing ID, so every field of a returned binding
 * is set.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.FingerprintView;
import com.github.ihsg.patternlocker.PatternLockerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBaseLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FingerprintView fingerprintView;

  @NonNull
  public final PatternLockerView patternLockerView;

  /**
   * Holds the same object as rootView, not a separate child, so changes through either reference
   * affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Each of the five text views, from firstText to fifthText, is required; bind fails if any one
   * is absent rather than leaving it null.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityBaseLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull FingerprintView fingerprintView,
      @NonNull PatternLockerView patternLockerView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.fingerprintView = fingerprintView;
    this.patternLockerView = patternLockerView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root returned is the login layout's
    // ConstraintLayout, which bind casts twice.
    View root = inflater.inflate(R.layout.activity_base_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: avatar, fingerprint view, pattern locker, then the five text
      // views. The first that returns null ends the block, so only that ID is reported.
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.fingerprint_view;
      FingerprintView fingerprintView = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintView == null) {
        break missingId;
      }

      id = R.id.pattern_locker_view;
      PatternLockerView patternLockerView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockerView == null) {
        break missingId;
      }

      // This step needs no null check because the root is cast, not searched for. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any text view is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // findChildViewById searches below rootView, so each text view can sit at any depth inside
      // the root.
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored as
      // contentLayout.
      return new ActivityBaseLoginBinding((ConstraintLayout) rootView, avatarImage, fingerprintView,
          patternLockerView, contentLayout, firstText, secondText, thirdText, fourthText,
          fifthText);
    }
    // Reached only through a break, when id still names the lookup that failed; getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
