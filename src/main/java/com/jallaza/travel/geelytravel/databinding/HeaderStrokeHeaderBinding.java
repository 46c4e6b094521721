/*
 * Binds the header_stroke_header layout, a LinearLayout root, to a divider View, a nested
 * LinearLayout, a MediumBoldTextView and a TextView. The inflate overloads create the tree, and
 * bind resolves the four ids in order: a literal id for the divider, then LinearLayoutC,
 * boldTextViewD and textViewE. A missing view stops the lookup and raises a NullPointerException
 * naming the id that failed. Otherwise the private constructor stores the root and the four
 * children.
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

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class HeaderStrokeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any widget type that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayoutC;

  /**
   * The layout's view with this id must be a MediumBoldTextView or a subclass of it, because bind
   * casts the generic lookup result to this type on assignment.
   */
  @NonNull
  public final MediumBoldTextView boldTextViewD;

  @NonNull
  public final TextView textViewE;

  private HeaderStrokeHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout linearLayoutC, @NonNull MediumBoldTextView boldTextViewD,
      @NonNull TextView textViewE) {
    this.rootView = rootView;
    this.divider = divider;
    this.linearLayoutC = linearLayoutC;
    this.boldTextViewD = boldTextViewD;
    this.textViewE = textViewE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStrokeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStrokeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_stroke_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStrokeHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The divider is found by a literal int id. If it is absent, the message shows the resource
      // name resolved from that number, and none of the later ids are checked.
      id = 2131297483;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The constant is R.id.LinearLayoutC with a capital L. Java names are case-sensitive, so it
      // is a different constant from the R.id.linearLayoutC used in
      // GeneralFragmentPersonalInformationBinding.
      id = R.id.LinearLayoutC;
      LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC == null) {
        break missingId;
      }

      id = R.id.boldTextViewD;
      MediumBoldTextView boldTextViewD = ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewD == null) {
        break missingId;
      }

      id = R.id.textViewE;
      TextView textViewE = ViewBindings.findChildViewById(rootView, id);
      if (textViewE == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a LinearLayout root.
      return new HeaderStrokeHeaderBinding((LinearLayout) rootView, divider, linearLayoutC,
          boldTextViewD, textViewE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
