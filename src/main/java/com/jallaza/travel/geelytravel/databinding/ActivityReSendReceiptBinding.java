/*
 * Holds typed references to the views of the re-send-receipt layout: a ConstraintLayout root, a
 * submit Button, two EditTexts, a LinearLayout content area, a BaseTitleView and a TextView.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up the six
 * children by id in a set order. It either throws naming the first missing id or builds the
 * binding through the private constructor.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class ActivityReSendReceiptBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView textView;

  /**
   * Only bind reaches this, after every lookup has been checked, so no field is ever null.
   */
  private ActivityReSendReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull LinearLayout contentLayout,
      @NonNull BaseTitleView titleView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReSendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only provides layout params. Attaching
    // happens in the next step and throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_re_send_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReSendReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The field names differ from the layout ids for three views: submitButton comes from
      // R.id.submit_button, and the two edit texts come from R.id.resendFirstEditText and
      // R.id.resendSecondEditText.
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.resendFirstEditText;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.resendSecondEditText;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if contentLayout and textView are both
      // missing, id is R.id.contentLayout at the break, and textView is never searched for.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityReSendReceiptBinding((ConstraintLayout) rootView, submitButton,
          firstEditText, secondEditText, contentLayout, titleView, textView);
    }
    // The message carries the full package:type/entry resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
