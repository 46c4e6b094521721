/*
 * Binds a layout rooted in a ConstraintLayout, exposing eleven child views: four layout
 * containers, an ApproveTagLayout, five MediumBoldTextViews and one plain TextView. The inflate
 * overloads inflate it unattached, optionally add it to the parent, and pass the root to bind.
 * bind resolves every child by ID in the order the fields are declared, stopping at the first
 * absent one, and builds the binding only when all are found. A missing view ends in a
 * NullPointerException naming that ID.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class IncludeApproveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

  /**
   * Required like every other child; if the view found at its ID is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ApproveTagLayout approveTagLayout;

  @NonNull
  public final LinearLayout thirdRowLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final MediumBoldTextView amountText;

  @NonNull
  public final MediumBoldTextView dateText;

  @NonNull
  public final MediumBoldTextView departmentText;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final MediumBoldTextView statusText;

  @NonNull
  public final TextView remarkText;

  private IncludeApproveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstRowLayout, @NonNull LinearLayout secondRowLayout,
      @NonNull ApproveTagLayout approveTagLayout, @NonNull LinearLayout thirdRowLayout,
      @NonNull RelativeLayout actionLayout, @NonNull MediumBoldTextView amountText,
      @NonNull MediumBoldTextView dateText, @NonNull MediumBoldTextView departmentText,
      @NonNull MediumBoldTextView nameText, @NonNull MediumBoldTextView statusText,
      @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.approveTagLayout = approveTagLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.actionLayout = actionLayout;
    this.amountText = amountText;
    this.dateText = dateText;
    this.departmentText = departmentText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeApproveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeApproveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's ConstraintLayout root, not the
    // parent; adding to the parent is left to the attachToParent check.
    View root = inflater.inflate(R.layout.fragment_select_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeApproveItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the first missing view for the error message.
    int id;
    // Each step stores the ID before searching, so when a lookup returns null the break carries
    // that ID to the error path below. Order matters: if both dateText and nameText are absent,
    // only dateText is reported, because the search stops at the first gap.
    missingId: {
      id = R.id.firstRowLayout;
      LinearLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.secondRowLayout;
      LinearLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      // An ID given as a plain integer is searched like an R.id constant, and getResourceName
      // resolves it for the error message in the same way.
      id = 2131297433;
      ApproveTagLayout approveTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveTagLayout == null) {
        break missingId;
      }

      id = R.id.thirdRowLayout;
      LinearLayout thirdRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131299100;
      MediumBoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      MediumBoldTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.departmentText;
      MediumBoldTextView departmentText = ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.nameText;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.status_Text;
      MediumBoldTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new IncludeApproveItemBinding((ConstraintLayout) rootView, firstRowLayout,
          secondRowLayout, approveTagLayout, thirdRowLayout, actionLayout, amountText, dateText,
          departmentText, nameText, statusText, remarkText);
    }
    // getResourceName maps the stored numeric ID to its full resource name, so the message
    // identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
