/*
 * Binds a LinearLayout root from R.layout.fragment_certificate_hmt to ten views: a title TextView,
 * three GeelyOrderItemViews, five CommonItemViews and one plain separator View. Both inflate
 * overloads route the inflated tree through bind. bind resolves the ids in field order, and either
 * returns the holder or throws, naming the first id it could not find. Many ids are shared with
 * FragmentHtpBinding, but lookups are limited to this root's descendants, so the two never
 * interfere.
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

public final class FragmentIdentityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Resolved from R.id.countryItem, and secondOrderItem from R.id.dateItem.
   */
  @NonNull
  public final GeelyOrderItemView firstOrderItem;

  @NonNull
  public final GeelyOrderItemView secondOrderItem;

  /**
   * firstCommonItem through fifthCommonItem map, in order, to issueItem, nameItem, numberItem,
   * commonItemSixth and statusItem.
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

  /**
   * Typed as plain View, so any view under R.id.separatorMiddle is accepted.
   */
  @NonNull
  public final View middleDivider;

  @NonNull
  public final GeelyOrderItemView thirdOrderItem;

  /**
   * Private and called only from bind, once all ten views are known to be non-null.
   */
  private FragmentIdentityCardBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull GeelyOrderItemView firstOrderItem, @NonNull GeelyOrderItemView secondOrderItem,
      @NonNull CommonItemView firstCommonItem, @NonNull CommonItemView secondCommonItem,
      @NonNull CommonItemView thirdCommonItem, @NonNull CommonItemView fourthCommonItem,
      @NonNull CommonItemView fifthCommonItem, @NonNull View middleDivider,
      @NonNull GeelyOrderItemView thirdOrderItem) {
    this.rootView = rootView;
    this.textView = textView;
    this.firstOrderItem = firstOrderItem;
    this.secondOrderItem = secondOrderItem;
    this.firstCommonItem = firstCommonItem;
    this.secondCommonItem = secondCommonItem;
    this.thirdCommonItem = thirdCommonItem;
    this.fourthCommonItem = fourthCommonItem;
    this.fifthCommonItem = fifthCommonItem;
    this.middleDivider = middleDivider;
    this.thirdOrderItem = thirdOrderItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; the optional addView below attaches the
    // view, which keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_certificate_hmt, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Any lookup that finds nothing breaks out of this block with id still set to that view; for
    // example, a missing separatorMiddle leaves id equal to R.id.separatorMiddle for the message
    // below.
    missingId: {
      id = R.id.titleText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.countryItem;
      GeelyOrderItemView firstOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderItem == null) {
        break missingId;
      }

      id = R.id.dateItem;
      GeelyOrderItemView secondOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderItem == null) {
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

      // fourthCommonItem is read from commonItemSixth; a maintainer matching fields to ids by name
      // should check this mapping.
      id = R.id.commonItemSixth;
      CommonItemView fourthCommonItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthCommonItem == null) {
        break missingId;
      }

      id = R.id.statusItem;
      CommonItemView fifthCommonItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthCommonItem == null) {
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

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new FragmentIdentityCardBinding((LinearLayout) rootView, textView, firstOrderItem,
          secondOrderItem, firstCommonItem, secondCommonItem, thirdCommonItem, fourthCommonItem,
          fifthCommonItem, middleDivider, thirdOrderItem);
    }
    // getResourceName turns id into a package:type/entry string, which the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
