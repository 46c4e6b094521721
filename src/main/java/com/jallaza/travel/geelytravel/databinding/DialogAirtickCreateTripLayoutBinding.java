/*
 * Binds the dialog_airtick_create_trip_layout: a LinearLayout root holding seven
 * HistoryGeelyOrderItemView rows, a Button, an ImageView and a TextView. inflate creates the views
 * and passes the root to bind. bind resolves the nine children one at a time and only builds the
 * binding if every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id. The fields keep the item_create_trip_ names and are final, so a binding always
 * points at the same nine views.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HistoryGeelyOrderItemView;

public final class DialogAirtickCreateTripLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryGeelyOrderItemView item_create_trip_address;

  @NonNull
  public final Button item_create_trip_btn;

  @NonNull
  public final HistoryGeelyOrderItemView item_create_trip_end_time;

  @NonNull
  public final HistoryGeelyOrderItemView item_create_trip_geely_order;

  @NonNull
  public final ImageView item_create_trip_icon;

  @NonNull
  public final HistoryGeelyOrderItemView item_create_trip_py;

  @NonNull
  public final HistoryGeelyOrderItemView item_create_trip_start_time;

  @NonNull
  public final HistoryGeelyOrderItemView item_create_trip_trip;

  @NonNull
  public final TextView item_create_trip_txt;

  /**
   * Parameter order here must match the argument order in bind's final call. Several parameters
   * share the HistoryGeelyOrderItemView type, so a swapped pair would still compile but bind the
   * wrong rows.
   */
  private DialogAirtickCreateTripLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryGeelyOrderItemView item_create_trip_address,
      @NonNull Button item_create_trip_btn,
      @NonNull HistoryGeelyOrderItemView item_create_trip_end_time,
      @NonNull HistoryGeelyOrderItemView item_create_trip_geely_order,
      @NonNull ImageView item_create_trip_icon,
      @NonNull HistoryGeelyOrderItemView item_create_trip_py,
      @NonNull HistoryGeelyOrderItemView item_create_trip_start_time,
      @NonNull HistoryGeelyOrderItemView item_create_trip_trip,
      @NonNull TextView item_create_trip_txt) {
    this.rootView = rootView;
    this.item_create_trip_address = item_create_trip_address;
    this.item_create_trip_btn = item_create_trip_btn;
    this.item_create_trip_end_time = item_create_trip_end_time;
    this.item_create_trip_geely_order = item_create_trip_geely_order;
    this.item_create_trip_icon = item_create_trip_icon;
    this.item_create_trip_py = item_create_trip_py;
    this.item_create_trip_start_time = item_create_trip_start_time;
    this.item_create_trip_trip = item_create_trip_trip;
    this.item_create_trip_txt = item_create_trip_txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirtickCreateTripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirtickCreateTripLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only provides layout params. Attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_airtick_create_trip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirtickCreateTripLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in field order: address, btn, end_time, geely_order, icon, py, start_time, trip,
    // txt. If both item_create_trip_btn and item_create_trip_trip are missing, the break at btn
    // comes first, so the message names only the btn id.
    missingId: {
      id = 2131296409;
      // The first lookup uses a numeric id while the rest use R.id constants. Either way, id is
      // what the error message reports on failure.
      HistoryGeelyOrderItemView item_create_trip_address = ViewBindings.findChildViewById(rootView, id);
      if (item_create_trip_address == null) {
        break missingId;
      }

      id = R.id.item_create_trip_btn;
      Button item_create_trip_btn = ViewBindings.findChildViewById(rootView, id);
      if (item_create_trip_btn == null) {
        break missingId;
      }

      id = R.id.item_create_trip_end_time;
      HistoryGeelyOrderItemView item_create_trip_end_time = ViewBindings.findChildViewById(rootView, id);
      if (item_create_trip_end_time == null) {
        break missingId;
      }

      id = R.id.item_create_trip_geely_order;
      HistoryGeelyOrderItemView item_create_trip_geely_order = ViewBindings.findChildViewById(rootView, id);
      if (item_create_trip_geely_order == null) {
        break missingId;
      }

      // item_create_trip_icon is bound from R.id.imageView_044b, an id whose name differs from the
      // field, so changes to the layout must keep that id.
      id = R.id.imageView_044b;
      ImageView item_create_trip_icon = ViewBindings.findChildViewById(rootView, id);
      if (item_create_trip_icon == null) {
        break missingId;
      }

      // Only the id decides which view is bound. If the view behind R.id.textView1_0970 is not a
      // HistoryGeelyOrderItemView, this assignment throws a ClassCastException instead of breaking
      // out.
      id = R.id.textView1_0970;
      HistoryGeelyOrderItemView item_create_trip_py = ViewBindings.findChildViewById(rootView, id);
      if (item_create_trip_py == null) {
        break missingId;
      }

      id = R.id.item_create_trip_start_time;
      HistoryGeelyOrderItemView item_create_trip_start_time = ViewBindings.findChildViewById(rootView, id);
      if (item_create_trip_start_time == null) {
        break missingId;
      }

      id = R.id.item_create_trip_trip;
      HistoryGeelyOrderItemView item_create_trip_trip = ViewBindings.findChildViewById(rootView, id);
      if (item_create_trip_trip == null) {
        break missingId;
      }

      // item_create_trip_txt comes from R.id.secondTextView_0dc6. As the last lookup, it fails
      // only when all eight before it were found.
      id = R.id.secondTextView_0dc6;
      TextView item_create_trip_txt = ViewBindings.findChildViewById(rootView, id);
      if (item_create_trip_txt == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new DialogAirtickCreateTripLayoutBinding((LinearLayout) rootView,
          item_create_trip_address, item_create_trip_btn, item_create_trip_end_time,
          item_create_trip_geely_order, item_create_trip_icon, item_create_trip_py,
          item_create_trip_start_time, item_create_trip_trip, item_create_trip_txt);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
