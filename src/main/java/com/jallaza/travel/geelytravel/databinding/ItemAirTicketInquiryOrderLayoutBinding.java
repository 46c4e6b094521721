/*
 * Wraps the item_air_ticket_inquiry_order_layout layout, exposing five children under a
 * LinearLayout root: three TextViews, an ImageView and a nested LinearLayout. inflate builds the
 * tree and hands its root to bind. bind resolves the children one at a time in a fixed order,
 * stopping at the first that is absent. The constructor is private, so bind is the only route to a
 * populated instance.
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

public final class ItemAirTicketInquiryOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  /**
   * A separate LinearLayout found by id under the root, not the root itself, which stays reachable
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView statusText;

  private ItemAirTicketInquiryOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull ImageView iconImage, @NonNull LinearLayout detailLayout,
      @NonNull TextView infoText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.detailLayout = detailLayout;
    this.infoText = infoText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirTicketInquiryOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is left detached, with only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTicketInquiryOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for layout params while deferring attachment keeps the inflate-then-bind
    // sequence the same for both values of attachToParent.
    View root = inflater.inflate(R.layout.item_air_ticket_inquiry_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirTicketInquiryOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Each step reassigns id before searching. If nameText exists but iconImage does not, the
      // break leaves id at R.id.iconImage, and detailLayout, infoText and statusText are never
      // looked up.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast still throws if the view
      // passed in is not a LinearLayout.
      return new ItemAirTicketInquiryOrderLayoutBinding((LinearLayout) rootView, nameText,
          iconImage, detailLayout, infoText, statusText);
    }
    // id is the one lookup that failed; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
