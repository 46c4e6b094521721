/*
 * Binds item_city, whose RelativeLayout root holds an image and a text view. inflate passes the
 * root to bind, which finds the two children by id and exposes them together with the root. The
 * root is kept twice, as rootView behind getRoot and as the public layout field.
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

public final class ItemChooseSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textView;

  private ItemChooseSceneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout's root; it is added to parent
    // only when asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSceneBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.imageView_0465;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // layout is rootView itself, cast rather than looked up, so it needs no missing-view check;
      // it and getRoot() return the same object.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.textView_0d57;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the root is not a RelativeLayout.
      return new ItemChooseSceneBinding((RelativeLayout) rootView, imageView, layout, textView);
    }
    // Reached only from a break, with id naming imageView_0465 or textView_0d57, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
