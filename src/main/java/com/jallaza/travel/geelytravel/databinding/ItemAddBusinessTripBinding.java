/*
 * Binds the item_add_business_trip layout's LinearLayout root and eighteen views below it to typed
 * final fields. Callers either inflate the layout through an inflate overload or pass an already
 * inflated root to bind, and both paths end in bind. It looks the views up one by one in a fixed
 * order and builds the binding only when every lookup succeeds. The first absent view stops the
 * lookups and is reported by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;
import com.jallaza.travel.geelytravel.widget.HistoryGeelyOrderItemView;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists, and each
 * keeps pointing at the same view for the binding's lifetime.
 */
public final class ItemAddBusinessTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * orderItemFirst to orderItemFourth, and later orderItemFifth to orderItemTenth, are all
   * GeelyOrderItemView instances, each bound from the R.id of the same name.
   */
  @NonNull
  public final GeelyOrderItemView orderItemFirst;

  @NonNull
  public final GeelyOrderItemView orderItemSecond;

  @NonNull
  public final GeelyOrderItemView orderItemThird;

  @NonNull
  public final GeelyOrderItemView orderItemFourth;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GeelyOrderItemView orderItemFifth;

  @NonNull
  public final GeelyOrderItemView orderItemSixth;

  @NonNull
  public final GeelyOrderItemView orderItemSeventh;

  @NonNull
  public final LinearLayout secondGroupLayout;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final GeelyOrderItemView orderItemEighth;

  @NonNull
  public final GeelyOrderItemView orderItemNinth;

  @NonNull
  public final GeelyOrderItemView orderItemTenth;

  @NonNull
  public final HistoryGeelyOrderItemView historyOrderItem;

  /**
   * Bound from R.id.textView_0ad5, so the field name and the id differ; search by the id when
   * locating this view in the layout XML.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private and called only from bind after every view has been found. Many parameters share a
   * type, so a reordered argument list would still compile and put views in the wrong fields.
   */
  private ItemAddBusinessTripBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull GeelyOrderItemView orderItemFirst, @NonNull GeelyOrderItemView orderItemSecond,
      @NonNull GeelyOrderItemView orderItemThird, @NonNull GeelyOrderItemView orderItemFourth,
      @NonNull LinearLayout groupLayout, @NonNull ImageView imageViewFirst,
      @NonNull RecyclerView recyclerView, @NonNull GeelyOrderItemView orderItemFifth,
      @NonNull GeelyOrderItemView orderItemSixth, @NonNull GeelyOrderItemView orderItemSeventh,
      @NonNull LinearLayout secondGroupLayout, @NonNull ImageView imageViewSecond,
      @NonNull GeelyOrderItemView orderItemEighth, @NonNull GeelyOrderItemView orderItemNinth,
      @NonNull GeelyOrderItemView orderItemTenth,
      @NonNull HistoryGeelyOrderItemView historyOrderItem, @NonNull TextView textView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.orderItemFirst = orderItemFirst;
    this.orderItemSecond = orderItemSecond;
    this.orderItemThird = orderItemThird;
    this.orderItemFourth = orderItemFourth;
    this.groupLayout = groupLayout;
    this.imageViewFirst = imageViewFirst;
    this.recyclerView = recyclerView;
    this.orderItemFifth = orderItemFifth;
    this.orderItemSixth = orderItemSixth;
    this.orderItemSeventh = orderItemSeventh;
    this.secondGroupLayout = secondGroupLayout;
    this.imageViewSecond = imageViewSecond;
    this.orderItemEighth = orderItemEighth;
    this.orderItemNinth = orderItemNinth;
    this.orderItemTenth = orderItemTenth;
    this.historyOrderItem = historyOrderItem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemAddBusinessTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBusinessTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, which
    // bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_add_business_trip, parent, false);
    // Attaching by hand needs a non-null parent; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView in field declaration order. id is set before each search, so a break
   * leaves it holding the id of the view that failed. rootView must be a LinearLayout, but it is
   * cast only after all lookups succeed.
   */
  @NonNull
  public static ItemAddBusinessTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.orderItemFirst;
      GeelyOrderItemView orderItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (orderItemFirst == null) {
        break missingId;
      }

      id = R.id.orderItemSecond;
      GeelyOrderItemView orderItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSecond == null) {
        break missingId;
      }

      // Example: if the layout lacks orderItemThird, the first three lookups pass, id becomes
      // R.id.orderItemThird, this lookup returns null, and the exception names that id; the later
      // lookups never run.
      id = R.id.orderItemThird;
      GeelyOrderItemView orderItemThird = ViewBindings.findChildViewById(rootView, id);
      if (orderItemThird == null) {
        break missingId;
      }

      id = R.id.orderItemFourth;
      GeelyOrderItemView orderItemFourth = ViewBindings.findChildViewById(rootView, id);
      if (orderItemFourth == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.imageViewFirst;
      ImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment rather than with the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.orderItemFifth;
      GeelyOrderItemView orderItemFifth = ViewBindings.findChildViewById(rootView, id);
      if (orderItemFifth == null) {
        break missingId;
      }

      id = R.id.orderItemSixth;
      GeelyOrderItemView orderItemSixth = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSixth == null) {
        break missingId;
      }

      id = R.id.orderItemSeventh;
      GeelyOrderItemView orderItemSeventh = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSeventh == null) {
        break missingId;
      }

      id = R.id.secondGroupLayout;
      LinearLayout secondGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondGroupLayout == null) {
        break missingId;
      }

      id = R.id.imageViewSecond;
      ImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.orderItemEighth;
      GeelyOrderItemView orderItemEighth = ViewBindings.findChildViewById(rootView, id);
      if (orderItemEighth == null) {
        break missingId;
      }

      id = R.id.orderItemNinth;
      GeelyOrderItemView orderItemNinth = ViewBindings.findChildViewById(rootView, id);
      if (orderItemNinth == null) {
        break missingId;
      }

      id = R.id.orderItemTenth;
      GeelyOrderItemView orderItemTenth = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTenth == null) {
        break missingId;
      }

      id = R.id.historyOrderItem;
      HistoryGeelyOrderItemView historyOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderItem == null) {
        break missingId;
      }

      id = R.id.textView_0ad5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new ItemAddBusinessTripBinding((LinearLayout) rootView, containerLayout,
          orderItemFirst, orderItemSecond, orderItemThird, orderItemFourth, groupLayout,
          imageViewFirst, recyclerView, orderItemFifth, orderItemSixth, orderItemSeventh,
          secondGroupLayout, imageViewSecond, orderItemEighth, orderItemNinth, orderItemTenth,
          historyOrderItem, textView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
