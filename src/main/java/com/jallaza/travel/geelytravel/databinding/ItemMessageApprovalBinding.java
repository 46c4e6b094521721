/*
 * Binds a ConstraintLayout item holding two RelativeLayouts and six TextViews. inflate creates the
 * tree from a layout resource and hands it to bind. bind resolves all eight children in a fixed
 * order and either returns a fully populated binding or throws with the resource name of the first
 * id it could not find. The fields are final and public, so callers read the views directly, and
 * getRoot returns the ConstraintLayout.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemMessageApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textThird;

  /**
   * The parameter order (the two layouts, then the texts in fifth, first, fourth, second, sixth,
   * third order) must match the call in bind exactly. All six TextView parameters share one type,
   * so a swap would still compile.
   */
  private ItemMessageApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutFirst, @NonNull RelativeLayout layoutSecond,
      @NonNull TextView textFifth, @NonNull TextView textFirst, @NonNull TextView textFourth,
      @NonNull TextView textSecond, @NonNull TextView textSixth, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textSixth = textSixth;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root is returned; addView then attaches it only on
    // request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_outsiders_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order follows the constructor's parameters, not the numbering, so fifth comes before
    // first. If textFifth and textFirst are both absent, the message names textFifth.
    missingId: {
      id = R.id.layoutFirst;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      RelativeLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.textFifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      // The id entry names vary in style here (text_first, TextFourth and text_second next to
      // textFifth), so error messages may not match the field names.
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.TextFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textSixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ItemMessageApprovalBinding((ConstraintLayout) rootView, layoutFirst, layoutSecond,
          textFifth, textFirst, textFourth, textSecond, textSixth, textThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
