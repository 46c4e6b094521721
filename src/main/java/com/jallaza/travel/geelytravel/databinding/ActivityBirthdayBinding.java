/*
 * Caches typed references to a Button, an ImageView, a RecyclerView and a TextView from a layout
 * whose root is a LinearLayout. Callers get an instance through inflate or bind. bind searches
 * under the root for each child in turn and constructs the binding only when all four are present,
 * so every public field is non-null on any returned instance.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ActivityBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button leftTabNext;

  @NonNull
  public final ImageView leftTabShow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tabType;

  /**
   * Private, so bind is the only caller and the non-null guarantee on the fields holds.
   */
  private ActivityBirthdayBinding(@NonNull LinearLayout rootView, @NonNull Button leftTabNext,
      @NonNull ImageView leftTabShow, @NonNull RecyclerView recyclerView,
      @NonNull TextView tabType) {
    this.rootView = rootView;
    this.leftTabNext = leftTabNext;
    this.leftTabShow = leftTabShow;
    this.recyclerView = recyclerView;
    this.tabType = tabType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root rather than the parent, so
    // bind gets the right view. Calling with attachToParent true and a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_airticket_passenger_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the first absent view for the
      // message below.
      id = 2131296532;
      Button leftTabNext = ViewBindings.findChildViewById(rootView, id);
      if (leftTabNext == null) {
        break missingId;
      }

      id = R.id.leftTabShow;
      ImageView leftTabShow = ViewBindings.findChildViewById(rootView, id);
      if (leftTabShow == null) {
        break missingId;
      }

      id = 2131298281;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bold_text;
      TextView tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityBirthdayBinding((LinearLayout) rootView, leftTabNext, leftTabShow,
          recyclerView, tabType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
