/*
 * Binds dialog_car_order_detail_address_modify_layout, whose views include an appcompat SearchView
 * and a SmartRefreshLayout alongside the address RecyclerView. Inflating creates the tree, and
 * bind fills six final fields or throws a NullPointerException that names the first id it cannot
 * find. The binding only holds references and configures none of these widgets.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds dialog_car_order_detail_address_modify_layout: the car order's new-destination search (city, search box, cancel, the paged address list). */
public final class DialogCarOrderDetailAddressModifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget occupies status_bar_view in the layout satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView cityName;

  /**
   * Must be androidx.appcompat.widget.SearchView in the layout. A platform
   * android.widget.SearchView at search_view would pass the lookup but fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView addressList;

  private DialogCarOrderDetailAddressModifyLayoutBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull TextView cityName, @NonNull SearchView searchView, @NonNull TextView cancelButton, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView addressList) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.cityName = cityName;
    this.searchView = searchView;
    this.cancelButton = cancelButton;
    this.refreshLayout = refreshLayout;
    this.addressList = addressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarOrderDetailAddressModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarOrderDetailAddressModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_car_order_detail_address_modify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarOrderDetailAddressModifyLayoutBinding bind(@NonNull View rootView) {
    // Carries the id under lookup out of the labeled block, so the message below names the first
    // missing view of the six.
    int id;
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // every child was found.
      return new DialogCarOrderDetailAddressModifyLayoutBinding((LinearLayout) rootView, statusBarView, cityName, searchView, cancelButton, refreshLayout, addressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
