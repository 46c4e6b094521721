/*
 * Gives typed access to the setting_activity_gesture layout: a PatternLockerView from the
 * patternlocker library, a BaseTitleView and two TextViews under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind, which checks all four ids in order and builds the binding
 * only when each resolves, so every public field is non-null.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;
import com.github.ihsg.patternlocker.PatternLockerView;

public final class SettingActivityGestureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as the library's PatternLockerView; the binding sets no listener on it, so handling of
   * drawn patterns is up to the caller.
   */
  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final BaseTitleView titleLayout;

  @NonNull
  public final TextView xContent;

  @NonNull
  public final TextView xTip;

  private SettingActivityGestureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PatternLockerView patternLockerView, @NonNull BaseTitleView titleLayout,
      @NonNull TextView xContent, @NonNull TextView xTip) {
    this.rootView = rootView;
    this.patternLockerView = patternLockerView;
    this.titleLayout = titleLayout;
    this.xContent = xContent;
    this.xTip = xTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs, rather than the parent;
    // attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_activity_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityGestureBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view, so later ids are not
    // checked.
    missingId: {
      id = R.id.patternLockerView;
      // If the id resolves to a view that is not a PatternLockerView, the cast at this assignment
      // throws ClassCastException instead of taking the missing-id path.
      PatternLockerView patternLockerView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      BaseTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.x_content;
      TextView xContent = ViewBindings.findChildViewById(rootView, id);
      if (xContent == null) {
        break missingId;
      }

      id = R.id.x_tip;
      TextView xTip = ViewBindings.findChildViewById(rootView, id);
      if (xTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all four children
      // were found.
      return new SettingActivityGestureBinding((ConstraintLayout) rootView, patternLockerView,
          titleLayout, xContent, xTip);
    }
    // Example: a tree holding patternLockerView and title_layout but not x_content reports
    // x_content, even if x_tip is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
