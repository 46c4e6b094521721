/*
 * Holds a typed reference to the single RecyclerView inside a LinearLayout root. inflate builds
 * the tree from dialog_choose_travel_reason and passes it to bind, which throws a
 * NullPointerException naming reason_list if that view is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class DialogChooseTravelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reasonList;

  private DialogChooseTravelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reasonList) {
    this.rootView = rootView;
    this.reasonList = reasonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTravelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTravelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for parent while
    // returning the inflated view itself. The following step attaches it, and only when asked.
    View root = inflater.inflate(R.layout.dialog_choose_travel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTravelReasonBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    // With a single lookup, id is R.id.reason_list whenever control leaves this block, so that is
    // the only name the exception can report.
    missingId: {
      id = R.id.reason_list;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, R.id.reason_list);
      if (reasonList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogChooseTravelReasonBinding((LinearLayout) rootView, reasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
