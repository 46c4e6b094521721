/*
 * Gives typed access to the activity_car_web_view layout, whose only looked-up child is a
 * VivoWebView. The root ConstraintLayout is exposed both through getRoot and as container. inflate
 * inflates the layout and hands the root to bind, and bind also accepts a tree inflated elsewhere.
 * If webView is not found, bind throws with the resource name of the id it searched for.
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

public final class ActivityCarWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VivoWebView webView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityCarWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VivoWebView webView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.webView = webView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is called on it. The
   * inflater is given false, so parent only supplies layout params.
   */
  @NonNull
  public static ActivityCarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast for both the root and container. The
   * webView search is the only step that can end in the missing-id exception.
   */
  @NonNull
  public static ActivityCarWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      VivoWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root view doubles as the container.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new ActivityCarWebViewBinding((ConstraintLayout) rootView, webView,
          constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
