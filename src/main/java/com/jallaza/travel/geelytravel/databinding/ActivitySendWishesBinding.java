/*
 * Binds the views of the activity_send_wishes layout to typed final fields, with its
 * RelativeLayout root serving both as the getRoot result and as wishContainer. inflate builds the
 * layout and passes its root to bind. bind resolves nine child IDs in order, casts the root once
 * between the sixth and seventh lookup, and throws a NullPointerException naming the first ID it
 * cannot find. A returned binding therefore has every field set, and rootView and wishContainer
 * refer to the same object.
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
import com.jallaza.travel.geelytravel.widget.ClearEditText;

public final class ActivitySendWishesBinding implements ViewBinding {
  /**
   * Holds the same object as wishContainer, since bind passes one reference for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText wishInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View divider;

  /**
   * Not looked up by ID; it aliases the root, so anything done to it applies to the whole layout.
   */
  @NonNull
  public final RelativeLayout wishContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sendText;

  private ActivitySendWishesBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText wishInput, @NonNull ImageView avatarImage,
      @NonNull ImageView iconImage, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout bottomLayout, @NonNull View divider,
      @NonNull RelativeLayout wishContainer, @NonNull TextView titleText,
      @NonNull TextView countText, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.wishInput = wishInput;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.wishContainer = wishContainer;
    this.titleText = titleText;
    this.countText = countText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendWishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, so bind always
    // receives the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_send_wishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendWishesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the first missing ID. If avatar_image
    // is absent, for example, the error names avatar_image and none of the later IDs is searched.
    missingId: {
      id = R.id.wish_input;
      ClearEditText wishInput = ViewBindings.findChildViewById(rootView, id);
      if (wishInput == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // iconImage is bound from share_image, not from an ID matching its name, so a rename on
      // either side has to keep this pairing.
      id = R.id.share_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any widget class carrying this ID in the layout is
      // accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root view itself serves as the wish container.
      RelativeLayout wishContainer = (RelativeLayout) rootView;

      // The cast just above runs before these three lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even when wish_title_text, count_text or
      // send_text is also missing.
      id = R.id.wish_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.send_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // wishContainer is passed twice, once as the root and once as its own field, which is why
      // both names refer to one view.
      return new ActivitySendWishesBinding(wishContainer, wishInput, avatarImage,
          iconImage, topLayout, bottomLayout, divider, wishContainer, titleText, countText,
          sendText);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
