/*
 * Binds the activity_open_receipt_detail layout into typed, non-null references to its twenty-nine
 * child views, rooted in a custom linear-layout widget. Either inflate overload builds the tree
 * and passes the root to bind. bind fetches each child by id in a fixed order, breaks out at the
 * first lookup that returns null, then throws a NullPointerException carrying that id's resource
 * name. The private constructor runs only after all lookups succeed, so a constructed binding
 * never holds a null field. When several views are absent, the lookup order decides which one is
 * named.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.AutoCompleteEditText;
import com.jallaza.travel.geelytravel.widget.ClearEditText;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.ReasonViewGroup;

public final class ActivityOpenReceiptDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is typed as the custom root widget so callers
   * can use its own methods without casting.
   */
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ClearEditText clearEditText1;

  /**
   * Declared as AutoCompleteEditText, while the other three edit fields are ClearEditText. The
   * generic lookup in bind is cast to this declared type on assignment, so the view in the layout
   * must be of this type.
   */
  @NonNull
  public final AutoCompleteEditText clearEditText2;

  @NonNull
  public final ClearEditText clearEditText3;

  @NonNull
  public final ClearEditText clearEditText4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView iuTv;

  @NonNull
  public final LinearLayout lLayoutTitle;

  @NonNull
  public final LinearLayout lLayoutTitle2;

  @NonNull
  public final LinearLayout lLayoutTitle7;

  @NonNull
  public final LinearLayout lLayoutTitle8;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llTelephone;

  /**
   * A custom view group that is bound and exposed like the plain views; this class calls none of
   * its methods.
   */
  @NonNull
  public final ReasonViewGroup reasonViewGroup;

  @NonNull
  public final RelativeLayout rlBankName;

  @NonNull
  public final RelativeLayout rlDutyParagraph;

  @NonNull
  public final RelativeLayout rlTitleType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDutyParagraph;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZero0;

  @NonNull
  public final TextView tvZero1;

  @NonNull
  public final TextView tvZero11;

  /**
   * Private, so the only way to get an instance is through bind, which passes it twenty-nine
   * non-null children.
   */
  private ActivityOpenReceiptDetailBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull Button button, @NonNull ClearEditText clearEditText1,
      @NonNull AutoCompleteEditText clearEditText2, @NonNull ClearEditText clearEditText3,
      @NonNull ClearEditText clearEditText4, @NonNull ImageView imageView, @NonNull TextView iuTv,
      @NonNull LinearLayout lLayoutTitle, @NonNull LinearLayout lLayoutTitle2,
      @NonNull LinearLayout lLayoutTitle7, @NonNull LinearLayout lLayoutTitle8,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llTelephone, @NonNull ReasonViewGroup reasonViewGroup,
      @NonNull RelativeLayout rlBankName, @NonNull RelativeLayout rlDutyParagraph,
      @NonNull RelativeLayout rlTitleType, @NonNull TextView tvAddress, @NonNull TextView tvBank,
      @NonNull TextView tvDefault, @NonNull TextView tvDutyParagraph, @NonNull TextView tvEmail,
      @NonNull TextView tvMark, @NonNull TextView tvTelephone, @NonNull TextView tvTitle,
      @NonNull TextView tvZero0, @NonNull TextView tvZero1, @NonNull TextView tvZero11) {
    this.rootView = rootView;
    this.button = button;
    this.clearEditText1 = clearEditText1;
    this.clearEditText2 = clearEditText2;
    this.clearEditText3 = clearEditText3;
    this.clearEditText4 = clearEditText4;
    this.imageView = imageView;
    this.iuTv = iuTv;
    this.lLayoutTitle = lLayoutTitle;
    this.lLayoutTitle2 = lLayoutTitle2;
    this.lLayoutTitle7 = lLayoutTitle7;
    this.lLayoutTitle8 = lLayoutTitle8;
    this.llAddress = llAddress;
    this.llEmail = llEmail;
    this.llTelephone = llTelephone;
    this.reasonViewGroup = reasonViewGroup;
    this.rlBankName = rlBankName;
    this.rlDutyParagraph = rlDutyParagraph;
    this.rlTitleType = rlTitleType;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvDefault = tvDefault;
    this.tvDutyParagraph = tvDutyParagraph;
    this.tvEmail = tvEmail;
    this.tvMark = tvMark;
    this.tvTelephone = tvTelephone;
    this.tvTitle = tvTitle;
    this.tvZero0 = tvZero0;
    this.tvZero1 = tvZero1;
    this.tvZero11 = tvZero11;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. A non-null parent still supplies
    // layout params, and inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_open_receipt_detail, parent, false);
    // A true flag needs a non-null parent, because its addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenReceiptDetailBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the view it was
    // seeking. The return inside is reached only when all twenty-nine lookups succeed.
    missingId: {
      // The same id constant names the button in the more-content binding. Each lookup searches
      // only below the root passed in, so the two layouts resolve their own buttons.
      id = R.id.button_00e2;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clearEditText1;
      ClearEditText clearEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText1 == null) {
        break missingId;
      }

      // A literal integer id rather than an R.id constant. The error path still turns it into a
      // name through getResourceName, which throws Resources.NotFoundException if the value is not
      // a resource in the app.
      id = 2131296858;
      AutoCompleteEditText clearEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText2 == null) {
        break missingId;
      }

      id = R.id.clearEditText3;
      ClearEditText clearEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText3 == null) {
        break missingId;
      }

      id = R.id.clearEditText4;
      ClearEditText clearEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText4 == null) {
        break missingId;
      }

      id = R.id.imageView_0400;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iuTv;
      TextView iuTv = ViewBindings.findChildViewById(rootView, id);
      if (iuTv == null) {
        break missingId;
      }

      // The field lLayoutTitle is found under the linear_layout_053a id, the same id the
      // more-content binding uses for its linearLayout, not under an id named after the field.
      id = R.id.linear_layout_053a;
      LinearLayout lLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutTitle == null) {
        break missingId;
      }

      id = R.id.lLayoutTitle2;
      LinearLayout lLayoutTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutTitle2 == null) {
        break missingId;
      }

      id = R.id.lLayoutTitle7;
      LinearLayout lLayoutTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutTitle7 == null) {
        break missingId;
      }

      id = R.id.lLayoutTitle8;
      LinearLayout lLayoutTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutTitle8 == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llTelephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      // Looked up and cast like the plain views. A view with this id but another type gives a
      // ClassCastException, not the missing-view error.
      id = R.id.reasonViewGroup;
      ReasonViewGroup reasonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonViewGroup == null) {
        break missingId;
      }

      id = R.id.rlBankName;
      RelativeLayout rlBankName = ViewBindings.findChildViewById(rootView, id);
      if (rlBankName == null) {
        break missingId;
      }

      id = R.id.rlDutyParagraph;
      RelativeLayout rlDutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (rlDutyParagraph == null) {
        break missingId;
      }

      id = R.id.rlTitleType;
      RelativeLayout rlTitleType = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleType == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDutyParagraph;
      TextView tvDutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyParagraph == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // The field tvTitle maps to the capitalised TvTitle id. Id names are case-sensitive, so
      // TvTitle and tvTitle would be separate resources.
      id = R.id.TvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZero0;
      TextView tvZero0 = ViewBindings.findChildViewById(rootView, id);
      if (tvZero0 == null) {
        break missingId;
      }

      id = R.id.tvZero1;
      TextView tvZero1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZero1 == null) {
        break missingId;
      }

      // The last lookup: if only this view is absent, all the earlier work is discarded and the
      // message names tvZero11.
      id = R.id.tvZero11;
      TextView tvZero11 = ViewBindings.findChildViewById(rootView, id);
      if (tvZero11 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the eleven TextViews and four LinearLayouts in a row, so a swap would still
      // compile and bind the wrong view to a field.
      return new ActivityOpenReceiptDetailBinding((GeelyTravelLinearLayout) rootView, button,
          clearEditText1, clearEditText2, clearEditText3, clearEditText4, imageView, iuTv,
          lLayoutTitle, lLayoutTitle2, lLayoutTitle7, lLayoutTitle8, llAddress, llEmail,
          llTelephone, reasonViewGroup, rlBankName, rlDutyParagraph, rlTitleType, tvAddress, tvBank,
          tvDefault, tvDutyParagraph, tvEmail, tvMark, tvTelephone, tvTitle, tvZero0, tvZero1,
          tvZero11);
    }
    // Example: if rlBankName is the first view missing, id equals R.id.rlBankName, and the message
    // reads "Missing required view with ID: " followed by the package-qualified id/rlBankName
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
