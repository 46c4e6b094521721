/*
 * Binds item_create_check_info_layout, whose root is a LinearLayoutCompat holding an icon, a title
 * and value text pair, and a nested RecyclerView. inflate and bind run in the same sequence as the
 * other item bindings. getRoot and the final cast use LinearLayoutCompat, so the root in the
 * layout must be that class or a subclass.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemCreateCheckInfoLayoutBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat rather than android.widget.LinearLayout. The two are unrelated
   * classes, so code expecting the framework type cannot take this root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Only the reference is kept, with no adapter attached here, so the list shows nothing until the
   * caller sets one.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private ItemCreateCheckInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iconImage, @NonNull RecyclerView itemRecyclerView,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemRecyclerView = itemRecyclerView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateCheckInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateCheckInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_check_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateCheckInfoLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Like the text views, it is searched among all descendants, so a RecyclerView nested
      // anywhere under the root satisfies the lookup.
      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Checks run as iconImage, itemRecyclerView, titleText, valueText. A layout missing both the
      // list and the value text reports only itemRecyclerView.
      return new ItemCreateCheckInfoLayoutBinding((LinearLayoutCompat) rootView, iconImage,
          itemRecyclerView, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
