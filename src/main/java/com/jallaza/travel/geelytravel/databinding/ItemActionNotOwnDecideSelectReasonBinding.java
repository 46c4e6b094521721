/*
 * Binds a layout whose root is a LinearLayout. bind looks up an EditText, an ImageView, a
 * RelativeLayout and two TextViews by id, and stops with an exception at the first one that is
 * missing. inflate creates the view tree and, when asked, attaches it before delegating to bind.
 * The linearLayout field and getRoot refer to the same root object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemActionNotOwnDecideSelectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not looked up by id: bind fills this field with the root view, so it is the same object as
   * rootLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  private ItemActionNotOwnDecideSelectReasonBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemActionNotOwnDecideSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionNotOwnDecideSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_not_own_decide_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionNotOwnDecideSelectReasonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, which
    // the code after the block turns into a resource name for the error.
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

      // This value is the root itself, so no lookup is made and this step cannot trigger the
      // missing-view path. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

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

      // The root is passed twice, once as rootLayout and once as linearLayout, so both fields hold
      // the same instance.
      return new ItemActionNotOwnDecideSelectReasonBinding((LinearLayout) rootView, editText,
          imageView, relativeLayout, linearLayout, textFirst, textSecond);
    }
    // getResourceName gives the id's package:type/entry name and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
