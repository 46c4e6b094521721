/*
 * Gives typed access to the receipt_fragment_addtitle_layout layout, whose ConstraintLayout root
 * holds a button, two custom text inputs, an image, three LinearLayout rows and their TextViews, a
 * ReasonViewGroup, a RelativeLayout and a nested binding for an included layout. Inflation creates
 * the tree and passes its root to bind. bind resolves each child by id in a fixed order and fails
 * on the first one that is absent. All fields are final and set once in the private constructor,
 * so an instance exists only when every view was found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.AutoCompleteEditText;
import com.jallaza.travel.geelytravel.widget.ClearEditText;
import com.jallaza.travel.geelytravel.widget.ReasonViewGroup;

public final class ReceiptFragmentAddtitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's own children are
   * reached through this object.
   */
  @NonNull
  public final IncludeCompanyRegisterInfoLayoutBinding includeCompanyRegisterInfo;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final AutoCompleteEditText autoCompleteEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ReasonViewGroup reasonViewGroup;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ReceiptFragmentAddtitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button,
      @NonNull IncludeCompanyRegisterInfoLayoutBinding includeCompanyRegisterInfo,
      @NonNull ClearEditText clearEditText, @NonNull AutoCompleteEditText autoCompleteEditText,
      @NonNull ImageView imageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull ReasonViewGroup reasonViewGroup, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.button = button;
    this.includeCompanyRegisterInfo = includeCompanyRegisterInfo;
    this.clearEditText = clearEditText;
    this.autoCompleteEditText = autoCompleteEditText;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.reasonViewGroup = reasonViewGroup;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptFragmentAddtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptFragmentAddtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. Attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_fragment_addtitle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptFragmentAddtitleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup writes its resource id into id before searching, so after a break leaves the
    // block, id still names the view that was not found. For example, if the button and the
    // include resolve but clearEditText does not, the message names R.id.clearEditText.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.include_company_register_info;
      // The include is fetched as a plain View because only its root is needed here; its type is
      // not checked at this point.
      View includeCompanyRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeCompanyRegisterInfo == null) {
        break missingId;
      }
      // The included root is bound here, before the remaining views are looked up, and any
      // exception from the nested bind propagates out of this method unchanged.
      IncludeCompanyRegisterInfoLayoutBinding binding_includeCompanyRegisterInfo = IncludeCompanyRegisterInfoLayoutBinding.bind(includeCompanyRegisterInfo);

      id = R.id.clearEditText;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.autoCompleteEditText;
      AutoCompleteEditText autoCompleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteEditText == null) {
        break missingId;
      }

      // Field names differ from the id names: the addtitle_image view lands in imageView, and the
      // three addtitle_*_text views below land in firstTextView, secondTextView and thirdTextView.
      id = R.id.addtitle_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.reasonViewGroup;
      ReasonViewGroup reasonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonViewGroup == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.addtitle_first_text;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.addtitle_second_text;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.addtitle_third_text;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though all lookups succeeded.
      return new ReceiptFragmentAddtitleLayoutBinding((ConstraintLayout) rootView, button,
          binding_includeCompanyRegisterInfo, clearEditText, autoCompleteEditText, imageView,
          firstLayout, secondLayout, thirdLayout, reasonViewGroup, relativeLayout, firstTextView,
          secondTextView, thirdTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form so that the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
