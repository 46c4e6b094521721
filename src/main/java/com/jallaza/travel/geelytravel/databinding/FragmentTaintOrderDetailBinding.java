/*
 * Binds a layout with a FrameLayout root to its single required child, a project VivoWebView
 * exposed as webView. inflate produces the root and hands it to bind, which either returns a
 * complete binding or throws with the name of the missing ID.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.VivoWebView;

public final class FragmentTaintOrderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VivoWebView webView;

  private FragmentTaintOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull VivoWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout's own root. Attachment, when
    // requested, goes through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_notification_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaintOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      // The search covers descendants of rootView but not rootView itself, so this finds the web
      // view only as a child and never as the root.
      VivoWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException here.
      return new FragmentTaintOrderDetailBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
