/*
 * Binds the item_car_apply layout: a ConstraintLayout root holding a nested ConstraintLayout, a
 * RecyclerView and eighteen TextViews, twelve named txtApplyNo* and six txtTagApply*. inflate
 * builds the tree from the resource and passes its root to bind. bind resolves all twenty children
 * in a fixed order and hands them positionally to the private constructor. The binding only holds
 * references. Any missing id stops construction with a NullPointerException naming the first
 * absent one.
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

public final class ItemCarApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOne;

  /**
   * This class sets neither an adapter nor a layout manager on the list; the caller must configure
   * it before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtApplyNo;

  /**
   * The numbered fields follow string order, so txtApplyNo10, 11 and 12 come before txtApplyNo2
   * here, in the constructor and in bind.
   */
  @NonNull
  public final TextView txtApplyNo10;

  @NonNull
  public final TextView txtApplyNo11;

  @NonNull
  public final TextView txtApplyNo12;

  @NonNull
  public final TextView txtApplyNo2;

  @NonNull
  public final TextView txtApplyNo3;

  @NonNull
  public final TextView txtApplyNo4;

  @NonNull
  public final TextView txtApplyNo5;

  @NonNull
  public final TextView txtApplyNo6;

  @NonNull
  public final TextView txtApplyNo7;

  @NonNull
  public final TextView txtApplyNo8;

  @NonNull
  public final TextView txtApplyNo9;

  @NonNull
  public final TextView txtTagApply;

  @NonNull
  public final TextView txtTagApply1;

  @NonNull
  public final TextView txtTagApply2;

  @NonNull
  public final TextView txtTagApply3;

  @NonNull
  public final TextView txtTagApply4;

  @NonNull
  public final TextView txtTagApply5;

  /**
   * All eighteen text arguments share the TextView type, so swapping any two still compiles and
   * binds the wrong views. Keep this order identical to the call in bind: txtApplyNo, 10, 11, 12,
   * then 2 through 9, then txtTagApply through txtTagApply5.
   */
  private ItemCarApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOne, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtApplyNo, @NonNull TextView txtApplyNo10,
      @NonNull TextView txtApplyNo11, @NonNull TextView txtApplyNo12,
      @NonNull TextView txtApplyNo2, @NonNull TextView txtApplyNo3,
      @NonNull TextView txtApplyNo4, @NonNull TextView txtApplyNo5,
      @NonNull TextView txtApplyNo6, @NonNull TextView txtApplyNo7,
      @NonNull TextView txtApplyNo8, @NonNull TextView txtApplyNo9,
      @NonNull TextView txtTagApply, @NonNull TextView txtTagApply1,
      @NonNull TextView txtTagApply2, @NonNull TextView txtTagApply3,
      @NonNull TextView txtTagApply4, @NonNull TextView txtTagApply5) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.recyclerView = recyclerView;
    this.txtApplyNo = txtApplyNo;
    this.txtApplyNo10 = txtApplyNo10;
    this.txtApplyNo11 = txtApplyNo11;
    this.txtApplyNo12 = txtApplyNo12;
    this.txtApplyNo2 = txtApplyNo2;
    this.txtApplyNo3 = txtApplyNo3;
    this.txtApplyNo4 = txtApplyNo4;
    this.txtApplyNo5 = txtApplyNo5;
    this.txtApplyNo6 = txtApplyNo6;
    this.txtApplyNo7 = txtApplyNo7;
    this.txtApplyNo8 = txtApplyNo8;
    this.txtApplyNo9 = txtApplyNo9;
    this.txtTagApply = txtTagApply;
    this.txtTagApply1 = txtTagApply1;
    this.txtTagApply2 = txtTagApply2;
    this.txtTagApply3 = txtTagApply3;
    this.txtTagApply4 = txtTagApply4;
    this.txtTagApply5 = txtTagApply5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params, so the caller must
    // set params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached below when attachToParent is true,
    // and a null parent with true throws in addView.
    View root = inflater.inflate(R.layout.item_car_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the failed lookup. With several
    // ids missing, the earliest in this sequence is reported; for example txtApplyNo10 is checked
    // before txtApplyNo2.
    missingId: {
      id = R.id.layoutOne;
      // findChildViewById searches the root's descendants, and its generic result is cast on
      // assignment, so a view of the wrong class under this id throws ClassCastException instead
      // of reaching the missing-id path.
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Numeric literal id, distinct from the one ItemCarApplicationBinding uses for a field of
      // the same name.
      id = 2131299137;
      TextView txtApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo == null) {
        break missingId;
      }

      id = R.id.txtApplyNo10;
      TextView txtApplyNo10 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo10 == null) {
        break missingId;
      }

      id = R.id.txtApplyNo11;
      TextView txtApplyNo11 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo11 == null) {
        break missingId;
      }

      id = R.id.txtApplyNo12;
      TextView txtApplyNo12 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo12 == null) {
        break missingId;
      }

      // Also a numeric literal. As with txtApplyNo, the failure message still prints this number's
      // resource name.
      id = 2131299141;
      TextView txtApplyNo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo2 == null) {
        break missingId;
      }

      id = R.id.txtApplyNo3;
      TextView txtApplyNo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo3 == null) {
        break missingId;
      }

      id = R.id.txtApplyNo4;
      TextView txtApplyNo4 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo4 == null) {
        break missingId;
      }

      id = R.id.txtApplyNo5;
      TextView txtApplyNo5 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo5 == null) {
        break missingId;
      }

      id = R.id.txtApplyNo6;
      TextView txtApplyNo6 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo6 == null) {
        break missingId;
      }

      id = R.id.txtApplyNo7;
      TextView txtApplyNo7 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo7 == null) {
        break missingId;
      }

      id = R.id.txtApplyNo8;
      TextView txtApplyNo8 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo8 == null) {
        break missingId;
      }

      id = R.id.txtApplyNo9;
      TextView txtApplyNo9 = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNo9 == null) {
        break missingId;
      }

      // The six txtTagApply lookups run last, so one is reported only when every txtApplyNo* id
      // was found.
      id = R.id.txtTagApply;
      TextView txtTagApply = ViewBindings.findChildViewById(rootView, id);
      if (txtTagApply == null) {
        break missingId;
      }

      id = R.id.txtTagApply1;
      TextView txtTagApply1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTagApply1 == null) {
        break missingId;
      }

      id = R.id.txtTagApply2;
      TextView txtTagApply2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTagApply2 == null) {
        break missingId;
      }

      id = R.id.txtTagApply3;
      TextView txtTagApply3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTagApply3 == null) {
        break missingId;
      }

      id = R.id.txtTagApply4;
      TextView txtTagApply4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTagApply4 == null) {
        break missingId;
      }

      id = R.id.txtTagApply5;
      TextView txtTagApply5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTagApply5 == null) {
        break missingId;
      }

      // The root cast runs only after all twenty lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemCarApplyBinding((ConstraintLayout) rootView, layoutOne, recyclerView,
          txtApplyNo, txtApplyNo10, txtApplyNo11, txtApplyNo12, txtApplyNo2, txtApplyNo3,
          txtApplyNo4, txtApplyNo5, txtApplyNo6, txtApplyNo7, txtApplyNo8, txtApplyNo9, txtTagApply,
          txtTagApply1, txtTagApply2, txtTagApply3, txtTagApply4, txtTagApply5);
    }
    // The label and this String are both called missingId, which Java allows because labels and
    // variables have separate namespaces. getResourceName throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
