/*
 * Caches typed references to seventeen child views of a layout whose root is a LinearLayout, among
 * them an ApproveTagLayout, a RecyclerView, a FrameLayout, an ImageView and a run of text views.
 * Both inflate overloads pass the new root to bind. bind searches beneath it for each child in
 * declaration order and throws with the first missing id's resource name. Only when all are found
 * does it call the private constructor, so no field of a returned instance is null.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * Instances are immutable holders: every field is final and set once, and none of the methods
 * changes a view.
 */
public final class ActivityBusinessApproveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adDynamics;

  @NonNull
  public final TextView adMinePublish;

  @NonNull
  public final ImageView adTitleImg;

  @NonNull
  public final LinearLayout baseBottom;

  @NonNull
  public final ApproveTagLayout baseTag;

  /**
   * Filled from R.id.Content, capitalised, not R.id.content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView flowListView;

  /**
   * Looked up by the snake_case id progress_bottom, as are the last five travel fields below, so
   * those field names are not the literal id names.
   */
  @NonNull
  public final LinearLayout progressBottom;

  @NonNull
  public final TextView travelItemAccount;

  @NonNull
  public final TextView travelItemApply;

  @NonNull
  public final TextView travelItemBacky;

  @NonNull
  public final TextView travelItemName;

  @NonNull
  public final TextView travelItemNo;

  @NonNull
  public final TextView travelItemTime;

  /**
   * The only MediumBoldTextView field here; the neighbouring travel fields are plain TextViews.
   */
  @NonNull
  public final MediumBoldTextView travelItemType;

  @NonNull
  public final TextView travelReceiptBaseApply;

  /**
   * Only bind calls this. With runs of same-typed parameters, mostly TextViews, an argument
   * swapped in bind still compiles yet binds a view to the wrong field, so both lists must keep
   * the same order.
   */
  private ActivityBusinessApproveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView adDynamics,
      @NonNull TextView adMinePublish, @NonNull ImageView adTitleImg,
      @NonNull LinearLayout baseBottom, @NonNull ApproveTagLayout baseTag,
      @NonNull LinearLayout content, @NonNull RecyclerView flowListView,
      @NonNull LinearLayout progressBottom, @NonNull TextView travelItemAccount,
      @NonNull TextView travelItemApply, @NonNull TextView travelItemBacky,
      @NonNull TextView travelItemName, @NonNull TextView travelItemNo,
      @NonNull TextView travelItemTime, @NonNull MediumBoldTextView travelItemType,
      @NonNull TextView travelReceiptBaseApply) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adDynamics = adDynamics;
    this.adMinePublish = adMinePublish;
    this.adTitleImg = adTitleImg;
    this.baseBottom = baseBottom;
    this.baseTag = baseTag;
    this.content = content;
    this.flowListView = flowListView;
    this.progressBottom = progressBottom;
    this.travelItemAccount = travelItemAccount;
    this.travelItemApply = travelItemApply;
    this.travelItemBacky = travelItemBacky;
    this.travelItemName = travelItemName;
    this.travelItemNo = travelItemNo;
    this.travelItemTime = travelItemTime;
    this.travelItemType = travelItemType;
    this.travelReceiptBaseApply = travelReceiptBaseApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant LinearLayout return type lets callers use the root's layout methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityBusinessApproveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessApproveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false with a parent applies its layout params yet returns the new root for
    // bind. Attaching is then manual, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_airticket_violatiion_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too, provided it is a LinearLayout holding every required
   * child; each child is searched for beneath rootView only.
   */
  @NonNull
  public static ActivityBusinessApproveDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned ahead of each lookup, so a break leaves it on the view that could not be
      // found, which the code after the block reports.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adDynamics;
      TextView adDynamics = ViewBindings.findChildViewById(rootView, id);
      if (adDynamics == null) {
        break missingId;
      }

      id = R.id.adMinePublish;
      TextView adMinePublish = ViewBindings.findChildViewById(rootView, id);
      if (adMinePublish == null) {
        break missingId;
      }

      id = R.id.adTitleImg;
      ImageView adTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (adTitleImg == null) {
        break missingId;
      }

      id = R.id.baseBottom;
      LinearLayout baseBottom = ViewBindings.findChildViewById(rootView, id);
      if (baseBottom == null) {
        break missingId;
      }

      id = 2131297433;
      ApproveTagLayout baseTag = ViewBindings.findChildViewById(rootView, id);
      if (baseTag == null) {
        break missingId;
      }

      id = R.id.Content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131298177;
      RecyclerView flowListView = ViewBindings.findChildViewById(rootView, id);
      if (flowListView == null) {
        break missingId;
      }

      id = R.id.progress_bottom;
      LinearLayout progressBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBottom == null) {
        break missingId;
      }

      id = R.id.travelItemAccount;
      TextView travelItemAccount = ViewBindings.findChildViewById(rootView, id);
      if (travelItemAccount == null) {
        break missingId;
      }

      id = R.id.travelItemApply;
      TextView travelItemApply = ViewBindings.findChildViewById(rootView, id);
      if (travelItemApply == null) {
        break missingId;
      }

      id = R.id.travelItemBacky;
      TextView travelItemBacky = ViewBindings.findChildViewById(rootView, id);
      if (travelItemBacky == null) {
        break missingId;
      }

      id = R.id.travel_item_name;
      TextView travelItemName = ViewBindings.findChildViewById(rootView, id);
      if (travelItemName == null) {
        break missingId;
      }

      id = R.id.travel_item_no;
      TextView travelItemNo = ViewBindings.findChildViewById(rootView, id);
      if (travelItemNo == null) {
        break missingId;
      }

      id = R.id.travel_item_time;
      TextView travelItemTime = ViewBindings.findChildViewById(rootView, id);
      if (travelItemTime == null) {
        break missingId;
      }

      id = R.id.travel_item_type;
      MediumBoldTextView travelItemType = ViewBindings.findChildViewById(rootView, id);
      if (travelItemType == null) {
        break missingId;
      }

      id = R.id.travel_receipt_base_apply;
      TextView travelReceiptBaseApply = ViewBindings.findChildViewById(rootView, id);
      if (travelReceiptBaseApply == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException for any other.
      return new ActivityBusinessApproveDetailBinding((LinearLayout) rootView, adContainer,
          adDynamics, adMinePublish, adTitleImg, baseBottom, baseTag, content, flowListView,
          progressBottom, travelItemAccount, travelItemApply, travelItemBacky, travelItemName,
          travelItemNo, travelItemTime, travelItemType, travelReceiptBaseApply);
    }
    // getResourceName turns the failing id into its package:type/entry form so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
