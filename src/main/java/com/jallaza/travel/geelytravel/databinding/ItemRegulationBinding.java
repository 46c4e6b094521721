/*
 * Binds the R.layout.item_stop_station row, a ConstraintLayout root holding four TextViews and two
 * RecyclerViews. inflate creates the hierarchy and passes its root to bind, and bind can also wrap
 * a view inflated elsewhere. bind resolves the six children one after another and builds the
 * binding only once all six are found, so an instance never has a null field. The first missing
 * view ends the search and raises an exception that names it.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemRegulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private ItemRegulationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root fitting layout params while keeping the inflated
    // root as the return value. Attaching happens in addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_stop_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegulationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which view is reported when several are missing. For
    // instance, if both lists and R.id.textView_0d57 are absent, the message names the firstList
    // id, because the search stops at the second lookup.
    missingId: {
      id = R.id.loginInUserLine;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.loginInUserLine);
      if (firstText == null) {
        break missingId;
      }

      // This is the same numeric id that ItemRegularApproverBinding binds as approverList, so both
      // rows resolve a RecyclerView through one resource id.
      id = 2131298276;
      RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131298276);
      if (firstList == null) {
        break missingId;
      }

      id = 2131298332;
      RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131298332);
      if (secondList == null) {
        break missingId;
      }

      id = 2131299121;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131299121);
      if (secondText == null) {
        break missingId;
      }

      id = 2131299538;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, 2131299538);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.textView_0d57;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_0d57);
      if (fourthText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two TextViews here would
      // still compile and would bind them to the wrong fields.
      return new ItemRegulationBinding((ConstraintLayout) rootView, firstText, firstList,
          secondList, secondText, thirdText, fourthText);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
