/*
 * Binds the view_common_item layout, whose RelativeLayout root doubles as itemLayout. The root
 * holds a LinearLayout, two TextViews and a ViewStub. inflate builds the tree and passes it to
 * bind, which checks the four children in a fixed order and stops at the first absent one, so a
 * returned binding holds every reference. Field names differ from the ids bind searches; for
 * example, titleText comes from item_title_text.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ViewCommonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind assigns the root itself rather than searching for it.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * bind needs the stub still in place in the tree, since a ViewStub removes itself from its
   * parent once it inflates.
   */
  @NonNull
  public final ViewStub stubView;

  private ViewCommonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewStub stubView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.stubView = stubView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.stub_view;
      // Example: if content, title and subtitle are found but stub_view is absent, id stays at
      // R.id.stub_view, so the message names stub_view.
      ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      return new ViewCommonItemBinding((RelativeLayout) rootView, itemLayout, contentLayout,
          titleText, subtitleText, stubView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
