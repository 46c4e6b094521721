/*
 * Binds the logout account layout, which needs one child, logout_text. inflate creates the layout
 * and passes its root to bind, which finds that TextView and wraps it with the
 * GeelyTravelLinearLayout root.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

/**
 * Binding for activity_logout_account: the account-deletion notice with the tappable logout_text.
 */
public final class ActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final TextView logoutText;

  private ActivityLogoutAccountBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull TextView logoutText) {
    this.rootView = rootView;
    this.logoutText = logoutText;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches root itself; root is added to parent below only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: the check and throw sit inline, and
    // the message always names logout_text.
    int id = R.id.logout_text;
    TextView logoutText = ViewBindings.findChildViewById(rootView, id);
    if (logoutText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so a missing logout_text is reported before a wrong root
    // type would be.
    return new ActivityLogoutAccountBinding((GeelyTravelLinearLayout) rootView, logoutText);
  }
}
