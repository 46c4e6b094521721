/*
 * Binds the views of item_choose_proxy_user_layout. Both inflate overloads build the view tree and
 * pass its root to bind, which looks up six child views by id and stores them, with the
 * ConstraintLayout root, in one immutable holder whose public final fields callers read instead of
 * calling findViewById. bind stops at the first id it cannot find and throws, so a returned
 * binding has every field set.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
public final class ItemChooseProxyUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final MediumBoldTextView boldText;

  @NonNull
  public final TextView thirdText;

  private ItemChooseProxyUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView imageView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull MediumBoldTextView boldText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.boldText = boldText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseProxyUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseProxyUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root, not parent, which is what
    // bind needs; parent still supplies layout params. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_proxy_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseProxyUserLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // naming that view; reaching the return means all six were found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_text_0ae3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textView1_0ae4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Medium_bold_text_view;
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.textView4_0ae7;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChooseProxyUserLayoutBinding((ConstraintLayout) rootView, barrier, imageView,
          firstText, secondText, boldText, thirdText);
    }
    // Example: if barrier is found but avatar_image is not, id still holds R.id.avatar_image, and
    // the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
