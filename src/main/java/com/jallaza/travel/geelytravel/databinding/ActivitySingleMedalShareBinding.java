/*
 * Holds the inflated share screen for a single medal, resolving the root plus fourteen child views
 * once so callers read fields instead of doing repeated lookups. Both inflate overloads build the
 * view tree from activity_single_medal_share and hand its root to bind. bind looks up each
 * required child in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find, so no instance exists with a null
 * field. The fields are final and set once, and the binding keeps no other state.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder of view references; the private constructor means instances come only from
 * bind, directly or through inflate.
 */
public final class ActivitySingleMedalShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts whatever view it was given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final CircleImageView medalAvatar;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  /**
   * Stores references without checking them; bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ActivitySingleMedalShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBackground, @NonNull CircleImageView medalAvatar,
      @NonNull ImageView medalIcon, @NonNull ImageView shareIcon,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollContainer,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout footerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull TextView dateText, @NonNull TextView nameText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.medalAvatar = medalAvatar;
    this.medalIcon = medalIcon;
    this.shareIcon = shareIcon;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so layout_ attributes on the layout's
    // root get no parent LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater uses parent only to build LayoutParams for
    // the root; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_single_medal_share, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; the single-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleMedalShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the id before its lookup and leaves the block on the first null, so after
    // the block id holds the id that failed, and the lookups after it are skipped.
    missingId: {
      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.medal_avatar;
      CircleImageView medalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (medalAvatar == null) {
        break missingId;
      }

      id = R.id.medal_icon;
      ImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.medal_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.medal_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.medal_scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.medal_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivitySingleMedalShareBinding((RelativeLayout) rootView, imageBackground,
          medalAvatar, medalIcon, shareIcon, contentLayout, scrollContainer, headerLayout,
          footerLayout, titleText, subtitleText, descriptionText, dateText, nameText, detailText);
    }
    // For example, if image_background and medal_avatar are found but medal_icon is not, id still
    // holds R.id.medal_icon, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
