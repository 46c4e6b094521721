/*
 * Binds the history_fragment_action_select_reason layout, a LinearLayout root, to an EditText, two
 * LinearLayouts, a RelativeLayout, four TextViews and a SelectReasonView. Callers inflate through
 * either overload, which ends in bind, or call bind on an existing root. bind looks up the nine
 * children in declaration order, starting and ending with literal int ids, and throws a
 * NullPointerException naming the first id it cannot find. Only a complete set reaches the private
 * constructor, so every public field is non-null afterwards.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.SelectReasonView;

public final class HistoryFragmentActionSelectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a literal int id rather than an R constant.
   */
  @NonNull
  public final EditText editText;

  /**
   * Looked up under R.id.linear_layout_c, a snake_case id, whereas linearLayoutD below uses
   * R.id.linearLayoutD.
   */
  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final LinearLayout linearLayoutD;

  /**
   * Holds the RelativeLayout with id relativeLayout_072d; the field's letter E does not appear in
   * that id.
   */
  @NonNull
  public final RelativeLayout relativeLayoutE;

  @NonNull
  public final TextView textViewF;

  @NonNull
  public final TextView textViewG;

  @NonNull
  public final TextView textViewH;

  @NonNull
  public final TextView textViewI;

  /**
   * bind assigns the lookup result to this type, so the layout's view with this id must be a
   * SelectReasonView or a subclass of it, or the assignment throws ClassCastException.
   */
  @NonNull
  public final SelectReasonView selectReasonView;

  /**
   * Private, so a binding is built only by bind after all nine views have been found.
   */
  private HistoryFragmentActionSelectReasonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayout linearLayoutC,
      @NonNull LinearLayout linearLayoutD, @NonNull RelativeLayout relativeLayoutE,
      @NonNull TextView textViewF, @NonNull TextView textViewG, @NonNull TextView textViewH,
      @NonNull TextView textViewI, @NonNull SelectReasonView selectReasonView) {
    this.rootView = rootView;
    this.editText = editText;
    this.linearLayoutC = linearLayoutC;
    this.linearLayoutD = linearLayoutD;
    this.relativeLayoutE = relativeLayoutE;
    this.textViewF = textViewF;
    this.textViewG = textViewG;
    this.textViewH = textViewH;
    this.textViewI = textViewI;
    this.selectReasonView = selectReasonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentActionSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentActionSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts. parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.history_fragment_action_select_reason, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentActionSelectReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // If the root has no view with this id, nothing else is checked. For example, a layout
      // missing both the edit text and textViewF reports only this literal id.
      id = 2131296907;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.linear_layout_c;
      LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC == null) {
        break missingId;
      }

      id = R.id.linearLayoutD;
      LinearLayout linearLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutD == null) {
        break missingId;
      }

      id = R.id.relativeLayout_072d;
      RelativeLayout relativeLayoutE = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutE == null) {
        break missingId;
      }

      id = R.id.textViewF;
      TextView textViewF = ViewBindings.findChildViewById(rootView, id);
      if (textViewF == null) {
        break missingId;
      }

      id = R.id.textViewG;
      TextView textViewG = ViewBindings.findChildViewById(rootView, id);
      if (textViewG == null) {
        break missingId;
      }

      id = R.id.textViewH;
      TextView textViewH = ViewBindings.findChildViewById(rootView, id);
      if (textViewH == null) {
        break missingId;
      }

      id = R.id.textViewI;
      TextView textViewI = ViewBindings.findChildViewById(rootView, id);
      if (textViewI == null) {
        break missingId;
      }

      // The last lookup, again by literal id. A failure here means all eight earlier views were
      // present.
      id = 2131299929;
      SelectReasonView selectReasonView = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new HistoryFragmentActionSelectReasonBinding((LinearLayout) rootView, editText,
          linearLayoutC, linearLayoutD, relativeLayoutE, textViewF, textViewG, textViewH, textViewI,
          selectReasonView);
    }
    // Resolves whichever id was stored last before the break into its resource name. That call
    // itself throws Resources.NotFoundException if the number is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
