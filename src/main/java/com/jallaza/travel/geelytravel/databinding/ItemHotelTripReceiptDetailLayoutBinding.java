/*
 * Wraps a receipt-detail row whose root is a LinearLayout and exposes its children as final
 * fields: one ImageView, an inner LinearLayout and eight TextViews. A caller either calls inflate,
 * which builds the view tree from a layout resource and passes it to bind, or calls bind directly
 * on a tree it already has. bind looks up each child by id in a fixed order. It either builds the
 * binding with every view present or throws, so a constructed binding never holds a null view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemHotelTripReceiptDetailLayoutBinding implements ViewBinding {
  /**
   * The same object bind receives, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotelReceiptDetailFirstTv;

  @NonNull
  public final ImageView hotelReceiptDetailIv;

  @NonNull
  public final LinearLayout hotelReceiptDetailLl;

  @NonNull
  public final TextView hotelReceiptDetailSecondTv;

  @NonNull
  public final TextView hotelReceiptDetailThirdTv;

  @NonNull
  public final TextView hotelReceiptDetailFourthTv;

  @NonNull
  public final TextView hotelReceiptDetailFifthTv;

  @NonNull
  public final TextView hotelReceiptDetailSixthTv;

  @NonNull
  public final TextView hotelReceiptDetailSeventhTv;

  @NonNull
  public final TextView hotelReceiptNumberTv;

  /**
   * Private, so every instance comes out of bind after its null checks; the arguments are stored
   * as given with no further checks.
   */
  private ItemHotelTripReceiptDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotelReceiptDetailFirstTv, @NonNull ImageView hotelReceiptDetailIv,
      @NonNull LinearLayout hotelReceiptDetailLl, @NonNull TextView hotelReceiptDetailSecondTv,
      @NonNull TextView hotelReceiptDetailThirdTv, @NonNull TextView hotelReceiptDetailFourthTv,
      @NonNull TextView hotelReceiptDetailFifthTv, @NonNull TextView hotelReceiptDetailSixthTv,
      @NonNull TextView hotelReceiptDetailSeventhTv, @NonNull TextView hotelReceiptNumberTv) {
    this.rootView = rootView;
    this.hotelReceiptDetailFirstTv = hotelReceiptDetailFirstTv;
    this.hotelReceiptDetailIv = hotelReceiptDetailIv;
    this.hotelReceiptDetailLl = hotelReceiptDetailLl;
    this.hotelReceiptDetailSecondTv = hotelReceiptDetailSecondTv;
    this.hotelReceiptDetailThirdTv = hotelReceiptDetailThirdTv;
    this.hotelReceiptDetailFourthTv = hotelReceiptDetailFourthTv;
    this.hotelReceiptDetailFifthTv = hotelReceiptDetailFifthTv;
    this.hotelReceiptDetailSixthTv = hotelReceiptDetailSixthTv;
    this.hotelReceiptDetailSeventhTv = hotelReceiptDetailSeventhTv;
    this.hotelReceiptNumberTv = hotelReceiptNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view itself.
   */
  @NonNull
  public static ItemHotelTripReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelTripReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets parent supply layout params while attachment
    // follows attachToParent. With true, the inflater would return parent instead of the row root,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_old_change_cabin, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout; it must be a LinearLayout, or the cast at the
   * end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ItemHotelTripReceiptDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each found view falls through to the next lookup; a null breaks out of this block, skips the
    // return and reaches the error path with id still naming the failed view. For example, if the
    // first TextView and the ImageView are found but the inner LinearLayout is not, id equals
    // R.id.hotelReceiptDetailLl and later views are never searched.
    missingId: {
      id = R.id.hotelReceiptDetailFirstTv;
      TextView hotelReceiptDetailFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptDetailFirstTv == null) {
        break missingId;
      }

      id = R.id.hotelReceiptDetailIv;
      ImageView hotelReceiptDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptDetailIv == null) {
        break missingId;
      }

      id = R.id.hotelReceiptDetailLl;
      LinearLayout hotelReceiptDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptDetailLl == null) {
        break missingId;
      }

      id = R.id.hotelReceiptDetailSecondTv;
      TextView hotelReceiptDetailSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptDetailSecondTv == null) {
        break missingId;
      }

      id = R.id.hotelReceiptDetailThirdTv;
      TextView hotelReceiptDetailThirdTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptDetailThirdTv == null) {
        break missingId;
      }

      id = R.id.hotelReceiptDetailFourthTv;
      TextView hotelReceiptDetailFourthTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptDetailFourthTv == null) {
        break missingId;
      }

      id = R.id.hotelReceiptDetailFifthTv;
      TextView hotelReceiptDetailFifthTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptDetailFifthTv == null) {
        break missingId;
      }

      id = R.id.hotelReceiptDetailSixthTv;
      TextView hotelReceiptDetailSixthTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptDetailSixthTv == null) {
        break missingId;
      }

      id = R.id.hotelReceiptDetailSeventhTv;
      TextView hotelReceiptDetailSeventhTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptDetailSeventhTv == null) {
        break missingId;
      }

      id = R.id.hotelReceiptNumberTv;
      TextView hotelReceiptNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelReceiptNumberTv == null) {
        break missingId;
      }

      return new ItemHotelTripReceiptDetailLayoutBinding((LinearLayout) rootView,
          hotelReceiptDetailFirstTv, hotelReceiptDetailIv, hotelReceiptDetailLl,
          hotelReceiptDetailSecondTv, hotelReceiptDetailThirdTv, hotelReceiptDetailFourthTv,
          hotelReceiptDetailFifthTv, hotelReceiptDetailSixthTv, hotelReceiptDetailSeventhTv,
          hotelReceiptNumberTv);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
