/*
 * Holds typed references to the views of the item_suggestion_picture layout: a ConstraintLayout
 * root, which is also exposed as container, two ImageViews and a TextView. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated view to bind.
 * Both inflate paths end in bind, which looks up each child by ID. It builds the holder only when
 * all three are found, and otherwise throws NullPointerException naming the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemSuggestionPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView text;

  private ItemSuggestionPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView primaryImage,
      @NonNull ImageView secondaryImage, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // not the parent; parent is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.item_suggestion_picture, parent, false);
    // Attaching is done by hand; with attachToParent true and a null parent, this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, and each miss breaks out with id still holding the ID that failed;
    // e.g. if image_primary is found but image_secondary is not, id is R.id.image_secondary when
    // control reaches the throw.
    missingId: {
      // The container field is the root view itself, cast rather than looked up, so a root that is
      // not a ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_primary;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.image_secondary;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSuggestionPictureBinding((ConstraintLayout) rootView, container,
          primaryImage, secondaryImage, text);
    }
    // getResourceName yields the package:type/entry form, so the message shows the ID's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
