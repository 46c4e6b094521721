/*
 * Binds layout_car_create_order, a RelativeLayout root with twenty-two required children:
 * MediumBoldTextView and TextView texts, OrderItemView rows, image views, a DashView, a
 * FrameLayout, a plain View and a ConstraintLayout. inflate builds the tree and passes it to bind.
 * bind looks up the children in a fixed order, stops at the first absent one and throws with its
 * resource name, and otherwise builds the holder with the cast root. The holder's fields are final
 * and public, so screens read and configure the child views through them without repeated lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.DashView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.OrderItemView;

public final class LayoutCarCreateOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared first among the fields but passed last to the constructor and looked up last in bind,
   * so the field order says nothing about the argument order.
   */
  @NonNull
  public final ConstraintLayout clCarIsparentTag;

  /**
   * Typed as plain View, so any view class under the divide id is accepted and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final MediumBoldTextView tvBigEndTime;

  @NonNull
  public final MediumBoldTextView tvBigStartTime;

  @NonNull
  public final TextView tvCarIsparentTag;

  @NonNull
  public final OrderItemView tvChooseCar;

  @NonNull
  public final OrderItemView tvChooseDepart;

  @NonNull
  public final TextView tvEditLabel;

  @NonNull
  public final TextView tvFlightDay;

  @NonNull
  public final MediumBoldTextView tvFlightDaytime;

  /**
   * An ImageView, as are tvTipIcon and wvStartAdressAdd; each lookup's assignment casts to the
   * declared type, so a different widget under these ids fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvGoBack;

  @NonNull
  public final MediumBoldTextView tvHotal;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * A FrameLayout container, so callers reach its content through its children, not through text
   * methods.
   */
  @NonNull
  public final FrameLayout tvSaveDraft;

  @NonNull
  public final OrderItemView tvSwitchPerson;

  @NonNull
  public final ImageView tvTipIcon;

  /**
   * DashView is a project widget; the binding only holds the reference and does not configure it.
   */
  @NonNull
  public final DashView viewLine;

  @NonNull
  public final OrderItemView wvReason;

  @NonNull
  public final OrderItemView wvSaveAdress;

  @NonNull
  public final OrderItemView wvStartAdress;

  @NonNull
  public final ImageView wvStartAdressAdd;

  @NonNull
  public final TextView wvTimes;

  /**
   * Parameters follow the lookup order in bind: the root, twenty children, then divide and
   * clCarIsparentTag. Since several arguments share a type, such as the six OrderItemView rows,
   * swapping two of them would still compile and silently cross the fields, so bind and this
   * signature must be changed together.
   */
  private LayoutCarCreateOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView tvBigEndTime, @NonNull MediumBoldTextView tvBigStartTime,
      @NonNull TextView tvCarIsparentTag, @NonNull OrderItemView tvChooseCar,
      @NonNull OrderItemView tvChooseDepart, @NonNull TextView tvEditLabel,
      @NonNull TextView tvFlightDay, @NonNull MediumBoldTextView tvFlightDaytime,
      @NonNull ImageView tvGoBack, @NonNull MediumBoldTextView tvHotal,
      @NonNull TextView tvPlaceName, @NonNull FrameLayout tvSaveDraft,
      @NonNull OrderItemView tvSwitchPerson, @NonNull ImageView tvTipIcon,
      @NonNull DashView viewLine, @NonNull OrderItemView wvReason,
      @NonNull OrderItemView wvSaveAdress, @NonNull OrderItemView wvStartAdress,
      @NonNull ImageView wvStartAdressAdd, @NonNull TextView wvTimes, @NonNull View divide,
      @NonNull ConstraintLayout clCarIsparentTag) {
    this.rootView = rootView;
    this.clCarIsparentTag = clCarIsparentTag;
    this.divide = divide;
    this.tvBigEndTime = tvBigEndTime;
    this.tvBigStartTime = tvBigStartTime;
    this.tvCarIsparentTag = tvCarIsparentTag;
    this.tvChooseCar = tvChooseCar;
    this.tvChooseDepart = tvChooseDepart;
    this.tvEditLabel = tvEditLabel;
    this.tvFlightDay = tvFlightDay;
    this.tvFlightDaytime = tvFlightDaytime;
    this.tvGoBack = tvGoBack;
    this.tvHotal = tvHotal;
    this.tvPlaceName = tvPlaceName;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSwitchPerson = tvSwitchPerson;
    this.tvTipIcon = tvTipIcon;
    this.viewLine = viewLine;
    this.wvReason = wvReason;
    this.wvSaveAdress = wvSaveAdress;
    this.wvStartAdress = wvStartAdress;
    this.wvStartAdressAdd = wvStartAdressAdd;
    this.wvTimes = wvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; a true attachToParent
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_car_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarCreateOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that a break leaves it naming the child that was missing;
    // for example, if tv_hotal is absent, the nine lookups before it succeed and the message names
    // tv_hotal.
    missingId: {
      id = R.id.tv_big_end_time;
      MediumBoldTextView tvBigEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBigEndTime == null) {
        break missingId;
      }

      id = R.id.tv_big_start_time;
      MediumBoldTextView tvBigStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBigStartTime == null) {
        break missingId;
      }

      id = R.id.tv_car_isparent_tag;
      TextView tvCarIsparentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCarIsparentTag == null) {
        break missingId;
      }

      id = R.id.tv_choose_car;
      // The OrderItemView rows are found the same way as plain text views; their type is applied
      // only by the assignment cast.
      OrderItemView tvChooseCar = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCar == null) {
        break missingId;
      }

      id = R.id.tv_choose_depart;
      OrderItemView tvChooseDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDepart == null) {
        break missingId;
      }

      id = R.id.tv_edit_label;
      TextView tvEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLabel == null) {
        break missingId;
      }

      id = R.id.tv_flight_day;
      TextView tvFlightDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDay == null) {
        break missingId;
      }

      id = R.id.tv_flight_daytime;
      MediumBoldTextView tvFlightDaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDaytime == null) {
        break missingId;
      }

      id = R.id.tv_go_back;
      ImageView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tv_hotal;
      MediumBoldTextView tvHotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHotal == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      // The lookup is generic, so the declared FrameLayout type decides the cast; any other
      // container under this id fails with ClassCastException.
      FrameLayout tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv_switch_person;
      OrderItemView tvSwitchPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPerson == null) {
        break missingId;
      }

      id = R.id.tv_tip_icon;
      ImageView tvTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTipIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      DashView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wv_reason;
      OrderItemView wvReason = ViewBindings.findChildViewById(rootView, id);
      if (wvReason == null) {
        break missingId;
      }

      id = R.id.wv_save_adress;
      OrderItemView wvSaveAdress = ViewBindings.findChildViewById(rootView, id);
      if (wvSaveAdress == null) {
        break missingId;
      }

      id = R.id.wv_start_adress;
      OrderItemView wvStartAdress = ViewBindings.findChildViewById(rootView, id);
      if (wvStartAdress == null) {
        break missingId;
      }

      id = R.id.wv_start_adress_add;
      ImageView wvStartAdressAdd = ViewBindings.findChildViewById(rootView, id);
      if (wvStartAdressAdd == null) {
        break missingId;
      }

      id = R.id.wv_times;
      TextView wvTimes = ViewBindings.findChildViewById(rootView, id);
      if (wvTimes == null) {
        break missingId;
      }

      id = R.id.divide;
      // Checked for null like every other child, so even this untyped view is required.
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.cl_car_isparent_tag;
      // Looked up last; a layout missing both divide and cl_car_isparent_tag reports only divide.
      ConstraintLayout clCarIsparentTag = ViewBindings.findChildViewById(rootView, id);
      if (clCarIsparentTag == null) {
        break missingId;
      }

      // The root is cast only after all twenty-two lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException and never as a missing-view error.
      return new LayoutCarCreateOrderBinding((RelativeLayout) rootView, tvBigEndTime,
          tvBigStartTime, tvCarIsparentTag, tvChooseCar, tvChooseDepart, tvEditLabel, tvFlightDay,
          tvFlightDaytime, tvGoBack, tvHotal, tvPlaceName, tvSaveDraft, tvSwitchPerson, tvTipIcon,
          viewLine, wvReason, wvSaveAdress, wvStartAdress, wvStartAdressAdd, wvTimes, divide,
          clCarIsparentTag);
    }
    // The failure is raised as a NullPointerException carrying the resource name, so a built
    // holder never has a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
