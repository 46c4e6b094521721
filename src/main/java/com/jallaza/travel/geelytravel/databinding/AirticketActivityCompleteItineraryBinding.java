/*
 * Binds airticket_activity_complete_itinerary into one object with seventeen public members, one
 * of them a nested binding, besides the RelativeLayout root. inflate builds the tree and calls
 * bind, which resolves sixteen children by id in a fixed order, wraps the included travel-apply
 * view in LayoutTravelApplyBinding and reuses the root for the relativeLayout field. Every lookup
 * is required: the first missing one ends binding with a NullPointerException naming its id.
 * Several field names differ from their ids, so read bind before renaming either.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ChooseSceneView;

public final class AirticketActivityCompleteItineraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ChooseSceneView chooseSceneView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a binding for the view with id travelApplyView rather than the view itself; the views
   * inside it are reached through that binding.
   */
  @NonNull
  public final LayoutTravelApplyBinding travelApplyBinding;

  /**
   * Bound from R.id.triangleView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Same object as the root, because bind passes the root for both parameters.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A RelativeLayout found by id under the root, distinct from relativeLayout, which is the root.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * firstView, secondView and thirdView come from R.id.view1, view2 and view3, in that order.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  private AirticketActivityCompleteItineraryBinding(@NonNull RelativeLayout root,
      @NonNull ChooseSceneView chooseSceneView, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout frameLayout, @NonNull LayoutTravelApplyBinding travelApplyBinding,
      @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout relativeContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView appCompatTextView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView) {
    this.root = root;
    this.chooseSceneView = chooseSceneView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.travelApplyBinding = travelApplyBinding;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.relativeContainer = relativeContainer;
    this.toolbar = toolbar;
    this.appCompatTextView = appCompatTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AirticketActivityCompleteItineraryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirticketActivityCompleteItineraryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airticket_activity_complete_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirticketActivityCompleteItineraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chooseSceneView;
      ChooseSceneView chooseSceneView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSceneView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The included view is checked for presence here first, so its absence is reported as
      // travelApplyView by this method's own message. Only after that is it handed to
      // LayoutTravelApplyBinding.bind.
      id = R.id.travelApplyView;
      View travelApplyView = ViewBindings.findChildViewById(rootView, id);
      if (travelApplyView == null) {
        break missingId;
      }
      LayoutTravelApplyBinding travelApplyBinding = LayoutTravelApplyBinding.bind(travelApplyView);

      id = R.id.triangleView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast happens mid-sequence. A non-RelativeLayout root throws ClassCastException here,
      // after the first five lookups pass and before the rest run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.view1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.view3;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // relativeLayout is passed as both the root and the relativeLayout argument, which is how
      // the two fields share one reference.
      return new AirticketActivityCompleteItineraryBinding(relativeLayout, chooseSceneView,
          constraintLayout, frameLayout, travelApplyBinding, imageView, relativeLayout,
          linearLayout, nestedScrollView, relativeContainer, toolbar, appCompatTextView,
          firstTextView, secondTextView, thirdTextView, firstView, secondView, thirdView);
    }
    // For example, if toolbar is the first absent view, id still holds R.id.toolbar at the break,
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
