/*
 * Binds twenty-three required views of the hotel order layout under a GeelyTravelLinearLayout
 * root, plus one included sub-layout wrapped in its own LayoutRoomShareHotelInfoBinding. inflate
 * creates the tree and hands it to bind. bind looks each id up in a fixed order, breaks out at the
 * first one not found and throws with its resource name, and builds the binding only when all have
 * resolved. The nested binding is created last, from the view found under hotel_info, so its bind
 * is called only after every direct view of this layout is present.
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
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.HistoryGeelyOrderItemView;
import com.jallaza.travel.geelytravel.widget.NoticeTextView;
import com.jallaza.travel.geelytravel.widget.OrderItemView;

/**
 * View binding of layout activity_create_peoples_hotel_order (written from the views its screen uses).
 */
public final class ActivityCreateRoomShareOrderBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  /**
   * Named like a layout but typed RecyclerView. bind casts the found view to the field type, not
   * to anything the name suggests.
   */
  @NonNull
  public final RecyclerView hotelReserveUserInfoLayout;

  @NonNull
  public final LinearLayout layoutArrivalTime;

  @NonNull
  public final LinearLayout layoutCreateHotelApplication;

  /**
   * A TextView despite its layout_ prefix. Prefixes in this class do not tell a view's type, so
   * check the declaration before using a field.
   */
  @NonNull
  public final TextView layoutPayNotice;

  /**
   * OrderItemView is the type of six fields: layoutRemark, layoutReserveApplication,
   * layoutSmsReceiveUserSelect, tvCheckInName, tvPhoneNumber and tvRemark. This holds whatever
   * their prefix, so code using them goes through OrderItemView's API.
   */
  @NonNull
  public final OrderItemView layoutRemark;

  @NonNull
  public final LinearLayout layoutRequestHotelCostDetail;

  @NonNull
  public final OrderItemView layoutReserveApplication;

  @NonNull
  public final LinearLayout layoutReserveRoomNumber;

  @NonNull
  public final LinearLayout layoutRoomUserRemark;

  @NonNull
  public final OrderItemView layoutSmsReceiveUserSelect;

  /**
   * The only HistoryGeelyOrderItemView here, unlike the OrderItemView rows around it. Code written
   * for those rows does not apply to this field.
   */
  @NonNull
  public final HistoryGeelyOrderItemView layoutTravelExpensesAttribution;

  /**
   * Typed as a plain View, so any element with id mask binds, whatever its class.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final OrderItemView tvCheckInName;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvHotelToPay;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final OrderItemView tvPhoneNumber;

  @NonNull
  public final OrderItemView tvRemark;

  @NonNull
  public final TextView tvReserveRoomNumber;

  /**
   * NoticeTextView is a custom class. bind casts to it, so the layout element must be that class
   * or a subclass.
   */
  @NonNull
  public final NoticeTextView tvReserveToast;

  @NonNull
  public final TextView tvRoomSharingCost;

  @NonNull
  public final TextView tvRoomSharingTravelPrice;

  /**
   * Not a View but a nested binding. Its views are reached as hotelInfo plus a field name, and its
   * root is the view with id hotel_info in this layout.
   */
  @NonNull
  public final LayoutRoomShareHotelInfoBinding hotelInfo;

  /**
   * Private, so bind is the only way in, with all twenty-four lookups done first. The long
   * argument list must stay in the same order as the call at the end of bind.
   */
  private ActivityCreateRoomShareOrderBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull RecyclerView hotelReserveUserInfoLayout, @NonNull LinearLayout layoutArrivalTime, @NonNull LinearLayout layoutCreateHotelApplication, @NonNull TextView layoutPayNotice, @NonNull OrderItemView layoutRemark, @NonNull LinearLayout layoutRequestHotelCostDetail, @NonNull OrderItemView layoutReserveApplication, @NonNull LinearLayout layoutReserveRoomNumber, @NonNull LinearLayout layoutRoomUserRemark, @NonNull OrderItemView layoutSmsReceiveUserSelect, @NonNull HistoryGeelyOrderItemView layoutTravelExpensesAttribution, @NonNull View mask, @NonNull TextView tvArrivalTime, @NonNull OrderItemView tvCheckInName, @NonNull TextView tvFinalPrice, @NonNull TextView tvHotelToPay, @NonNull TextView tvOtherFee, @NonNull OrderItemView tvPhoneNumber, @NonNull OrderItemView tvRemark, @NonNull TextView tvReserveRoomNumber, @NonNull NoticeTextView tvReserveToast, @NonNull TextView tvRoomSharingCost, @NonNull TextView tvRoomSharingTravelPrice, @NonNull LayoutRoomShareHotelInfoBinding hotelInfo) {
    this.rootView = rootView;
    this.hotelReserveUserInfoLayout = hotelReserveUserInfoLayout;
    this.layoutArrivalTime = layoutArrivalTime;
    this.layoutCreateHotelApplication = layoutCreateHotelApplication;
    this.layoutPayNotice = layoutPayNotice;
    this.layoutRemark = layoutRemark;
    this.layoutRequestHotelCostDetail = layoutRequestHotelCostDetail;
    this.layoutReserveApplication = layoutReserveApplication;
    this.layoutReserveRoomNumber = layoutReserveRoomNumber;
    this.layoutRoomUserRemark = layoutRoomUserRemark;
    this.layoutSmsReceiveUserSelect = layoutSmsReceiveUserSelect;
    this.layoutTravelExpensesAttribution = layoutTravelExpensesAttribution;
    this.mask = mask;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCheckInName = tvCheckInName;
    this.tvFinalPrice = tvFinalPrice;
    this.tvHotelToPay = tvHotelToPay;
    this.tvOtherFee = tvOtherFee;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRemark = tvRemark;
    this.tvReserveRoomNumber = tvReserveRoomNumber;
    this.tvReserveToast = tvReserveToast;
    this.tvRoomSharingCost = tvRoomSharingCost;
    this.tvRoomSharingTravelPrice = tvRoomSharingTravelPrice;
    this.hotelInfo = hotelInfo;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoomShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoomShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is activity_create_peoples_hotel_order. Any edit to that layout must
    // keep every id checked in bind, or inflate throws.
    View root = inflater.inflate(R.layout.activity_create_peoples_hotel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoomShareOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor-argument order. When several ids are missing, the first one in
      // this order is the one reported.
      id = R.id.hotel_reserve_user_info_layout;
      RecyclerView hotelReserveUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelReserveUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_arrival_time;
      LinearLayout layoutArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrivalTime == null) {
        break missingId;
      }

      id = R.id.layout_create_hotel_application;
      LinearLayout layoutCreateHotelApplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateHotelApplication == null) {
        break missingId;
      }

      id = R.id.layout_pay_notice;
      TextView layoutPayNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayNotice == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      OrderItemView layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_request_hotel_cost_detail;
      LinearLayout layoutRequestHotelCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestHotelCostDetail == null) {
        break missingId;
      }

      id = R.id.layout_reserve_application;
      OrderItemView layoutReserveApplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutReserveApplication == null) {
        break missingId;
      }

      id = R.id.layout_reserve_room_number;
      LinearLayout layoutReserveRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutReserveRoomNumber == null) {
        break missingId;
      }

      id = R.id.layout_room_user_remark;
      LinearLayout layoutRoomUserRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomUserRemark == null) {
        break missingId;
      }

      id = R.id.layout_sms_receive_user_select;
      OrderItemView layoutSmsReceiveUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsReceiveUserSelect == null) {
        break missingId;
      }

      id = R.id.layout_travel_expenses_attribution;
      HistoryGeelyOrderItemView layoutTravelExpensesAttribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelExpensesAttribution == null) {
        break missingId;
      }

      // Looked up as a plain View, so this check only confirms that an element with this id
      // exists.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_check_in_name;
      OrderItemView tvCheckInName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInName == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_hotel_to_pay;
      TextView tvHotelToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelToPay == null) {
        break missingId;
      }

      id = R.id.tv_other_fee;
      TextView tvOtherFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFee == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      OrderItemView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      OrderItemView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reserve_room_number;
      TextView tvReserveRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveRoomNumber == null) {
        break missingId;
      }

      // The custom NoticeTextView is cast on assignment, so an element of another class fails here
      // with a ClassCastException, not with the missing-id error.
      id = R.id.tv_reserve_toast;
      NoticeTextView tvReserveToast = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveToast == null) {
        break missingId;
      }

      id = R.id.tv_room_sharing_cost;
      TextView tvRoomSharingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSharingCost == null) {
        break missingId;
      }

      id = R.id.tv_room_sharing_travel_price;
      TextView tvRoomSharingTravelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSharingTravelPrice == null) {
        break missingId;
      }

      // The included sub-layout's root is found like any other view. If hotel_info is absent, the
      // error names hotel_info, not any id inside the sub-layout.
      id = R.id.hotel_info;
      View hotelInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfoRoot == null) {
        break missingId;
      }
      // The sub-root is handed to the nested binding's bind, so the checks on its children are
      // left to that class. Anything it throws passes straight out of this bind, since no catch
      // surrounds the call.
      LayoutRoomShareHotelInfoBinding hotelInfo = LayoutRoomShareHotelInfoBinding.bind(hotelInfoRoot);

      // Reached only with every direct view and the nested binding in hand. The remaining failure
      // point is the cast of the root to GeelyTravelLinearLayout.
      return new ActivityCreateRoomShareOrderBinding((GeelyTravelLinearLayout) rootView, hotelReserveUserInfoLayout, layoutArrivalTime, layoutCreateHotelApplication, layoutPayNotice, layoutRemark, layoutRequestHotelCostDetail, layoutReserveApplication, layoutReserveRoomNumber, layoutRoomUserRemark, layoutSmsReceiveUserSelect, layoutTravelExpensesAttribution, mask, tvArrivalTime, tvCheckInName, tvFinalPrice, tvHotelToPay, tvOtherFee, tvPhoneNumber, tvRemark, tvReserveRoomNumber, tvReserveToast, tvRoomSharingCost, tvRoomSharingTravelPrice, hotelInfo);
    }
    // id still holds the view whose lookup failed. getResourceName turns it into the full name
    // used in the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
