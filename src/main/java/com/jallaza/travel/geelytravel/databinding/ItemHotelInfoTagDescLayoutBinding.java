/*
 * Binds item_hotel_info_tag_desc_layout. bind finds the two text views under a LinearLayout root,
 * and inflate routes a new tree through the same checks, so a binding is never built with a view
 * missing.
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

/**
 * Binding for item_hotel_info_tag_desc_layout: one hotel tag (tvTagName) and its description (tvTagDesc).
 */
public final class ItemHotelInfoTagDescLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up before tvTagName, so the field order here is also the order of the
   * checks in bind.
   */
  @NonNull
  public final TextView tvTagDesc;

  @NonNull
  public final TextView tvTagName;

  private ItemHotelInfoTagDescLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagDesc, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagDesc = tvTagDesc;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelInfoTagDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelInfoTagDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls parent.addView, so a null parent is only allowed with false.
    View root = inflater.inflate(R.layout.item_hotel_info_tag_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelInfoTagDescLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a layout that has tv_tag_name but lacks tv_tag_desc fails here. The message names
      // tv_tag_desc, and tv_tag_name is never looked up.
      id = R.id.tv_tag_desc;
      TextView tvTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Argument order matches the constructor: description first, then name. Swapping them would
      // still compile, since both are TextView, and silently exchange the two fields.
      return new ItemHotelInfoTagDescLayoutBinding((LinearLayout) rootView, tvTagDesc, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
