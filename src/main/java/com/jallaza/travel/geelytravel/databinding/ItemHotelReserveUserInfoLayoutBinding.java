/*
 * Gives typed access to the nine child views of item_hotel_reserve_user_info_layout. inflate
 * creates the view tree and always routes it through bind. bind resolves the children by id one
 * after another, builds the binding only when all nine exist, and throws on the first one it
 * cannot find. Callers then reach the children through the public fields and the row itself
 * through getRoot.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/**
 * View binding of layout item_hotel_reserve_user_info_layout (written from the views its screen uses).
 */
public final class ItemHotelReserveUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final LinearLayout displayLayout;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView displayPhoneText;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and none of the
   * final fields is ever null.
   */
  private ItemHotelReserveUserInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearButton, @NonNull ImageView deleteButton, @NonNull LinearLayout displayLayout, @NonNull TextView displayNameText, @NonNull TextView displayPhoneText, @NonNull ImageView editButton, @NonNull LinearLayout inputLayout, @NonNull EditText nameInput, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.deleteButton = deleteButton;
    this.displayLayout = displayLayout;
    this.displayNameText = displayNameText;
    this.displayPhoneText = displayPhoneText;
    this.editButton = editButton;
    this.inputLayout = inputLayout;
    this.nameInput = nameInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelReserveUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so its root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelReserveUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params. Attach is false here and is done
    // explicitly below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_hotel_reserve_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelReserveUserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out of this block leaves it holding the first
    // id that could not be found. The lookups run in field order, from clear_button to titleText.
    missingId: {
      id = R.id.clear_button;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup. A match of a class other than ImageView throws
      // ClassCastException at this assignment.
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.display_layout;
      LinearLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.display_name_text;
      TextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.display_phone_text;
      TextView displayPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (displayPhoneText == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the other ids here, and the layout must keep that
      // spelling for R.id.titleText to exist.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHotelReserveUserInfoLayoutBinding((LinearLayout) rootView, clearButton, deleteButton, displayLayout, displayNameText, displayPhoneText, editButton, inputLayout, nameInput, titleText);
    }
    // If name_input is missing, for example, the message ends with its full resource name,
    // package:id/name_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
