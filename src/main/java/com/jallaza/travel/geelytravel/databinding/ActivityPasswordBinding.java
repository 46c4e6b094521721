/*
 * Holds typed references to the views of the password layout: a NestedScrollView root, one Button,
 * two ClearEditText fields and four TextViews. Callers use either inflate overload, which forwards
 * the inflated root to bind. bind looks up the seven children by id in a fixed order and stops at
 * the first one missing, throwing with that view's resource name. Otherwise it builds the binding
 * through the private constructor. All fields are final and set once, so a binding stays tied to
 * the view tree it was made from.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ClearEditText;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ClearEditText firstEditText;

  @NonNull
  public final ClearEditText secondEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView messageText;

  private ActivityPasswordBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
      @NonNull ClearEditText firstEditText, @NonNull ClearEditText secondEditText,
      @NonNull TextView titleText, @NonNull TextView hintText, @NonNull TextView labelText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // and the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only shapes the layout
    // params, and the addView below does the attaching. A true flag with a null parent fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break always leaves id naming the view that
      // failed. For example, with both labelText and messageText absent, the loop stops at
      // R.id.labelText, and messageText is never looked up.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.firstEditText;
      ClearEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      ClearEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new ActivityPasswordBinding((NestedScrollView) rootView, button, firstEditText,
          secondEditText, titleText, hintText, labelText, messageText);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
