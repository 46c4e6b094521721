/*
 * Binds the annual report layout, exposing its linear-layout root and a single web view. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and pass the root to
 * bind. bind resolves the web view by ID and returns the binding, or throws naming that ID when
 * the view is absent.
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

public final class ActivityAnnualReportBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final VivoWebView webView;

  private ActivityAnnualReportBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull VivoWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater, so the value returned is the report
    // layout's root.
    View root = inflater.inflate(R.layout.activity_annual_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The web view is looked up by a literal numeric resource ID rather than an R.id constant.
      // Both the lookup and the error message below use that same number.
      id = 2131297991;
      VivoWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // With only one child to find, reaching this line means the web view exists; the cast still
      // throws ClassCastException if the root is not the linear layout type.
      return new ActivityAnnualReportBinding((GeelyTravelLinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
