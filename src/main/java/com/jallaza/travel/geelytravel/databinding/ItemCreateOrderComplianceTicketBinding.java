/*
 * Binds item_create_order_compliance_ticket: a LinearLayout root containing an icon, a section
 * LinearLayout, two RelativeLayouts and fifteen numbered text views. All inflation goes through
 * bind. bind looks up nineteen ids in field order, stops at the first one absent and throws
 * NullPointerException naming it. containerLayout is not looked up at all; it is the root itself,
 * so it and getRoot return the same object. Every field is final and set once in the private
 * constructor.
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

public final class ItemCreateOrderComplianceTicketBinding implements ViewBinding {
  /**
   * Same object as containerLayout; both come from casting the one view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Not a separate child: bind assigns the root here, so changes made through this field, such as
   * padding or added children, act on the whole item.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Looked up by id beneath the root, unlike containerLayout, so it is a distinct descendant view.
   */
  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  /**
   * detailText1 through detailText15 each tie to the id of the same name and are looked up in
   * ascending order.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  @NonNull
  public final TextView detailText14;

  @NonNull
  public final TextView detailText15;

  /**
   * Takes rootView and containerLayout as separate parameters, yet bind passes the same view for
   * both, and no other code can reach this private constructor.
   */
  private ItemCreateOrderComplianceTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout sectionLayout, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull TextView detailText1,
      @NonNull TextView detailText2, @NonNull TextView detailText3, @NonNull TextView detailText4,
      @NonNull TextView detailText5, @NonNull TextView detailText6, @NonNull TextView detailText7,
      @NonNull TextView detailText8, @NonNull TextView detailText9, @NonNull TextView detailText10,
      @NonNull TextView detailText11, @NonNull TextView detailText12,
      @NonNull TextView detailText13, @NonNull TextView detailText14,
      @NonNull TextView detailText15) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.sectionLayout = sectionLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOrderComplianceTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height of the layout's root are not turned into
    // params for any container, and the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderComplianceTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated LinearLayout. With true, the inflater would return
    // the parent, which bind would then treat as this layout's root.
    View root = inflater.inflate(R.layout.item_create_order_compliance_ticket, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderComplianceTicketBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    // Example: if sectionLayout exists but firstRelativeLayout does not, iconImage and
    // sectionLayout pass and id is left at R.id.firstRelativeLayout. The second RelativeLayout and
    // all fifteen text views then go unchecked.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Cast without a lookup, so this view can never be the one reported missing. A root that is
      // not a LinearLayout fails here with ClassCastException, after iconImage is found but before
      // the other lookups.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.sectionLayout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.firstRelativeLayout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.secondRelativeLayout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.detailText1;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.detailText2;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.detailText3;
      TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = R.id.detailText4;
      TextView detailText4 = ViewBindings.findChildViewById(rootView, id);
      if (detailText4 == null) {
        break missingId;
      }

      id = R.id.detailText5;
      TextView detailText5 = ViewBindings.findChildViewById(rootView, id);
      if (detailText5 == null) {
        break missingId;
      }

      id = R.id.detailText6;
      TextView detailText6 = ViewBindings.findChildViewById(rootView, id);
      if (detailText6 == null) {
        break missingId;
      }

      id = R.id.detailText7;
      TextView detailText7 = ViewBindings.findChildViewById(rootView, id);
      if (detailText7 == null) {
        break missingId;
      }

      id = R.id.detailText8;
      TextView detailText8 = ViewBindings.findChildViewById(rootView, id);
      if (detailText8 == null) {
        break missingId;
      }

      id = R.id.detailText9;
      TextView detailText9 = ViewBindings.findChildViewById(rootView, id);
      if (detailText9 == null) {
        break missingId;
      }

      id = R.id.detailText10;
      TextView detailText10 = ViewBindings.findChildViewById(rootView, id);
      if (detailText10 == null) {
        break missingId;
      }

      id = R.id.detailText11;
      TextView detailText11 = ViewBindings.findChildViewById(rootView, id);
      if (detailText11 == null) {
        break missingId;
      }

      id = R.id.detailText12;
      TextView detailText12 = ViewBindings.findChildViewById(rootView, id);
      if (detailText12 == null) {
        break missingId;
      }

      id = R.id.detailText13;
      TextView detailText13 = ViewBindings.findChildViewById(rootView, id);
      if (detailText13 == null) {
        break missingId;
      }

      id = R.id.detailText14;
      TextView detailText14 = ViewBindings.findChildViewById(rootView, id);
      if (detailText14 == null) {
        break missingId;
      }

      id = R.id.detailText15;
      TextView detailText15 = ViewBindings.findChildViewById(rootView, id);
      if (detailText15 == null) {
        break missingId;
      }

      // The same rootView is cast again for the root parameter. This cast cannot fail, since the
      // one for containerLayout already succeeded.
      return new ItemCreateOrderComplianceTicketBinding((LinearLayout) rootView, iconImage,
          containerLayout, sectionLayout, firstRelativeLayout, secondRelativeLayout, detailText1,
          detailText2, detailText3, detailText4, detailText5, detailText6, detailText7, detailText8,
          detailText9, detailText10, detailText11, detailText12, detailText13, detailText14,
          detailText15);
    }
    // getResourceName gives the id in package:type/name form, so the message names the view by its
    // layout name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
