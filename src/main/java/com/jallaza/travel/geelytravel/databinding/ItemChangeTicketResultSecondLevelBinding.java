/*
 * Binds the children of the item_change_ticket_result_second_level layout, whose root is a
 * RelativeLayout, to typed public fields. Either inflate method creates the view tree and passes
 * its root to bind; bind finds fifteen children by id in a fixed order, then casts the root and
 * builds the instance through the private constructor. The first absent id stops the lookups and
 * is reported in a NullPointerException. Many fields bind to ids that carry a second_ prefix, so a
 * field name does not always match its layout id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemChangeTicketResultSecondLevelBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to second_content_layout, not content_layout, and typed RelativeLayout, unlike the
   * LinearLayout of that name in the first-level binding.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView remarkText;

  /**
   * Typed as plain View, so any widget class that carries divider_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments must follow this parameter order, not the lookup order in bind; most are TextViews,
   * so a swapped pair compiles without error.
   */
  private ItemChangeTicketResultSecondLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView fromText, @NonNull LinearLayout headerLayout, @NonNull TextView statusText,
      @NonNull TextView originalPriceText, @NonNull TextView priceText, @NonNull TextView timeText,
      @NonNull TextView dateText, @NonNull TextView subtitleText, @NonNull TextView discountText,
      @NonNull TextView toText, @NonNull TextView remarkText, @NonNull View dividerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.fromText = fromText;
    this.headerLayout = headerLayout;
    this.statusText = statusText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.discountText = discountText;
    this.toText = toText;
    this.remarkText = remarkText;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeTicketResultSecondLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeTicketResultSecondLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_change_ticket_result_second_level, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeTicketResultSecondLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id tracks the lookup in progress, so after a break it still names the missing view; for
    // example, it is R.id.footer_layout when the header and second_content_layout are present but
    // the footer is not.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.second_content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.second_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.second_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.second_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.second_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.second_original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.second_discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.second_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root that is not a
      // RelativeLayout passes every id check first and then throws ClassCastException.
      return new ItemChangeTicketResultSecondLevelBinding((RelativeLayout) rootView, contentLayout,
          footerLayout, fromText, headerLayout, statusText, originalPriceText, priceText, timeText,
          dateText, subtitleText, discountText, toText, remarkText, dividerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so only one id is named even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
