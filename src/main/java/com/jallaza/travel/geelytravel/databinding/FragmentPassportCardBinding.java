/*
 * Binds the passport card layout to typed fields so callers can reach its widgets without looking
 * them up themselves. The inflate overloads expand R.layout.fragment_passport_card and pass the
 * result to bind. bind finds nineteen required children under the root, casts the root to
 * LinearLayout and passes everything to the private constructor. Every field is final and set only
 * there, so a binding always reflects the view tree it was built from. When any child is absent,
 * bind throws instead of returning a partial binding.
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
import com.jallaza.travel.geelytravel.widget.MyToggleButton;

public final class FragmentPassportCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topTipText;

  @NonNull
  public final MyToggleButton passportCardToggle;

  @NonNull
  public final GeelyOrderItemView orderItemFirst;

  @NonNull
  public final GeelyOrderItemView orderItemSecond;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final CommonItemView commonItemFirst;

  @NonNull
  public final CommonItemView commonItemSecond;

  @NonNull
  public final CommonItemView commonItemThird;

  @NonNull
  public final CommonItemView commonItemFourth;

  @NonNull
  public final CommonItemView commonItemFifth;

  @NonNull
  public final CommonItemView commonItemSixth;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final CommonItemView commonItemSeventh;

  @NonNull
  public final CommonItemView commonItemEighth;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final GeelyOrderItemView orderItemThird;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before it is stored.
   */
  private FragmentPassportCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topTipText, @NonNull MyToggleButton passportCardToggle,
      @NonNull GeelyOrderItemView orderItemFirst, @NonNull GeelyOrderItemView orderItemSecond,
      @NonNull View dividerFirst, @NonNull CommonItemView commonItemFirst,
      @NonNull CommonItemView commonItemSecond, @NonNull CommonItemView commonItemThird,
      @NonNull CommonItemView commonItemFourth, @NonNull CommonItemView commonItemFifth,
      @NonNull CommonItemView commonItemSixth, @NonNull View dividerSecond,
      @NonNull CommonItemView commonItemSeventh, @NonNull CommonItemView commonItemEighth,
      @NonNull View dividerThird, @NonNull GeelyOrderItemView orderItemThird,
      @NonNull View dividerFourth, @NonNull LinearLayout contentLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.topTipText = topTipText;
    this.passportCardToggle = passportCardToggle;
    this.orderItemFirst = orderItemFirst;
    this.orderItemSecond = orderItemSecond;
    this.dividerFirst = dividerFirst;
    this.commonItemFirst = commonItemFirst;
    this.commonItemSecond = commonItemSecond;
    this.commonItemThird = commonItemThird;
    this.commonItemFourth = commonItemFourth;
    this.commonItemFifth = commonItemFifth;
    this.commonItemSixth = commonItemSixth;
    this.dividerSecond = dividerSecond;
    this.commonItemSeventh = commonItemSeventh;
    this.commonItemEighth = commonItemEighth;
    this.dividerThird = dividerThird;
    this.orderItemThird = orderItemThird;
    this.dividerFourth = dividerFourth;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }

  /**
   * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
   * without casting. It hands back the stored reference, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent. The caller decides where the view goes.
   */
  @NonNull
  public static FragmentPassportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params without the
    // inflater adding the view. Attaching is done separately below, and only on request.
    View root = inflater.inflate(R.layout.fragment_passport_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout. The cast happens only in the final return,
   * after every lookup has succeeded, so a root of another type passes all nineteen lookups and
   * then fails with ClassCastException.
   */
  @NonNull
  public static FragmentPassportCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Each break leaves id holding the id just tried, skips the return and falls through to the
    // throw below. For example, if topTipText is found but the toggle lookup returns null, id is
    // still 2131296524 when control leaves the block.
    missingId: {
      id = 2131296506;
      // The generic result of findChildViewById is cast by this assignment. A view of another type
      // under this id fails here with ClassCastException, not at the null check.
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      id = 2131296524;
      MyToggleButton passportCardToggle = ViewBindings.findChildViewById(rootView, id);
      if (passportCardToggle == null) {
        break missingId;
      }

      id = 2131296620;
      GeelyOrderItemView orderItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (orderItemFirst == null) {
        break missingId;
      }

      id = 2131296624;
      GeelyOrderItemView orderItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSecond == null) {
        break missingId;
      }

      id = 2131296998;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = 2131297162;
      CommonItemView commonItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (commonItemFirst == null) {
        break missingId;
      }

      id = 2131297164;
      CommonItemView commonItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (commonItemSecond == null) {
        break missingId;
      }

      id = 2131297165;
      CommonItemView commonItemThird = ViewBindings.findChildViewById(rootView, id);
      if (commonItemThird == null) {
        break missingId;
      }

      id = 2131297169;
      CommonItemView commonItemFourth = ViewBindings.findChildViewById(rootView, id);
      if (commonItemFourth == null) {
        break missingId;
      }

      id = 2131297170;
      CommonItemView commonItemFifth = ViewBindings.findChildViewById(rootView, id);
      if (commonItemFifth == null) {
        break missingId;
      }

      id = 2131297171;
      CommonItemView commonItemSixth = ViewBindings.findChildViewById(rootView, id);
      if (commonItemSixth == null) {
        break missingId;
      }

      id = 2131297172;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = 2131297173;
      CommonItemView commonItemSeventh = ViewBindings.findChildViewById(rootView, id);
      if (commonItemSeventh == null) {
        break missingId;
      }

      id = 2131297174;
      CommonItemView commonItemEighth = ViewBindings.findChildViewById(rootView, id);
      if (commonItemEighth == null) {
        break missingId;
      }

      id = 2131297494;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = 2131297935;
      GeelyOrderItemView orderItemThird = ViewBindings.findChildViewById(rootView, id);
      if (orderItemThird == null) {
        break missingId;
      }

      id = 2131298495;
      View dividerFourth = ViewBindings.findChildViewById(rootView, id);
      if (dividerFourth == null) {
        break missingId;
      }

      id = 2131298608;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131299778;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so the constructor's @NonNull
      // contract holds for every field.
      return new FragmentPassportCardBinding((LinearLayout) rootView, topTipText,
          passportCardToggle, orderItemFirst, orderItemSecond, dividerFirst, commonItemFirst,
          commonItemSecond, commonItemThird, commonItemFourth, commonItemFifth, commonItemSixth,
          dividerSecond, commonItemSeventh, commonItemEighth, dividerThird, orderItemThird,
          dividerFourth, contentLayout, footerText);
    }
    // Turns the stored id back into its resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
