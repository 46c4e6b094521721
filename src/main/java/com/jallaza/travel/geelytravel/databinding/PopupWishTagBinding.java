/*
 * Binds a popup of seven tag labels under a RelativeLayout root. inflate builds the view tree and
 * passes it to bind, and bind looks up wishTag1 to wishTag7 in numeric order. The private
 * constructor runs only after all seven are found, so a caller can use any tag field without a
 * null check. A missing tag stops the lookup and is reported by its resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class PopupWishTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wishTag1;

  @NonNull
  public final TextView wishTag2;

  @NonNull
  public final TextView wishTag3;

  @NonNull
  public final TextView wishTag4;

  @NonNull
  public final TextView wishTag5;

  @NonNull
  public final TextView wishTag6;

  @NonNull
  public final TextView wishTag7;

  private PopupWishTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView wishTag1,
      @NonNull TextView wishTag2, @NonNull TextView wishTag3, @NonNull TextView wishTag4,
      @NonNull TextView wishTag5, @NonNull TextView wishTag6, @NonNull TextView wishTag7) {
    this.rootView = rootView;
    this.wishTag1 = wishTag1;
    this.wishTag2 = wishTag2;
    this.wishTag3 = wishTag3;
    this.wishTag4 = wishTag4;
    this.wishTag5 = wishTag5;
    this.wishTag6 = wishTag6;
    this.wishTag7 = wishTag7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWishTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWishTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root keeps layout params generated from parent without being
    // added yet. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.test_toolbar_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWishTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent tag. For example, if wishTag5 and wishTag7 are both
    // missing, four lookups succeed, id becomes wishTag5, and only that name appears in the
    // exception.
    missingId: {
      id = R.id.wishTag1;
      // Each view found under a tag id must be a TextView or a subclass. Another class makes this
      // assignment throw ClassCastException rather than the missing-view error below.
      TextView wishTag1 = ViewBindings.findChildViewById(rootView, id);
      if (wishTag1 == null) {
        break missingId;
      }

      id = R.id.wishTag2;
      TextView wishTag2 = ViewBindings.findChildViewById(rootView, id);
      if (wishTag2 == null) {
        break missingId;
      }

      id = R.id.wishTag3;
      TextView wishTag3 = ViewBindings.findChildViewById(rootView, id);
      if (wishTag3 == null) {
        break missingId;
      }

      id = R.id.wishTag4;
      TextView wishTag4 = ViewBindings.findChildViewById(rootView, id);
      if (wishTag4 == null) {
        break missingId;
      }

      id = R.id.wishTag5;
      TextView wishTag5 = ViewBindings.findChildViewById(rootView, id);
      if (wishTag5 == null) {
        break missingId;
      }

      id = R.id.wishTag6;
      TextView wishTag6 = ViewBindings.findChildViewById(rootView, id);
      if (wishTag6 == null) {
        break missingId;
      }

      id = R.id.wishTag7;
      TextView wishTag7 = ViewBindings.findChildViewById(rootView, id);
      if (wishTag7 == null) {
        break missingId;
      }

      // All seven tags are non-null here. The root must be a RelativeLayout for this cast to
      // succeed.
      return new PopupWishTagBinding((RelativeLayout) rootView, wishTag1, wishTag2, wishTag3,
          wishTag4, wishTag5, wishTag6, wishTag7);
    }
    // Runs only after a break, with id naming the tag that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
