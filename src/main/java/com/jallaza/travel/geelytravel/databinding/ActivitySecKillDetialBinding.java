/*
 * Binds the five views of the activity_sec_kill_detial layout, which has a ConstraintLayout root,
 * to typed final fields. inflate builds the layout from its resource and passes the root to bind;
 * bind also works on a root the caller inflated. Lookups run in field order, and the first missing
 * ID ends binding with a NullPointerException naming it, so no partly filled binding is ever
 * returned.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.webview.X5WebView;

public final class ActivitySecKillDetialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final X5WebView detailWebView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySecKillDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topImage, @NonNull ImageView shareImage,
      @NonNull X5WebView detailWebView, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.shareImage = shareImage;
    this.detailWebView = detailWebView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecKillDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecKillDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so bind always receives the layout's own
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sec_kill_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecKillDetialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.detail_webView;
      X5WebView detailWebView = ViewBindings.findChildViewById(rootView, id);
      if (detailWebView == null) {
        break missingId;
      }

      // The field titleText is filled from sec_kill_title_text, not from an ID matching its name,
      // so a rename on either side has to keep this pairing.
      id = R.id.sec_kill_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. It runs only after all five
      // lookups succeed, so a missing view is reported before any ClassCastException.
      return new ActivitySecKillDetialBinding((ConstraintLayout) rootView, topImage, shareImage,
          detailWebView, titleText, toolbar);
    }
    // id still holds the ID that failed, such as toolbar when only the toolbar is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
