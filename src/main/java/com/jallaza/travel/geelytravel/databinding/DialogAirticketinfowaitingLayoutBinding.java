/*
 * Binds the dialog_airticketinfowaiting_layout tree to six typed fields through an
 * inflate-then-bind path. inflate creates the tree, and bind looks up each required view, throwing
 * before construction if one is absent. The root must be a LinearLayout for the final cast to
 * succeed.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

/**
 * Binds dialog_airticketinfowaiting_layout (the seat-lock progress dialog): the views
 * AirTicketInfoWaitingFragmentDialog reads.
 */
public final class DialogAirticketinfowaitingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids, which all carry a waiting_ prefix; this one is found
   * under waiting_passenger_names.
   */
  @NonNull
  public final TextView passengerNamesText;

  /**
   * Found under waiting_segments. The binding only holds the RecyclerView and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView planeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView statusText;

  private DialogAirticketinfowaitingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passengerNamesText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView planeImage, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.passengerNamesText = passengerNamesText;
    this.recyclerView = recyclerView;
    this.planeImage = planeImage;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirticketinfowaitingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirticketinfowaitingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root
    // itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_airticketinfowaiting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirticketinfowaitingLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that, after a break, the exception names the first of the
    // six views that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both waiting_plane and waiting_progress_text were missing,
      // only waiting_plane would be reported, since the first failure ends the block.
      id = R.id.waiting_passenger_names;
      TextView passengerNamesText = ViewBindings.findChildViewById(rootView, id);
      if (passengerNamesText == null) {
        break missingId;
      }
      id = R.id.waiting_segments;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.waiting_plane;
      ImageView planeImage = ViewBindings.findChildViewById(rootView, id);
      if (planeImage == null) {
        break missingId;
      }
      id = R.id.waiting_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.waiting_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }
      id = R.id.waiting_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      // Reached only when all six lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogAirticketinfowaitingLayoutBinding((LinearLayout) rootView, passengerNamesText,
          recyclerView, planeImage, progressBar, progressText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
