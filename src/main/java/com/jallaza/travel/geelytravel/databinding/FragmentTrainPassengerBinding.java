/*
 * Binds the fragment_train_passenger layout, a LinearLayout root with two OrderItemView children,
 * to typed fields. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * the two children in order, then either builds the binding or throws an exception naming the
 * first id it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.OrderItemView;

public final class FragmentTrainPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderItemView firstPassengerItem;

  @NonNull
  public final OrderItemView secondPassengerItem;

  private FragmentTrainPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull OrderItemView firstPassengerItem, @NonNull OrderItemView secondPassengerItem) {
    this.rootView = rootView;
    this.firstPassengerItem = firstPassengerItem;
    this.secondPassengerItem = secondPassengerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container builds layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView attaches the root, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainPassengerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId:
    {
      id = R.id.firstPassengerItem;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      OrderItemView firstPassengerItem = ViewBindings.findChildViewById(rootView, id);
      if (firstPassengerItem == null) {
        // Skips the return with id still holding this child's id, so the exception names it.
        break missingId;
      }

      id = R.id.secondPassengerItem;
      OrderItemView secondPassengerItem = ViewBindings.findChildViewById(rootView, id);
      if (secondPassengerItem == null) {
        break missingId;
      }

      return new FragmentTrainPassengerBinding((LinearLayout) rootView, firstPassengerItem,
          secondPassengerItem);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
