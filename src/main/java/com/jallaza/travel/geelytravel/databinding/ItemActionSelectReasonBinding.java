/*
 * Binds a layout whose root is a RelativeLayout. Its ids and lookup order match
 * ItemActionNotOwnDecideSelectReasonBinding's bind, so the same EditText, ImageView, inner
 * RelativeLayout and two TextViews are required. inflate builds the tree, attaches it if asked,
 * then calls bind. bind throws on the first missing view, so a returned binding always has every
 * field filled.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemActionSelectReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by id among the root's descendants, so it is a different view from the root held in
   * relativeLayoutSecond.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Filled with the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  private ItemActionSelectReasonBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutSecond,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemActionSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-appropriate layout params. A
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_action_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionSelectReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's id for the error
    // message built after the block.
    missingId: {
      id = 2131296918;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297381;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298093;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // This value is taken from the root rather than looked up by id, so it cannot fail as
      // missing. The cast throws ClassCastException if the root is another class.
      RelativeLayout relativeLayoutSecond = (RelativeLayout) rootView;

      id = 2131299607;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131299613;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The root appears twice here, as rootLayout and as relativeLayoutSecond, so both fields
      // refer to one instance.
      return new ItemActionSelectReasonBinding((RelativeLayout) rootView, editText, imageView,
          relativeLayout, relativeLayoutSecond, textFirst, textSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException whose message includes the resource name
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
