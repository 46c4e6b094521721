/*
 * Binds a share popup whose RelativeLayout root holds a close image, a divider and four text
 * labels. Both inflate overloads route to bind, which checks all six children in turn before the
 * private constructor runs. A returned binding therefore has every field set, and a layout lacking
 * any of these ids makes bind throw.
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

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView shareLabel1;

  @NonNull
  public final TextView shareLabel2;

  @NonNull
  public final TextView shareLabel3;

  @NonNull
  public final TextView shareLabel4;

  private PopupShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull View divider, @NonNull TextView shareLabel1, @NonNull TextView shareLabel2,
      @NonNull TextView shareLabel3, @NonNull TextView shareLabel4) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.divider = divider;
    this.shareLabel1 = shareLabel1;
    this.shareLabel2 = shareLabel2;
    this.shareLabel3 = shareLabel3;
    this.shareLabel4 = shareLabel4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent for layout params only, and attachment happens afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.test_toolbar_elevation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups in the order closeImage, divider_05bf, shareLabel1 to shareLabel4. The first
    // absent one stops the search. For example, a layout without shareLabel3 gets past four
    // lookups and is reported as shareLabel3, even if shareLabel4 is also missing.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class declared under this id is accepted. The four
      // labels, by contrast, must be TextView or a subclass, or their assignments throw
      // ClassCastException.
      id = R.id.divider_05bf;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shareLabel1;
      TextView shareLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel1 == null) {
        break missingId;
      }

      id = R.id.shareLabel2;
      TextView shareLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel2 == null) {
        break missingId;
      }

      id = R.id.shareLabel3;
      TextView shareLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel3 == null) {
        break missingId;
      }

      id = R.id.shareLabel4;
      TextView shareLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel4 == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, matching the return type of getRoot.
      return new PopupShareBinding((RelativeLayout) rootView, closeImage, divider, shareLabel1,
          shareLabel2, shareLabel3, shareLabel4);
    }
    // Reached only through a break, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
