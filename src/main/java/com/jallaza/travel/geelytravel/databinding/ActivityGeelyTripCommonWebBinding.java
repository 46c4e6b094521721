/*
 * Gives typed access to the web screen's single WebView: inflate creates
 * activity_geely_trip_common_web and passes the root to bind, which finds the WebView by id and
 * pairs it with the root. bind throws if the WebView is absent or the root is not a
 * GeelyTravelLinearLayout.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

/**
 * Binding for activity_geely_trip_common_web: a title-bar root (GeelyTravelLinearLayout) with one WebView.
 */
public class ActivityGeelyTripCommonWebBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityGeelyTripCommonWebBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeelyTripCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeelyTripCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater never adds root itself; the check below adds it
    // instead, and bind then runs on the same view either way.
    View root = inflater.inflate(R.layout.activity_geely_trip_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeelyTripCommonWebBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, breaking out always reports R.id.webView as the missing name.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      return new ActivityGeelyTripCommonWebBinding((GeelyTravelLinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
