/*
 * Binds the acitivity_inner_webview layout, whose LinearLayout root holds a progress bar, a
 * BaseTitleView title and an X5WebView. Either inflate overload creates the views and calls bind;
 * bind resolves the three children in a fixed order and returns a holder of final references, or
 * throws NullPointerException naming the first id it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.webview.X5WebView;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class AcitivityInnerWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final X5WebView webView;

  private AcitivityInnerWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull BaseTitleView titleView,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityInnerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityInnerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent provide layout params without adding the view twice;
    // addView then runs only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.acitivity_inner_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityInnerWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress bar, title, web view; when several are absent the error names the
    // earliest, so with both title and web view missing it reports title_view.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AcitivityInnerWebviewBinding((LinearLayout) rootView, progressBar, titleView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
