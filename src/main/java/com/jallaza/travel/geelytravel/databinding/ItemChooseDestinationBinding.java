/*
 * Binds item_choose_destination, a RelativeLayout root with a location ImageView and two text
 * views for a destination's name and address. inflate creates the tree and passes its root to
 * bind. bind resolves the three children through R.id constants in the order icon, address, name.
 * It returns the holder or throws for the first missing view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemChooseDestinationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Looked up before tvDestinationName in bind, so if both are missing the error names the address
   * view.
   */
  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvDestinationName;

  private ItemChooseDestinationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull TextView tvDestinationAddress,
      @NonNull TextView tvDestinationName) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationName = tvDestinationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root gets no parent layout params and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_choose_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDestinationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddress;
      TextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvDestinationName;
      TextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new ItemChooseDestinationBinding((RelativeLayout) rootView, ivLocation,
          tvDestinationAddress, tvDestinationName);
    }
    // For example, if ivLocation and tvDestinationAddress are found but tvDestinationName is not,
    // id equals R.id.tvDestinationName and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
