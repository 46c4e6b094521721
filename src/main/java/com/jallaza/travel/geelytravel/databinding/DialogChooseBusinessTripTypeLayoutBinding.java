/*
 * Holds typed references to a layout with a RelativeLayout root containing a RecyclerView and two
 * TextViews. inflate builds the tree from dialog_choose_business_trip_type_layout and passes it to
 * bind, which finds the three children by literal integer IDs in order. The first one missing is
 * named in a NullPointerException.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class DialogChooseBusinessTripTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private DialogChooseBusinessTripTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView optionList, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.optionList = optionList;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBusinessTripTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBusinessTripTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_business_trip_type_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBusinessTripTypeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each literal ID is written to id and then passed unchanged to the lookup, so the two always
    // match. A null result breaks out, and the code after the block uses that id to name the
    // missing view.
    missingId: {
      id = 2131298336;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, 2131298336);
      if (optionList == null) {
        break missingId;
      }

      id = 2131299334;
      TextView firstText = ViewBindings.findChildViewById(rootView, 2131299334);
      if (firstText == null) {
        break missingId;
      }

      id = 2131299779;
      TextView secondText = ViewBindings.findChildViewById(rootView, 2131299779);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when all three views exist; rootView must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new DialogChooseBusinessTripTypeLayoutBinding((RelativeLayout) rootView, optionList,
          firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
