/*
 * Binds the view_order_flight_content layout's thirteen required child views to typed final fields
 * over a LinearLayout root: a FrameLayout, two LinearLayouts, seven TextViews and three custom
 * trip and reason views. inflate constructs the view tree, attaches it to a parent on request, and
 * then defers to bind, which can also be used on an already inflated view. bind looks up every
 * child by id in a fixed order and returns only a fully populated binding; the first absent child
 * aborts it with a NullPointerException naming that id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HistoryOrderTripView;
import com.jallaza.travel.geelytravel.widget.InterOrderTripView;
import com.jallaza.travel.geelytravel.widget.ReasonShowView;

public final class ViewOrderFlightContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final InterOrderTripView interOrderTripView;

  @NonNull
  public final ReasonShowView reasonShowView;

  /**
   * Found through the id tripView, which does not match this field's name.
   */
  @NonNull
  public final HistoryOrderTripView historyOrderTripView;

  /**
   * Thirteen positional view parameters, several of the same type; bind must pass them in this
   * order, since swapping two TextViews would still compile but bind the wrong views.
   */
  private ViewOrderFlightContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull InterOrderTripView interOrderTripView, @NonNull ReasonShowView reasonShowView,
      @NonNull HistoryOrderTripView historyOrderTripView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.interOrderTripView = interOrderTripView;
    this.reasonShowView = reasonShowView;
    this.historyOrderTripView = historyOrderTripView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderFlightContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderFlightContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so root is the inflated LinearLayout itself, not
    // parent.
    View root = inflater.inflate(R.layout.view_order_flight_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderFlightContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps to the error code
    // with id holding that lookup's id.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // The three custom views are looked up last, so a layout missing any TextView fails before
      // these are tried.
      id = R.id.interOrderTripView;
      InterOrderTripView interOrderTripView = ViewBindings.findChildViewById(rootView, id);
      if (interOrderTripView == null) {
        break missingId;
      }

      id = R.id.reasonShowView;
      ReasonShowView reasonShowView = ViewBindings.findChildViewById(rootView, id);
      if (reasonShowView == null) {
        break missingId;
      }

      // tripView is the lookup id for historyOrderTripView, so an error here names tripView, not
      // the field.
      id = R.id.tripView;
      HistoryOrderTripView historyOrderTripView = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderTripView == null) {
        break missingId;
      }

      // Construction happens only after all thirteen lookups succeed; the LinearLayout cast of
      // rootView is the last check and throws ClassCastException for another root type.
      return new ViewOrderFlightContentBinding((LinearLayout) rootView, frameContainer,
          firstLayout, secondLayout, firstText, secondText, thirdText, fourthText, fifthText,
          sixthText, seventhText, interOrderTripView, reasonShowView, historyOrderTripView);
    }
    // Example: if firstLayout is missing, id is R.id.firstLayout when the break fires, the
    // remaining eleven lookups are skipped, and the message carries firstLayout's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
