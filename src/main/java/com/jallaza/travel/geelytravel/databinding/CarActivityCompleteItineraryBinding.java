/*
 * Binds the views inflated from R.layout.activity_success_change_ticket to typed fields, so
 * callers reach its toolbar, header, list, location icons and labels without repeated findViewById
 * calls. Callers either use one of the two inflate methods, which both end in bind, or call bind
 * directly on an existing root view. bind resolves the ids in a fixed order and builds an instance
 * only when all 28 child views are found. The first missing view aborts with a
 * NullPointerException that names its id. Every field is final and set once in the private
 * constructor, so the references never change after creation.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ChooseSceneView;

/**
 * Holds one reference per required child view plus the root; instances come only from bind,
 * because the constructor is private.
 */
public final class CarActivityCompleteItineraryBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to RelativeLayout, so
   * a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by a literal numeric id instead of an R.id constant; if the view is absent, the
   * error message still resolves that same number to a name through getResourceName.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ChooseSceneView chooseSceneView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so each
   * of the three Group fields shows or hides a whole section at once.
   */
  @NonNull
  public final Group itineraryLayout;

  @NonNull
  public final Group locationEndLayout;

  @NonNull
  public final Group locationStartLayout;

  @NonNull
  public final View line1;

  /**
   * Filled from the view with id line2_037b.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ImageView locationArriveIcon;

  @NonNull
  public final ImageView locationEndStart;

  /**
   * Filled from the view with id leftTabShow.
   */
  @NonNull
  public final ImageView locationEndStartArriveStartArrive;

  @NonNull
  public final ImageView locationEndStartArriveStartArrive2;

  @NonNull
  public final ImageView locationStartStart;

  @NonNull
  public final ImageView locationStartingIcon;

  @NonNull
  public final ImageView locationTimePickup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Toolbar mRootToolbar;

  /**
   * Filled from the view with id title_text_0b91.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvItineraryCar;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartLocation;

  private CarActivityCompleteItineraryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull ChooseSceneView chooseSceneView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clRoot,
      @NonNull View divide1, @NonNull View divide2, @NonNull Group itineraryLayout,
      @NonNull Group locationEndLayout, @NonNull Group locationStartLayout, @NonNull View line1,
      @NonNull View line2, @NonNull ImageView locationArriveIcon,
      @NonNull ImageView locationEndStart, @NonNull ImageView locationEndStartArriveStartArrive,
      @NonNull ImageView locationEndStartArriveStartArrive2,
      @NonNull ImageView locationStartStart, @NonNull ImageView locationStartingIcon,
      @NonNull ImageView locationTimePickup, @NonNull RecyclerView mRecyclerView,
      @NonNull Toolbar mRootToolbar, @NonNull TextView titleText, @NonNull TextView tvBrand,
      @NonNull TextView tvDate, @NonNull TextView tvEndLocation,
      @NonNull TextView tvItineraryCar, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvRemark, @NonNull TextView tvStartLocation) {
    this.rootView = rootView;
    this.button = button;
    this.chooseSceneView = chooseSceneView;
    this.clHeader = clHeader;
    this.clRoot = clRoot;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.itineraryLayout = itineraryLayout;
    this.locationEndLayout = locationEndLayout;
    this.locationStartLayout = locationStartLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.locationArriveIcon = locationArriveIcon;
    this.locationEndStart = locationEndStart;
    this.locationEndStartArriveStartArrive = locationEndStartArriveStartArrive;
    this.locationEndStartArriveStartArrive2 = locationEndStartArriveStartArrive2;
    this.locationStartStart = locationStartStart;
    this.locationStartingIcon = locationStartingIcon;
    this.locationTimePickup = locationTimePickup;
    this.mRecyclerView = mRecyclerView;
    this.mRootToolbar = mRootToolbar;
    this.titleText = titleText;
    this.tvBrand = tvBrand;
    this.tvDate = tvDate;
    this.tvEndLocation = tvEndLocation;
    this.tvItineraryCar = tvItineraryCar;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRemark = tvRemark;
    this.tvStartLocation = tvStartLocation;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static CarActivityCompleteItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it; attachToParent true needs a non-null parent,
   * otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static CarActivityCompleteItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; a given parent still supplies layout params for that root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_success_change_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a child is missing the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up all 28 children in field order; the first lookup that returns null stops the search.
   */
  @NonNull
  public static CarActivityCompleteItineraryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // A labeled block used as a forward jump: break missingId skips the constructor call and falls
    // through to the error path, while success returns from inside the block.
    missingId: {
      id = 2131296543;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; the generic result type is inferred from the local variable being assigned.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chooseSceneView;
      ChooseSceneView chooseSceneView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSceneView == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.divide1;
      View divide1 = ViewBindings.findChildViewById(rootView, id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = ViewBindings.findChildViewById(rootView, id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.itineraryLayout;
      Group itineraryLayout = ViewBindings.findChildViewById(rootView, id);
      if (itineraryLayout == null) {
        break missingId;
      }

      id = R.id.locationEndLayout;
      Group locationEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationEndLayout == null) {
        break missingId;
      }

      id = R.id.locationStartLayout;
      Group locationStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationStartLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2_037b;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.locationArriveIcon;
      ImageView locationArriveIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationArriveIcon == null) {
        break missingId;
      }

      id = R.id.locationEndStart;
      ImageView locationEndStart = ViewBindings.findChildViewById(rootView, id);
      if (locationEndStart == null) {
        break missingId;
      }

      id = R.id.leftTabShow;
      ImageView locationEndStartArriveStartArrive = ViewBindings.findChildViewById(rootView, id);
      if (locationEndStartArriveStartArrive == null) {
        break missingId;
      }

      id = R.id.locationEndStartArriveStartArrive2;
      ImageView locationEndStartArriveStartArrive2 = ViewBindings.findChildViewById(rootView, id);
      if (locationEndStartArriveStartArrive2 == null) {
        break missingId;
      }

      id = R.id.locationStartStart;
      ImageView locationStartStart = ViewBindings.findChildViewById(rootView, id);
      if (locationStartStart == null) {
        break missingId;
      }

      id = R.id.locationStartingIcon;
      ImageView locationStartingIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationStartingIcon == null) {
        break missingId;
      }

      id = R.id.locationTimePickup;
      ImageView locationTimePickup = ViewBindings.findChildViewById(rootView, id);
      if (locationTimePickup == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRootToolbar;
      Toolbar mRootToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mRootToolbar == null) {
        break missingId;
      }

      id = R.id.title_text_0b91;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvItineraryCar;
      TextView tvItineraryCar = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryCar == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new CarActivityCompleteItineraryBinding((RelativeLayout) rootView, button,
          chooseSceneView, clHeader, clRoot, divide1, divide2, itineraryLayout, locationEndLayout,
          locationStartLayout, line1, line2, locationArriveIcon, locationEndStart,
          locationEndStartArriveStartArrive, locationEndStartArriveStartArrive2, locationStartStart,
          locationStartingIcon, locationTimePickup, mRecyclerView, mRootToolbar, titleText, tvBrand,
          tvDate, tvEndLocation, tvItineraryCar, tvOrderStatus, tvRemark, tvStartLocation);
    }
    // Turns the failing id into its resource name, in package:type/entry form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
