/*
 * Wraps a layout whose root is a HeightView and exposes nineteen views found inside it as final
 * fields: a divider, a ConstraintLayout, an EditText, four ImageViews, three option containers, a
 * RecyclerView, a TagTextView, six TextViews and a MediumBoldTextView. inflate builds the tree and
 * hands its root to bind. bind looks up the nineteen children by id in field order and then casts
 * the root. bind either returns a binding with every field set or throws with the first id not
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HeightView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.TagTextView;

public final class DialogFragmentCarPayMethodBinding implements ViewBinding {
  @NonNull
  private final HeightView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout firstOptionLayout;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final RelativeLayout thirdOptionLayout;

  @NonNull
  public final RecyclerView methodList;

  @NonNull
  public final TagTextView tagText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final MediumBoldTextView boldText;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Parameter order must match the argument order in bind's return statement. Neighbouring
   * parameters share types, such as the four ImageViews and the six TextViews, so a swap among
   * them still compiles but binds the wrong views to the fields.
   */
  private DialogFragmentCarPayMethodBinding(@NonNull HeightView rootView, @NonNull View divider,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText inputField,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull LinearLayout firstOptionLayout,
      @NonNull LinearLayout secondOptionLayout, @NonNull RelativeLayout thirdOptionLayout,
      @NonNull RecyclerView methodList, @NonNull TagTextView tagText, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull MediumBoldTextView boldText, @NonNull TextView text5, @NonNull TextView text6) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.thirdOptionLayout = thirdOptionLayout;
    this.methodList = methodList;
    this.tagText = tagText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.boldText = boldText;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public HeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCarPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCarPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root rather than parent. The
    // root is then added by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCarPayMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With nineteen lookups in a row, the one that fails decides the message. For example, if the
    // first eighteen succeed and text6 is missing, the block is left with id at R.id.text6, and
    // only that id is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // Field names and ids differ here: icon2 is read from first_Image and icon3 from
      // Second_image.
      id = R.id.first_Image;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.Second_image;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.firstOptionLayout;
      LinearLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionLayout == null) {
        break missingId;
      }

      id = R.id.secondOptionLayout;
      LinearLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionLayout == null) {
        break missingId;
      }

      id = R.id.thirdOptionLayout;
      RelativeLayout thirdOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionLayout == null) {
        break missingId;
      }

      // methodList is read from reason_list.
      id = R.id.reason_list;
      RecyclerView methodList = ViewBindings.findChildViewById(rootView, id);
      if (methodList == null) {
        break missingId;
      }

      // tag_text must hold a TagTextView. A view of another class at this id fails with
      // ClassCastException at the assignment, not with the missing-view exception.
      id = R.id.tag_text;
      TagTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // text1 to text4 come from secondText_0ba5, Text2, third_text_0ba7 and text4, in that order.
      id = R.id.secondText_0ba5;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.Text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.third_text_0ba7;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.boldText;
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // The root must be a HeightView. This cast runs only after all nineteen lookups succeed, so
      // a missing child is reported before a wrong root class.
      return new DialogFragmentCarPayMethodBinding((HeightView) rootView, divider, contentLayout,
          inputField, icon1, icon2, icon3, icon4, firstOptionLayout, secondOptionLayout,
          thirdOptionLayout, methodList, tagText, text1, text2, text3, text4, boldText, text5,
          text6);
    }
    // The message carries the full resource name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
