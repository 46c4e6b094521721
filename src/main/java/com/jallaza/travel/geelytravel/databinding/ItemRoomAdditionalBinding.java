/*
 * Wraps the R.layout.item_theme_car_city_content layout as a LinearLayout root with two TextViews,
 * titleText and valueText. Both inflate overloads lead to bind, which looks up the title first and
 * then the value. bind returns the binding only when both are present and otherwise throws for the
 * first one missing.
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

public final class ItemRoomAdditionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Private; bind is the only caller and always passes views it has already checked for null.
   */
  private ItemRoomAdditionalBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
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
  public static ItemRoomAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent still supplies layout params; the addView below handles
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_car_city_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAdditionalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // titleText is bound to R.id.title_text_09de, an id whose name differs from the field, so
      // the layout must keep that exact id.
      id = R.id.title_text_09de;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked second, so a layout missing both views reports title_text_09de.
      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the root of item_theme_car_city_content to be a LinearLayout.
      return new ItemRoomAdditionalBinding((LinearLayout) rootView, titleText, valueText);
    }
    // Resolves the failed id to its package:id/name string, for instance package:id/valueText, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
