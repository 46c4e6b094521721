/*
 * Holds typed references to the views of the receipt-home layout: two LinearLayout panels, five
 * RelativeLayout items, a BaseTitleView and four AppCompatTextViews under its root. Either inflate
 * overload inflates the layout and hands the root to bind. bind resolves all twelve children by id
 * in field order. The first missing one ends the search and becomes the exception message. When
 * all are found, bind passes them to the private constructor, so every public field on an instance
 * is non-null and stays fixed to that view tree.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityReceiptHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as the layout's root class, so callers get it without a
   * cast.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  /**
   * The two panels are the first children checked in bind, so if either is missing none of the
   * items or text views are looked up.
   */
  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  /**
   * Each of the five items is bound from the id of the same name. The public fields let callers
   * reach them, for example to attach listeners, without another lookup.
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
  public final BaseTitleView titleView;

  /**
   * The four text views are checked last in bind, in numeric order.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Private, so the only way to get an instance is bind, which calls this after all twelve lookups
   * have succeeded.
   */
  private ActivityReceiptHomeBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull LinearLayout firstPanel, @NonNull LinearLayout secondPanel,
      @NonNull RelativeLayout firstItem, @NonNull RelativeLayout secondItem,
      @NonNull RelativeLayout thirdItem, @NonNull RelativeLayout fourthItem,
      @NonNull RelativeLayout fifthItem, @NonNull BaseTitleView titleView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.titleView = titleView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a
    // container, and no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, since attachToRoot is false. The addView below
    // attaches the root when asked, and it throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.activity_receipt_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before searching, so the break leaves the failing id in place. For
      // example, if only thirdItem is absent, the two panels and first two items are found, id
      // becomes R.id.thirdItem, and the code jumps to the throw without looking up the remaining
      // seven views.
      id = R.id.firstPanel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.secondPanel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.firstItem;
      RelativeLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.secondItem;
      RelativeLayout secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      RelativeLayout thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.fourthItem;
      RelativeLayout fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.fifthItem;
      RelativeLayout fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.titleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The text views are checked in numeric order. If textView2 and textView4 are both missing,
      // only textView2 is named.
      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not of the layout's root class.
      return new ActivityReceiptHomeBinding((GeelyTravelLinearLayout) rootView, firstPanel,
          secondPanel, firstItem, secondItem, thirdItem, fourthItem, fifthItem, titleView, textView1,
          textView2, textView3, textView4);
    }
    // The message ends with the full package:type/entry name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
