/*
 * Binds the bottom_sheet_choose_association_ticket resource to typed fields: a LinearLayout sheet
 * with a back icon, title, divider, inner container and ticket list. inflate expands the layout
 * and passes its root to bind. bind looks up the five children one by one, builds the holder when
 * every one exists and otherwise throws naming the first absent ID.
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

public final class BottomSheetChooseAssociationTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the guideline ID from the Material library's resources, not by an ID named
   * divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetChooseAssociationTicketBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView ivBack, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvTicket, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rvTicket = rvTicket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseAssociationTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseAssociationTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_choose_association_ticket, parent, false);
    // Attaching by hand after inflation requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseAssociationTicketBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run guideline, iv_back, ll_container, rv_ticket, tv_title; a break at any step skips
    // the rest and leaves id at that step's value.
    missingId: {
      id = com.google.android.material.R.id.guideline;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_ticket;
      RecyclerView rvTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvTicket == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BottomSheetChooseAssociationTicketBinding((LinearLayout) rootView, divider,
          ivBack, llContainer, rvTicket, tvTitle);
    }
    // getResourceName turns the failed id into package:type/entry text, so a missing ll_container
    // yields a message ending in id/ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
