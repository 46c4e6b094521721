/*
 * Binds the item layout item_select_hotel_reserve_user_info_layout, rooted in a LinearLayout, to a
 * check box, a separator view and a text view. The inflate overloads create the tree and delegate
 * to bind. bind resolves the three children in order and only then builds the binding through the
 * private constructor. A missing child aborts binding with a NullPointerException that carries the
 * resource name of the first id not found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemSelectHotelReserveUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as plain View because bind only needs the separator_view child to exist, not any
   * particular widget class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  private ItemSelectHotelReserveUserInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View view, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.view = view;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHotelReserveUserInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHotelReserveUserInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The root is attached by
    // addView solely when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_hotel_reserve_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHotelReserveUserInfoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing child, e.g. separator_view if the check box was found but the separator was not.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.textView_0a7f;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemSelectHotelReserveUserInfoLayoutBinding((LinearLayout) rootView, checkBox,
          view, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
