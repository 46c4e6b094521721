/*
 * Holds typed references to a layout with a ConstraintLayout root containing a Button, an
 * ImageView, a RecyclerView and a MediumBoldTextView. inflate builds the tree from
 * dialog_change_card_info_layout and always ends in bind, which checks the four children in order.
 * The first one missing is named in a NullPointerException, so a returned binding has all four
 * fields set.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogChangeCardInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final MediumBoldTextView titleText;

  private DialogChangeCardInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView closeImage,
      @NonNull RecyclerView cardList, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.cardList = cardList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R, so the layout resolved is
    // the same.
    View root = inflater.inflate(
        com.jallaza.travel.geelytravel.R.layout.dialog_change_card_info_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCardInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Field names differ from the IDs they come from: closeImage is read from R.id.Image and
    // titleText from R.id.title, and the error message reports the ID, not the field. Because id
    // is set before each lookup, a missing cardList, for instance, leaves id equal to
    // R.id.cardList when the block is left.
    missingId: {
      id = R.id.ConfirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.ConfirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.Image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.Image);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.cardList;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, R.id.cardList);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all four lookups return non-null; rootView must be a ConstraintLayout or
      // the cast fails.
      return new DialogChangeCardInfoLayoutBinding((ConstraintLayout) rootView, confirmButton,
          closeImage, cardList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
