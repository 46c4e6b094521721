/*
 * Binds item_business_trip_user_layout, a ConstraintLayout root with an ImageView, two TextViews
 * and a MediumBoldTextView. inflate builds the tree and hands its root to bind. bind resolves the
 * four children in a fixed order and builds the binding only when every one is present; otherwise
 * it throws with the first missing id's resource name.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemBusinessTripUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass declared under avatar_image passes the
   * lookup.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MediumBoldTextView boldText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Parameters follow lookup order: firstText, avatarImage, secondText, boldText.
   */
  private ItemBusinessTripUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull ImageView avatarImage, @NonNull TextView secondText,
      @NonNull MediumBoldTextView boldText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.avatarImage = avatarImage;
    this.secondText = secondText;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessTripUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessTripUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.item_business_trip_user_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessTripUserLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Field names do not follow the id names: firstText comes from Text_view3, secondText from
      // textView1_0ae4 and boldText from Medium_bold_text_view, so match by id when editing the
      // layout.
      id = R.id.Text_view3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.textView1_0ae4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Medium_bold_text_view;
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails this cast with a
      // ClassCastException.
      return new ItemBusinessTripUserLayoutBinding((ConstraintLayout) rootView, firstText,
          avatarImage, secondText, boldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
