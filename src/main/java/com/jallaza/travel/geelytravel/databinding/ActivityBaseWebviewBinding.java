/*
 * Binds the base web view layout: a ConstraintLayout root, a contentLayout field that is that same
 * root, and a web view found by ID. The inflate overloads inflate the layout, attach it when asked
 * and pass it to bind. bind casts the root first and then looks up the web view, throwing with its
 * resource name when the lookup finds nothing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.VivoWebView;

public final class ActivityBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID; bind assigns the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final VivoWebView webView;

  private ActivityBaseWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull VivoWebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup, and a cast cannot return null, so it needs no check. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The web view is looked up by a literal numeric ID instead of an R.id constant. When it is
      // absent, id keeps that number and getResourceName below turns it into the reported name.
      id = 2131299955;
      VivoWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through contentLayout, as the content layout.
      return new ActivityBaseWebviewBinding((ConstraintLayout) rootView, contentLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
