/*
 * Gives typed access to the item_association_ticket layout: a LinearLayout root with six plain
 * TextViews, one MediumBoldTextView and a separator View. Both inflate overloads build the view
 * tree and end in bind. bind looks up each child by id and returns a binding that holds all eight.
 * If any child is absent, it throws instead, naming the first id it could not find. Every field is
 * final and set once in the private constructor.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemAssociationTicketBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView boldText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  /**
   * Typed only as View, so callers get generic properties such as visibility or background, not
   * text.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView thirdText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no public field
   * can hold null.
   */
  private ItemAssociationTicketBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView boldText, @NonNull TextView fifthText,
      @NonNull TextView firstText, @NonNull TextView fourthText, @NonNull View separatorView,
      @NonNull TextView secondText, @NonNull TextView sixthText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.boldText = boldText;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.separatorView = separatorView;
    this.secondText = secondText;
    this.sixthText = sixthText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociationTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; whoever adds it later supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociationTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root, and bind would then be handed the wrong view;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_association_ticket, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociationTicketBinding bind(@NonNull View rootView) {
    // id keeps the view looked up last, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so only the earliest missing view in this
    // order is reported. If first_text_0b3b is found but secondText_0b3d is not, the message names
    // secondText_0b3d and the later six ids are never searched.
    missingId: {
      id = R.id.first_text_0b3b;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_0b3d;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_0b3f;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText_0c7c;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText_0c7d;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText_0d86;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.bold_text;
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.SeparatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ItemAssociationTicketBinding((LinearLayout) rootView, boldText, fifthText,
          firstText, fourthText, separatorView, secondText, sixthText, thirdText);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
