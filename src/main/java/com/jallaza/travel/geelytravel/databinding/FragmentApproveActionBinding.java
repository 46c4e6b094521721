/*
 * Binds the fragment_approve_action layout, rooted in a LinearLayout, to a FrameLayout container
 * and a MediumBoldTextView title. Both inflate overloads route through bind. bind checks
 * containerLayout before actionTitle, builds the binding only if both exist, and otherwise throws
 * with the first missing id's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class FragmentApproveActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final MediumBoldTextView actionTitle;

  private FragmentApproveActionBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout containerLayout, @NonNull MediumBoldTextView actionTitle) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentApproveActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from the XML until some
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create layout params. Attachment is done by the
    // separate addView call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_approve_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      // A view under actionTitle that is not a MediumBoldTextView makes this assignment throw a
      // ClassCastException rather than break out.
      MediumBoldTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Both child lookups have already succeeded
      // by this point.
      return new FragmentApproveActionBinding((LinearLayout) rootView, containerLayout,
          actionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
