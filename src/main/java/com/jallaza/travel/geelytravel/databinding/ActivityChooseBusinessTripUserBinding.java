/*
 * Gives typed access to the activity_choose_business_trip_user layout, rooted at a
 * GeelyTravelLinearLayout. Its eight children are a Button, three LinearLayouts, two
 * RecyclerViews, a MediumBoldTextView and a TextView. inflate creates the view tree and passes its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind finds the children in field
 * order and either returns a binding holding all of them or throws with the resource name of the
 * first one not found. Several field names differ from the ids they are read from; for example,
 * button comes from R.id.confirmButton and linearLayout2 from R.id.LinearLayout2.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ActivityChooseBusinessTripUserBinding implements ViewBinding {
  /**
   * Typed as GeelyTravelLinearLayout, so getRoot returns that subtype and bind's cast requires it.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final TextView textView;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityChooseBusinessTripUserBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull Button button, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull MediumBoldTextView mediumBoldTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.mediumBoldTextView = mediumBoldTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityChooseBusinessTripUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflating with attach set to false.
   */
  @NonNull
  public static ActivityChooseBusinessTripUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_business_trip_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. For example, if the first six succeed
   * and R.id.MediumBoldTextView is not found, id still holds that value when the break leaves the
   * block. The exception then names it, and textView_0aa6 is never searched.
   */
  @NonNull
  public static ActivityChooseBusinessTripUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.MediumBoldTextView;
      MediumBoldTextView mediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.textView_0aa6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; the cast throws if rootView is not a
      // GeelyTravelLinearLayout.
      return new ActivityChooseBusinessTripUserBinding((GeelyTravelLinearLayout) rootView, button,
          linearLayout1, linearLayout2, linearLayout3, recyclerView1, recyclerView2,
          mediumBoldTextView, textView);
    }
    // getResourceName turns the failing id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
