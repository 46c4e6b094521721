/*
 * Gives typed access to the views of the fragment_approve_flow layout, whose root must be a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up fourteen
 * child views by resource ID in a fixed order and stops at the first one that is absent. Only a
 * complete set reaches the private constructor, so every public field of an instance is non-null
 * and final.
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

public final class FragmentCertificateOtherCardBinding implements ViewBinding {

  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Field names do not follow the layout IDs: textView is titleText, orderItemView is countryItem,
   * secondOrderItemView is dateItem and dividerView is dividerFirst. The six CommonItemView fields
   * are, in order, issueItem, secondCommonItemView, nameItem, numberItem, remarkItem and typeItem.
   * The last four fields are separatorMiddle, validityItem, separatorBottom and footer_text.
   */
  @NonNull
  public final TextView textView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView orderItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView secondOrderItemView;
  @NonNull
  public final View dividerView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView firstCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView secondCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView thirdCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView fourthCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView fifthCommonItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.CommonItemView sixthCommonItemView;
  @NonNull
  public final View secondDividerView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView thirdOrderItemView;
  @NonNull
  public final View thirdDividerView;
  @NonNull
  public final TextView secondTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores references and checks nothing itself.
   */
  private FragmentCertificateOtherCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView orderItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView secondOrderItemView, @NonNull View dividerView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView firstCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView secondCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView thirdCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView fourthCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView fifthCommonItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.CommonItemView sixthCommonItemView,
      @NonNull View secondDividerView,
      @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView thirdOrderItemView,
      @NonNull View thirdDividerView, @NonNull TextView secondTextView) {
    this.rootLayout = rootView;
    this.textView = textView;
    this.orderItemView = orderItemView;
    this.secondOrderItemView = secondOrderItemView;
    this.dividerView = dividerView;
    this.firstCommonItemView = firstCommonItemView;
    this.secondCommonItemView = secondCommonItemView;
    this.thirdCommonItemView = thirdCommonItemView;
    this.fourthCommonItemView = fourthCommonItemView;
    this.fifthCommonItemView = fifthCommonItemView;
    this.sixthCommonItemView = sixthCommonItemView;
    this.secondDividerView = secondDividerView;
    this.thirdOrderItemView = thirdOrderItemView;
    this.thirdDividerView = thirdDividerView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCertificateOtherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateOtherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // casts, rather than the parent; the parent, if given, still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_approve_flow, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below an already-inflated rootView. When several views are absent, only the
   * first in lookup order is reported.
   */
  @NonNull
  public static FragmentCertificateOtherCardBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so that after a break out of the labelled block the
    // message names the exact view that was not found.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (textView == null) {
        break missingId;
      }

      id = R.id.countryItem;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView orderItemView = ViewBindings.findChildViewById(rootView, R.id.countryItem);
      if (orderItemView == null) {
        break missingId;
      }

      id = R.id.dateItem;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView secondOrderItemView = ViewBindings.findChildViewById(rootView, R.id.dateItem);
      if (secondOrderItemView == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.dividerFirst);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.issueItem;
      com.jallaza.travel.geelytravel.widget.CommonItemView firstCommonItemView = ViewBindings.findChildViewById(rootView, R.id.issueItem);
      if (firstCommonItemView == null) {
        break missingId;
      }

      id = R.id.secondCommonItemView;
      com.jallaza.travel.geelytravel.widget.CommonItemView secondCommonItemView = ViewBindings.findChildViewById(rootView, R.id.secondCommonItemView);
      if (secondCommonItemView == null) {
        break missingId;
      }

      id = R.id.nameItem;
      com.jallaza.travel.geelytravel.widget.CommonItemView thirdCommonItemView = ViewBindings.findChildViewById(rootView, R.id.nameItem);
      if (thirdCommonItemView == null) {
        break missingId;
      }

      id = R.id.numberItem;
      com.jallaza.travel.geelytravel.widget.CommonItemView fourthCommonItemView = ViewBindings.findChildViewById(rootView, R.id.numberItem);
      if (fourthCommonItemView == null) {
        break missingId;
      }

      id = R.id.remarkItem;
      com.jallaza.travel.geelytravel.widget.CommonItemView fifthCommonItemView = ViewBindings.findChildViewById(rootView, R.id.remarkItem);
      if (fifthCommonItemView == null) {
        break missingId;
      }

      id = R.id.typeItem;
      com.jallaza.travel.geelytravel.widget.CommonItemView sixthCommonItemView = ViewBindings.findChildViewById(rootView, R.id.typeItem);
      if (sixthCommonItemView == null) {
        break missingId;
      }

      id = R.id.separatorMiddle;
      View secondDividerView = ViewBindings.findChildViewById(rootView, R.id.separatorMiddle);
      if (secondDividerView == null) {
        break missingId;
      }

      id = R.id.validityItem;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView thirdOrderItemView = ViewBindings.findChildViewById(rootView, R.id.validityItem);
      if (thirdOrderItemView == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View thirdDividerView = ViewBindings.findChildViewById(rootView, R.id.separatorBottom);
      if (thirdDividerView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.footer_text);
      if (secondTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentCertificateOtherCardBinding((LinearLayout) rootView, textView, orderItemView,
          secondOrderItemView, dividerView, firstCommonItemView, secondCommonItemView,
          thirdCommonItemView, fourthCommonItemView, fifthCommonItemView, sixthCommonItemView,
          secondDividerView, thirdOrderItemView, thirdDividerView, secondTextView);
    }
    // Example: if titleText and countryItem are found but dateItem is not, id still holds
    // R.id.dateItem. getResourceName turns it into the full package:type/entry name, ending in
    // id/dateItem, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
