/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated findViewById calls. Either inflate overload produces the root view and passes it to
 * bind. bind looks up each required child by resource id in a fixed order. It then either returns
 * a fully populated instance or throws, naming the first id it could not find. The instance keeps
 * no state beyond these final references, so it is tied to the view tree it was built from, and
 * getRoot returns that tree's top LinearLayout for placing on screen.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.AdditionView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once there, and each is non-null because bind builds no instance while any lookup is
 * missing.
 */
public final class OrderFragmentDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is kept private and exposed through getRoot, which returns it as the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this view up first, so a layout lacking it fails before any other view is checked.
   */
  @NonNull
  public final AdditionView additionBackView;

  @NonNull
  public final TextView buyer;

  @NonNull
  public final TextView buyerContentTv;

  @NonNull
  public final TextView buyerOrderNumber;

  @NonNull
  public final FrameLayout detailFl;

  @NonNull
  public final ImageView detailLeft;

  @NonNull
  public final ImageView detailRight;

  /**
   * detailTitle2 and detailTitle5 are declared as RelativeLayout while the other detailTitle
   * fields are LinearLayout. Each declared type must match the class inflated for that id,
   * otherwise the generic lookup in bind throws ClassCastException when its result is assigned.
   */
  @NonNull
  public final LinearLayout detailTitle1;

  @NonNull
  public final RelativeLayout detailTitle2;

  @NonNull
  public final LinearLayout detailTitle3;

  @NonNull
  public final LinearLayout detailTitle4;

  @NonNull
  public final RelativeLayout detailTitle5;

  @NonNull
  public final LinearLayout detailTitle6;

  @NonNull
  public final LinearLayout detailTitle7;

  @NonNull
  public final LinearLayout priceTitle1;

  @NonNull
  public final LinearLayout priceTitle2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvDetailNumber;

  @NonNull
  public final RecyclerView vpDetail;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup, and callers must
   * cast to use subclass methods.
   */
  @NonNull
  public final View vpDetailHint;

  @NonNull
  public final TextView vpDetailTv1;

  @NonNull
  public final TextView vpDetailTv2;

  @NonNull
  public final TextView vpDetailTv3;

  @NonNull
  public final TextView tvAdditionTitle;

  @NonNull
  public final TextView tvAdditionTotalAmount;

  @NonNull
  public final TextView tvAdditionTotalAmountCredit;

  @NonNull
  public final TextView tvAdditionTotalAmountDebit;

  @NonNull
  public final TextView detailTv1;

  @NonNull
  public final TextView detailTv2;

  @NonNull
  public final TextView detailTv3;

  @NonNull
  public final TextView detailTv4;

  @NonNull
  public final TextView detailTv5;

  @NonNull
  public final TextView detailTv6;

  @NonNull
  public final TextView detailTv7;

  @NonNull
  public final TextView detailTv8;

  @NonNull
  public final TextView detailTv9;

  @NonNull
  public final TextView detailTv10;

  @NonNull
  public final TextView detailTv11;

  @NonNull
  public final TextView detailTv12;

  @NonNull
  public final TextView detailTv13;

  /**
   * Stores each reference in the order bind passes them. With over forty parameters of repeating
   * types such as TextView, swapping two arguments still compiles, so this order and the argument
   * order in bind's call must be kept aligned by hand.
   */
  private OrderFragmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AdditionView additionBackView, @NonNull TextView buyer,
      @NonNull TextView buyerContentTv, @NonNull TextView buyerOrderNumber,
      @NonNull FrameLayout detailFl, @NonNull ImageView detailLeft, @NonNull ImageView detailRight,
      @NonNull LinearLayout detailTitle1, @NonNull RelativeLayout detailTitle2,
      @NonNull LinearLayout detailTitle3, @NonNull LinearLayout detailTitle4,
      @NonNull RelativeLayout detailTitle5, @NonNull LinearLayout detailTitle6,
      @NonNull LinearLayout detailTitle7, @NonNull LinearLayout priceTitle1,
      @NonNull LinearLayout priceTitle2, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull TextView tvDetailNumber,
      @NonNull RecyclerView vpDetail, @NonNull View vpDetailHint, @NonNull TextView vpDetailTv1,
      @NonNull TextView vpDetailTv2, @NonNull TextView vpDetailTv3,
      @NonNull TextView tvAdditionTitle, @NonNull TextView tvAdditionTotalAmount,
      @NonNull TextView tvAdditionTotalAmountCredit,
      @NonNull TextView tvAdditionTotalAmountDebit, @NonNull TextView detailTv1,
      @NonNull TextView detailTv2, @NonNull TextView detailTv3, @NonNull TextView detailTv4,
      @NonNull TextView detailTv5, @NonNull TextView detailTv6, @NonNull TextView detailTv7,
      @NonNull TextView detailTv8, @NonNull TextView detailTv9, @NonNull TextView detailTv10,
      @NonNull TextView detailTv11, @NonNull TextView detailTv12, @NonNull TextView detailTv13) {
    this.rootView = rootView;
    this.additionBackView = additionBackView;
    this.buyer = buyer;
    this.buyerContentTv = buyerContentTv;
    this.buyerOrderNumber = buyerOrderNumber;
    this.detailFl = detailFl;
    this.detailLeft = detailLeft;
    this.detailRight = detailRight;
    this.detailTitle1 = detailTitle1;
    this.detailTitle2 = detailTitle2;
    this.detailTitle3 = detailTitle3;
    this.detailTitle4 = detailTitle4;
    this.detailTitle5 = detailTitle5;
    this.detailTitle6 = detailTitle6;
    this.detailTitle7 = detailTitle7;
    this.priceTitle1 = priceTitle1;
    this.priceTitle2 = priceTitle2;
    this.scrollView = scrollView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvDetailNumber = tvDetailNumber;
    this.vpDetail = vpDetail;
    this.vpDetailHint = vpDetailHint;
    this.vpDetailTv1 = vpDetailTv1;
    this.vpDetailTv2 = vpDetailTv2;
    this.vpDetailTv3 = vpDetailTv3;
    this.tvAdditionTitle = tvAdditionTitle;
    this.tvAdditionTotalAmount = tvAdditionTotalAmount;
    this.tvAdditionTotalAmountCredit = tvAdditionTotalAmountCredit;
    this.tvAdditionTotalAmountDebit = tvAdditionTotalAmountDebit;
    this.detailTv1 = detailTv1;
    this.detailTv2 = detailTv2;
    this.detailTv3 = detailTv3;
    this.detailTv4 = detailTv4;
    this.detailTv5 = detailTv5;
    this.detailTv6 = detailTv6;
    this.detailTv7 = detailTv7;
    this.detailTv8 = detailTv8;
    this.detailTv9 = detailTv9;
    this.detailTv10 = detailTv10;
    this.detailTv11 = detailTv11;
    this.detailTv12 = detailTv12;
    this.detailTv13 = detailTv13;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast; it returns the
   * same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout attributes are not turned into LayoutParams from
   * any container, and the root is not attached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static OrderFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and builds the binding from its root. When attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static OrderFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's
    // LayoutParams from the parent's type while still returning the inflated root rather than the
    // parent, which is what bind needs. Attaching happens explicitly below. The root of
    // R.layout.popup_window_train_filter must be a LinearLayout for bind's final cast to succeed.
    View root = inflater.inflate(R.layout.popup_window_train_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, and the error can name it.
    int id;
    // Each failed lookup breaks out to the throw at the end, so the first missing view ends the
    // search. The checks run in field order: if buyer and detailTv13 were both absent, the message
    // would name buyer.
    missingId: {
      // This lookup uses an integer literal instead of an R.id constant. The value is stored in id
      // like the others, so a miss here is reported through the same resource-name path.
      id = 2131296363;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // a non-null result is cast to the declared local type.
      AdditionView additionBackView = ViewBindings.findChildViewById(rootView, id);
      if (additionBackView == null) {
        break missingId;
      }

      id = R.id.buyer;
      TextView buyer = ViewBindings.findChildViewById(rootView, id);
      if (buyer == null) {
        break missingId;
      }

      id = R.id.buyerContentTv;
      TextView buyerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerContentTv == null) {
        break missingId;
      }

      id = R.id.buyerOrderNumber;
      TextView buyerOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (buyerOrderNumber == null) {
        break missingId;
      }

      id = R.id.detailFl;
      FrameLayout detailFl = ViewBindings.findChildViewById(rootView, id);
      if (detailFl == null) {
        break missingId;
      }

      id = R.id.detailLeft;
      ImageView detailLeft = ViewBindings.findChildViewById(rootView, id);
      if (detailLeft == null) {
        break missingId;
      }

      id = R.id.detailRight;
      ImageView detailRight = ViewBindings.findChildViewById(rootView, id);
      if (detailRight == null) {
        break missingId;
      }

      id = R.id.detailTitle1;
      LinearLayout detailTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle1 == null) {
        break missingId;
      }

      id = R.id.detailTitle2;
      RelativeLayout detailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle2 == null) {
        break missingId;
      }

      id = R.id.detailTitle3;
      LinearLayout detailTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle3 == null) {
        break missingId;
      }

      id = R.id.detailTitle4;
      LinearLayout detailTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle4 == null) {
        break missingId;
      }

      id = R.id.detailTitle5;
      RelativeLayout detailTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle5 == null) {
        break missingId;
      }

      id = R.id.detailTitle6;
      LinearLayout detailTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle6 == null) {
        break missingId;
      }

      id = R.id.detailTitle7;
      LinearLayout detailTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle7 == null) {
        break missingId;
      }

      id = R.id.priceTitle1;
      LinearLayout priceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle1 == null) {
        break missingId;
      }

      id = R.id.priceTitle2;
      LinearLayout priceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvDetailNumber;
      TextView tvDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNumber == null) {
        break missingId;
      }

      id = R.id.vpDetail;
      RecyclerView vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      id = R.id.vpDetailHint;
      View vpDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (vpDetailHint == null) {
        break missingId;
      }

      id = R.id.vpDetailTv1;
      TextView vpDetailTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vpDetailTv1 == null) {
        break missingId;
      }

      id = R.id.vpDetailTv2;
      TextView vpDetailTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vpDetailTv2 == null) {
        break missingId;
      }

      id = R.id.vpDetailTv3;
      TextView vpDetailTv3 = ViewBindings.findChildViewById(rootView, id);
      if (vpDetailTv3 == null) {
        break missingId;
      }

      id = R.id.tvAdditionTitle;
      TextView tvAdditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionTitle == null) {
        break missingId;
      }

      id = R.id.tvAdditionTotalAmount;
      TextView tvAdditionTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvAdditionTotalAmountCredit;
      TextView tvAdditionTotalAmountCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionTotalAmountCredit == null) {
        break missingId;
      }

      id = R.id.tvAdditionTotalAmountDebit;
      TextView tvAdditionTotalAmountDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionTotalAmountDebit == null) {
        break missingId;
      }

      id = R.id.detailTv1;
      TextView detailTv1 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv1 == null) {
        break missingId;
      }

      id = R.id.detailTv2;
      TextView detailTv2 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv2 == null) {
        break missingId;
      }

      id = R.id.detailTv3;
      TextView detailTv3 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv3 == null) {
        break missingId;
      }

      id = R.id.detailTv4;
      TextView detailTv4 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv4 == null) {
        break missingId;
      }

      id = R.id.detailTv5;
      TextView detailTv5 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv5 == null) {
        break missingId;
      }

      id = R.id.detailTv6;
      TextView detailTv6 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv6 == null) {
        break missingId;
      }

      id = R.id.detailTv7;
      TextView detailTv7 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv7 == null) {
        break missingId;
      }

      id = R.id.detailTv8;
      TextView detailTv8 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv8 == null) {
        break missingId;
      }

      id = R.id.detailTv9;
      TextView detailTv9 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv9 == null) {
        break missingId;
      }

      id = R.id.detailTv10;
      TextView detailTv10 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv10 == null) {
        break missingId;
      }

      id = R.id.detailTv11;
      TextView detailTv11 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv11 == null) {
        break missingId;
      }

      id = R.id.detailTv12;
      TextView detailTv12 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv12 == null) {
        break missingId;
      }

      id = R.id.detailTv13;
      TextView detailTv13 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv13 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires rootView to be a
      // LinearLayout, and any other root class throws ClassCastException here even though all
      // children were found. The argument order must match the constructor's parameter order
      // exactly.
      return new OrderFragmentDetailBinding((LinearLayout) rootView, additionBackView, buyer,
          buyerContentTv, buyerOrderNumber, detailFl, detailLeft, detailRight, detailTitle1,
          detailTitle2, detailTitle3, detailTitle4, detailTitle5, detailTitle6, detailTitle7,
          priceTitle1, priceTitle2, scrollView, swiperefreshlayout, tvDetailNumber, vpDetail,
          vpDetailHint, vpDetailTv1, vpDetailTv2, vpDetailTv3, tvAdditionTitle,
          tvAdditionTotalAmount, tvAdditionTotalAmountCredit, tvAdditionTotalAmountDebit,
          detailTv1, detailTv2, detailTv3, detailTv4, detailTv5, detailTv6, detailTv7, detailTv8,
          detailTv9, detailTv10, detailTv11, detailTv12, detailTv13);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message. The local String may share the label's name because
    // labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException, so code wrapping inflate or bind must
    // expect that type rather than an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
