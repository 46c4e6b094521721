/*
 * Binds the views inflated from R.layout.activity_switch_http, a LinearLayout root with a text
 * input, an image view and a RecyclerView, to typed fields. Both inflate overloads end in bind,
 * which looks up the three children by id and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class CarActivitySearchDestinationBinding implements ViewBinding {
  /**
   * Produced by the cast in bind; any root type other than LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView mRecyclerView;

  private CarActivitySearchDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView ivClear,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.ivClear = ivClear;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarActivitySearchDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarActivitySearchDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root and not parent; parent only supplies
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_switch_http, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarActivitySearchDestinationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break leaves it pointing at the missing
    // view.
    missingId: {
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Reached only when searchInput, ivClear and mRecyclerView were all found.
      return new CarActivitySearchDestinationBinding((LinearLayout) rootView, searchInput, ivClear,
          mRecyclerView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
