/*
 * Binds the dialog_air_ticket_proxy_choose_business_trip_layout: a LinearLayout root holding a
 * confirm Button, a close ImageView, a RecyclerView for trips and two TextViews. inflate builds
 * the views and calls bind. bind resolves the five children through R.id constants in a fixed
 * order, throwing at the first one it cannot find. Field names do not always match the ids they
 * are bound from, so the lookups here are the place to check which view each field refers to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class DialogAirTicketProxyChooseBusinessTripLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final RecyclerView rvTripList;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvSecondText;

  private DialogAirTicketProxyChooseBusinessTripLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivCloseIcon,
      @NonNull RecyclerView rvTripList, @NonNull TextView tvFirstText,
      @NonNull TextView tvSecondText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCloseIcon = ivCloseIcon;
    this.rvTripList = rvTripList;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirTicketProxyChooseBusinessTripLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirTicketProxyChooseBusinessTripLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; it must be non-null if attachToParent
    // is true, since addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_air_ticket_proxy_choose_business_trip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirTicketProxyChooseBusinessTripLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order: btnConfirm, ivCloseIcon, rvTripList, tvFirstText, tvSecondText. The
    // first missing one decides the message. If btnConfirm is present and both text views are
    // absent, id holds R.id.tv_first_text when the block exits.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // ivCloseIcon is bound from R.id.Image, not from an id matching the field name, so renaming
      // that id in the layout means changing this constant.
      id = R.id.Image;
      ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.rvTripList;
      RecyclerView rvTripList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripList == null) {
        break missingId;
      }

      id = R.id.tv_first_text;
      TextView tvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstText == null) {
        break missingId;
      }

      // tvSecondText is bound from R.id.first_text_0ac4, which is a separate id from the
      // R.id.tv_first_text used for tvFirstText.
      id = R.id.first_text_0ac4;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      // All five children are non-null here; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogAirTicketProxyChooseBusinessTripLayoutBinding((LinearLayout) rootView,
          btnConfirm, ivCloseIcon, rvTripList, tvFirstText, tvSecondText);
    }
    // getResourceName gives the resource name of whichever R.id constant id last held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
