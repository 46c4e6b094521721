/*
 * Gives typed access to the views of R.layout.item_travel_hotel, whose root must be a
 * RelativeLayout. inflate builds the view tree and hands its root to bind, and bind can also be
 * called directly on a tree that already exists. bind looks up fifteen child views by resource ID
 * in a fixed order and, only if all are found, passes them with the root to the private
 * constructor, so every public field of a returned instance is non-null. The first ID that is not
 * found stops the lookups and is reported in a NullPointerException instead of returning a partial
 * binding.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemSearchTicketResultChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView stopsText;

  /**
   * Typed as MediumBoldTextView, so the view with ID textView1_0c9c must be that class or a
   * subclass; otherwise bind fails with a ClassCastException at the assignment rather than with
   * the missing-view exception.
   */
  @NonNull
  public final MediumBoldTextView priceText;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final MediumBoldTextView totalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final View dividerView;

  /**
   * Private, so bind is the only way to get an instance, which means all the null checks have
   * already passed when this runs.
   */
  private ItemSearchTicketResultChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull RelativeLayout middleLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView startTimeText,
      @NonNull TextView endTimeText, @NonNull TextView durationText, @NonNull TextView stopsText,
      @NonNull MediumBoldTextView priceText, @NonNull TextView originText,
      @NonNull TextView destinationText, @NonNull MediumBoldTextView totalPriceText,
      @NonNull TextView discountText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.durationText = durationText;
    this.stopsText = stopsText;
    this.priceText = priceText;
    this.originText = originText;
    this.destinationText = destinationText;
    this.totalPriceText = totalPriceText;
    this.discountText = discountText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, and
   * nothing is attached, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemSearchTicketResultChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTicketResultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent is still used to create the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.item_travel_hotel, parent, false);
    // Attaching is done here, before bind, and only when asked; passing true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTicketResultChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when the labeled block is left early
    // this still holds the ID that failed.
    int id;
    // A break out of this labeled block skips the return inside it and falls through to the
    // exception below; the success path returns from within the block.
    missingId: {
      id = R.id.left_layout;
      // findChildViewById searches the root's descendants and skips the root itself, so a child
      // with the root's own ID would not be found.
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title_text_08b6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.stopsText;
      TextView stopsText = ViewBindings.findChildViewById(rootView, id);
      if (stopsText == null) {
        break missingId;
      }

      id = R.id.textView1_0c9c;
      MediumBoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sixthText_0d07;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.destinationText;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      MediumBoldTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all fifteen children were found.
      return new ItemSearchTicketResultChildBinding((RelativeLayout) rootView, leftLayout,
          middleLayout, rightLayout, titleText, subtitleText, startTimeText, endTimeText,
          durationText, stopsText, priceText, originText, destinationText, totalPriceText,
          discountText, dividerView);
    }
    // getResourceName gives the full package:type/entry name. For example, if left_layout exists
    // but middleLayout does not, id still holds R.id.middleLayout, the message ends in
    // :id/middleLayout, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
