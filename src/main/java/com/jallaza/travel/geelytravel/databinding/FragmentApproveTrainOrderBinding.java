/*
 * Binds the fragment_approve_train_order layout, rooted at a RelativeLayout, to typed references
 * for its many child views. inflate builds the tree from the resource and passes the root to bind.
 * bind looks up each required child by ID in a fixed order, stops at the first one absent and
 * throws with that ID's resource name. The one exception is rlApproveTitleInfo, which is not
 * looked up but set to the root itself. Only when every lookup succeeds does bind call the private
 * constructor, so each public field is non-null on any instance callers receive.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.TagTextView;

public final class FragmentApproveTrainOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llApproveReultLayout;

  @NonNull
  public final LinearLayout llApproveTitleInfo;

  /**
   * Held as a plain View, so callers get only View methods such as visibility and layout
   * parameters. lineFour and lineThree are typed the same way.
   */
  @NonNull
  public final View lineFive;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineThree;

  /**
   * Typed as the project widget MediumBoldTextView. The element with ID mediumTrainDate must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView mediumTrainDate;

  @NonNull
  public final TextView mtvApproveConfirmDate;

  @NonNull
  public final TextView mtvApproveConfirmDetail;

  @NonNull
  public final TextView mtvTrainPNR;

  /**
   * Typed as ConstraintLayout, so the element with ID rl_approve_base_info must be one for bind to
   * succeed. rlApprovePayInfo follows the same rule for rl_approve_pay_info.
   */
  @NonNull
  public final ConstraintLayout rlApproveBaseInfo;

  /**
   * Not found by ID: bind assigns the root view itself, so this field and getRoot() return the
   * same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rlApproveTitleInfo;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvDepartTime2;

  @NonNull
  public final TextView tvDepartTime3;

  @NonNull
  public final ConstraintLayout rlApprovePayInfo;

  @NonNull
  public final TextView tvApprovePassengerName;

  @NonNull
  public final TextView tvApprovePassengerNum;

  @NonNull
  public final TextView tvApprovePayFare;

  /**
   * Filled from the view with ID tvApprovePayFare_LayoutTags. The field name differs from that ID,
   * so search for the ID when matching this field to the layout.
   */
  @NonNull
  public final ApproveTagLayout layoutPayFareTags;

  @NonNull
  public final TextView tvApprovePayFarePrice;

  @NonNull
  public final TextView tvApprovePayInsurancePrice;

  @NonNull
  public final TextView tvApprovePayTotalPrice;

  /**
   * Filled from the view with ID tvApprovePayTotal_LayoutTags, which differs from the field name
   * in the same way as layoutPayFareTags.
   */
  @NonNull
  public final ApproveTagLayout layoutPayTotalTags;

  @NonNull
  public final TextView tvApproveResultName;

  /**
   * Bound to the ID tvGoAndInfo2. The field's tx prefix does not match the ID's tv prefix, so
   * searching the layout for the field name finds nothing.
   */
  @NonNull
  public final TextView txGoAndInfo2;

  @NonNull
  public final TextView tvApprovePsPnr;

  @NonNull
  public final TextView tvApproveRemarkTitle;

  @NonNull
  public final TextView tvDepartTime4;

  @NonNull
  public final TextView tvDepartTime5;

  @NonNull
  public final TextView tvDepartTime6;

  /**
   * Typed as the project widget TagTextView, so the element with ID tvFrom must be that class.
   */
  @NonNull
  public final TagTextView tvFrom;

  @NonNull
  public final TextView tvPayInsurance;

  @NonNull
  public final TextView tvTrainFrom;

  /**
   * Takes the root plus thirty-four views by position. Many parameters share the TextView type, so
   * a swapped argument still compiles but silently binds the wrong view to a field; keep this list
   * and the call in bind in the same order.
   */
  private FragmentApproveTrainOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llApproveReultLayout, @NonNull LinearLayout llApproveTitleInfo,
      @NonNull View lineFive, @NonNull View lineFour, @NonNull View lineThree,
      @NonNull MediumBoldTextView mediumTrainDate, @NonNull TextView mtvApproveConfirmDate,
      @NonNull TextView mtvApproveConfirmDetail, @NonNull TextView mtvTrainPNR,
      @NonNull ConstraintLayout rlApproveBaseInfo, @NonNull RelativeLayout rlApproveTitleInfo,
      @NonNull TextView tvArriveTime, @NonNull TextView tvDepartTime, @NonNull TextView tvDepartTime2,
      @NonNull TextView tvDepartTime3, @NonNull ConstraintLayout rlApprovePayInfo,
      @NonNull TextView tvApprovePassengerName, @NonNull TextView tvApprovePassengerNum,
      @NonNull TextView tvApprovePayFare, @NonNull ApproveTagLayout layoutPayFareTags,
      @NonNull TextView tvApprovePayFarePrice,
      @NonNull TextView tvApprovePayInsurancePrice, @NonNull TextView tvApprovePayTotalPrice,
      @NonNull ApproveTagLayout layoutPayTotalTags, @NonNull TextView tvApproveResultName,
      @NonNull TextView txGoAndInfo2, @NonNull TextView tvApprovePsPnr,
      @NonNull TextView tvApproveRemarkTitle, @NonNull TextView tvDepartTime4,
      @NonNull TextView tvDepartTime5, @NonNull TextView tvDepartTime6,
      @NonNull TagTextView tvFrom, @NonNull TextView tvPayInsurance, @NonNull TextView tvTrainFrom) {
    this.rootView = rootView;
    this.llApproveReultLayout = llApproveReultLayout;
    this.llApproveTitleInfo = llApproveTitleInfo;
    this.lineFive = lineFive;
    this.lineFour = lineFour;
    this.lineThree = lineThree;
    this.mediumTrainDate = mediumTrainDate;
    this.mtvApproveConfirmDate = mtvApproveConfirmDate;
    this.mtvApproveConfirmDetail = mtvApproveConfirmDetail;
    this.mtvTrainPNR = mtvTrainPNR;
    this.rlApproveBaseInfo = rlApproveBaseInfo;
    this.rlApproveTitleInfo = rlApproveTitleInfo;
    this.tvArriveTime = tvArriveTime;
    this.tvDepartTime = tvDepartTime;
    this.tvDepartTime2 = tvDepartTime2;
    this.tvDepartTime3 = tvDepartTime3;
    this.rlApprovePayInfo = rlApprovePayInfo;
    this.tvApprovePassengerName = tvApprovePassengerName;
    this.tvApprovePassengerNum = tvApprovePassengerNum;
    this.tvApprovePayFare = tvApprovePayFare;
    this.layoutPayFareTags = layoutPayFareTags;
    this.tvApprovePayFarePrice = tvApprovePayFarePrice;
    this.tvApprovePayInsurancePrice = tvApprovePayInsurancePrice;
    this.tvApprovePayTotalPrice = tvApprovePayTotalPrice;
    this.layoutPayTotalTags = layoutPayTotalTags;
    this.tvApproveResultName = tvApproveResultName;
    this.txGoAndInfo2 = txGoAndInfo2;
    this.tvApprovePsPnr = tvApprovePsPnr;
    this.tvApproveRemarkTitle = tvApproveRemarkTitle;
    this.tvDepartTime4 = tvDepartTime4;
    this.tvDepartTime5 = tvDepartTime5;
    this.tvDepartTime6 = tvDepartTime6;
    this.tvFrom = tvFrom;
    this.tvPayInsurance = tvPayInsurance;
    this.tvTrainFrom = tvTrainFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveTrainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for its layout parameters, with attachment forced
   * off, and the view is attached here instead. Because addView is called on it, a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentApproveTrainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approve_train_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup shares the labeled block below. A failed lookup breaks out to the throw, so no
   * partly filled binding is ever built.
   */
  @NonNull
  public static FragmentApproveTrainOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup and never reset, so after a break it still holds the ID
      // that failed. The throw below relies on this.
      id = R.id.ll_approve_reult_layout;
      LinearLayout llApproveReultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llApproveReultLayout == null) {
        break missingId;
      }

      id = R.id.ll_approve_title_info;
      LinearLayout llApproveTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llApproveTitleInfo == null) {
        break missingId;
      }

      id = R.id.line_five;
      View lineFive = ViewBindings.findChildViewById(rootView, id);
      if (lineFive == null) {
        break missingId;
      }

      id = R.id.line_four;
      View lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      // The lookup result is assigned straight to the declared widget type. A view with this ID of
      // another class fails with ClassCastException rather than the missing-view exception.
      id = R.id.mediumTrainDate;
      MediumBoldTextView mediumTrainDate = ViewBindings.findChildViewById(rootView, id);
      if (mediumTrainDate == null) {
        break missingId;
      }

      id = R.id.mtvApproveConfirmDate;
      TextView mtvApproveConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (mtvApproveConfirmDate == null) {
        break missingId;
      }

      id = R.id.mtvApproveConfirmDetail;
      TextView mtvApproveConfirmDetail = ViewBindings.findChildViewById(rootView, id);
      if (mtvApproveConfirmDetail == null) {
        break missingId;
      }

      id = R.id.mtvTrainPNR;
      TextView mtvTrainPNR = ViewBindings.findChildViewById(rootView, id);
      if (mtvTrainPNR == null) {
        break missingId;
      }

      id = R.id.rl_approve_base_info;
      ConstraintLayout rlApproveBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlApproveBaseInfo == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, and id is not updated because the root cannot
      // be missing. A root that is not a RelativeLayout throws ClassCastException at this point,
      // before the later lookups run.
      RelativeLayout rlApproveTitleInfo = (RelativeLayout) rootView;

      id = R.id.tvArriveTime;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tvDepartTime;
      TextView tvDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tvDepartTime2;
      TextView tvDepartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime2 == null) {
        break missingId;
      }

      id = R.id.tvDepartTime3;
      TextView tvDepartTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime3 == null) {
        break missingId;
      }

      id = R.id.rl_approve_pay_info;
      ConstraintLayout rlApprovePayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlApprovePayInfo == null) {
        break missingId;
      }

      id = R.id.tvApprovePassengerName;
      TextView tvApprovePassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePassengerName == null) {
        break missingId;
      }

      id = R.id.tvApprovePassengerNum;
      TextView tvApprovePassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePassengerNum == null) {
        break missingId;
      }

      id = R.id.tvApprovePayFare;
      TextView tvApprovePayFare = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePayFare == null) {
        break missingId;
      }

      // If this view is absent, id still holds R.id.tvApprovePayFare_LayoutTags when the block
      // exits, so the error names that entry and not layoutPayFareTags.
      id = R.id.tvApprovePayFare_LayoutTags;
      ApproveTagLayout layoutPayFareTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayFareTags == null) {
        break missingId;
      }

      id = R.id.tvApprovePayFarePrice;
      TextView tvApprovePayFarePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePayFarePrice == null) {
        break missingId;
      }

      id = R.id.tvApprovePayInsurancePrice;
      TextView tvApprovePayInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePayInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tvApprovePayTotalPrice;
      TextView tvApprovePayTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePayTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvApprovePayTotal_LayoutTags;
      ApproveTagLayout layoutPayTotalTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayTotalTags == null) {
        break missingId;
      }

      id = R.id.tvApproveResultName;
      TextView tvApproveResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveResultName == null) {
        break missingId;
      }

      // On a miss the message names tvGoAndInfo2, the ID, while the field it would have filled is
      // txGoAndInfo2.
      id = R.id.tvGoAndInfo2;
      TextView txGoAndInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txGoAndInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_approve_ps_pnr;
      TextView tvApprovePsPnr = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePsPnr == null) {
        break missingId;
      }

      id = R.id.tvApproveRemarkTitle;
      TextView tvApproveRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvDepartTime4;
      TextView tvDepartTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime4 == null) {
        break missingId;
      }

      id = R.id.tvDepartTime5;
      TextView tvDepartTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime5 == null) {
        break missingId;
      }

      id = R.id.tvDepartTime6;
      TextView tvDepartTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime6 == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TagTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvPayInsurance;
      TextView tvPayInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInsurance == null) {
        break missingId;
      }

      id = R.id.tv_train_from;
      TextView tvTrainFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFrom == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for the rootView parameter. It is the
      // same object already held in rlApproveTitleInfo.
      return new FragmentApproveTrainOrderBinding((RelativeLayout) rootView, llApproveReultLayout,
          llApproveTitleInfo, lineFive, lineFour, lineThree, mediumTrainDate, mtvApproveConfirmDate,
          mtvApproveConfirmDetail, mtvTrainPNR, rlApproveBaseInfo, rlApproveTitleInfo, tvArriveTime,
          tvDepartTime, tvDepartTime2, tvDepartTime3, rlApprovePayInfo, tvApprovePassengerName,
          tvApprovePassengerNum, tvApprovePayFare, layoutPayFareTags, tvApprovePayFarePrice,
          tvApprovePayInsurancePrice, tvApprovePayTotalPrice, layoutPayTotalTags, tvApproveResultName,
          txGoAndInfo2, tvApprovePsPnr, tvApproveRemarkTitle, tvDepartTime4, tvDepartTime5,
          tvDepartTime6, tvFrom, tvPayInsurance, tvTrainFrom);
    }
    // Reached only through a break, with id naming the first view missing in lookup order. If both
    // line_four and tvFrom are absent, the block exits at line_four, so only line_four is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the view's resource name is thrown instead of returning null, so
    // callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
