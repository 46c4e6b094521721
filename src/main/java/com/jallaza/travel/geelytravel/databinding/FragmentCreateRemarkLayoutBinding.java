/*
 * Holds typed references to the views of the fragment_create_remark_layout layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated tree to bind, and both paths end in bind. bind looks up seventeen child
 * views by ID and hands them to the private constructor. A binding exists only when every lookup
 * succeeded, so its public fields need no null checks; the first absent view instead aborts
 * binding with a NullPointerException naming that view's resource.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class FragmentCreateRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Declared as a plain View, so any view class found under the FirstView ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final LinearLayout thirdLinear;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  private FragmentCreateRemarkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull View divider,
      @NonNull RelativeLayout relativeContainer, @NonNull LinearLayout firstLinear,
      @NonNull LinearLayout secondLinear, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler, @NonNull TextView fifthText,
      @NonNull LinearLayout thirdLinear, @NonNull TextView sixthText,
      @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.divider = divider;
    this.relativeContainer = relativeContainer;
    this.firstLinear = firstLinear;
    this.secondLinear = secondLinear;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.fifthText = fifthText;
    this.thirdLinear = thirdLinear;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root class
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has nothing to
   * build layout params from, so layout_ attributes on the root element are not applied until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static FragmentCreateRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so the returned view is the layout root itself rather
   * than the parent, while a non-null parent still supplies layout params. Attaching is then done
   * by hand, and when attachToParent is true the parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCreateRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_remark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRemarkLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup leaves this labeled block on its first null, and only a full pass reaches the
    // return. For example, if third_text is absent, id stays R.id.third_text, fourth_text and the
    // later IDs are never searched, and the code after the block reports third_text.
    missingId: {
      id = R.id.Text_view3;
      // findChildViewById searches the views below rootView, and its generic result takes the
      // local's type, so a view of another class under this ID causes a ClassCastException rather
      // than a null.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.imageView_0440;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.FirstView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.first_linear;
      LinearLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.second_linear;
      LinearLayout secondLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondLinear == null) {
        break missingId;
      }

      id = R.id.first_recycler;
      RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_07c0;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.third_linear;
      LinearLayout thirdLinear = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinear == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.textView4_0ae7;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root throws ClassCastException
      // even when all children were found.
      return new FragmentCreateRemarkLayoutBinding((LinearLayout) rootView, firstText, secondText,
          thirdText, fourthText, firstImage, secondImage, thirdImage, divider, relativeContainer,
          firstLinear, secondLinear, firstRecycler, secondRecycler, fifthText, thirdLinear,
          sixthText, seventhText);
    }
    // getResourceName gives the qualified name, such as package:id/third_text, so the message
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
