/*
 * Gives typed access to the views of the dialog_result layout: its ConstraintLayout root and three
 * TextViews. Both inflate overloads end in bind, and bind builds an instance only when every child
 * is found, so each public field is non-null for the life of the binding.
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

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private DialogResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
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
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, because inflating with attach true would
    // return the parent instead of the layout root that bind needs; the parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups go firstText, secondText, thirdText; on the first miss the block is left with id
    // still set to that view's ID, and later views are not searched.
    missingId: {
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

      return new DialogResultBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
    }
    // For example, with secondText absent, id holds R.id.secondText here and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
