/*
 * Binds a single web view, found by the protocolWebView ID, from the activity_service_protocol
 * layout, whose root is a GeelyTravelLinearLayout. inflate creates the layout and passes its root
 * to bind. bind throws a NullPointerException naming the ID if the web view is missing, and
 * otherwise returns a binding that holds the root and the view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.VivoWebView;

public final class ActivityServiceProtocolBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final VivoWebView protocolWebView;

  private ActivityServiceProtocolBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull VivoWebView protocolWebView) {
    this.rootView = rootView;
    this.protocolWebView = protocolWebView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_service_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.protocolWebView;
      VivoWebView protocolWebView = ViewBindings.findChildViewById(rootView, id);
      if (protocolWebView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new ActivityServiceProtocolBinding((GeelyTravelLinearLayout) rootView,
          protocolWebView);
    }
    // With one lookup there is one break, so reaching this line means protocolWebView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
