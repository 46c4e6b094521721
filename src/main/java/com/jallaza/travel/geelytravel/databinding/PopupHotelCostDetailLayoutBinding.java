/*
 * Binds a LinearLayout root to nine child views, among them two widget types from the app's own
 * widget package and an inner LinearLayout. Both inflate overloads inflate
 * R.layout.test_chip_zero_corner_radius and end in bind. bind resolves the children one by one in
 * declaration order and throws at the first lookup that returns null, so no instance exists unless
 * every child is present. Callers holding an instance can therefore use every field without null
 * checks.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CancelPolicyView;
import com.jallaza.travel.geelytravel.widget.ReserveRoomNestedScrollView;

public final class PopupHotelCostDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CancelPolicyView cancelPolicyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * findChildViewById returns whatever view carries this ID, and bind assigns it to this type
   * without a check. A view of another class under scrollView fails with ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public final ReserveRoomNestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  /**
   * Filled from the view whose ID is first_text_0ac4. The field name and the ID it is read from
   * differ, so renaming one does not change the other.
   */
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout container;

  private PopupHotelCostDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CancelPolicyView cancelPolicyView, @NonNull RecyclerView recyclerView,
      @NonNull ReserveRoomNestedScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView dateText, @NonNull TextView priceText, @NonNull TextView totalText,
      @NonNull TextView remarkText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.cancelPolicyView = cancelPolicyView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.remarkText = remarkText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHotelCostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHotelCostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; attaching happens only in the branch below, and a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.test_chip_zero_corner_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHotelCostDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error reports when several children are
      // absent. For example, if cancelPolicyView and date_text are both missing, only
      // cancelPolicyView is named.
      id = R.id.cancelPolicyView;
      CancelPolicyView cancelPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPolicyView == null) {
        break missingId;
      }

      id = R.id.recycler_view_07b3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ReserveRoomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text_0bb9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.PriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.first_text_0ac4;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.container_0e71;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a root of any other class throws
      // ClassCastException after all nine lookups succeed.
      return new PopupHotelCostDetailLayoutBinding((LinearLayout) rootView, cancelPolicyView,
          recyclerView, scrollView, titleText, dateText, priceText, totalText, remarkText,
          container);
    }
    // id still holds the ID of the failed lookup, because each assignment comes just before its
    // own lookup and the block is left right after the null check. If that ID has no name in these
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
