/*
 * Binds a layout whose root is itself a single ImageView, so there are no children to find. bind
 * casts the root and stores it both as the root and as imageView. inflate loads the layout,
 * optionally attaches it, then calls bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;

public final class DialogFragmentReceiptExampleLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same object as rootView, so changes through either reference affect the one image.
   */
  @NonNull
  public final ImageView imageView;

  private DialogFragmentReceiptExampleLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReceiptExampleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReceiptExampleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_receipt_example_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReceiptExampleLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the child lookups the other bindings use. A
    // non-ImageView root instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageView = (ImageView) rootView;

    return new DialogFragmentReceiptExampleLayoutBinding((ImageView) rootView, imageView);
  }
}
