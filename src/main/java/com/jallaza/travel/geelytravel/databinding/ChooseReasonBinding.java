/*
 * Binds the views inflated from R.layout.activity_system_permission_manage to eight typed
 * children: an edit field, a clear icon, two RelativeLayout containers, a RecyclerView and three
 * text labels. inflate creates the tree and hands its root to bind, and bind can also be called on
 * an existing root. Lookups run in field order, and the first missing id aborts with a
 * NullPointerException carrying that id's resource name. A constructed instance therefore always
 * has every reference set.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ChooseReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etInput, ivClear, chosenLayout, otherChosenLayout, tvHint, tvHintTitle and tvTitle are filled
   * from the ids editText_0296, icon4, relativeLayout_072d, thirdOptionLayout, text4, TextSecond
   * and text6; search the layout by those ids, not by the field names.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout chosenLayout;

  @NonNull
  public final RelativeLayout otherChosenLayout;

  /**
   * Filled from the view with id reason_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references that bind has already checked for null.
   */
  private ChooseReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClear, @NonNull RelativeLayout chosenLayout,
      @NonNull RelativeLayout otherChosenLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHint, @NonNull TextView tvHintTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.chosenLayout = chosenLayout;
    this.otherChosenLayout = otherChosenLayout;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root; the optional addView
    // below then attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseReasonBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.editText_0296;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.relativeLayout_072d;
      RelativeLayout chosenLayout = ViewBindings.findChildViewById(rootView, id);
      if (chosenLayout == null) {
        break missingId;
      }

      id = R.id.thirdOptionLayout;
      RelativeLayout otherChosenLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherChosenLayout == null) {
        break missingId;
      }

      id = R.id.reason_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.TextSecond;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ChooseReasonBinding((LinearLayout) rootView, etInput, ivClear, chosenLayout,
          otherChosenLayout, recyclerView, tvHint, tvHintTitle, tvTitle);
    }
    // getResourceName maps the failed id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
