/*
 * Holds the screen inflated from activity_switch_http: a ConstraintLayout root plus a button, a
 * LinearLayout, a RecyclerView, a BaseTitleView and a status TextView. inflate builds the tree,
 * and bind finds the five required children by id and passes them to the private constructor. The
 * caller then reads the public final fields. A missing child stops bind with a
 * NullPointerException that names the first id not found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class ActivitySwitchHttpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button switchButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView httpList;

  @NonNull
  public final BaseTitleView titleBar;

  @NonNull
  public final TextView statusText;

  private ActivitySwitchHttpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button switchButton, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView httpList, @NonNull BaseTitleView titleBar,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.contentLayout = contentLayout;
    this.httpList = httpList;
    this.titleBar = titleBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchHttpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch of the
    // three-argument overload is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; parent, when present, only supplies LayoutParams for the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_switch_http, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchHttpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order switch_button, http_content_layout, http_list, title_bar,
    // status_text; id is updated before each, so the exception reports exactly the first view that
    // came back null.
    missingId: {
      id = R.id.switch_button;
      Button switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.http_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.http_list;
      RecyclerView httpList = ViewBindings.findChildViewById(rootView, id);
      if (httpList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      BaseTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // All five views are non-null here; rootView is cast to ConstraintLayout, which throws if
      // the layout's root is another type.
      return new ActivitySwitchHttpBinding((ConstraintLayout) rootView, switchButton,
          contentLayout, httpList, titleBar, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
