/*
 * Gives typed access to the main_fragment_mine_new layout: a circular avatar image, three icons,
 * seven RelativeLayout menu rows and nine TextViews under a ConstraintLayout root. inflate
 * inflates the layout and passes its root to bind, which resolves all twenty children one by one.
 * A binding is returned only when every lookup succeeds, so all public fields are non-null for the
 * life of the object. If a child is missing, bind stops at it and throws a NullPointerException
 * carrying that child's resource name. The views are held, not copied, so changes made through the
 * fields show in the live view tree.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainFragmentMineNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconMiddle;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout menuRow1;

  @NonNull
  public final RelativeLayout menuRow2;

  @NonNull
  public final RelativeLayout menuRow3;

  @NonNull
  public final RelativeLayout menuRow4;

  @NonNull
  public final RelativeLayout menuRow5;

  @NonNull
  public final RelativeLayout menuRow6;

  @NonNull
  public final RelativeLayout menuRow7;

  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final TextView textValue4;

  @NonNull
  public final TextView textValue5;

  @NonNull
  public final TextView textValue6;

  @NonNull
  public final TextView textValue7;

  @NonNull
  public final TextView textValue8;

  @NonNull
  public final TextView textValue9;

  /**
   * Twenty-one parameters, filled positionally; swapping two views of the same type here would
   * still compile, so argument order must match the field names.
   */
  private MainFragmentMineNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ImageView iconLeft,
      @NonNull ImageView iconMiddle, @NonNull ImageView iconRight,
      @NonNull RelativeLayout menuRow1, @NonNull RelativeLayout menuRow2,
      @NonNull RelativeLayout menuRow3, @NonNull RelativeLayout menuRow4,
      @NonNull RelativeLayout menuRow5, @NonNull RelativeLayout menuRow6,
      @NonNull RelativeLayout menuRow7, @NonNull TextView textValue1, @NonNull TextView textValue2,
      @NonNull TextView textValue3, @NonNull TextView textValue4, @NonNull TextView textValue5,
      @NonNull TextView textValue6, @NonNull TextView textValue7, @NonNull TextView textValue8,
      @NonNull TextView textValue9) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.iconLeft = iconLeft;
    this.iconMiddle = iconMiddle;
    this.iconRight = iconRight;
    this.menuRow1 = menuRow1;
    this.menuRow2 = menuRow2;
    this.menuRow3 = menuRow3;
    this.menuRow4 = menuRow4;
    this.menuRow5 = menuRow5;
    this.menuRow6 = menuRow6;
    this.menuRow7 = menuRow7;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
    this.textValue7 = textValue7;
    this.textValue8 = textValue8;
    this.textValue9 = textValue9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static MainFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; when attachToParent is true the root is added by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_fragment_mine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineNewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Lookups run in field order: avatar, icons, menu rows, then text values. If menu_row_3 and
    // text_value_5 are both missing, the seventh lookup fails first and the exception names
    // menu_row_3; text_value_5 is never checked.
    missingId: {
      id = R.id.avatar_image;
      // findChildViewById searches the root's children and their descendants; a match of the wrong
      // type fails with ClassCastException instead of null.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_middle;
      ImageView iconMiddle = ViewBindings.findChildViewById(rootView, id);
      if (iconMiddle == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.menu_row_1;
      RelativeLayout menuRow1 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow1 == null) {
        break missingId;
      }

      id = R.id.menu_row_2;
      RelativeLayout menuRow2 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow2 == null) {
        break missingId;
      }

      id = R.id.menu_row_3;
      RelativeLayout menuRow3 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow3 == null) {
        break missingId;
      }

      id = R.id.menu_row_4;
      RelativeLayout menuRow4 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow4 == null) {
        break missingId;
      }

      id = R.id.menu_row_5;
      RelativeLayout menuRow5 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow5 == null) {
        break missingId;
      }

      id = R.id.menu_row_6;
      RelativeLayout menuRow6 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow6 == null) {
        break missingId;
      }

      id = R.id.menu_row_7;
      RelativeLayout menuRow7 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow7 == null) {
        break missingId;
      }

      id = R.id.text_value_1;
      TextView textValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textValue1 == null) {
        break missingId;
      }

      id = R.id.text_value_2;
      TextView textValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textValue2 == null) {
        break missingId;
      }

      id = R.id.text_value_3;
      TextView textValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textValue3 == null) {
        break missingId;
      }

      id = R.id.text_value_4;
      TextView textValue4 = ViewBindings.findChildViewById(rootView, id);
      if (textValue4 == null) {
        break missingId;
      }

      id = R.id.text_value_5;
      TextView textValue5 = ViewBindings.findChildViewById(rootView, id);
      if (textValue5 == null) {
        break missingId;
      }

      id = R.id.text_value_6;
      TextView textValue6 = ViewBindings.findChildViewById(rootView, id);
      if (textValue6 == null) {
        break missingId;
      }

      id = R.id.text_value_7;
      TextView textValue7 = ViewBindings.findChildViewById(rootView, id);
      if (textValue7 == null) {
        break missingId;
      }

      id = R.id.text_value_8;
      TextView textValue8 = ViewBindings.findChildViewById(rootView, id);
      if (textValue8 == null) {
        break missingId;
      }

      id = R.id.text_value_9;
      TextView textValue9 = ViewBindings.findChildViewById(rootView, id);
      if (textValue9 == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new MainFragmentMineNewBinding((ConstraintLayout) rootView, avatarImage, iconLeft,
          iconMiddle, iconRight, menuRow1, menuRow2, menuRow3, menuRow4, menuRow5, menuRow6,
          menuRow7, textValue1, textValue2, textValue3, textValue4, textValue5, textValue6,
          textValue7, textValue8, textValue9);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
