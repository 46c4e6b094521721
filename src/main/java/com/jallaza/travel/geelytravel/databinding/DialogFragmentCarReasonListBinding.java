/*
 * Wraps a layout whose root is a LinearLayout and exposes an ImageView, a RecyclerView, a TextView
 * and two MediumBoldTextViews found inside it. inflate builds the tree and passes its root to
 * bind. bind looks the five children up by id in order and then casts the root. It returns a
 * binding with every field set, or throws naming the first id it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogFragmentCarReasonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView firstButton;

  @NonNull
  public final MediumBoldTextView secondButton;

  private DialogFragmentCarReasonListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView reasonList, @NonNull TextView titleText,
      @NonNull MediumBoldTextView firstButton, @NonNull MediumBoldTextView secondButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.reasonList = reasonList;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCarReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCarReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens afterwards by hand so the
    // returned view is the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agree_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCarReasonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If closeIcon and reasonList resolve but title_text_0b5d does not, id holds that id when the
    // block is left. The two button lookups are then skipped.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.reasonList;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      id = R.id.title_text_0b5d;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // firstButton and secondButton share a type, so only the argument order in the constructor
      // call below keeps each id on its own field.
      id = R.id.FirstButton;
      MediumBoldTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MediumBoldTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // children were found.
      return new DialogFragmentCarReasonListBinding((LinearLayout) rootView, closeIcon, reasonList,
          titleText, firstButton, secondButton);
    }
    // getResourceName turns the stored id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
