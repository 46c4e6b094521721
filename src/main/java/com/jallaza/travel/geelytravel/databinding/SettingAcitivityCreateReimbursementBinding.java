/*
 * Turns the R.layout.widget_common_input_layout view tree into a binding that exposes 34 of its
 * child views as final typed fields under a RelativeLayout root. Either inflate overload creates
 * the tree and passes its root to bind. bind looks the views up one at a time, in the same order
 * the fields are declared, then hands them all to the private constructor, whose positional
 * parameters follow that same order. Any lookup that fails ends the sequence, and bind throws a
 * NullPointerException naming that id, so a binding never exists with a missing view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class SettingAcitivityCreateReimbursementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.editText_0296, an id whose name does not follow the field name; renaming the
   * field does not change which view it gets.
   */
  @NonNull
  public final EditText etReimbursementNumber;

  /**
   * The only RecyclerView here, found under R.id.rv_list; the binding sets neither its adapter nor
   * its layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * rvMine through rvMine5 are RelativeLayout containers, not RecyclerViews, bound to R.id.rvMine
   * through R.id.rvMine5.
   */
  @NonNull
  public final RelativeLayout rvMine;

  @NonNull
  public final RelativeLayout rvMine2;

  @NonNull
  public final RelativeLayout rvMine3;

  @NonNull
  public final RelativeLayout rvMine4;

  @NonNull
  public final RelativeLayout rvMine5;

  /**
   * Found under R.id.Scroll_view, with a capital S, and typed as the androidx NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found under R.id.TitleView; BaseTitleView comes from the project's widget package, so the view
   * there must be that class or a subclass.
   */
  @NonNull
  public final BaseTitleView titleView;

  /**
   * Eleven field names below pair a view with a matching Placeholder view, from tvCorporate to
   * tvVehicleVin, and bind requires both halves of every pair.
   */
  @NonNull
  public final TextView tvCorporate;

  @NonNull
  public final TextView tvCorporatePlaceholder;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesPlaceholder;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPrivatePlaceholder;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvPublicPlaceholder;

  /**
   * A TextView with no Placeholder partner, separate from the EditText etReimbursementNumber.
   */
  @NonNull
  public final TextView tvReimbursementNumber;

  @NonNull
  public final TextView tvReimbursementTags;

  @NonNull
  public final TextView tvReimbursementTagsPlaceholder;

  @NonNull
  public final TextView tvTripStar;

  /**
   * Despite the tv prefix this is an ImageView, found under R.id.tvTripStarImage and looked up
   * between tvTripStar and tvTripStarPlaceholder.
   */
  @NonNull
  public final ImageView tvTripStarImage;

  @NonNull
  public final TextView tvTripStarPlaceholder;

  @NonNull
  public final TextView tvTripWindow;

  @NonNull
  public final TextView tvTripWindowPlaceholder;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVehicleNumberPlaceholder;

  @NonNull
  public final TextView tvVehiclePurchaseTime;

  @NonNull
  public final TextView tvVehiclePurchaseTimePlaceholder;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvVehicleTypePlaceholder;

  /**
   * tvVehicleVin and tvVehicleVinPlaceholder are EditText, unlike the other paired tv fields, so
   * the layout must declare both as EditText or a subclass.
   */
  @NonNull
  public final EditText tvVehicleVin;

  @NonNull
  public final EditText tvVehicleVinPlaceholder;

  /**
   * Also an EditText, unpaired, and the last view that bind looks up.
   */
  @NonNull
  public final EditText tvVin;

  /**
   * Private, so only bind creates instances. The 35 parameters are positional and many share the
   * TextView type, so swapping two same-typed arguments in the call in bind still compiles but
   * binds each field to the wrong view.
   */
  private SettingAcitivityCreateReimbursementBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReimbursementNumber, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout rvMine, @NonNull RelativeLayout rvMine2,
      @NonNull RelativeLayout rvMine3, @NonNull RelativeLayout rvMine4,
      @NonNull RelativeLayout rvMine5, @NonNull NestedScrollView scrollView,
      @NonNull BaseTitleView titleView, @NonNull TextView tvCorporate,
      @NonNull TextView tvCorporatePlaceholder, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesPlaceholder, @NonNull TextView tvPrivate,
      @NonNull TextView tvPrivatePlaceholder, @NonNull TextView tvPublic,
      @NonNull TextView tvPublicPlaceholder, @NonNull TextView tvReimbursementNumber,
      @NonNull TextView tvReimbursementTags,
      @NonNull TextView tvReimbursementTagsPlaceholder, @NonNull TextView tvTripStar,
      @NonNull ImageView tvTripStarImage, @NonNull TextView tvTripStarPlaceholder,
      @NonNull TextView tvTripWindow, @NonNull TextView tvTripWindowPlaceholder,
      @NonNull TextView tvVehicleNumber, @NonNull TextView tvVehicleNumberPlaceholder,
      @NonNull TextView tvVehiclePurchaseTime,
      @NonNull TextView tvVehiclePurchaseTimePlaceholder,
      @NonNull TextView tvVehicleType, @NonNull TextView tvVehicleTypePlaceholder,
      @NonNull EditText tvVehicleVin, @NonNull EditText tvVehicleVinPlaceholder,
      @NonNull EditText tvVin) {
    // Only stores references and changes no view, so all setup after binding belongs to the
    // caller.
    this.rootView = rootView;
    this.etReimbursementNumber = etReimbursementNumber;
    this.rvList = rvList;
    this.rvMine = rvMine;
    this.rvMine2 = rvMine2;
    this.rvMine3 = rvMine3;
    this.rvMine4 = rvMine4;
    this.rvMine5 = rvMine5;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvCorporate = tvCorporate;
    this.tvCorporatePlaceholder = tvCorporatePlaceholder;
    this.tvNotes = tvNotes;
    this.tvNotesPlaceholder = tvNotesPlaceholder;
    this.tvPrivate = tvPrivate;
    this.tvPrivatePlaceholder = tvPrivatePlaceholder;
    this.tvPublic = tvPublic;
    this.tvPublicPlaceholder = tvPublicPlaceholder;
    this.tvReimbursementNumber = tvReimbursementNumber;
    this.tvReimbursementTags = tvReimbursementTags;
    this.tvReimbursementTagsPlaceholder = tvReimbursementTagsPlaceholder;
    this.tvTripStar = tvTripStar;
    this.tvTripStarImage = tvTripStarImage;
    this.tvTripStarPlaceholder = tvTripStarPlaceholder;
    this.tvTripWindow = tvTripWindow;
    this.tvTripWindowPlaceholder = tvTripWindowPlaceholder;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleNumberPlaceholder = tvVehicleNumberPlaceholder;
    this.tvVehiclePurchaseTime = tvVehiclePurchaseTime;
    this.tvVehiclePurchaseTimePlaceholder = tvVehiclePurchaseTimePlaceholder;
    this.tvVehicleType = tvVehicleType;
    this.tvVehicleTypePlaceholder = tvVehicleTypePlaceholder;
    this.tvVehicleVin = tvVehicleVin;
    this.tvVehicleVinPlaceholder = tvVehicleVinPlaceholder;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static SettingAcitivityCreateReimbursementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAcitivityCreateReimbursementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent generate LayoutParams for the root while inflate still
    // returns the inflated root itself; the optional attach is done separately, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.widget_common_input_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAcitivityCreateReimbursementBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the first missing id is reported.
    int id;
    missingId: {
      // The first of 34 lookups; each one runs only if every earlier one found its view.
      id = R.id.editText_0296;
      EditText etReimbursementNumber = ViewBindings.findChildViewById(rootView, id);
      if (etReimbursementNumber == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The five rvMine lookups expect RelativeLayout; a different class under these ids throws
      // ClassCastException at the typed assignment rather than taking the missing-id path.
      id = R.id.rvMine;
      RelativeLayout rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.rvMine2;
      RelativeLayout rvMine2 = ViewBindings.findChildViewById(rootView, id);
      if (rvMine2 == null) {
        break missingId;
      }

      id = R.id.rvMine3;
      RelativeLayout rvMine3 = ViewBindings.findChildViewById(rootView, id);
      if (rvMine3 == null) {
        break missingId;
      }

      id = R.id.rvMine4;
      RelativeLayout rvMine4 = ViewBindings.findChildViewById(rootView, id);
      if (rvMine4 == null) {
        break missingId;
      }

      id = R.id.rvMine5;
      RelativeLayout rvMine5 = ViewBindings.findChildViewById(rootView, id);
      if (rvMine5 == null) {
        break missingId;
      }

      id = R.id.Scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCorporate;
      TextView tvCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporate == null) {
        break missingId;
      }

      id = R.id.tvCorporatePlaceholder;
      TextView tvCorporatePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporatePlaceholder == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvNotesPlaceholder;
      TextView tvNotesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPrivatePlaceholder;
      TextView tvPrivatePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tvPublicPlaceholder;
      TextView tvPublicPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvReimbursementNumber;
      TextView tvReimbursementNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementNumber == null) {
        break missingId;
      }

      id = R.id.tvReimbursementTags;
      TextView tvReimbursementTags = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementTags == null) {
        break missingId;
      }

      id = R.id.tvReimbursementTagsPlaceholder;
      TextView tvReimbursementTagsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementTagsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTripStar;
      TextView tvTripStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStar == null) {
        break missingId;
      }

      // Expects an ImageView, unlike the TextView lookups on either side of it.
      id = R.id.tvTripStarImage;
      ImageView tvTripStarImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStarImage == null) {
        break missingId;
      }

      id = R.id.tvTripStarPlaceholder;
      TextView tvTripStarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTripWindow;
      TextView tvTripWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvTripWindow == null) {
        break missingId;
      }

      id = R.id.tvTripWindowPlaceholder;
      TextView tvTripWindowPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvTripWindowPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumberPlaceholder;
      TextView tvVehicleNumberPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumberPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvVehiclePurchaseTime;
      TextView tvVehiclePurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePurchaseTime == null) {
        break missingId;
      }

      id = R.id.tvVehiclePurchaseTimePlaceholder;
      TextView tvVehiclePurchaseTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePurchaseTimePlaceholder == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tvVehicleTypePlaceholder;
      TextView tvVehicleTypePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypePlaceholder == null) {
        break missingId;
      }

      // The last three lookups expect EditText, matching the field types.
      id = R.id.tvVehicleVin;
      EditText tvVehicleVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleVin == null) {
        break missingId;
      }

      id = R.id.tvVehicleVinPlaceholder;
      EditText tvVehicleVinPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleVinPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvVin;
      EditText tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order view for view, and the
      // cast needs a RelativeLayout root.
      return new SettingAcitivityCreateReimbursementBinding((RelativeLayout) rootView,
          etReimbursementNumber, rvList, rvMine, rvMine2, rvMine3, rvMine4, rvMine5, scrollView,
          titleView, tvCorporate, tvCorporatePlaceholder, tvNotes, tvNotesPlaceholder, tvPrivate,
          tvPrivatePlaceholder, tvPublic, tvPublicPlaceholder, tvReimbursementNumber,
          tvReimbursementTags, tvReimbursementTagsPlaceholder, tvTripStar, tvTripStarImage,
          tvTripStarPlaceholder, tvTripWindow, tvTripWindowPlaceholder, tvVehicleNumber,
          tvVehicleNumberPlaceholder, tvVehiclePurchaseTime, tvVehiclePurchaseTimePlaceholder,
          tvVehicleType, tvVehicleTypePlaceholder, tvVehicleVin, tvVehicleVinPlaceholder, tvVin);
    }
    // For example, if tvNotes and tvVin are both missing, id holds R.id.tvNotes here, because that
    // lookup runs first and its break skips the rest, including tvVin.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a name of the form package:id/entry, so the message names the missing
    // view's id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
