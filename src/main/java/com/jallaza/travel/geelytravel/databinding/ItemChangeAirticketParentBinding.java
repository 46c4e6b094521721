/*
 * Binds a layout rooted in a NestedScrollView that holds twenty-six required child views: two
 * ImageViews, five LinearLayouts, three RelativeLayouts, one RecyclerView and fifteen TextViews.
 * inflate creates the view from R.layout.item_cancel_reason and hands the root to bind, which may
 * also be given a view inflated elsewhere. bind checks the children one by one in a fixed sequence
 * and stops at the first missing ID with a NullPointerException naming it. Only when all are found
 * does it build the binding, whose public final fields expose every child while getRoot returns
 * the scroll view itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemChangeAirticketParentBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The two ImageViews are resolved first, so a layout missing an image reports that before any
   * layout or text is checked.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  /**
   * This binding only locates the RecyclerView; setting its layout manager and adapter is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final TextView fifteenthText;

  /**
   * Private so that instances come only from bind, which passes each argument after checking it is
   * non-null.
   */
  private ItemChangeAirticketParentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull RelativeLayout thirdRelativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText,
      @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText,
      @NonNull TextView twelfthText, @NonNull TextView thirteenthText,
      @NonNull TextView fourteenthText, @NonNull TextView fifteenthText) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.recyclerView = recyclerView;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAirticketParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAirticketParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so inflate returns the layout's root
    // rather than the parent, and bind receives the NestedScrollView it expects.
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    if (attachToParent) {
      // Passing the parent to inflate, even without attaching, lets the inflater build layout
      // params for it, so the root keeps its layout_width and layout_height when added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAirticketParentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block; the return inside is the only way
    // to leave it normally.
    missingId: {
      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.firstLayout_0550;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout_0569;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ThirdLayout;
      // thirdLayout is read from R.id.ThirdLayout as a LinearLayout. If the layout declares
      // another view type under that ID, the assignment throws ClassCastException rather than
      // breaking to the error path.
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.FirstRelativeLayout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.second_relative_layout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.thirdRelativeLayout;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      // The ID is written as a literal integer rather than an R.id constant, so it must equal the
      // ID the layout assigns to its RecyclerView for this lookup to succeed.
      id = 2131298291;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      // The TextView lookups run first to fifteenth in field order. If several are missing only
      // the first is reported, so adding one to the layout can expose the next on the following
      // run.
      id = R.id.first_text_0936;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_0cd6;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_0cd8;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText_0cd9;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText_0cda;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.Sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.SeventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighthText;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninthText;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.tenthText;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.eleventhText;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.twelfthText;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.thirteenthText;
      TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.fourteenthText;
      TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = R.id.fifteenthText;
      TextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many neighbours
      // share a type and a swap would still compile.
      return new ItemChangeAirticketParentBinding((NestedScrollView) rootView, firstImageView,
          secondImageView, firstLayout, secondLayout, thirdLayout, firstRelativeLayout,
          secondRelativeLayout, thirdRelativeLayout, recyclerView, fourthLayout, fifthLayout,
          firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
          eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText,
          fourteenthText, fifteenthText);
    }
    // Converts the failed ID to its resource name only on the error path, so the successful path
    // does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
