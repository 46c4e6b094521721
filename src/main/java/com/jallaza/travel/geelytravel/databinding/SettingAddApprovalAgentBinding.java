/*
 * Binds a LinearLayout root to three RelativeLayout rows, a BaseTitleView and seven TextViews, for
 * the screen that adds an approval agent, so each appears as a final field. Both inflate overloads
 * load a layout resource given as a raw id, detached, attach it to the parent only on request, and
 * delegate to bind. bind looks up all eleven children one after another and constructs the binding
 * only if none is null. The first failed lookup ends the search and raises a NullPointerException
 * naming that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class SettingAddApprovalAgentBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a LinearLayout, the type that bind casts the incoming root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final RelativeLayout row3;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  /**
   * Private so that instances come only from bind, which guarantees that every field holds a view
   * that was found.
   */
  private SettingAddApprovalAgentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout row1, @NonNull RelativeLayout row2, @NonNull RelativeLayout row3,
      @NonNull BaseTitleView titleView, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.titleView = titleView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAddApprovalAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAddApprovalAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Raw integer layout id; the layout it names must contain all eleven ids that bind requires.
    View root = inflater.inflate(2131493783, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAddApprovalAgentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves it pointing at the view that is missing;
    // views later in the order are not searched once one fails.
    missingId: {
      id = R.id.row1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      // Rows two and three are bound to the ids Row2 and Row3, with capitals, while row1 uses the
      // lower-case id row1.
      id = R.id.Row2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.Row3;
      RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      // txt6 is filled from the id labelThree, not from an id named after the field, so changing
      // that id in the layout affects this field.
      id = R.id.labelThree;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new SettingAddApprovalAgentBinding((LinearLayout) rootView, row1, row2, row3, titleView,
          txt1, txt2, txt3, txt4, txt5, txt6, txt7);
    }
    // For example, if labelThree is missing, the first eight lookups pass and the message reports
    // the labelThree resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
