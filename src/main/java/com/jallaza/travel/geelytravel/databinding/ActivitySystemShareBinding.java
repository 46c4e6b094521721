/*
 * Holds activity_system_share, collecting its RelativeLayout root and six children into final
 * fields. bind resolves the children in a fixed order and either returns a complete instance or
 * throws a NullPointerException naming the first missing id. Field names and layout ids differ
 * here: bodyLayout is resolved from R.id.header_layout and subtitleText from R.id.content_text.
 * Exception messages and layout edits must therefore be matched by id, not by field name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ActivitySystemShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ActivitySystemShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareIcon, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout bodyLayout, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here because the attach flag is false; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.activity_system_share, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The view with id header_layout becomes bodyLayout; removing or renaming that id in the
      // layout makes bind throw at this step.
      id = R.id.header_layout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The view with id content_text becomes subtitleText; if it is the only view missing, the
      // exception names content_text after the five earlier lookups have succeeded.
      id = R.id.content_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another type.
      return new ActivitySystemShareBinding((RelativeLayout) rootView, shareIcon, contentLayout,
          bodyLayout, scrollContainer, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
