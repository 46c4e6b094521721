/*
 * Typed holder for the four views of the login_activity_ad layout: a Guideline, an ImageView and
 * two TextViews under a ConstraintLayout root. inflate creates the view tree detached, attaches it
 * if asked, and passes the root to bind. bind returns a filled instance only when every lookup is
 * non-null. Otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class LoginActivityAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private LoginActivityAdBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's own root, which bind expects;
    // attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.login_activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityAdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the id that was not found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView_03e4;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView_03e4);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView1_0bc6;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1_0bc6);
      if (textView1 == null) {
        break missingId;
      }

      // textView2 comes from the view with id first_text_0c07, so the field name and the layout id
      // have to be kept in step by hand.
      id = R.id.first_text_0c07;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.first_text_0c07);
      if (textView2 == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; the cast has no guard and throws
      // ClassCastException otherwise.
      return new LoginActivityAdBinding((ConstraintLayout) rootView, guideline, imageView, textView1,
          textView2);
    }
    // Only reached via break; the resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
