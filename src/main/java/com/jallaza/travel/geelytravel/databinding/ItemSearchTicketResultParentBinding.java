/*
 * Gives typed access to the views of R.layout.item_search_ticket_result_parent, whose root must be
 * a LinearLayout. inflate builds the tree and hands its root to bind, which can also be called on
 * a tree that already exists. bind resolves twenty-three child views by ID in a fixed order, uses
 * the root itself as headerLayout, and then calls the private constructor, so a returned instance
 * has all twenty-four public fields set. The first missing ID stops the lookups and is reported in
 * a NullPointerException.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemSearchTicketResultParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Bound from R.id.secondImageView, the same ID the first-level binding binds to its iconImage
   * field.
   */
  @NonNull
  public final ImageView arrowImage;

  /**
   * Refers to the root view, not to a child, so anything set through it affects the whole item.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout centerPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView airportText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView flightText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView discountText;

  /**
   * Typed as MediumBoldTextView, so the view with ID fourteenthText must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView boldPriceText;

  @NonNull
  public final TextView noteText;

  /**
   * Private, so only bind creates instances, and only after all twenty-three lookups and both
   * casts have succeeded.
   */
  private ItemSearchTicketResultParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull ImageView arrowImage,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout bodyLayout,
      @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout centerPanel,
      @NonNull RelativeLayout rightPanel, @NonNull LinearLayout tagLayout,
      @NonNull LinearLayout extraLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView dateText,
      @NonNull TextView cityText, @NonNull TextView airportText, @NonNull TextView durationText,
      @NonNull TextView flightText, @NonNull TextView modelText, @NonNull TextView seatText,
      @NonNull TextView priceText, @NonNull TextView priceUnitText, @NonNull TextView discountText,
      @NonNull MediumBoldTextView boldPriceText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.tagLayout = tagLayout;
    this.extraLayout = extraLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.cityText = cityText;
    this.airportText = airportText;
    this.durationText = durationText;
    this.flightText = flightText;
    this.modelText = modelText;
    this.seatText = seatText;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.discountText = discountText;
    this.boldPriceText = boldPriceText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no layout parameters are built for the root and nothing is attached; the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static ItemSearchTicketResultParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTicketResultParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root rather than the parent, which bind
    // needs; a non-null parent still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.item_search_ticket_result_parent, parent, false);
    // Attaching happens only when requested, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTicketResultParentBinding bind(@NonNull View rootView) {
    // Updated before every search, so after a break it still holds the ID whose view was missing.
    int id;
    // A break here skips the return and leads to the exception after the block.
    missingId: {
      id = R.id.firstImageView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root view itself is also exposed as a bound layout.
      LinearLayout headerLayout = (LinearLayout) rootView;

      // headerLayout was cast from rootView just above without a lookup, because findChildViewById
      // skips the root; a root that is not a LinearLayout throws ClassCastException there, before
      // this search.
      id = R.id.ThirdLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.FirstRelativeLayout;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.second_relative_layout;
      RelativeLayout centerPanel = ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.thirdRelativeLayout;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.Fourth_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.first_text_0936;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondText_0cd6;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This binding maps third_text_0cd8 to timeText, while the first-level binding maps it to
      // dateText, and the later numbered IDs likewise back different field names in the two
      // bindings.
      id = R.id.third_text_0cd8;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.fourthText_0cd9;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fifthText_0cda;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.Sixth_text;
      TextView airportText = ViewBindings.findChildViewById(rootView, id);
      if (airportText == null) {
        break missingId;
      }

      id = R.id.SeventhText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.eighthText;
      TextView flightText = ViewBindings.findChildViewById(rootView, id);
      if (flightText == null) {
        break missingId;
      }

      id = R.id.ninthText;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.tenthText;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.eleventhText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.twelfthText;
      TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = R.id.thirteenthText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // fourteenthText must resolve to a MediumBoldTextView here, while the first-level binding
      // accepts any TextView for the same ID.
      id = R.id.fourteenthText;
      MediumBoldTextView boldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (boldPriceText == null) {
        break missingId;
      }

      id = R.id.fifteenthText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The root reaches the constructor both directly and as headerLayout, so getRoot() and
      // headerLayout are the same view.
      return new ItemSearchTicketResultParentBinding((LinearLayout) rootView, iconImage, arrowImage,
          headerLayout, bodyLayout, leftPanel, centerPanel, rightPanel, tagLayout, extraLayout,
          titleText, subtitleText, timeText, dateText, cityText, airportText, durationText,
          flightText, modelText, seatText, priceText, priceUnitText, discountText, boldPriceText,
          noteText);
    }
    // The name has the package:type/entry form. For example, a tree that has firstImageView but
    // lacks secondImageView stops at that lookup, and the message ends in :id/secondImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
