/*
 * Binds eight required children of a ConstraintLayout-rooted item, a CheckBox, an ImageView and a
 * MediumBoldTextView alongside plain TextViews and a View. Both inflate overloads end in bind,
 * which resolves the children by id in declaration order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. Nothing is
 * cached between calls; each bind call does a fresh set of lookups on the given root.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemEditPassengerInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View firstView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final TextView textView4;

  /**
   * Parameter order matches the lookup order in bind, and only bind calls this constructor.
   */
  private ItemEditPassengerInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull CheckBox checkBox,
      @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull View firstView,
      @NonNull MediumBoldTextView mediumBoldTextView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.checkBox = checkBox;
    this.textView3 = textView3;
    this.imageView = imageView;
    this.firstView = firstView;
    this.mediumBoldTextView = mediumBoldTextView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPassengerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPassengerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_passenger_info_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers passing true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPassengerInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return after all eight lookups succeed or by a
    // break, which skips to the error path with id still set. For example, if image_View is
    // absent, the checks for FirstView, medium_bold_text_view and textView4_0ae7 never run.
    missingId: {
      id = R.id.TextView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // A view with this id that is not a CheckBox fails the implicit cast with
      // ClassCastException, which the null checks do not catch.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.Text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.image_View;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.FirstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.medium_bold_text_view;
      MediumBoldTextView mediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.textView4_0ae7;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new ItemEditPassengerInfoLayoutBinding((ConstraintLayout) rootView, textView1,
          textView2, checkBox, textView3, imageView, firstView, mediumBoldTextView, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
