/*
 * Holds typed references to a LinearLayout root and to the two RelativeLayout rows and two Switch
 * views inside it, so a screen can reach them without doing its own lookups. Callers either use
 * inflate, which inflates a layout resource without attaching it, optionally adds it to the
 * parent, and then passes it to bind, or they call bind on a root that is already inflated. bind
 * looks up each child by id in a fixed order and builds the object only when all four are found;
 * otherwise it throws, naming the first id that is missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class SettingActivitySecurityBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final Switch setting1;

  @NonNull
  public final Switch setting2;

  private SettingActivitySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstRow, @NonNull RelativeLayout secondRow, @NonNull Switch setting1,
      @NonNull Switch setting2) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.setting1 = setting1;
    this.setting2 = setting2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params but leaves
    // attaching to the explicit addView below, so bind always receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.window_travel_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivitySecurityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each lookup stores its id before searching, so
    // when a lookup returns null, the break leaves id holding the view that was not found.
    missingId: {
      id = R.id.firstRow;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.secondRow;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.setting1;
      Switch setting1 = ViewBindings.findChildViewById(rootView, id);
      if (setting1 == null) {
        break missingId;
      }

      id = R.id.setting2;
      Switch setting2 = ViewBindings.findChildViewById(rootView, id);
      if (setting2 == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; any other root type fails here with a
      // ClassCastException, even after all four children were found.
      return new SettingActivitySecurityBinding((LinearLayout) rootView, firstRow, secondRow,
          setting1, setting2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing setting2 is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
