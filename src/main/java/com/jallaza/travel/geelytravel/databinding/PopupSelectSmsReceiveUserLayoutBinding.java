/*
 * Binds a popup with a confirm button, a close image and a user list under a LinearLayout root.
 * inflate builds the view tree from a layout resource and hands it to bind, and bind is also the
 * entry point for a view tree inflated elsewhere. bind resolves the three children in order and
 * builds the binding only when all of them exist. Otherwise it reports the first missing id by
 * resource name through a NullPointerException.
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

public final class PopupSelectSmsReceiveUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView userList;

  private PopupSelectSmsReceiveUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView closeImage,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectSmsReceiveUserLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectSmsReceiveUserLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is detached while it is built, and it is added to parent only on request, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.test_toolbar_custom_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectSmsReceiveUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is confirmButton, Image, userList. For example, if only userList is absent, the
    // first two lookups succeed and id ends as userList, which is the name shown in the message.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.Image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // Every argument has passed its null check, and the cast needs a LinearLayout root.
      return new PopupSelectSmsReceiveUserLayoutBinding((LinearLayout) rootView, confirmButton,
          closeImage, userList);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
