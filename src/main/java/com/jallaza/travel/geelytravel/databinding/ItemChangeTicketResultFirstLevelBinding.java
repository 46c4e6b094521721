/*
 * Binds the views of the item_change_ticket_result_first_level layout to typed public fields, so
 * callers can fill them without repeated lookups. Callers either use one of the two inflate
 * methods, which hand the new root to bind, or pass an already inflated root straight to bind.
 * bind finds each child by id in a fixed order, casts the root to LinearLayout and builds the
 * instance through the private constructor. A missing child stops bind with a NullPointerException
 * naming that id. Once built, the object only holds final references and does no further work.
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

/**
 * All fields are final and set once in the private constructor, so an instance comes only from
 * bind, directly or through inflate, and always refers to the views of one root.
 */
public final class ItemChangeTicketResultFirstLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout middleRelativeLayout;

  @NonNull
  public final TextView airportText;

  @NonNull
  public final MediumBoldTextView boldTitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView departText;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final TextView arriveText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  /**
   * No id is looked up for this field: bind passes the root itself, so priceLayout and getRoot
   * return the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView flightText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final TextView terminalText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView typeText;

  /**
   * Most parameters share a type, so exchanging two TextView or LinearLayout arguments in the call
   * from bind still compiles but wires fields to the wrong views; arguments must follow this
   * parameter order, which differs from the lookup order in bind.
   */
  private ItemChangeTicketResultFirstLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout middleRelativeLayout, @NonNull TextView airportText,
      @NonNull MediumBoldTextView boldTitleText, @NonNull TextView dateText,
      @NonNull TextView departText, @NonNull RelativeLayout bottomRelativeLayout,
      @NonNull TextView arriveText, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout leftLayout, @NonNull TextView subtitleText,
      @NonNull TextView statusText, @NonNull LinearLayout priceLayout,
      @NonNull TextView originalPriceText, @NonNull TextView timeText, @NonNull TextView flightText,
      @NonNull ImageView imageView, @NonNull RelativeLayout topRelativeLayout,
      @NonNull TextView discountText, @NonNull LinearLayout rightLayout, @NonNull TextView noteText,
      @NonNull LinearLayout infoLayout, @NonNull TextView priceText, @NonNull TextView seatText,
      @NonNull TextView terminalText, @NonNull TextView titleText, @NonNull TextView tipText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.middleRelativeLayout = middleRelativeLayout;
    this.airportText = airportText;
    this.boldTitleText = boldTitleText;
    this.dateText = dateText;
    this.departText = departText;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.arriveText = arriveText;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.priceLayout = priceLayout;
    this.originalPriceText = originalPriceText;
    this.timeText = timeText;
    this.flightText = flightText;
    this.imageView = imageView;
    this.topRelativeLayout = topRelativeLayout;
    this.discountText = discountText;
    this.rightLayout = rightLayout;
    this.noteText = noteText;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.seatText = seatText;
    this.terminalText = terminalText;
    this.titleText = titleText;
    this.tipText = tipText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeTicketResultFirstLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater does not apply the layout_ attributes on the
    // layout's root and leaves it unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeTicketResultFirstLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; parent only supplies layout
    // params here, and the returned View is the layout's own root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_change_ticket_result_first_level, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; with
    // null it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; the root must be a LinearLayout and contain every id
   * below among its descendants.
   */
  @NonNull
  public static ItemChangeTicketResultFirstLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id holds the last id tried, so a break out of this block leaves it naming the lookup that
    // returned null, which the code after the block reports; if imageView is found but
    // content_layout is not, id is R.id.content_layout when the throw runs.
    missingId: {
      id = R.id.imageView;
      // findChildViewById returns null when no descendant has the id; its generic result is cast
      // on assignment, so a view of the wrong class throws ClassCastException here.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast after the first two lookups, so a root lacking imageView or
      // content_layout reports that id even if it is not a LinearLayout; from here on, a root of
      // another class throws ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.top_relative_layout;
      RelativeLayout topRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeLayout == null) {
        break missingId;
      }

      id = R.id.middle_relative_layout;
      RelativeLayout middleRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleRelativeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_relative_layout;
      RelativeLayout bottomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.seat_text;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.airport_text;
      TextView airportText = ViewBindings.findChildViewById(rootView, id);
      if (airportText == null) {
        break missingId;
      }

      id = R.id.terminal_text;
      TextView terminalText = ViewBindings.findChildViewById(rootView, id);
      if (terminalText == null) {
        break missingId;
      }

      id = R.id.flight_text;
      TextView flightText = ViewBindings.findChildViewById(rootView, id);
      if (flightText == null) {
        break missingId;
      }

      id = R.id.depart_text;
      TextView departText = ViewBindings.findChildViewById(rootView, id);
      if (departText == null) {
        break missingId;
      }

      id = R.id.arrive_text;
      TextView arriveText = ViewBindings.findChildViewById(rootView, id);
      if (arriveText == null) {
        break missingId;
      }

      id = R.id.bold_title_text;
      MediumBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
      if (boldTitleText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // rootView1 is passed twice, as the root and in the thirteenth slot, which is the
      // priceLayout parameter.
      return new ItemChangeTicketResultFirstLevelBinding(rootView1, middleRelativeLayout,
          airportText, boldTitleText, dateText, departText, bottomRelativeLayout, arriveText,
          contentLayout, leftLayout, subtitleText, statusText, rootView1, originalPriceText,
          timeText, flightText, imageView, topRelativeLayout, discountText, rightLayout,
          noteText, infoLayout, priceText, seatText, terminalText, titleText, tipText, typeText);
    }
    // getResourceName returns the full name in package:type/entry form; it throws
    // Resources.NotFoundException instead if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is named even when several children are missing, because the lookups stop at the
    // first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
