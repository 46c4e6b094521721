/*
 * Binds the views of the fragment_order_action_detail layout to typed public fields, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up the nineteen child ids in a fixed order and stops at the first one that is
 * absent, throwing an exception with that id's resource name. Only when every view is found does
 * it call the private constructor. The root must be a FrameLayout, and getRoot hands it back so
 * the caller can display it.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * Holds one reference per bound view. Every field is final and set once by the constructor, so a
 * binding always refers to the tree it was built from and has to be rebuilt if the layout is
 * inflated again.
 */
public final class GeneralFragmentPersonalInformationBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as FrameLayout
   * rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final RelativeLayout relativeLayoutD;

  @NonNull
  public final RelativeLayout relativeLayoutE;

  @NonNull
  public final RelativeLayout relativeLayoutF;

  @NonNull
  public final RelativeLayout relativeLayoutG;

  @NonNull
  public final RelativeLayout relativeLayoutH;

  /**
   * Holds the RecyclerView found under the id recycler_view_07fa; the field name and the id name
   * differ.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewJ;

  @NonNull
  public final TextView textViewK;

  @NonNull
  public final TextView textViewL;

  @NonNull
  public final TextView textViewM;

  @NonNull
  public final TextView textViewN;

  /**
   * bind assigns the generic lookup result to this type, so the layout's view with this id must be
   * a MediumBoldTextView or a subclass of it, or the assignment throws ClassCastException. The
   * same holds for the Q, R, S and T fields.
   */
  @NonNull
  public final MediumBoldTextView boldTextViewO;

  @NonNull
  public final TextView textViewP;

  @NonNull
  public final MediumBoldTextView boldTextViewQ;

  @NonNull
  public final MediumBoldTextView boldTextViewR;

  @NonNull
  public final MediumBoldTextView boldTextViewS;

  @NonNull
  public final MediumBoldTextView boldTextViewT;

  private GeneralFragmentPersonalInformationBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout relativeLayoutB, @NonNull LinearLayout linearLayoutC,
      @NonNull RelativeLayout relativeLayoutD, @NonNull RelativeLayout relativeLayoutE,
      @NonNull RelativeLayout relativeLayoutF, @NonNull RelativeLayout relativeLayoutG,
      @NonNull RelativeLayout relativeLayoutH, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewJ, @NonNull TextView textViewK, @NonNull TextView textViewL,
      @NonNull TextView textViewM, @NonNull TextView textViewN, @NonNull MediumBoldTextView boldTextViewO,
      @NonNull TextView textViewP, @NonNull MediumBoldTextView boldTextViewQ,
      @NonNull MediumBoldTextView boldTextViewR, @NonNull MediumBoldTextView boldTextViewS,
      @NonNull MediumBoldTextView boldTextViewT) {
    this.rootView = rootView;
    this.relativeLayoutB = relativeLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.relativeLayoutD = relativeLayoutD;
    this.relativeLayoutE = relativeLayoutE;
    this.relativeLayoutF = relativeLayoutF;
    this.relativeLayoutG = relativeLayoutG;
    this.relativeLayoutH = relativeLayoutH;
    this.recyclerView = recyclerView;
    this.textViewJ = textViewJ;
    this.textViewK = textViewK;
    this.textViewL = textViewL;
    this.textViewM = textViewM;
    this.textViewN = textViewN;
    this.boldTextViewO = boldTextViewO;
    this.textViewP = textViewP;
    this.boldTextViewQ = boldTextViewQ;
    this.boldTextViewR = boldTextViewR;
    this.boldTextViewS = boldTextViewS;
    this.boldTextViewT = boldTextViewT;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static GeneralFragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so LayoutParams are not created from the
    // layout_ attributes on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralFragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than the parent, and
    // bind needs that root to cast it. The parent is still passed so it can generate the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_order_action_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind runs, so if a required view is missing, the exception is
    // thrown after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static GeneralFragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the last id tried, so after any break it names the missing view. On success
    // control never falls out of the block, because the block ends in a return.
    missingId: {
      // This first lookup uses a literal int id instead of an R constant. It is searched the same
      // way, and if it is absent the message still shows the resource name resolved from that
      // number.
      id = 2131296361;
      RelativeLayout relativeLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutB == null) {
        break missingId;
      }

      id = R.id.linearLayoutC;
      LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC == null) {
        break missingId;
      }

      id = R.id.relativeLayoutD;
      RelativeLayout relativeLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutD == null) {
        break missingId;
      }

      id = R.id.relativeLayoutE;
      RelativeLayout relativeLayoutE = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutE == null) {
        break missingId;
      }

      id = R.id.relativeLayoutF;
      RelativeLayout relativeLayoutF = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutF == null) {
        break missingId;
      }

      id = R.id.relativeLayoutG;
      RelativeLayout relativeLayoutG = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutG == null) {
        break missingId;
      }

      id = R.id.relativeLayoutH;
      RelativeLayout relativeLayoutH = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutH == null) {
        break missingId;
      }

      // If the relative layouts and linearLayoutC are all present but this list is missing, the
      // message names recycler_view_07fa and the remaining eleven text lookups never run.
      id = R.id.recycler_view_07fa;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewJ;
      TextView textViewJ = ViewBindings.findChildViewById(rootView, id);
      if (textViewJ == null) {
        break missingId;
      }

      id = R.id.textViewK;
      TextView textViewK = ViewBindings.findChildViewById(rootView, id);
      if (textViewK == null) {
        break missingId;
      }

      id = R.id.textViewL;
      TextView textViewL = ViewBindings.findChildViewById(rootView, id);
      if (textViewL == null) {
        break missingId;
      }

      id = R.id.textViewM;
      TextView textViewM = ViewBindings.findChildViewById(rootView, id);
      if (textViewM == null) {
        break missingId;
      }

      id = R.id.textViewN;
      TextView textViewN = ViewBindings.findChildViewById(rootView, id);
      if (textViewN == null) {
        break missingId;
      }

      id = R.id.boldTextViewO;
      MediumBoldTextView boldTextViewO = ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewO == null) {
        break missingId;
      }

      id = R.id.textViewP;
      TextView textViewP = ViewBindings.findChildViewById(rootView, id);
      if (textViewP == null) {
        break missingId;
      }

      id = R.id.boldTextViewQ;
      MediumBoldTextView boldTextViewQ = ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewQ == null) {
        break missingId;
      }

      id = R.id.boldTextViewR;
      MediumBoldTextView boldTextViewR = ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewR == null) {
        break missingId;
      }

      id = R.id.boldTextViewS;
      MediumBoldTextView boldTextViewS = ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewS == null) {
        break missingId;
      }

      id = R.id.boldTextViewT;
      MediumBoldTextView boldTextViewT = ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewT == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout's top
      // element to be a FrameLayout; if it were a LinearLayout, for example, this line would throw
      // ClassCastException.
      return new GeneralFragmentPersonalInformationBinding((FrameLayout) rootView, relativeLayoutB,
          linearLayoutC, relativeLayoutD, relativeLayoutE, relativeLayoutF, relativeLayoutG,
          relativeLayoutH, recyclerView, textViewJ, textViewK, textViewL, textViewM, textViewN,
          boldTextViewO, textViewP, boldTextViewQ, boldTextViewR, boldTextViewS, boldTextViewT);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact view. It throws Resources.NotFoundException if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException at bind time rather than leaving a null
    // field to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
