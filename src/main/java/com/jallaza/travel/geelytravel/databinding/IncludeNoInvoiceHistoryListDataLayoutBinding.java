/*
 * Binds a ConstraintLayout-rooted layout and its one ImageView. inflate inflates it unattached and
 * optionally adds it to the parent. bind finds the image by ID and wraps the root, throwing if the
 * image is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class IncludeNoInvoiceHistoryListDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  private IncludeNoInvoiceHistoryListDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoInvoiceHistoryListDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoInvoiceHistoryListDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach at inflation means the result is the layout's own root, which bind searches under
    // and casts.
    View root = inflater.inflate(R.layout.fragment_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoInvoiceHistoryListDataLayoutBinding bind(@NonNull View rootView) {
    // The single lookup uses a plain integer ID, and the same number is passed to getResourceName
    // so the error names the view that was searched for; both must change together.
    ImageView emptyImage = ViewBindings.findChildViewById(rootView, 2131297335);
    if (emptyImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(2131297335)));
    }

    return new IncludeNoInvoiceHistoryListDataLayoutBinding((ConstraintLayout) rootView, emptyImage);
  }
}
