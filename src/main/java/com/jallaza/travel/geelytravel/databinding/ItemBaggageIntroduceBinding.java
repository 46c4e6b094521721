/*
 * Binds the item_baggage_introduce layout, whose root is a ConstraintLayout, to typed references
 * for two TextViews and one MediumBoldTextView. inflate creates the tree and hands its root to
 * bind. bind resolves the three children and returns the binding, or throws if any of them is
 * absent.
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

public final class ItemBaggageIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView boldText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Reached only from bind once all three lookups succeed, so none of the public fields is ever
   * null.
   */
  private ItemBaggageIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView boldText, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.boldText = boldText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaggageIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, which leaves the root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaggageIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than parent;
    // attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_baggage_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaggageIntroduceBinding bind(@NonNull View rootView) {
    // id keeps the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order firstText, boldText, secondText. A layout missing both firstText
      // and secondText reports only firstText's id.
      id = 2131299150;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131299603;
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = 2131299831;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a root of any other type
      // fails here with a ClassCastException.
      return new ItemBaggageIntroduceBinding((ConstraintLayout) rootView, boldText, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
