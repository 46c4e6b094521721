/*
 * Gives typed access to the activity_change_air_ticket layout: a FrameLayout, a BaseTitleView and
 * two TextViews under a LinearLayout root. inflate inflates the layout and passes its root to
 * bind. bind finds the four children in order and either constructs the binding or throws, naming
 * the first id it could not find. bind searches by numeric id literals instead of R.id fields, so
 * each lookup succeeds only while its literal equals the id of the matching view in the inflated
 * tree.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class ActivityChangeAirTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so the only instances are those bind builds after all four lookups returned non-null.
   */
  private ActivityChangeAirTicketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull BaseTitleView titleView,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleView = titleView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAirTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater itself never attaches, so there is exactly one add.
   */
  @NonNull
  public static ActivityChangeAirTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_air_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAirTicketBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it holds the value that failed, and
    // getResourceName reports it. If that value is not a known resource id, getResourceName throws
    // Resources.NotFoundException before the NullPointerException below is built.
    int id;
    missingId: {
      id = 2131296979;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131298587;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131298672;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131298673;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; getRoot returns that same object.
      return new ActivityChangeAirTicketBinding((LinearLayout) rootView, frameLayout, titleView,
          textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
