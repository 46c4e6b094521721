/*
 * Binds item_city_mine, a ConstraintLayout holding a plain text view, a MediumBoldTextView and a
 * second text view. inflate creates the tree and hands its root to bind, which finds the three
 * children in field order and stores them in an immutable holder. The first id that cannot be
 * found ends binding with a NullPointerException naming that id.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemChunqiuIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final MediumBoldTextView boldText;

  @NonNull
  public final TextView secondText;

  private ItemChunqiuIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull MediumBoldTextView boldText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.boldText = boldText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChunqiuIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChunqiuIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, not parent; attaching happens
    // afterwards only on request, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_city_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChunqiuIntroduceBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Lookups run in field order, and id is updated before each one, so the error path always
    // names the view that stopped binding.
    missingId: {
      id = R.id.first_text_0b4e;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_0d13;
      // The view under secondText_0d13 is held as boldText and must be a MediumBoldTextView, or
      // this assignment throws ClassCastException; the secondText field comes from the separate id
      // secondText_0df7.
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.secondText_0df7;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemChunqiuIntroduceBinding((ConstraintLayout) rootView, firstText, boldText,
          secondText);
    }
    // Example: with first_text_0b4e present and secondText_0d13 absent, the message names
    // secondText_0d13.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
