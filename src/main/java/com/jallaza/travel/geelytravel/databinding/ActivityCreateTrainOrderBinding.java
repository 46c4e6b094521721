/*
 * Binds the activity_create_train_order layout to typed final fields. inflate inflates the layout,
 * can add it to a parent, and passes the root to bind. bind looks up each of the 21 required
 * children in a fixed order and constructs the object only if all of them exist. Otherwise it
 * throws a NullPointerException naming the first missing id. The root must be a RelativeLayout,
 * because bind casts it to that type.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.OrderItemView;

public final class ActivityCreateTrainOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTextView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView extraTextView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView tvCheXing;

  @NonNull
  public final TextView tvFcType;

  @NonNull
  public final TextView tvGwType;

  /**
   * Typed as plain View, so any view class under this id is accepted; vSLine is handled the same
   * way.
   */
  @NonNull
  public final View vCut1;

  @NonNull
  public final FrameLayout vCut2;

  @NonNull
  public final FrameLayout vCut3;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vNumber;

  @NonNull
  public final View vSLine;

  /**
   * This is the androidx Toolbar, so a platform android.widget.Toolbar under this id fails the
   * cast in bind.
   */
  @NonNull
  public final Toolbar vTitle;

  @NonNull
  public final OrderItemView vTrainCompanyTime;

  @NonNull
  public final OrderItemView vTrainTradeNumber;

  @NonNull
  public final TextView vWangchuType;

  @NonNull
  public final TextView vYpType;

  @NonNull
  public final TextView vZbType;

  @NonNull
  public final TextView vExtraType;

  /**
   * Private, so instances come only from bind, which calls it after all 21 lookups returned
   * non-null.
   */
  private ActivityCreateTrainOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerTextView, @NonNull TextView leftTextView,
      @NonNull TextView rightTextView, @NonNull TextView extraTextView,
      @NonNull RelativeLayout ll, @NonNull TextView tvCheXing,
      @NonNull TextView tvFcType, @NonNull TextView tvGwType, @NonNull View vCut1,
      @NonNull FrameLayout vCut2, @NonNull FrameLayout vCut3, @NonNull ImageView vImage,
      @NonNull TextView vNumber, @NonNull View vSLine, @NonNull Toolbar vTitle,
      @NonNull OrderItemView vTrainCompanyTime, @NonNull OrderItemView vTrainTradeNumber,
      @NonNull TextView vWangchuType, @NonNull TextView vYpType, @NonNull TextView vZbType,
      @NonNull TextView vExtraType) {
    this.rootView = rootView;
    this.centerTextView = centerTextView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.extraTextView = extraTextView;
    this.ll = ll;
    this.tvCheXing = tvCheXing;
    this.tvFcType = tvFcType;
    this.tvGwType = tvGwType;
    this.vCut1 = vCut1;
    this.vCut2 = vCut2;
    this.vCut3 = vCut3;
    this.vImage = vImage;
    this.vNumber = vNumber;
    this.vSLine = vSLine;
    this.vTitle = vTitle;
    this.vTrainCompanyTime = vTrainCompanyTime;
    this.vTrainTradeNumber = vTrainTradeNumber;
    this.vWangchuType = vWangchuType;
    this.vYpType = vYpType;
    this.vZbType = vZbType;
    this.vExtraType = vExtraType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTrainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTrainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is always false and is done manually
    // below, so the returned root is the layout's RelativeLayout.
    View root = inflater.inflate(R.layout.activity_create_train_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTrainOrderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the error path below; falling through the whole block is
    // impossible, because it ends in a return.
    missingId: {
      id = R.id.center_text_view;
      // Returns null when no descendant has this id; a match of another class throws
      // ClassCastException at this assignment.
      TextView centerTextView = ViewBindings.findChildViewById(rootView, id);
      if (centerTextView == null) {
        break missingId;
      }

      id = R.id.left_text_view;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.right_text_view;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.extra_text_view;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_che_xing;
      TextView tvCheXing = ViewBindings.findChildViewById(rootView, id);
      if (tvCheXing == null) {
        break missingId;
      }

      id = R.id.tv_fc_type;
      TextView tvFcType = ViewBindings.findChildViewById(rootView, id);
      if (tvFcType == null) {
        break missingId;
      }

      id = R.id.tv_gw_type;
      TextView tvGwType = ViewBindings.findChildViewById(rootView, id);
      if (tvGwType == null) {
        break missingId;
      }

      id = R.id.v_cut_1;
      // Because the type is plain View, this lookup can fail only when the id is absent, never on
      // class.
      View vCut1 = ViewBindings.findChildViewById(rootView, id);
      if (vCut1 == null) {
        break missingId;
      }

      id = R.id.v_cut_2;
      FrameLayout vCut2 = ViewBindings.findChildViewById(rootView, id);
      if (vCut2 == null) {
        break missingId;
      }

      id = R.id.v_cut_3;
      FrameLayout vCut3 = ViewBindings.findChildViewById(rootView, id);
      if (vCut3 == null) {
        break missingId;
      }

      id = R.id.v_image;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_number;
      TextView vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      id = R.id.v_s_line;
      View vSLine = ViewBindings.findChildViewById(rootView, id);
      if (vSLine == null) {
        break missingId;
      }

      id = R.id.v_title;
      Toolbar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.v_train_company_time;
      OrderItemView vTrainCompanyTime = ViewBindings.findChildViewById(rootView, id);
      if (vTrainCompanyTime == null) {
        break missingId;
      }

      id = R.id.v_train_trade_number;
      OrderItemView vTrainTradeNumber = ViewBindings.findChildViewById(rootView, id);
      if (vTrainTradeNumber == null) {
        break missingId;
      }

      id = R.id.v_wangchu_type;
      TextView vWangchuType = ViewBindings.findChildViewById(rootView, id);
      if (vWangchuType == null) {
        break missingId;
      }

      id = R.id.v_yp_type;
      TextView vYpType = ViewBindings.findChildViewById(rootView, id);
      if (vYpType == null) {
        break missingId;
      }

      id = R.id.v_zb_type;
      TextView vZbType = ViewBindings.findChildViewById(rootView, id);
      if (vZbType == null) {
        break missingId;
      }

      id = R.id.v_extra_type;
      TextView vExtraType = ViewBindings.findChildViewById(rootView, id);
      if (vExtraType == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The argument order must match the
      // constructor, which is checked only by type, so swapping two of the TextViews would compile
      // silently.
      return new ActivityCreateTrainOrderBinding((RelativeLayout) rootView, centerTextView,
          leftTextView, rightTextView, extraTextView, ll, tvCheXing, tvFcType, tvGwType, vCut1,
          vCut2, vCut3, vImage, vNumber, vSLine, vTitle, vTrainCompanyTime, vTrainTradeNumber,
          vWangchuType, vYpType, vZbType, vExtraType);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
