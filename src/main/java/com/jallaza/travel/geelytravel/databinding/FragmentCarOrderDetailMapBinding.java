/*
 * Binds the fragment_car_order_detail_map layout, rooted at a RelativeLayout, to typed fields.
 * These cover a map container and its map, driver and car rows with circular images, price,
 * status, time and contact text, and a bottom action area. inflate inflates the layout and calls
 * bind. bind resolves twenty-two child views by ID one after another and builds the instance only
 * when all are present; otherwise it throws naming the first missing ID. There is no nested
 * binding here, so every field is a view found under the root.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MapContainer;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCarOrderDetailMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CircleImageView carImage;

  @NonNull
  public final TextView carPlateText;

  @NonNull
  public final RelativeLayout carRow;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CircleImageView driverAvatar;

  @NonNull
  public final ConstraintLayout driverInfoLayout;

  @NonNull
  public final MediumBoldTextView driverTitleText;

  @NonNull
  public final RelativeLayout driverRow;

  @NonNull
  public final MediumBoldTextView distanceText;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final MapContainer mapContainer;

  /**
   * The field is named map, but bind looks it up under the resource ID map_view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final MediumBoldTextView priceText;

  @NonNull
  public final MediumBoldTextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Only bind calls this, once all twenty-two lookups succeed. Neighbouring parameters often share
   * a type: five MediumBoldTextView, six TextView, two CircleImageView, two RelativeLayout and two
   * plain View parameters. A swapped argument in the new call in bind would still compile and
   * silently bind the wrong view.
   */
  private FragmentCarOrderDetailMapBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull TextView addressText,
      @NonNull LinearLayout bottomLayout, @NonNull View bottomDivider,
      @NonNull CircleImageView carImage, @NonNull TextView carPlateText,
      @NonNull RelativeLayout carRow, @NonNull TextView cancelText,
      @NonNull CircleImageView driverAvatar, @NonNull ConstraintLayout driverInfoLayout,
      @NonNull MediumBoldTextView driverTitleText, @NonNull RelativeLayout driverRow,
      @NonNull MediumBoldTextView distanceText, @NonNull TextView etaText,
      @NonNull View footerDivider, @NonNull MapContainer mapContainer, @NonNull MapView map,
      @NonNull MediumBoldTextView nameText, @NonNull TextView phoneText,
      @NonNull MediumBoldTextView priceText, @NonNull MediumBoldTextView statusText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addressText = addressText;
    this.bottomLayout = bottomLayout;
    this.bottomDivider = bottomDivider;
    this.carImage = carImage;
    this.carPlateText = carPlateText;
    this.carRow = carRow;
    this.cancelText = cancelText;
    this.driverAvatar = driverAvatar;
    this.driverInfoLayout = driverInfoLayout;
    this.driverTitleText = driverTitleText;
    this.driverRow = driverRow;
    this.distanceText = distanceText;
    this.etaText = etaText;
    this.footerDivider = footerDivider;
    this.mapContainer = mapContainer;
    this.map = map;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, then binds.
   */
  @NonNull
  public static FragmentCarOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so it returns this layout's RelativeLayout
   * root rather than the parent. When attachToParent is true the root is added by hand, so parent
   * must then be non-null.
   */
  @NonNull
  public static FragmentCarOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_order_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order starts with the action button and cancel text. It then covers the driver and
   * car rows, the bottom layout, and the map container and map, then the text fields, and ends
   * with footer_divider. This order, not field order, decides which ID the exception reports when
   * several are missing.
   */
  @NonNull
  public static FragmentCarOrderDetailMapBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that just returned null; the statements after the
    // block rely on that.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.driver_title_text;
      MediumBoldTextView driverTitleText = ViewBindings.findChildViewById(rootView, id);
      if (driverTitleText == null) {
        break missingId;
      }

      id = R.id.driver_info_layout;
      ConstraintLayout driverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLayout == null) {
        break missingId;
      }

      id = R.id.driver_row;
      RelativeLayout driverRow = ViewBindings.findChildViewById(rootView, id);
      if (driverRow == null) {
        break missingId;
      }

      id = R.id.driver_avatar;
      CircleImageView driverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (driverAvatar == null) {
        break missingId;
      }

      id = R.id.car_row;
      RelativeLayout carRow = ViewBindings.findChildViewById(rootView, id);
      if (carRow == null) {
        break missingId;
      }

      id = R.id.car_plate_text;
      TextView carPlateText = ViewBindings.findChildViewById(rootView, id);
      if (carPlateText == null) {
        break missingId;
      }

      id = R.id.car_image;
      CircleImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Looked up under map_view and stored as map.
      id = R.id.map_view;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.eta_text;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      MediumBoldTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      MediumBoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.status_text;
      MediumBoldTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.name_text;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded. An unexpected
      // root type throws ClassCastException rather than the missing-view exception.
      return new FragmentCarOrderDetailMapBinding((RelativeLayout) rootView, actionButton,
          addressText, bottomLayout, bottomDivider, carImage, carPlateText, carRow, cancelText,
          driverAvatar, driverInfoLayout, driverTitleText, driverRow, distanceText, etaText,
          footerDivider, mapContainer, map, nameText, phoneText, priceText, statusText, timeText);
    }
    // Only a break reaches this point, and id still holds the ID that returned null.
    // getResourceName converts it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
