/*
 * Gives typed access to a hotel information layout with a LinearLayout root and sixteen required
 * children: one ApproveTagLayout, nine MediumBoldTextViews, three TextViews and three
 * LinearLayouts. The inflate overloads load R.layout.fragment_base_recycler_view, attach it to
 * parent only on request, and pass the layout root to bind. bind finds the children one by one in
 * a fixed order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException whose message holds the resource name of the first missing id. getRoot
 * returns the root that was cast in bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class FragmentHotelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Project widget found under R.id.approveTagLayout; this class only looks it up.
   */
  @NonNull
  public final ApproveTagLayout approveTagLayout;

  @NonNull
  public final MediumBoldTextView firstBoldTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final MediumBoldTextView secondBoldTextView;

  @NonNull
  public final MediumBoldTextView thirdBoldTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final MediumBoldTextView fourthBoldTextView;

  @NonNull
  public final MediumBoldTextView fifthBoldTextView;

  /**
   * Taken from R.id.third_text_view, a snake-case id, unlike its camel-case neighbours
   * firstTextView and secondTextView.
   */
  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final MediumBoldTextView sixthBoldTextView;

  @NonNull
  public final MediumBoldTextView seventhBoldTextView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final MediumBoldTextView eighthBoldTextView;

  @NonNull
  public final MediumBoldTextView ninthBoldTextView;

  /**
   * Private, so every instance passes through the checks in bind, and all seventeen references are
   * non-null.
   */
  private FragmentHotelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ApproveTagLayout approveTagLayout, @NonNull MediumBoldTextView firstBoldTextView,
      @NonNull TextView firstTextView, @NonNull MediumBoldTextView secondBoldTextView,
      @NonNull MediumBoldTextView thirdBoldTextView, @NonNull TextView secondTextView,
      @NonNull MediumBoldTextView fourthBoldTextView,
      @NonNull MediumBoldTextView fifthBoldTextView, @NonNull TextView thirdTextView,
      @NonNull LinearLayout firstLinearLayout, @NonNull MediumBoldTextView sixthBoldTextView,
      @NonNull MediumBoldTextView seventhBoldTextView, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull MediumBoldTextView eighthBoldTextView,
      @NonNull MediumBoldTextView ninthBoldTextView) {
    this.rootView = rootView;
    this.approveTagLayout = approveTagLayout;
    this.firstBoldTextView = firstBoldTextView;
    this.firstTextView = firstTextView;
    this.secondBoldTextView = secondBoldTextView;
    this.thirdBoldTextView = thirdBoldTextView;
    this.secondTextView = secondTextView;
    this.fourthBoldTextView = fourthBoldTextView;
    this.fifthBoldTextView = fifthBoldTextView;
    this.thirdTextView = thirdTextView;
    this.firstLinearLayout = firstLinearLayout;
    this.sixthBoldTextView = sixthBoldTextView;
    this.seventhBoldTextView = seventhBoldTextView;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.eighthBoldTextView = eighthBoldTextView;
    this.ninthBoldTextView = ninthBoldTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, so bind receives the view it must
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Works the same whether or not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHotelInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The order of steps sets which id is reported: with both firstLinearLayout and
    // ninthBoldTextView absent, bind breaks at firstLinearLayout and names it, without ever
    // looking for the ninth.
    missingId: {
      id = R.id.approveTagLayout;
      ApproveTagLayout approveTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveTagLayout == null) {
        break missingId;
      }

      id = R.id.firstBoldTextView;
      MediumBoldTextView firstBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldTextView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondBoldTextView;
      MediumBoldTextView secondBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldTextView == null) {
        break missingId;
      }

      id = R.id.thirdBoldTextView;
      MediumBoldTextView thirdBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdBoldTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.fourthBoldTextView;
      MediumBoldTextView fourthBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthBoldTextView == null) {
        break missingId;
      }

      id = R.id.fifthBoldTextView;
      MediumBoldTextView fifthBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthBoldTextView == null) {
        break missingId;
      }

      // The only snake-case id in this method; the generated R field must match it exactly.
      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.sixthBoldTextView;
      MediumBoldTextView sixthBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthBoldTextView == null) {
        break missingId;
      }

      id = R.id.seventhBoldTextView;
      MediumBoldTextView seventhBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhBoldTextView == null) {
        break missingId;
      }

      id = R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.thirdLinearLayout;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.eighthBoldTextView;
      MediumBoldTextView eighthBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthBoldTextView == null) {
        break missingId;
      }

      id = R.id.ninthBoldTextView;
      MediumBoldTextView ninthBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthBoldTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return views; the LinearLayout cast throws
      // ClassCastException for a root of any other type.
      return new FragmentHotelInfoBinding((LinearLayout) rootView, approveTagLayout, firstBoldTextView,
          firstTextView, secondBoldTextView, thirdBoldTextView, secondTextView, fourthBoldTextView,
          fifthBoldTextView, thirdTextView, firstLinearLayout, sixthBoldTextView,
          seventhBoldTextView, secondLinearLayout, thirdLinearLayout, eighthBoldTextView,
          ninthBoldTextView);
    }
    // id keeps the value assigned just before the failed lookup, which getResourceName turns into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
