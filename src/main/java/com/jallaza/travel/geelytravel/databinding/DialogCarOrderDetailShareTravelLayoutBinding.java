/*
 * Holds typed references to a layout whose LinearLayout root contains a RecyclerView and a
 * TextView. inflate builds the tree from R.layout.dialog_car_order_detail_share_travel_layout and
 * passes it to bind, which finds both children in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class DialogCarOrderDetailShareTravelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView text;

  private DialogCarOrderDetailShareTravelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView text) {
    this.rootView = rootView;
    this.list = list;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarOrderDetailShareTravelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarOrderDetailShareTravelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to size the root's layout parameters; it returns the
    // inflated view, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.dialog_car_order_detail_share_travel_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarOrderDetailShareTravelLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so breaking out on a null result leaves it pointing at the
    // missing view. If the RecyclerView is found but the text is not, the message names
    // first_text_09b2.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.first_text_09b2;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.first_text_09b2);
      if (text == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogCarOrderDetailShareTravelLayoutBinding((LinearLayout) rootView, list, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
