/*
 * Holds a typed reference to the single FrameLayout, contentFrame, inside the receipt-list
 * layout's root. inflate builds the tree and passes the root to bind. bind looks up contentFrame
 * by id and either constructs the binding or throws with that id's resource name.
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

public final class ActivityReceiptListBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityReceiptListBinding(@NonNull GeelyTravelLinearLayout rootView,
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
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. The addView
    // below attaches the root if asked, and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The only lookup, so any failed bind reports R.id.contentFrame.
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a view of a different root class.
      return new ActivityReceiptListBinding((GeelyTravelLinearLayout) rootView, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
