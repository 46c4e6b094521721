/*
 * Binds the view_not_own_decide_reason layout to typed final fields for its four required child
 * views over a LinearLayout root. inflate creates the view tree and optionally adds it to a parent
 * before handing it to bind, which resolves every child by id in a fixed order and builds the
 * binding only when all four are found. Any absent child makes bind throw a NullPointerException
 * naming that child's id instead of returning a partly filled binding.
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
import com.jallaza.travel.geelytravel.widget.SelectReasonView;

public final class ViewNotOwnDecideReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final SelectReasonView selectReasonView;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ViewNotOwnDecideReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reasonLayout, @NonNull RecyclerView reasonList,
      @NonNull TextView reasonTitle, @NonNull SelectReasonView selectReasonView) {
    this.rootView = rootView;
    this.reasonLayout = reasonLayout;
    this.reasonList = reasonList;
    this.reasonTitle = reasonTitle;
    this.selectReasonView = selectReasonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotOwnDecideReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotOwnDecideReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_not_own_decide_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotOwnDecideReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left either by the return, when all lookups succeed, or by a break,
    // which skips to the error path with id still set to the failing lookup.
    missingId: {
      id = R.id.reasonLayout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reasonList;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      id = R.id.reasonTitle;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.selectReasonView;
      SelectReasonView selectReasonView = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ViewNotOwnDecideReasonBinding((LinearLayout) rootView, reasonLayout, reasonList,
          reasonTitle, selectReasonView);
    }
    // Example: if reasonTitle is absent, id holds R.id.reasonTitle and the message carries that
    // id's full resource name; the selectReasonView lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
