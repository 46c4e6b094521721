/*
 * Binds the views of the fragment_approve_sundry_action layout, whose root is a LinearLayout, to
 * named fields: six TextViews and three FlexboxLayouts. Inflation through either inflate overload
 * ends in bind. bind looks up the nine children in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that resource's name. The private constructor is
 * reached only from bind, so every public field of a built binding refers to a found view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jallaza.travel.geelytravel.R;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to LinearLayout
   * before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FlexboxLayout firstFlexbox;

  @NonNull
  public final FlexboxLayout secondFlexbox;

  @NonNull
  public final FlexboxLayout thirdFlexbox;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull FlexboxLayout firstFlexbox,
      @NonNull FlexboxLayout secondFlexbox, @NonNull FlexboxLayout thirdFlexbox,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstFlexbox = firstFlexbox;
    this.secondFlexbox = secondFlexbox;
    this.thirdFlexbox = thirdFlexbox;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it.
   * Inflation itself always passes false, so the layout root, not the parent, reaches bind.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every ID checked in bind must exist in this layout resource, or binding fails.
    View root = inflater.inflate(R.layout.fragment_approve_sundry_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // The ID tried last stays in id when a lookup breaks out. For example, a missing SixthText
    // leaves id equal to R.id.SixthText, and seventh_text is never searched.
    missingId: {
      id = R.id.First_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This lookup uses a literal integer ID instead of an R.id constant. It is searched, and
      // reported through getResourceName if absent, exactly like the others.
      id = 2131296963;
      FlexboxLayout firstFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (firstFlexbox == null) {
        break missingId;
      }

      id = R.id.secondFlexbox;
      FlexboxLayout secondFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (secondFlexbox == null) {
        break missingId;
      }

      id = R.id.thirdFlexbox;
      FlexboxLayout thirdFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (thirdFlexbox == null) {
        break missingId;
      }

      id = R.id.FourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.FifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.SixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new FragmentFilterBinding((LinearLayout) rootView, firstText, secondText,
          firstFlexbox, secondFlexbox, thirdFlexbox, fourthText, fifthText, sixthText, seventhText);
    }
    // Converts the failing numeric ID into its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
