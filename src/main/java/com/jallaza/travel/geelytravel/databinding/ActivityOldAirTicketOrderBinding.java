/*
 * Wraps the activity_old_air_ticket_order layout, whose root is a custom linear-layout widget, and
 * exposes only that root and one FrameLayout child. inflate creates the tree and passes it to
 * bind. bind looks up content_frame and throws a NullPointerException naming it if it is absent.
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
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityOldAirTicketOrderBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityOldAirTicketOrderBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldAirTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldAirTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so a given parent only supplies layout params. Attaching
    // is done by the explicit addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_old_air_ticket_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldAirTicketOrderBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block is left early only on a failed lookup, so the throw after it is reached
    // only when content_frame is missing.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new ActivityOldAirTicketOrderBinding((GeelyTravelLinearLayout) rootView, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
