/*
 * Gives typed access to the views of R.layout.item_travel_range, whose root must be a
 * LinearLayout. inflate builds the tree and passes its root to bind, and bind can also be used on
 * a tree that already exists. bind resolves twenty-seven child views by ID in a fixed order and
 * reuses the root itself as one more field, then calls the private constructor, so all
 * twenty-eight public fields of a returned instance are set. The first ID not found ends the
 * lookups and is reported in a NullPointerException, so no partially bound instance ever exists.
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

public final class ItemSearchTicketResultFirstLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Not a child: this is the root view itself, so changes made through it, such as visibility or
   * padding, apply to the whole item.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RelativeLayout leftPanel;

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
  public final TextView flightNumberText;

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

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView stopText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references and does no checks of its own.
   */
  private ItemSearchTicketResultFirstLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout priceLayout,
      @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel,
      @NonNull LinearLayout tagLayout, @NonNull LinearLayout extraLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText,
      @NonNull TextView dateText, @NonNull TextView cityText, @NonNull TextView airportText,
      @NonNull TextView durationText, @NonNull TextView flightNumberText,
      @NonNull TextView modelText, @NonNull TextView seatText, @NonNull TextView priceText,
      @NonNull TextView priceUnitText, @NonNull TextView discountText, @NonNull TextView taxText,
      @NonNull TextView refundText, @NonNull TextView changeText, @NonNull TextView noteText,
      @NonNull TextView statusText, @NonNull TextView badgeText, @NonNull TextView stopText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.priceLayout = priceLayout;
    this.leftPanel = leftPanel;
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
    this.flightNumberText = flightNumberText;
    this.modelText = modelText;
    this.seatText = seatText;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.refundText = refundText;
    this.changeText = changeText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.badgeText = badgeText;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the XML have no container to be
   * built from and the view is left unattached for the caller to add.
   */
  @NonNull
  public static ItemSearchTicketResultFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTicketResultFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root and not the parent; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_travel_range, parent, false);
    // The explicit addView attaches only on request, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTicketResultFirstLevelBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it names the view that was missing.
    int id;
    // Leaving this labeled block early skips the return and reaches the exception at the end of
    // the method.
    missingId: {
      id = R.id.secondImageView;
      // The search covers descendants of rootView only, never rootView itself.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.firstLayout_0550;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as a bound layout.
      LinearLayout detailLayout = (LinearLayout) rootView;

      // detailLayout was taken from rootView just above without a lookup, because
      // findChildViewById skips the root; that cast already throws ClassCastException for a root
      // that is not a LinearLayout, before any of the later lookups run.
      id = R.id.ThirdLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.second_relative_layout;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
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

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // This binding maps third_text_0cd8 to dateText, while the parent binding maps the same ID
      // to timeText; numbered IDs such as this one back differently named fields in the two
      // bindings.
      id = R.id.third_text_0cd8;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fourthText_0cd9;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.fifthText_0cda;
      TextView airportText = ViewBindings.findChildViewById(rootView, id);
      if (airportText == null) {
        break missingId;
      }

      id = R.id.Sixth_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.SeventhText;
      TextView flightNumberText = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberText == null) {
        break missingId;
      }

      id = R.id.eighthText;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.ninthText;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.tenthText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // This ID and changeText, Status_text and stopText have no counterpart in the parent
      // binding, so a layout shared between the two would need all of them to satisfy bind here.
      id = R.id.priceUnitText;
      TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = R.id.eleventhText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.twelfthText;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.thirteenthText;
      TextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.changeText;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.fourteenthText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.Status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.fifteenthText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.stopText;
      TextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once more through detailLayout, so
      // getRoot() and detailLayout return the same view.
      return new ItemSearchTicketResultFirstLevelBinding((LinearLayout) rootView, iconImage,
          contentLayout, detailLayout, priceLayout, leftPanel, rightPanel, tagLayout, extraLayout,
          titleText, subtitleText, timeText, dateText, cityText, airportText, durationText,
          flightNumberText, modelText, seatText, priceText, priceUnitText, discountText, taxText,
          refundText, changeText, noteText, statusText, badgeText, stopText);
    }
    // getResourceName returns the package:type/entry form. For example, if every view up to
    // tenthText exists but priceUnitText does not, id holds R.id.priceUnitText, the message ends
    // in :id/priceUnitText, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
