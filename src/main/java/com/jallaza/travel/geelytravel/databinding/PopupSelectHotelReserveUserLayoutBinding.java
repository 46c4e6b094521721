/*
 * Wraps the view tree of one popup layout and keeps typed references to its confirm button, close
 * image, user list and title text. The two-argument and three-argument inflate methods both end in
 * bind. bind finds every required child by id and calls the private constructor only after all
 * four lookups succeed. If any child is missing it throws instead of returning, so no public field
 * of a returned binding is ever null.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class PopupSelectHotelReserveUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Called only from bind, which has already rejected null for every argument.
   */
  private PopupSelectHotelReserveUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView closeImage,
      @NonNull RecyclerView userList, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.userList = userList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectHotelReserveUserLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectHotelReserveUserLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is false; attaching is done below. A null parent with attachToParent true
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.test_reflow_chipgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectHotelReserveUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order (confirm_button, Image, roomList, title_text_0a8a), and the
    // first null leaves the block. Only the first missing id is reported, even when several are
    // absent. A view of the wrong class under one of these ids causes a ClassCastException at its
    // assignment rather than this report.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.Image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.roomList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.title_text_0a8a;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, because getRoot returns that type.
      return new PopupSelectHotelReserveUserLayoutBinding((LinearLayout) rootView, confirmButton,
          closeImage, userList, titleText);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
