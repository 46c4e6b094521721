/*
 * Binds the seven required child views of activity_choose_proxy_user_home, two RecyclerViews and
 * five TextViews, beneath a GeelyTravelLinearLayout root. Both inflate overloads end in bind. bind
 * either builds the binding with every field set or throws with the name of the first absent view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

/**
 * Holds the views of activity_choose_proxy_user_home.
 */
public final class ActivityChooseProxyUserHomeBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final RecyclerView rvProxyUser;

  @NonNull
  public final TextView tvSelectOutsiders;

  @NonNull
  public final TextView tvAddOutsiders;

  @NonNull
  public final TextView tvFrequentContactsTitle;

  @NonNull
  public final RecyclerView rvFrequentContacts;

  @NonNull
  public final TextView tvMaxSelectTip;

  /**
   * Declared as a TextView, so callers get only TextView methods. A Button element in the layout
   * would still bind, since Button extends TextView.
   */
  @NonNull
  public final TextView btnSubmit;

  private ActivityChooseProxyUserHomeBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull RecyclerView rvProxyUser, @NonNull TextView tvSelectOutsiders, @NonNull TextView tvAddOutsiders, @NonNull TextView tvFrequentContactsTitle, @NonNull RecyclerView rvFrequentContacts, @NonNull TextView tvMaxSelectTip, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.rvProxyUser = rvProxyUser;
    this.tvSelectOutsiders = tvSelectOutsiders;
    this.tvAddOutsiders = tvAddOutsiders;
    this.tvFrequentContactsTitle = tvFrequentContactsTitle;
    this.rvFrequentContacts = rvFrequentContacts;
    this.tvMaxSelectTip = tvMaxSelectTip;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProxyUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProxyUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_proxy_user_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The @Nullable parent must then be non-null, or
      // addView fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProxyUserHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so an
      // id placed on the root element is not found. Its result is cast to the declared type, so an
      // element of another class throws a ClassCastException on assignment.
      id = R.id.rv_proxy_user;
      RecyclerView rvProxyUser = ViewBindings.findChildViewById(rootView, id);
      if (rvProxyUser == null) {
        break missingId;
      }

      id = R.id.tv_select_outsiders;
      TextView tvSelectOutsiders = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOutsiders == null) {
        break missingId;
      }

      id = R.id.tv_add_outsiders;
      TextView tvAddOutsiders = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOutsiders == null) {
        break missingId;
      }

      id = R.id.tv_frequent_contacts_title;
      TextView tvFrequentContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequentContactsTitle == null) {
        break missingId;
      }

      id = R.id.rv_frequent_contacts;
      RecyclerView rvFrequentContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequentContacts == null) {
        break missingId;
      }

      id = R.id.tv_max_select_tip;
      TextView tvMaxSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSelectTip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new ActivityChooseProxyUserHomeBinding((GeelyTravelLinearLayout) rootView, rvProxyUser, tvSelectOutsiders, tvAddOutsiders, tvFrequentContactsTitle, rvFrequentContacts, tvMaxSelectTip, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind need no try
    // block. A layout that lacks one of these ids crashes at inflate time instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
