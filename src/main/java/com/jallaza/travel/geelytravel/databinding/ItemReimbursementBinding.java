/*
 * Gives typed access to the R.layout.item_stroke_hotel row: a ConstraintLayout root holding a
 * divider, an ImageView, two MediumBoldTextViews and five TextViews. inflate creates the hierarchy
 * and passes its root to bind, which can also wrap a view inflated elsewhere. bind finds the nine
 * children one at a time in field order and stops at the first one absent, throwing with its
 * resource name. A binding is built only once all nine are found, so none of its public fields is
 * null.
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
public final class ItemReimbursementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final MediumBoldTextView subtitleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  private ItemReimbursementBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iconImage, @NonNull MediumBoldTextView titleText,
      @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView detailText,
      @NonNull MediumBoldTextView subtitleText, @NonNull TextView noteText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that parent but returns the root itself, which
    // bind needs. A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_stroke_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimbursementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if the divider, the image and titleText are found but the view under 2131299266 is
    // not, the fourth lookup breaks out and the message names that resource. The remaining five
    // lookups never run.
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so it needs no cast and fails only when it is absent.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = 2131297129;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131297129);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131299207;
      // The cast throws ClassCastException if the view under this id is some other type; the null
      // check below covers only absence.
      MediumBoldTextView titleText = (MediumBoldTextView) ViewBindings.findChildViewById(rootView,
          2131299207);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299266;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, 2131299266);
      if (amountText == null) {
        break missingId;
      }

      id = 2131299273;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, 2131299273);
      if (dateText == null) {
        break missingId;
      }

      id = 2131299302;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, 2131299302);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.searchText;
      // subtitleText is bound through R.id.searchText. Because the field name and the id name
      // differ, match this field to the layout by its id.
      MediumBoldTextView subtitleText = (MediumBoldTextView) ViewBindings.findChildViewById(rootView,
          R.id.searchText);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131299636;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, 2131299636);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.secondText_0df7;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondText_0df7);
      if (statusText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Two TextViews swapped here
      // would still compile and land in the wrong fields.
      return new ItemReimbursementBinding((ConstraintLayout) rootView, divider, iconImage,
          titleText, amountText, dateText, detailText, subtitleText, noteText, statusText);
    }
    // id holds the last value assigned before the break, which identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
