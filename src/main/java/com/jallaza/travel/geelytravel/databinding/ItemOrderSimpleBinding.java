/*
 * Binds the item_order_simple layout, rooted at a LinearLayout, to final typed fields for a time
 * label, an image, an inner layout and four text views. inflate produces the root and passes it to
 * bind. bind checks the children in declaration order and builds the object through the private
 * constructor only when all are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemOrderSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTime;

  @NonNull
  public final ImageView imageView5;

  /**
   * Unlike rootView, which is the view passed to bind, this is a separate view found by id under
   * the root.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  private ItemOrderSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTime,
      @NonNull ImageView imageView5, @NonNull LinearLayout itemLayout, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04) {
    this.rootView = rootView;
    this.bottomTime = bottomTime;
    this.imageView5 = imageView5;
    this.itemLayout = itemLayout;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only selects the root's layout params type. The root is attached below instead,
    // so bind gets the root and not the parent.
    View root = inflater.inflate(R.layout.item_order_simple, parent, false);
    // Needs a non-null parent when true. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search and left unchanged on break, so the message names the first of
    // the seven views that was not found.
    missingId: {
      id = R.id.bottomTime;
      TextView bottomTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomTime == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      // All seven found. A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemOrderSimpleBinding((LinearLayout) rootView, bottomTime, imageView5, itemLayout,
          tv01, tv02, tv03, tv04);
    }
    // Resolves the failed numeric id to its full resource name, for example ending in id/tv03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
