/*
 * Binds twelve required child views of activity_create_business_trip beneath a
 * GeelyTravelLinearLayout root: six HistoryGeelyOrderItemView rows, two RecyclerViews, an
 * EditText, two TextViews and a LinearLayout. Callers either inflate the layout or bind an
 * existing tree. Either way, bind checks each id in turn and only then builds the instance, so
 * holders of a binding can use any field without null checks.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds the views of activity_create_business_trip.
 */
public final class ActivityCreateBusinessTripBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  /**
   * Six fields of the same custom type HistoryGeelyOrderItemView follow, told apart only by id. If
   * two ids are swapped in the layout, bind still succeeds, but the fields point at exchanged
   * rows.
   */
  @NonNull
  public final HistoryGeelyOrderItemView sceneItem;

  @NonNull
  public final HistoryGeelyOrderItemView companyItem;

  @NonNull
  public final HistoryGeelyOrderItemView costCenterItem;

  @NonNull
  public final HistoryGeelyOrderItemView costCenterManualItem;

  @NonNull
  public final HistoryGeelyOrderItemView passengerItem;

  @NonNull
  public final HistoryGeelyOrderItemView receptionItem;

  @NonNull
  public final RecyclerView rvTrip;

  /**
   * The only EditText in this binding. remarkCountText below is a separate view, and nothing in
   * this class ties its text to this field's content.
   */
  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView remarkCountText;

  @NonNull
  public final LinearLayout remarkFieldsLayout;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final TextView btSubmitBusinessTrip;

  /**
   * Private, so only bind creates instances, and only after all twelve lookups succeed. Parameter
   * order must match the call at the end of bind.
   */
  private ActivityCreateBusinessTripBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull HistoryGeelyOrderItemView sceneItem, @NonNull HistoryGeelyOrderItemView companyItem, @NonNull HistoryGeelyOrderItemView costCenterItem, @NonNull HistoryGeelyOrderItemView costCenterManualItem, @NonNull HistoryGeelyOrderItemView passengerItem, @NonNull HistoryGeelyOrderItemView receptionItem, @NonNull RecyclerView rvTrip, @NonNull EditText remarkInput, @NonNull TextView remarkCountText, @NonNull LinearLayout remarkFieldsLayout, @NonNull RecyclerView rvRemark, @NonNull TextView btSubmitBusinessTrip) {
    this.rootView = rootView;
    this.sceneItem = sceneItem;
    this.companyItem = companyItem;
    this.costCenterItem = costCenterItem;
    this.costCenterManualItem = costCenterManualItem;
    this.passengerItem = passengerItem;
    this.receptionItem = receptionItem;
    this.rvTrip = rvTrip;
    this.remarkInput = remarkInput;
    this.remarkCountText = remarkCountText;
    this.remarkFieldsLayout = remarkFieldsLayout;
    this.rvRemark = rvRemark;
    this.btSubmitBusinessTrip = btSubmitBusinessTrip;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBusinessTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout_ attributes are not
    // applied until the root is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBusinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the inflated root itself is returned and bound. When
    // attachToParent is true, it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_create_business_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBusinessTripBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twelve lookups. When any lookup returns null, the break
    // leaves id on that view, and the code after the block reports it.
    missingId: {
      id = R.id.sceneItem;
      HistoryGeelyOrderItemView sceneItem = ViewBindings.findChildViewById(rootView, id);
      if (sceneItem == null) {
        break missingId;
      }

      id = R.id.companyItem;
      HistoryGeelyOrderItemView companyItem = ViewBindings.findChildViewById(rootView, id);
      if (companyItem == null) {
        break missingId;
      }

      id = R.id.costCenterItem;
      HistoryGeelyOrderItemView costCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (costCenterItem == null) {
        break missingId;
      }

      // Required just like costCenterItem. A layout without this id fails to bind, whatever the
      // screen later does with the row.
      id = R.id.costCenterManualItem;
      HistoryGeelyOrderItemView costCenterManualItem = ViewBindings.findChildViewById(rootView, id);
      if (costCenterManualItem == null) {
        break missingId;
      }

      id = R.id.passengerItem;
      HistoryGeelyOrderItemView passengerItem = ViewBindings.findChildViewById(rootView, id);
      if (passengerItem == null) {
        break missingId;
      }

      id = R.id.receptionItem;
      HistoryGeelyOrderItemView receptionItem = ViewBindings.findChildViewById(rootView, id);
      if (receptionItem == null) {
        break missingId;
      }

      id = R.id.rvTrip;
      RecyclerView rvTrip = ViewBindings.findChildViewById(rootView, id);
      if (rvTrip == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.remarkCountText;
      TextView remarkCountText = ViewBindings.findChildViewById(rootView, id);
      if (remarkCountText == null) {
        break missingId;
      }

      id = R.id.remarkFieldsLayout;
      LinearLayout remarkFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkFieldsLayout == null) {
        break missingId;
      }

      id = R.id.rvRemark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      // Checked last. With several ids missing, the earliest in this order is the one named in the
      // exception.
      id = R.id.btSubmitBusinessTrip;
      TextView btSubmitBusinessTrip = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitBusinessTrip == null) {
        break missingId;
      }

      // All twelve views are present here. The root cast can still throw a ClassCastException if
      // the layout's root is not a GeelyTravelLinearLayout.
      return new ActivityCreateBusinessTripBinding((GeelyTravelLinearLayout) rootView, sceneItem, companyItem, costCenterItem, costCenterManualItem, passengerItem, receptionItem, rvTrip, remarkInput, remarkCountText, remarkFieldsLayout, rvRemark, btSubmitBusinessTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure reaches the caller of inflate or bind as a crash. The message
    // carries the full resource name taken from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
