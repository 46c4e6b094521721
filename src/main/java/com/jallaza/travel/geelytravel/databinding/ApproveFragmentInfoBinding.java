/*
 * Binds the approve_fragment_info layout to typed view references, so callers can reach its views
 * without their own findViewById calls. Both inflate overloads lead into bind. bind looks up each
 * required child id in a fixed order and only then calls the private constructor, which stores the
 * results in public final fields. The root RelativeLayout is kept privately for getRoot and is
 * also exposed as layoutFirst. If any required child is absent, bind stops at the first missing
 * one and throws a NullPointerException naming that resource, rather than returning a partly
 * filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ApproveFragmentInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is passed to the constructor
   * a second time as layoutFirst.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once by the constructor. bind only constructs an instance
   * after every lookup has returned non-null, so none of them is null on a binding returned by
   * this class.
   */
  @NonNull
  public final TextView adSerialH;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final LinearLayout contentLayoutA;

  /**
   * Fields that share a name prefix do not share a type: deptNameA1 and deptNameA3 are TextViews,
   * deptNameA5 and deptNameA6 are LinearLayouts, and deptNameA7 is an ImageView, so check the
   * declared type before using one.
   */
  @NonNull
  public final TextView deptNameA1;

  @NonNull
  public final TextView deptNameA3;

  @NonNull
  public final LinearLayout deptNameA5;

  @NonNull
  public final LinearLayout deptNameA6;

  @NonNull
  public final ImageView deptNameA7;

  @NonNull
  public final ImageView expenseTypeC4;

  @NonNull
  public final LinearLayout flightB;

  /**
   * A custom widget type that bind gets through the same generic lookup as the others, so the view
   * under flight_iv_x must be this class or a subclass.
   */
  @NonNull
  public final ApproveTagLayout flightIVx;

  @NonNull
  public final LinearLayout flightLayout;

  @NonNull
  public final LinearLayout hotelCity;

  @NonNull
  public final LinearLayout hotelDays;

  @NonNull
  public final LinearLayout hotelE1;

  @NonNull
  public final LinearLayout hotelName;

  @NonNull
  public final LinearLayout hotelRoomNum;

  @NonNull
  public final LinearLayout layoutE;

  @NonNull
  public final LinearLayout layoutE1;

  @NonNull
  public final LinearLayout layoutE2;

  @NonNull
  public final LinearLayout layoutE3;

  /**
   * Points at the same RelativeLayout as rootView, not at a child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final RelativeLayout layoutFirst;

  /**
   * Only the view reference is bound; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView listB;

  @NonNull
  public final LinearLayout memberLayout;

  /**
   * MediumBoldTextView fields are looked up like the plain TextView ones and differ only in
   * declared type, so the layout must use that widget class for these ids.
   */
  @NonNull
  public final MediumBoldTextView mtTitleA;

  @NonNull
  public final TextView searchUserCodeTheTravelerA2;

  @NonNull
  public final TextView searchUserCodeTheTravelerB1;

  @NonNull
  public final TextView searchUserCodeTheTravelerB2;

  @NonNull
  public final TextView searchUserCodeTheTravelerC1;

  @NonNull
  public final TextView searchUserCodeTheTravelerC2;

  @NonNull
  public final TextView searchUserCodeTheTravelerC3;

  @NonNull
  public final MediumBoldTextView searchUserCodeTheTravelerC4;

  @NonNull
  public final TextView searchUserCodeTheTravelerC5;

  @NonNull
  public final TextView searchUserCodeTheTravelerC6;

  @NonNull
  public final TextView searchUserCodeTheTravelerC7A;

  @NonNull
  public final TextView searchUserCodeTheTravelerC7B;

  @NonNull
  public final TextView titleE;

  @NonNull
  public final TextView totalNumberA4;

  @NonNull
  public final TextView totalNumberA5;

  @NonNull
  public final TextView travelRequeL2;

  @NonNull
  public final MediumBoldTextView travelReque_2;

  @NonNull
  public final TextView travelRequeense1;

  @NonNull
  public final MediumBoldTextView travelRequeense2;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument was
   * found before this runs; the constructor itself does no checking.
   */
  private ApproveFragmentInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView adSerialH,
      @NonNull FrameLayout containerView, @NonNull LinearLayout contentLayoutA,
      @NonNull TextView deptNameA1, @NonNull TextView deptNameA3, @NonNull LinearLayout deptNameA5,
      @NonNull LinearLayout deptNameA6, @NonNull ImageView deptNameA7,
      @NonNull ImageView expenseTypeC4, @NonNull LinearLayout flightB,
      @NonNull ApproveTagLayout flightIVx, @NonNull LinearLayout flightLayout,
      @NonNull LinearLayout hotelCity, @NonNull LinearLayout hotelDays,
      @NonNull LinearLayout hotelE1, @NonNull LinearLayout hotelName,
      @NonNull LinearLayout hotelRoomNum, @NonNull LinearLayout layoutE,
      @NonNull LinearLayout layoutE1, @NonNull LinearLayout layoutE2,
      @NonNull LinearLayout layoutE3,
      @NonNull RelativeLayout layoutFirst, @NonNull RecyclerView listB,
      @NonNull LinearLayout memberLayout, @NonNull MediumBoldTextView mtTitleA,
      @NonNull TextView searchUserCodeTheTravelerA2,
      @NonNull TextView searchUserCodeTheTravelerB1,
      @NonNull TextView searchUserCodeTheTravelerB2,
      @NonNull TextView searchUserCodeTheTravelerC1,
      @NonNull TextView searchUserCodeTheTravelerC2,
      @NonNull TextView searchUserCodeTheTravelerC3,
      @NonNull MediumBoldTextView searchUserCodeTheTravelerC4,
      @NonNull TextView searchUserCodeTheTravelerC5,
      @NonNull TextView searchUserCodeTheTravelerC6,
      @NonNull TextView searchUserCodeTheTravelerC7A,
      @NonNull TextView searchUserCodeTheTravelerC7B, @NonNull TextView titleE,
      @NonNull TextView totalNumberA4, @NonNull TextView totalNumberA5,
      @NonNull TextView travelRequeL2, @NonNull MediumBoldTextView travelReque_2,
      @NonNull TextView travelRequeense1, @NonNull MediumBoldTextView travelRequeense2) {
    // Plain reference assignments: the fields hold the same view objects bind found, not copies.
    this.rootView = rootView;
    this.adSerialH = adSerialH;
    this.containerView = containerView;
    this.contentLayoutA = contentLayoutA;
    this.deptNameA1 = deptNameA1;
    this.deptNameA3 = deptNameA3;
    this.deptNameA5 = deptNameA5;
    this.deptNameA6 = deptNameA6;
    this.deptNameA7 = deptNameA7;
    this.expenseTypeC4 = expenseTypeC4;
    this.flightB = flightB;
    this.flightIVx = flightIVx;
    this.flightLayout = flightLayout;
    this.hotelCity = hotelCity;
    this.hotelDays = hotelDays;
    this.hotelE1 = hotelE1;
    this.hotelName = hotelName;
    this.hotelRoomNum = hotelRoomNum;
    this.layoutE = layoutE;
    this.layoutE1 = layoutE1;
    this.layoutE2 = layoutE2;
    this.layoutE3 = layoutE3;
    this.layoutFirst = layoutFirst;
    this.listB = listB;
    this.memberLayout = memberLayout;
    this.mtTitleA = mtTitleA;
    this.searchUserCodeTheTravelerA2 = searchUserCodeTheTravelerA2;
    this.searchUserCodeTheTravelerB1 = searchUserCodeTheTravelerB1;
    this.searchUserCodeTheTravelerB2 = searchUserCodeTheTravelerB2;
    this.searchUserCodeTheTravelerC1 = searchUserCodeTheTravelerC1;
    this.searchUserCodeTheTravelerC2 = searchUserCodeTheTravelerC2;
    this.searchUserCodeTheTravelerC3 = searchUserCodeTheTravelerC3;
    this.searchUserCodeTheTravelerC4 = searchUserCodeTheTravelerC4;
    this.searchUserCodeTheTravelerC5 = searchUserCodeTheTravelerC5;
    this.searchUserCodeTheTravelerC6 = searchUserCodeTheTravelerC6;
    this.searchUserCodeTheTravelerC7A = searchUserCodeTheTravelerC7A;
    this.searchUserCodeTheTravelerC7B = searchUserCodeTheTravelerC7B;
    this.titleE = titleE;
    this.totalNumberA4 = totalNumberA4;
    this.totalNumberA5 = totalNumberA5;
    this.travelRequeL2 = travelRequeL2;
    this.travelReque_2 = travelReque_2;
    this.travelRequeense1 = travelRequeense1;
    this.travelRequeense2 = travelRequeense2;
  }

  /**
   * Returns the stored root, the view a caller attaches or sets as content; it is never looked up
   * again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot apply the
   * root's layout_ attributes, so use the three-argument form when a parent container is known.
   */
  @NonNull
  public static ApproveFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.approve_fragment_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing, the root is already
    // inside parent when bind throws.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere. rootView must be a RelativeLayout, because
   * both the layoutFirst assignment and the constructor call cast it, and it must contain every
   * required id.
   */
  @NonNull
  public static ApproveFragmentInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which is turned into a resource name below.
    int id;
    // Each lookup assigns id first and breaks out of this block on null; reaching the end of the
    // block means success. For example, if dept_name_a_3 is absent, the four lookups before it
    // succeed, id holds R.id.dept_name_a_3 at the break, and no later id is searched.
    missingId: {
      id = R.id.ad_serial_h;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic result is cast at this assignment, so a view of the wrong class throws
      // ClassCastException here rather than the missing-view exception.
      TextView adSerialH = ViewBindings.findChildViewById(rootView, id);
      if (adSerialH == null) {
        break missingId;
      }

      id = R.id.container_view;
      // Only the FrameLayout reference is stored; nothing in this class adds children to it.
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.content_layout_a;
      LinearLayout contentLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutA == null) {
        break missingId;
      }

      id = R.id.dept_name_a_1;
      TextView deptNameA1 = ViewBindings.findChildViewById(rootView, id);
      if (deptNameA1 == null) {
        break missingId;
      }

      id = R.id.dept_name_a_3;
      TextView deptNameA3 = ViewBindings.findChildViewById(rootView, id);
      if (deptNameA3 == null) {
        break missingId;
      }

      id = R.id.dept_name_a_5;
      LinearLayout deptNameA5 = ViewBindings.findChildViewById(rootView, id);
      if (deptNameA5 == null) {
        break missingId;
      }

      id = R.id.dept_name_a_6;
      LinearLayout deptNameA6 = ViewBindings.findChildViewById(rootView, id);
      if (deptNameA6 == null) {
        break missingId;
      }

      id = R.id.dept_name_a_7;
      ImageView deptNameA7 = ViewBindings.findChildViewById(rootView, id);
      if (deptNameA7 == null) {
        break missingId;
      }

      id = R.id.expense_type_c_4;
      ImageView expenseTypeC4 = ViewBindings.findChildViewById(rootView, id);
      if (expenseTypeC4 == null) {
        break missingId;
      }

      id = R.id.flight_b;
      LinearLayout flightB = ViewBindings.findChildViewById(rootView, id);
      if (flightB == null) {
        break missingId;
      }

      id = R.id.flight_iv_x;
      ApproveTagLayout flightIVx = ViewBindings.findChildViewById(rootView, id);
      if (flightIVx == null) {
        break missingId;
      }

      id = R.id.flight_layout;
      LinearLayout flightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightLayout == null) {
        break missingId;
      }

      id = R.id.hotel_city;
      LinearLayout hotelCity = ViewBindings.findChildViewById(rootView, id);
      if (hotelCity == null) {
        break missingId;
      }

      id = R.id.hotel_days;
      LinearLayout hotelDays = ViewBindings.findChildViewById(rootView, id);
      if (hotelDays == null) {
        break missingId;
      }

      id = R.id.hotel_e_1;
      LinearLayout hotelE1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelE1 == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      LinearLayout hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_room_num;
      LinearLayout hotelRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomNum == null) {
        break missingId;
      }

      id = R.id.layout_e;
      LinearLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = R.id.layout_e_1;
      LinearLayout layoutE1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutE1 == null) {
        break missingId;
      }

      id = R.id.layout_e_2;
      LinearLayout layoutE2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutE2 == null) {
        break missingId;
      }

      id = 2131297989;
      LinearLayout layoutE3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutE3 == null) {
        break missingId;
      }

      // The root view itself carries this id, so it is not looked up.
      RelativeLayout layoutFirst = (RelativeLayout) rootView;

      id = R.id.list_b;
      // A missing RecyclerView takes the same break path as every other view, because every lookup
      // in this bind is required.
      RecyclerView listB = ViewBindings.findChildViewById(rootView, id);
      if (listB == null) {
        break missingId;
      }

      id = R.id.member_layout;
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.mt_title_a;
      MediumBoldTextView mtTitleA = ViewBindings.findChildViewById(rootView, id);
      if (mtTitleA == null) {
        break missingId;
      }

      // The searchUserCodeTheTraveler lookups run A2, B1, B2, then C1 through C7B. When several of
      // these ids are absent, this order, not the layout order, decides which id the exception
      // reports.
      id = R.id.search_user_code_the_traveler_a_2;
      TextView searchUserCodeTheTravelerA2 = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerA2 == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_b_1;
      TextView searchUserCodeTheTravelerB1 = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerB1 == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_b_2;
      TextView searchUserCodeTheTravelerB2 = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerB2 == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_c_1;
      TextView searchUserCodeTheTravelerC1 = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerC1 == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_c_2;
      TextView searchUserCodeTheTravelerC2 = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerC2 == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_c_3;
      TextView searchUserCodeTheTravelerC3 = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerC3 == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_c_4;
      MediumBoldTextView searchUserCodeTheTravelerC4 = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerC4 == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_c_5;
      TextView searchUserCodeTheTravelerC5 = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerC5 == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_c_6;
      TextView searchUserCodeTheTravelerC6 = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerC6 == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_c_7a;
      TextView searchUserCodeTheTravelerC7A = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerC7A == null) {
        break missingId;
      }

      id = R.id.search_user_code_the_traveler_c_7b;
      TextView searchUserCodeTheTravelerC7B = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCodeTheTravelerC7B == null) {
        break missingId;
      }

      id = R.id.title_e;
      TextView titleE = ViewBindings.findChildViewById(rootView, id);
      if (titleE == null) {
        break missingId;
      }

      id = R.id.total_number_a_4;
      TextView totalNumberA4 = ViewBindings.findChildViewById(rootView, id);
      if (totalNumberA4 == null) {
        break missingId;
      }

      id = R.id.total_number_a_5;
      TextView totalNumberA5 = ViewBindings.findChildViewById(rootView, id);
      if (totalNumberA5 == null) {
        break missingId;
      }

      id = R.id.travel_reque_l_2;
      TextView travelRequeL2 = ViewBindings.findChildViewById(rootView, id);
      if (travelRequeL2 == null) {
        break missingId;
      }

      // This field is bound from R.id.travel_reque__2, with a double underscore, while
      // travelRequeL2 uses travel_reque_l_2; keep the two ids distinct when editing the layout.
      id = R.id.travel_reque__2;
      MediumBoldTextView travelReque_2 = ViewBindings.findChildViewById(rootView, id);
      if (travelReque_2 == null) {
        break missingId;
      }

      id = R.id.travel_reque_ense_1;
      TextView travelRequeense1 = ViewBindings.findChildViewById(rootView, id);
      if (travelRequeense1 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required children were found.
      id = R.id.travel_reque_ense_2;
      MediumBoldTextView travelRequeense2 = ViewBindings.findChildViewById(rootView, id);
      if (travelRequeense2 == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly. Many
      // share a type, so a swapped pair would still compile but bind the wrong views.
      return new ApproveFragmentInfoBinding((RelativeLayout) rootView, adSerialH, containerView,
          contentLayoutA, deptNameA1, deptNameA3, deptNameA5, deptNameA6, deptNameA7,
          expenseTypeC4, flightB, flightIVx, flightLayout, hotelCity, hotelDays, hotelE1, hotelName,
          hotelRoomNum, layoutE, layoutE1, layoutE2, layoutE3, layoutFirst, listB, memberLayout,
          mtTitleA,
          searchUserCodeTheTravelerA2, searchUserCodeTheTravelerB1, searchUserCodeTheTravelerB2,
          searchUserCodeTheTravelerC1, searchUserCodeTheTravelerC2, searchUserCodeTheTravelerC3,
          searchUserCodeTheTravelerC4, searchUserCodeTheTravelerC5, searchUserCodeTheTravelerC6,
          searchUserCodeTheTravelerC7A, searchUserCodeTheTravelerC7B, titleE, totalNumberA4,
          totalNumberA5, travelRequeL2, travelReque_2, travelRequeense1, travelRequeense2);
    }
    // Reached only through a break, with id set to the failed lookup's id. getResourceName throws
    // Resources.NotFoundException if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.jallaza.travel.geelytravel:id/list_b".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
