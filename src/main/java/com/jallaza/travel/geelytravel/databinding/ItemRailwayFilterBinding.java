/*
 * Binds the R.layout.item_refund_certificate tree, rooted at a RelativeLayout, to an image view, a
 * text view and the root itself. inflate builds the tree and passes it to bind. bind looks up two
 * ids and stops at the first missing one with a NullPointerException naming it. Otherwise it
 * returns a binding whose relativeLayout field and getRoot both refer to the root.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemRailwayFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; it is taken from the root rather than searched for, so it can never
   * be the missing view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  private ItemRailwayFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRailwayFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the inflated root is added to it with
   * addView.
   */
  @NonNull
  public static ItemRailwayFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRailwayFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_0412;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Reached after the root cast, so a root that is not a RelativeLayout has already thrown
      // ClassCastException before R.id.textView_0c01 is searched.
      id = R.id.textView_0c01;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemRailwayFilterBinding((RelativeLayout) rootView, imageView, relativeLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
