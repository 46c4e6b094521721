/*
 * Binds the activity_create_peoples_hotel_order layout to typed final fields, so callers reach
 * each child view without doing their own id lookups. A caller gets an instance from inflate,
 * which inflates the layout and passes its root to bind, or calls bind directly on a root view it
 * already holds. bind looks up every required child in a fixed order and builds the object only
 * when all of them are found. The first missing id ends the search and is reported by resource
 * name in a NullPointerException. After construction nothing changes, because every field is final
 * and is set once in the private constructor.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.HistoryGeelyOrderItemView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.OrderItemView;
import com.jallaza.travel.geelytravel.widget.TagTextView;

public final class ActivityCreatePeoplesHotelOrderBinding implements ViewBinding {
  /**
   * Typed as the layout's root class so getRoot can return it without a cast. bind performs that
   * cast once, and a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final TextView centerTextView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final FrameLayout flJsb;

  /**
   * Unlike the other fields this holds a nested binding, not a view. bind finds the ll_head view
   * and wraps it with LayoutCreateShareHotelOrderHeaderBinding.bind.
   */
  @NonNull
  public final LayoutCreateShareHotelOrderHeaderBinding llHead;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final OrderItemView tvCompanyTime;

  @NonNull
  public final OrderItemView tvUseData;

  @NonNull
  public final OrderItemView tvUseName;

  @NonNull
  public final LinearLayoutCompat tvVehicleDetail;

  @NonNull
  public final LinearLayout tvVehicleNumber;

  @NonNull
  public final LinearLayout tvVehicleType;

  @NonNull
  public final MediumBoldTextView tvVehicleTypeStr;

  @NonNull
  public final OrderItemView tvYbk;

  @NonNull
  public final OrderItemView tvZbk;

  @NonNull
  public final TagTextView vTag;

  @NonNull
  public final FrameLayout vUnread;

  @NonNull
  public final RelativeLayout vUsePeople;

  @NonNull
  public final HistoryGeelyOrderItemView vVehicleReservationInfo;

  @NonNull
  public final RecyclerView vVehicleReservationListRv;

  @NonNull
  public final HistoryGeelyOrderItemView vVehicleReservationNumber;

  @NonNull
  public final RelativeLayout vWorkShow;

  @NonNull
  public final TextView vehicleActualMileage;

  @NonNull
  public final MediumBoldTextView vehicleDetailTitle;

  @NonNull
  public final MediumBoldTextView vehicleDetailTitleTwo;

  @NonNull
  public final TextView vehicleGelectricity;

  @NonNull
  public final TextView vehicleIsClean;

  @NonNull
  public final TextView vehicleIsDirty;

  @NonNull
  public final TextView vehicleLastMileage;

  @NonNull
  public final TextView vehicleNumberTv;

  private ActivityCreatePeoplesHotelOrderBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull TextView centerTextView, @NonNull TextView leftTextView,
      @NonNull RelativeLayout ll1, @NonNull ConstraintLayout ll2, @NonNull FrameLayout flJsb,
      @NonNull LayoutCreateShareHotelOrderHeaderBinding llHead, @NonNull TextView rightTextView,
      @NonNull TextView tvAgreement, @NonNull TextView tvCompany,
      @NonNull OrderItemView tvCompanyTime, @NonNull OrderItemView tvUseData,
      @NonNull OrderItemView tvUseName, @NonNull LinearLayoutCompat tvVehicleDetail,
      @NonNull LinearLayout tvVehicleNumber, @NonNull LinearLayout tvVehicleType,
      @NonNull MediumBoldTextView tvVehicleTypeStr, @NonNull OrderItemView tvYbk,
      @NonNull OrderItemView tvZbk, @NonNull TagTextView vTag, @NonNull FrameLayout vUnread,
      @NonNull RelativeLayout vUsePeople, @NonNull HistoryGeelyOrderItemView vVehicleReservationInfo,
      @NonNull RecyclerView vVehicleReservationListRv,
      @NonNull HistoryGeelyOrderItemView vVehicleReservationNumber,
      @NonNull RelativeLayout vWorkShow, @NonNull TextView vehicleActualMileage,
      @NonNull MediumBoldTextView vehicleDetailTitle,
      @NonNull MediumBoldTextView vehicleDetailTitleTwo, @NonNull TextView vehicleGelectricity,
      @NonNull TextView vehicleIsClean, @NonNull TextView vehicleIsDirty,
      @NonNull TextView vehicleLastMileage, @NonNull TextView vehicleNumberTv) {
    this.rootView = rootView;
    this.centerTextView = centerTextView;
    this.leftTextView = leftTextView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.flJsb = flJsb;
    this.llHead = llHead;
    this.rightTextView = rightTextView;
    this.tvAgreement = tvAgreement;
    this.tvCompany = tvCompany;
    this.tvCompanyTime = tvCompanyTime;
    this.tvUseData = tvUseData;
    this.tvUseName = tvUseName;
    this.tvVehicleDetail = tvVehicleDetail;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleType = tvVehicleType;
    this.tvVehicleTypeStr = tvVehicleTypeStr;
    this.tvYbk = tvYbk;
    this.tvZbk = tvZbk;
    this.vTag = vTag;
    this.vUnread = vUnread;
    this.vUsePeople = vUsePeople;
    this.vVehicleReservationInfo = vVehicleReservationInfo;
    this.vVehicleReservationListRv = vVehicleReservationListRv;
    this.vVehicleReservationNumber = vVehicleReservationNumber;
    this.vWorkShow = vWorkShow;
    this.vehicleActualMileage = vehicleActualMileage;
    this.vehicleDetailTitle = vehicleDetailTitle;
    this.vehicleDetailTitleTwo = vehicleDetailTitleTwo;
    this.vehicleGelectricity = vehicleGelectricity;
    this.vehicleIsClean = vehicleIsClean;
    this.vehicleIsDirty = vehicleIsDirty;
    this.vehicleLastMileage = vehicleLastMileage;
    this.vehicleNumberTv = vehicleNumberTv;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePeoplesHotelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params. Use the three-argument form when the root will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePeoplesHotelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the view is not attached, so the inflater can build layout
    // params for the root from it. Attachment is always left false here and done by hand below,
    // which keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_peoples_hotel_order, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException here, before any binding is tried.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the root may already
    // sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePeoplesHotelOrderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break. Reaching the end of the block means every view was found, and the method returns from
    // inside it.
    missingId: {
      id = R.id.center_text_view;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result is cast to the declared type, so a view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      TextView centerTextView = ViewBindings.findChildViewById(rootView, id);
      if (centerTextView == null) {
        break missingId;
      }

      id = R.id.left_text_view;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.fl_jsb;
      FrameLayout flJsb = ViewBindings.findChildViewById(rootView, id);
      if (flJsb == null) {
        break missingId;
      }

      id = R.id.ll_head;
      // Looked up as a plain View because its class does not matter here; it is passed whole to
      // the nested binding's bind.
      View llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the header
      // surfaces ahead of a view missing further down this list.
      LayoutCreateShareHotelOrderHeaderBinding binding_llHead = LayoutCreateShareHotelOrderHeaderBinding.bind(llHead);

      id = R.id.right_text_view;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyTime;
      OrderItemView tvCompanyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTime == null) {
        break missingId;
      }

      id = R.id.tvUseData;
      OrderItemView tvUseData = ViewBindings.findChildViewById(rootView, id);
      if (tvUseData == null) {
        break missingId;
      }

      id = R.id.tvUseName;
      OrderItemView tvUseName = ViewBindings.findChildViewById(rootView, id);
      if (tvUseName == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetail;
      LinearLayoutCompat tvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetail == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      LinearLayout tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      LinearLayout tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type_str;
      MediumBoldTextView tvVehicleTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypeStr == null) {
        break missingId;
      }

      id = R.id.tv_ybk;
      OrderItemView tvYbk = ViewBindings.findChildViewById(rootView, id);
      if (tvYbk == null) {
        break missingId;
      }

      id = R.id.tv_zbk;
      OrderItemView tvZbk = ViewBindings.findChildViewById(rootView, id);
      if (tvZbk == null) {
        break missingId;
      }

      id = R.id.v_tag;
      TagTextView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.v_unread;
      FrameLayout vUnread = ViewBindings.findChildViewById(rootView, id);
      if (vUnread == null) {
        break missingId;
      }

      id = R.id.v_use_people;
      RelativeLayout vUsePeople = ViewBindings.findChildViewById(rootView, id);
      if (vUsePeople == null) {
        break missingId;
      }

      id = R.id.v_vehicle_reservation_info;
      HistoryGeelyOrderItemView vVehicleReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleReservationInfo == null) {
        break missingId;
      }

      id = R.id.v_vehicle_reservation_list_rv;
      RecyclerView vVehicleReservationListRv = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleReservationListRv == null) {
        break missingId;
      }

      id = R.id.v_vehicle_reservation_number;
      HistoryGeelyOrderItemView vVehicleReservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleReservationNumber == null) {
        break missingId;
      }

      id = R.id.v_work_show;
      RelativeLayout vWorkShow = ViewBindings.findChildViewById(rootView, id);
      if (vWorkShow == null) {
        break missingId;
      }

      id = R.id.vehicle_actual_mileage;
      TextView vehicleActualMileage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleActualMileage == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_title;
      MediumBoldTextView vehicleDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_title_two;
      MediumBoldTextView vehicleDetailTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailTitleTwo == null) {
        break missingId;
      }

      id = R.id.vehicle_gelectricity;
      TextView vehicleGelectricity = ViewBindings.findChildViewById(rootView, id);
      if (vehicleGelectricity == null) {
        break missingId;
      }

      id = R.id.vehicle_is_clean;
      TextView vehicleIsClean = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIsClean == null) {
        break missingId;
      }

      id = R.id.vehicle_is_dirty;
      TextView vehicleIsDirty = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIsDirty == null) {
        break missingId;
      }

      id = R.id.vehicle_last_mileage;
      TextView vehicleLastMileage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLastMileage == null) {
        break missingId;
      }

      id = R.id.vehicle_number_tv;
      TextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The arguments must follow the constructor's
      // parameter order, which the compiler checks only by type, so swapping two TextViews would
      // still compile but bind the wrong views.
      return new ActivityCreatePeoplesHotelOrderBinding((GeelyTravelLinearLayout) rootView,
          centerTextView, leftTextView, ll1, ll2, flJsb, binding_llHead, rightTextView,
          tvAgreement, tvCompany, tvCompanyTime, tvUseData, tvUseName, tvVehicleDetail,
          tvVehicleNumber, tvVehicleType, tvVehicleTypeStr, tvYbk, tvZbk, vTag, vUnread, vUsePeople,
          vVehicleReservationInfo, vVehicleReservationListRv, vVehicleReservationNumber, vWorkShow,
          vehicleActualMileage, vehicleDetailTitle, vehicleDetailTitleTwo, vehicleGelectricity,
          vehicleIsClean, vehicleIsDirty, vehicleLastMileage, vehicleNumberTv);
    }
    // Reached only through a break, so id holds the one lookup that failed. getResourceName turns
    // it into the package:type/entry form, so a missing tv_zbk is reported under that entry name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; if several are absent, restoring one exposes the
    // next in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
