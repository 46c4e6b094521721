/*
 * Binds the activity_service_protocol_setting layout: six RelativeLayout rows named first through
 * sixth item and a version TextView, under a GeelyTravelLinearLayout root. inflate builds the
 * layout and forwards its root to bind. bind looks the seven IDs up in order and stops at the
 * first missing one with a NullPointerException naming it. Only a fully resolved set reaches the
 * constructor, so every public field of a returned binding is non-null.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityServiceProtocolSettingBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  /**
   * The six item fields map one to one onto first_item through sixth_item, in that order, and are
   * all typed RelativeLayout, so each of those IDs must be on a RelativeLayout in the layout.
   */
  @NonNull
  public final RelativeLayout firstItem;

  @NonNull
  public final RelativeLayout secondItem;

  @NonNull
  public final RelativeLayout thirdItem;

  @NonNull
  public final RelativeLayout fourthItem;

  @NonNull
  public final RelativeLayout fifthItem;

  @NonNull
  public final RelativeLayout sixthItem;

  @NonNull
  public final TextView versionText;

  private ActivityServiceProtocolSettingBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull RelativeLayout firstItem, @NonNull RelativeLayout secondItem,
      @NonNull RelativeLayout thirdItem, @NonNull RelativeLayout fourthItem,
      @NonNull RelativeLayout fifthItem, @NonNull RelativeLayout sixthItem,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProtocolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProtocolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the view returned is the layout root, which bind needs. With
    // attachToParent true the view is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_service_protocol_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProtocolSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. If first_item through fourth_item exist but
    // fifth_item does not, id is R.id.fifth_item when the break fires, sixth_item and version_text
    // are never searched, and the message names fifth_item.
    missingId: {
      id = R.id.first_item;
      RelativeLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      RelativeLayout secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.third_item;
      RelativeLayout thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.fourth_item;
      RelativeLayout fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.fifth_item;
      RelativeLayout fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.sixth_item;
      RelativeLayout sixthItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthItem == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so the root cast to GeelyTravelLinearLayout
      // is the last step that can fail.
      return new ActivityServiceProtocolSettingBinding((GeelyTravelLinearLayout) rootView,
          firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem, versionText);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
