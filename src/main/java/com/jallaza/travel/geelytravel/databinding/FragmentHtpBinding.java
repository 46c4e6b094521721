/*
 * Binds a LinearLayout root from R.layout.fragment_car_regulation to fourteen views: a title
 * TextView, three GeelyOrderItemViews, six CommonItemViews, three plain separator Views and a
 * footer TextView. The inflate overloads create the view tree, optionally attach it, and always
 * finish in bind. bind fetches the views in the same order as the fields and hands them to the
 * private constructor. If any view is absent it throws instead, so callers never see a partly
 * filled binding. Field names give position, not meaning; each field's resource id is set in bind.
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

public final class FragmentHtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Looked up under R.id.countryItem; secondOrderItem comes from R.id.dateItem.
   */
  @NonNull
  public final GeelyOrderItemView firstOrderItem;

  @NonNull
  public final GeelyOrderItemView secondOrderItem;

  /**
   * Typed as View, so any view class under R.id.dividerFirst satisfies the binding; middleDivider
   * and bottomDivider work the same way with separatorMiddle and separatorBottom.
   */
  @NonNull
  public final View topDivider;

  /**
   * firstCommonItem through sixthCommonItem map, in order, to issueItem, nameItem, numberItem,
   * remarkItem, statusItem and typeItem.
   */
  @NonNull
  public final CommonItemView firstCommonItem;

  @NonNull
  public final CommonItemView secondCommonItem;

  @NonNull
  public final CommonItemView thirdCommonItem;

  @NonNull
  public final CommonItemView fourthCommonItem;

  @NonNull
  public final CommonItemView fifthCommonItem;

  @NonNull
  public final CommonItemView sixthCommonItem;

  @NonNull
  public final View middleDivider;

  /**
   * Looked up under R.id.validityItem, after separatorMiddle, even though it is declared after the
   * CommonItemView fields.
   */
  @NonNull
  public final GeelyOrderItemView thirdOrderItem;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView footerText;

  /**
   * Private; bind is the only caller, and it passes each of the fourteen views after a non-null
   * check.
   */
  private FragmentHtpBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull GeelyOrderItemView firstOrderItem, @NonNull GeelyOrderItemView secondOrderItem,
      @NonNull View topDivider, @NonNull CommonItemView firstCommonItem,
      @NonNull CommonItemView secondCommonItem, @NonNull CommonItemView thirdCommonItem,
      @NonNull CommonItemView fourthCommonItem, @NonNull CommonItemView fifthCommonItem,
      @NonNull CommonItemView sixthCommonItem, @NonNull View middleDivider,
      @NonNull GeelyOrderItemView thirdOrderItem, @NonNull View bottomDivider,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.textView = textView;
    this.firstOrderItem = firstOrderItem;
    this.secondOrderItem = secondOrderItem;
    this.topDivider = topDivider;
    this.firstCommonItem = firstCommonItem;
    this.secondCommonItem = secondCommonItem;
    this.thirdCommonItem = thirdCommonItem;
    this.fourthCommonItem = fourthCommonItem;
    this.fifthCommonItem = fifthCommonItem;
    this.sixthCommonItem = sixthCommonItem;
    this.middleDivider = middleDivider;
    this.thirdOrderItem = thirdOrderItem;
    this.bottomDivider = bottomDivider;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it; attaching is done separately so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_car_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The first lookup that returns null breaks out of this block. For example, if titleText
    // through dateItem are found but dividerFirst is not, id remains R.id.dividerFirst and the
    // exception names it.
    missingId: {
      id = R.id.titleText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.countryItem;
      // findChildViewById is generic, so the type check happens at this assignment: a view of
      // another class under countryItem would throw ClassCastException here rather than return
      // null.
      GeelyOrderItemView firstOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderItem == null) {
        break missingId;
      }

      id = R.id.dateItem;
      GeelyOrderItemView secondOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderItem == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.issueItem;
      CommonItemView firstCommonItem = ViewBindings.findChildViewById(rootView, id);
      if (firstCommonItem == null) {
        break missingId;
      }

      id = R.id.nameItem;
      CommonItemView secondCommonItem = ViewBindings.findChildViewById(rootView, id);
      if (secondCommonItem == null) {
        break missingId;
      }

      id = R.id.numberItem;
      CommonItemView thirdCommonItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdCommonItem == null) {
        break missingId;
      }

      id = R.id.remarkItem;
      CommonItemView fourthCommonItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthCommonItem == null) {
        break missingId;
      }

      id = R.id.statusItem;
      CommonItemView fifthCommonItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthCommonItem == null) {
        break missingId;
      }

      id = R.id.typeItem;
      CommonItemView sixthCommonItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthCommonItem == null) {
        break missingId;
      }

      id = R.id.separatorMiddle;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.validityItem;
      GeelyOrderItemView thirdOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdOrderItem == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentHtpBinding((LinearLayout) rootView, textView, firstOrderItem,
          secondOrderItem, topDivider, firstCommonItem, secondCommonItem, thirdCommonItem,
          fourthCommonItem, fifthCommonItem, sixthCommonItem, middleDivider, thirdOrderItem,
          bottomDivider, footerText);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
