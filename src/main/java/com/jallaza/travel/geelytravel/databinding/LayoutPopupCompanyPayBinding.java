/*
 * Binds a RelativeLayout root with three text views. inflate inflates
 * R.layout.m_choose_car_item_search_city_header unattached, adds it to the parent only when asked,
 * and passes it to bind. bind looks the three views up in the order title, amount, note and throws
 * on the first absent one, so a binding always holds all three.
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

public final class LayoutPopupCompanyPayBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, unlike the LinearLayout roots of the other bindings here;
   * bind's cast throws ClassCastException for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView noteText;

  private LayoutPopupCompanyPayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull TextView amountText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.amountText = amountText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCompanyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCompanyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to addView so that bind always
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.m_choose_car_item_search_city_header, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCompanyPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // titleText is filled from R.id.title_text_0b96.
      id = R.id.title_text_0b96;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // If the title was found but this view is absent, the break leaves id as R.id.amountText, so
      // the message names amountText.
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // noteText is filled from R.id.title_text_09de, the same id that LayoutPopupViewBinding uses
      // for its messageText.
      id = R.id.title_text_09de;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeeded; the cast to RelativeLayout
      // comes after them.
      return new LayoutPopupCompanyPayBinding((RelativeLayout) rootView, titleText, amountText,
          noteText);
    }
    // This code is reached only through a break; id then holds the failed lookup's id, which
    // becomes a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
