/*
 * Holds typed references to eighteen child views of a layout whose root is a RelativeLayout: text
 * and image views, linear and constraint layouts, a ViewPager, a NestedScrollView and a project
 * ScrollViewWithRecyclerView. The inflate methods create the root view and hand it to bind. bind
 * finds each required child by ID in a fixed order and builds the binding only when every one is
 * present. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ScrollViewWithRecyclerView;

public final class FragmentSeckillingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView countdownText;

  /**
   * Only the reference is held; the binding sets no adapter on the ViewPager, so any pages come
   * from the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final LinearLayout productLinear;

  @NonNull
  public final LinearLayout infoLinear;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ScrollViewWithRecyclerView recyclerScrollView;

  @NonNull
  public final TextView inventoryText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView walletImage;

  private FragmentSeckillingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView backText, @NonNull LinearLayout bottomLinear,
      @NonNull TextView bottomPrice, @NonNull TextView buyText, @NonNull TextView countdownText,
      @NonNull ViewPager viewPager, @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull LinearLayout productLinear, @NonNull LinearLayout infoLinear,
      @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
      @NonNull ScrollViewWithRecyclerView recyclerScrollView, @NonNull TextView inventoryText,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView typeText,
      @NonNull ImageView walletImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backText = backText;
    this.bottomLinear = bottomLinear;
    this.bottomPrice = bottomPrice;
    this.buyText = buyText;
    this.countdownText = countdownText;
    this.viewPager = viewPager;
    this.parentConstraintLayout = parentConstraintLayout;
    this.productLinear = productLinear;
    this.infoLinear = infoLinear;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.recyclerScrollView = recyclerScrollView;
    this.inventoryText = inventoryText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.walletImage = walletImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeckillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no layout params to apply to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeckillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so inflate returns the layout's own
    // root rather than parent, while parent still supplies matching layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeckillingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view whose lookup failed.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, and the first miss stops the scan. For
      // example, if countdownText is absent, back_image through buyText are found and the break
      // fires at countdownText. viewPager and everything after it are never looked up, and the
      // message names only countdownText.
      id = R.id.back_image;
      // findChildViewById checks the root's children and their descendants but never the root
      // itself. Its result is generic, so a view of another class under this ID throws
      // ClassCastException on assignment instead of reaching the break.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.bottomPrice;
      TextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.buyText;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.productLinear;
      LinearLayout productLinear = ViewBindings.findChildViewById(rootView, id);
      if (productLinear == null) {
        break missingId;
      }

      id = R.id.infoLinear;
      LinearLayout infoLinear = ViewBindings.findChildViewById(rootView, id);
      if (infoLinear == null) {
        break missingId;
      }

      id = R.id.imageView_03e2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerScrollView;
      // The project scroll widget is found like any other view; the binding adds no behaviour
      // beyond holding the reference.
      ScrollViewWithRecyclerView recyclerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScrollView == null) {
        break missingId;
      }

      id = R.id.inventoryText;
      TextView inventoryText = ViewBindings.findChildViewById(rootView, id);
      if (inventoryText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title_text_0983;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.walletImage;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so the constructor never receives a null
      // view.
      return new FragmentSeckillingBinding((RelativeLayout) rootView, backImage, backText,
          bottomLinear, bottomPrice, buyText, countdownText, viewPager, parentConstraintLayout,
          productLinear, infoLinear, imageView, scrollView, recyclerScrollView, inventoryText,
          priceText, titleText, typeText, walletImage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for an
    // ID unknown to these resources it would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
