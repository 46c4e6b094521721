/*
 * Binds the activity_add_proxy_outsiders_user_status layout, whose root is a
 * GeelyTravelLinearLayout holding an image, a title, a detail and a status text. Inflation goes
 * through bind, which looks up the four children in that order and, when all exist, stores them
 * with the root in final fields; the first one not found ends binding with a NullPointerException
 * naming its id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityAddProxyOutsidersUserStatusBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  private ActivityAddProxyOutsidersUserStatusBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView detailText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.detailText = detailText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    // Returns the root typed as GeelyTravelLinearLayout rather than a plain View, so callers get
    // that type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityAddProxyOutsidersUserStatusBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProxyOutsidersUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens just below, only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_proxy_outsiders_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProxyOutsidersUserStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found; with only status_text missing, the
    // first three lookups succeed and the message names status_text.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The view passed to bind must itself be a GeelyTravelLinearLayout, or this cast fails.
      return new ActivityAddProxyOutsidersUserStatusBinding((GeelyTravelLinearLayout) rootView,
          imageView, titleText, detailText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
