/*
 * Gives typed access to fifteen children of a layout with a LinearLayout root: title and footer
 * text, a footer layout, three separators typed as plain View, three GeelyOrderItemView rows and
 * six CommonItemView rows. inflate detaches the tree, optionally attaches it to parent, then calls
 * bind, and bind can also wrap an already inflated tree. bind checks children one at a time in
 * constructor order and builds the binding only if all are found; otherwise it throws, naming the
 * first absent ID.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CommonItemView;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;

public final class FragmentTaiwanPermitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GeelyOrderItemView countryItem;

  @NonNull
  public final GeelyOrderItemView dateItem;

  /**
   * Declared as View, so only View members are available without a cast; bind looks it up under
   * R.id.dividerFirst.
   */
  @NonNull
  public final View separatorTop;

  @NonNull
  public final CommonItemView issueItem;

  @NonNull
  public final CommonItemView nameItem;

  @NonNull
  public final CommonItemView numberItem;

  @NonNull
  public final CommonItemView remarkItem;

  @NonNull
  public final CommonItemView statusItem;

  @NonNull
  public final CommonItemView typeItem;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final GeelyOrderItemView validityItem;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  private FragmentTaiwanPermitCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull GeelyOrderItemView countryItem,
      @NonNull GeelyOrderItemView dateItem, @NonNull View separatorTop,
      @NonNull CommonItemView issueItem, @NonNull CommonItemView nameItem,
      @NonNull CommonItemView numberItem, @NonNull CommonItemView remarkItem,
      @NonNull CommonItemView statusItem, @NonNull CommonItemView typeItem,
      @NonNull View separatorMiddle, @NonNull GeelyOrderItemView validityItem,
      @NonNull View separatorBottom, @NonNull LinearLayout footerLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.countryItem = countryItem;
    this.dateItem = dateItem;
    this.separatorTop = separatorTop;
    this.issueItem = issueItem;
    this.nameItem = nameItem;
    this.numberItem = numberItem;
    this.remarkItem = remarkItem;
    this.statusItem = statusItem;
    this.typeItem = typeItem;
    this.separatorMiddle = separatorMiddle;
    this.validityItem = validityItem;
    this.separatorBottom = separatorBottom;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaiwanPermitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaiwanPermitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, with parent only supplying
    // layout params. If attachToParent is true, parent must be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.fragment_notify_approve_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaiwanPermitCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow constructor order and stop at the first miss. For example, if remarkItem is
    // absent, the six lookups before it succeed and id becomes R.id.remarkItem. The break skips
    // statusItem through footerText, and the exception names remarkItem even if later views are
    // also missing.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.countryItem;
      // The generic lookup is cast to the declared row type on assignment, so a view of another
      // class under this ID throws ClassCastException here instead of reaching the break.
      GeelyOrderItemView countryItem = ViewBindings.findChildViewById(rootView, id);
      if (countryItem == null) {
        break missingId;
      }

      id = R.id.dateItem;
      GeelyOrderItemView dateItem = ViewBindings.findChildViewById(rootView, id);
      if (dateItem == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      // Because the target type is View, this lookup fails only when the ID is absent, never
      // because of the view's type.
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.issueItem;
      CommonItemView issueItem = ViewBindings.findChildViewById(rootView, id);
      if (issueItem == null) {
        break missingId;
      }

      id = R.id.nameItem;
      CommonItemView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.numberItem;
      CommonItemView numberItem = ViewBindings.findChildViewById(rootView, id);
      if (numberItem == null) {
        break missingId;
      }

      id = R.id.remarkItem;
      CommonItemView remarkItem = ViewBindings.findChildViewById(rootView, id);
      if (remarkItem == null) {
        break missingId;
      }

      id = R.id.statusItem;
      CommonItemView statusItem = ViewBindings.findChildViewById(rootView, id);
      if (statusItem == null) {
        break missingId;
      }

      id = R.id.typeItem;
      CommonItemView typeItem = ViewBindings.findChildViewById(rootView, id);
      if (typeItem == null) {
        break missingId;
      }

      id = R.id.separatorMiddle;
      View separatorMiddle = ViewBindings.findChildViewById(rootView, id);
      if (separatorMiddle == null) {
        break missingId;
      }

      id = R.id.validityItem;
      GeelyOrderItemView validityItem = ViewBindings.findChildViewById(rootView, id);
      if (validityItem == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the root is cast to LinearLayout, matching getRoot's return
      // type.
      return new FragmentTaiwanPermitCardBinding((LinearLayout) rootView, titleText, countryItem,
          dateItem, separatorTop, issueItem, nameItem, numberItem, remarkItem, statusItem,
          typeItem, separatorMiddle, validityItem, separatorBottom, footerLayout, footerText);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
