/*
 * Wraps the R.layout.item_theme_city_content layout as a LinearLayout root with two TextViews,
 * titleText and valueText. It uses the same ids and lookup order as ItemRoomAdditionalBinding but
 * inflates a different layout. Both inflate overloads call bind, which returns the binding only
 * when both views are found and otherwise throws.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemRoomFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private ItemRoomFacilityBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent contributes only layout params. Attaching happens below when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_city_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomFacilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // titleText is found under R.id.title_text_09de, not an id named after the field, so that id
      // must stay on the title view.
      id = R.id.title_text_09de;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked after the title, so when both are missing the message names title_text_09de.
      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root of item_theme_city_content must be a LinearLayout, or this cast throws.
      return new ItemRoomFacilityBinding((LinearLayout) rootView, titleText, valueText);
    }
    // The failed id's resource name, in the form package:id/name, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
