/*
 * Gives typed, non-null references to eighteen views inside a LinearLayout root: a RelativeLayout
 * header, five LinearLayout sections, two RelativeLayout items and ten text views. inflate
 * inflates R.layout.login_dialog_change_success without attaching it, adds it to the parent only
 * on request, and hands the root to bind. bind looks up each child by id in the order the fields
 * are declared and stops at the first one that is absent. An instance exists only after every
 * lookup has succeeded, and each field is final, so the references never change for the life of
 * the binding.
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

public final class LayoutPayRegulationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so any other root class
   * fails with ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by the first lookup in bind, which uses a fixed integer id rather than an R.id
   * constant.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The five section fields are LinearLayouts and the two item fields below are RelativeLayouts;
   * each lookup result is cast to that class on assignment, so a view of another class under the
   * same id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout sectionOneLayout;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final LinearLayout sectionFourLayout;

  @NonNull
  public final LinearLayout sectionFiveLayout;

  @NonNull
  public final RelativeLayout itemOneLayout;

  @NonNull
  public final RelativeLayout itemTwoLayout;

  /**
   * Filled from R.id.title_text_0c35, while subtitleText comes from R.id.SubtitleText; the field
   * names and ids do not correspond one to one.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * contentOneText through contentEightText are looked up in numeric order, so when several are
   * absent the error names the lowest-numbered one.
   */
  @NonNull
  public final TextView contentOneText;

  @NonNull
  public final TextView contentTwoText;

  @NonNull
  public final TextView contentThreeText;

  @NonNull
  public final TextView contentFourText;

  @NonNull
  public final TextView contentFiveText;

  @NonNull
  public final TextView contentSixText;

  @NonNull
  public final TextView contentSevenText;

  @NonNull
  public final TextView contentEightText;

  /**
   * The constructor is private so that only bind, after checking all eighteen lookups, can build
   * an instance; it stores the references without checks.
   */
  private LayoutPayRegulationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout sectionOneLayout,
      @NonNull LinearLayout sectionTwoLayout, @NonNull LinearLayout sectionThreeLayout,
      @NonNull LinearLayout sectionFourLayout, @NonNull LinearLayout sectionFiveLayout,
      @NonNull RelativeLayout itemOneLayout, @NonNull RelativeLayout itemTwoLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView contentOneText,
      @NonNull TextView contentTwoText, @NonNull TextView contentThreeText,
      @NonNull TextView contentFourText, @NonNull TextView contentFiveText,
      @NonNull TextView contentSixText, @NonNull TextView contentSevenText,
      @NonNull TextView contentEightText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.sectionFiveLayout = sectionFiveLayout;
    this.itemOneLayout = itemOneLayout;
    this.itemTwoLayout = itemTwoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentOneText = contentOneText;
    this.contentTwoText = contentTwoText;
    this.contentThreeText = contentThreeText;
    this.contentFourText = contentFourText;
    this.contentFiveText = contentFiveText;
    this.contentSixText = contentSixText;
    this.contentSevenText = contentSevenText;
    this.contentEightText = contentEightText;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a parent and stays detached;
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static LayoutPayRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; with true the inflater
    // would return the parent, and bind would then treat the parent as root.
    View root = inflater.inflate(R.layout.login_dialog_change_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayRegulationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every step assigns id before searching and breaks out on null, so after the block id holds
    // the first id not found. Example: if sectionThreeLayout and contentSevenText are both
    // missing, the break happens at the fourth lookup, the message names the sectionThreeLayout
    // id, and the later views are not searched.
    missingId: {
      // The id here is a literal integer, not an R.id reference; if the view is absent, the
      // message still reports it through getResourceName like the others.
      id = 2131297095;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // has the id, which triggers the break below.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.sectionOneLayout;
      LinearLayout sectionOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneLayout == null) {
        break missingId;
      }

      id = R.id.sectionTwoLayout;
      LinearLayout sectionTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoLayout == null) {
        break missingId;
      }

      id = R.id.sectionThreeLayout;
      LinearLayout sectionThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeLayout == null) {
        break missingId;
      }

      id = R.id.sectionFourLayout;
      LinearLayout sectionFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFourLayout == null) {
        break missingId;
      }

      id = R.id.sectionFiveLayout;
      LinearLayout sectionFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveLayout == null) {
        break missingId;
      }

      id = R.id.itemOneLayout;
      RelativeLayout itemOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOneLayout == null) {
        break missingId;
      }

      id = R.id.itemTwoLayout;
      RelativeLayout itemTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoLayout == null) {
        break missingId;
      }

      // The title comes from an id whose name carries a suffix, not from one matching the field
      // name.
      id = R.id.title_text_0c35;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.SubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.contentOneText;
      TextView contentOneText = ViewBindings.findChildViewById(rootView, id);
      if (contentOneText == null) {
        break missingId;
      }

      id = R.id.contentTwoText;
      TextView contentTwoText = ViewBindings.findChildViewById(rootView, id);
      if (contentTwoText == null) {
        break missingId;
      }

      id = R.id.contentThreeText;
      TextView contentThreeText = ViewBindings.findChildViewById(rootView, id);
      if (contentThreeText == null) {
        break missingId;
      }

      id = R.id.contentFourText;
      TextView contentFourText = ViewBindings.findChildViewById(rootView, id);
      if (contentFourText == null) {
        break missingId;
      }

      id = R.id.contentFiveText;
      TextView contentFiveText = ViewBindings.findChildViewById(rootView, id);
      if (contentFiveText == null) {
        break missingId;
      }

      id = R.id.contentSixText;
      TextView contentSixText = ViewBindings.findChildViewById(rootView, id);
      if (contentSixText == null) {
        break missingId;
      }

      id = R.id.contentSevenText;
      TextView contentSevenText = ViewBindings.findChildViewById(rootView, id);
      if (contentSevenText == null) {
        break missingId;
      }

      id = R.id.contentEightText;
      TextView contentEightText = ViewBindings.findChildViewById(rootView, id);
      if (contentEightText == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeeded; the argument order must
      // match the constructor's parameter order, since many parameters share a type and a swap
      // would still compile.
      return new LayoutPayRegulationBinding((LinearLayout) rootView, headerLayout, sectionOneLayout,
          sectionTwoLayout, sectionThreeLayout, sectionFourLayout, sectionFiveLayout, itemOneLayout,
          itemTwoLayout, titleText, subtitleText, contentOneText, contentTwoText, contentThreeText,
          contentFourText, contentFiveText, contentSixText, contentSevenText, contentEightText);
    }
    // The id left over from the failed step is turned into its full package:type/entry resource
    // name; the local reuses the label's name, which Java allows.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
