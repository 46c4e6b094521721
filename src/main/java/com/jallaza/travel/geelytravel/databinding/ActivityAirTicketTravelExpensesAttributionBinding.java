/*
 * Ties the travel expenses attribution layout to a binding that exposes its linear-layout root, a
 * Button and a RecyclerView. Both inflate overloads reach the three-argument one, which inflates
 * detached, attaches to the parent on request and then calls bind. bind resolves the two children
 * in order and returns a binding or throws, naming the missing ID. Nothing is cached between
 * calls, so each call builds a new binding object.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityAirTicketTravelExpensesAttributionBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAirTicketTravelExpensesAttributionBinding(
      @NonNull GeelyTravelLinearLayout rootView, @NonNull Button button,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirTicketTravelExpensesAttributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching; placing the returned
    // root in a window or container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirTicketTravelExpensesAttributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView on the next lines throws a
    // NullPointerException, so callers that attach must supply a parent.
    View root = inflater.inflate(R.layout.activity_air_ticket_travel_expenses_attribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirTicketTravelExpensesAttributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so the button need not be a direct
      // child of the root.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_view_07d2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAirTicketTravelExpensesAttributionBinding((GeelyTravelLinearLayout) rootView,
          button, recyclerView);
    }
    // The message carries a name of the form package:id/recycler_view_07d2 when it is the recycler
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
