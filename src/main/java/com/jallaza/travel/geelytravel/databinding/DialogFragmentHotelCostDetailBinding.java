/*
 * Maps the hotel cost detail dialog layout onto typed fields: a HeightView root with thirteen
 * required descendants, namely four LinearLayout rows, an ImageView, five TextViews and three
 * MediumBoldTextViews. Both inflate overloads end in bind, which looks up all thirteen in a fixed
 * order. It constructs the binding only if every lookup succeeds; otherwise it throws, naming the
 * first missing id. The constructor's parameter order follows that lookup order rather than the
 * field declaration order, so the argument list in bind and the constructor signature must be kept
 * aligned when a view is added.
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
import com.jallaza.travel.geelytravel.widget.HeightView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogFragmentHotelCostDetailBinding implements ViewBinding {
  /**
   * The root is the custom HeightView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final HeightView rootView;

  @NonNull
  public final MediumBoldTextView boldAmountText;

  @NonNull
  public final MediumBoldTextView boldTotalText;

  @NonNull
  public final MediumBoldTextView boldValueText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout fourthRow;

  /**
   * This field is bound from R.id.imageView, not from an id matching its own name.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters arrive in lookup order, while the assignments below go by field. Several parameters
   * share a type (five TextView, three MediumBoldTextView), so a swapped argument would still
   * compile but bind the wrong view.
   */
  private DialogFragmentHotelCostDetailBinding(@NonNull HeightView rootView,
      @NonNull TextView captionText, @NonNull TextView labelText,
      @NonNull MediumBoldTextView boldValueText, @NonNull TextView detailText,
      @NonNull MediumBoldTextView boldAmountText, @NonNull TextView noteText,
      @NonNull MediumBoldTextView boldTotalText, @NonNull LinearLayout firstRow,
      @NonNull TextView valueText, @NonNull ImageView iconImage, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow) {
    this.rootView = rootView;
    this.boldAmountText = boldAmountText;
    this.boldTotalText = boldTotalText;
    this.boldValueText = boldValueText;
    this.captionText = captionText;
    this.detailText = detailText;
    this.firstRow = firstRow;
    this.fourthRow = fourthRow;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.noteText = noteText;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public HeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHotelCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHotelCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding the view happens
    // separately, so the caller decides whether it is attached.
    View root = inflater.inflate(R.layout.dialog_fragment_hotel_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHotelCostDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // Checks run top to bottom and stop at the first miss. For example, with noteText and
    // fourthRow both absent, the block exits at the sixth check and the message names noteText's
    // id; fourthRow is never queried.
    missingId: {
      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.boldValueText;
      MediumBoldTextView boldValueText = ViewBindings.findChildViewById(rootView, id);
      if (boldValueText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.boldAmountText;
      MediumBoldTextView boldAmountText = ViewBindings.findChildViewById(rootView, id);
      if (boldAmountText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.boldTotalText;
      MediumBoldTextView boldTotalText = ViewBindings.findChildViewById(rootView, id);
      if (boldTotalText == null) {
        break missingId;
      }

      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The local is named iconImage though the id is R.id.imageView; the two names must stay
      // paired here and in the constructor call.
      id = R.id.imageView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.fourthRow;
      LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      // A root that is not a HeightView fails this cast with ClassCastException, even when all
      // thirteen children were found.
      return new DialogFragmentHotelCostDetailBinding((HeightView) rootView, captionText,
          labelText, boldValueText, detailText, boldAmountText, noteText, boldTotalText, firstRow,
          valueText, iconImage, secondRow, thirdRow, fourthRow);
    }
    // This line is reached only via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
