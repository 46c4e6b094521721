/*
 * Wraps the dialog_share_cost_detail layout, a LinearLayout root holding a nested LinearLayout,
 * three RecyclerViews and four TextViews. The inflate overloads build the tree and pass its root
 * to bind, which resolves the eight children one after another and returns a binding only when
 * every one is found. The first missing child stops the search and is named in the thrown
 * exception; children after it are not looked up.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class FragmentActionSelectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved in bind from ID layout_0593.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Resolved in bind from ID rv_list, not from an ID named firstList.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Resolved from textViewH, which bind looks up after tvTripStarPlaceholder, the ID behind
   * thirdText.
   */
  @NonNull
  public final TextView fourthText;

  private FragmentActionSelectReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters; attaching is left to addView under attachToParent, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionSelectReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is layout_0593, rv_list, secondList, thirdList, textViewF, textViewG,
      // tvTripStarPlaceholder, textViewH; id is overwritten before each search, so if the first
      // six resolve and tvTripStarPlaceholder does not, the break leaves id on that entry and
      // textViewH is never searched.
      id = R.id.layout_0593;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.thirdList;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.textViewF;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textViewG;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvTripStarPlaceholder;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.textViewH;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new FragmentActionSelectReasonBinding((LinearLayout) rootView, layout, firstList,
          secondList, thirdList, firstText, secondText, thirdText, fourthText);
    }
    // Converts the ID left by the failing lookup into its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
