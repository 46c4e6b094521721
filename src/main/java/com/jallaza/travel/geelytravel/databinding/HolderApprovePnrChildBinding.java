/*
 * Gives typed access to a LinearLayout row holding an ApproveFlightView, an ApproveTagLayout and a
 * TextView. Each is exposed as a final field after one pass of lookups. Both inflation and direct
 * binding end in bind, which checks the three ids in order and reports the first missing one by
 * its resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ApproveFlightView;
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout;

public final class HolderApprovePnrChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApproveFlightView flightView;

  /**
   * Bound from R.id.thirdTagLayout, not from an id matching the field name, so edits to the layout
   * must keep that id.
   */
  @NonNull
  public final ApproveTagLayout tagLayout;

  @NonNull
  public final TextView textView;

  private HolderApprovePnrChildBinding(@NonNull LinearLayout rootView,
      @NonNull ApproveFlightView flightView, @NonNull ApproveTagLayout tagLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.flightView = flightView;
    this.tagLayout = tagLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderApprovePnrChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderApprovePnrChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_approve_pnr_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderApprovePnrChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.flightView;
      ApproveFlightView flightView = ViewBindings.findChildViewById(rootView, id);
      if (flightView == null) {
        break missingId;
      }

      id = R.id.thirdTagLayout;
      ApproveTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The text field reads from third_text_0c0f; as with the tag layout, the field name and the
      // id differ.
      id = R.id.third_text_0c0f;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new HolderApprovePnrChildBinding((LinearLayout) rootView, flightView, tagLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
