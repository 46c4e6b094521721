/*
 * Binds the R.layout.item_refund_detail tree, a LinearLayout root, to an ImageView, an inner
 * LinearLayout and eight TextViews named textA to textH. Both inflate overloads end in bind, which
 * resolves the ten ids in a fixed order and returns a binding only when all are found. The first
 * missing id is reported by resource name in a NullPointerException, and the remaining ids are not
 * searched. bind can also wrap a root inflated elsewhere, provided that root holds every one of
 * these ids.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemRailwayOrderSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * An inner LinearLayout found by R.id.hotelReceiptDetailLl, separate from rootView, which stays
   * private and is reached through getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  /**
   * Private; bind is the only caller and passes views it has already checked to be non-null.
   */
  private ItemRailwayOrderSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull TextView textC, @NonNull TextView textD,
      @NonNull TextView textE, @NonNull TextView textF, @NonNull TextView textG,
      @NonNull TextView textH) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRailwayOrderSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so it only supplies layout
   * params. A true attachToParent then adds the root with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemRailwayOrderSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRailwayOrderSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageView, linearLayout, then textA through textH. For example, if
    // both R.id.text_c and R.id.textH are missing, id still equals R.id.text_c when the block is
    // left, so only text_c appears in the message.
    missingId: {
      id = R.id.imageView_0443;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.hotelReceiptDetailLl;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.TextA;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.Text_b;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.text_c;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.text_d;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      // The view under R.id.detailTv6 is stored as textE; field names map to ids only through
      // these assignments.
      id = R.id.detailTv6;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = R.id.text_f;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = R.id.text_g;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      id = R.id.textH;
      TextView textH = ViewBindings.findChildViewById(rootView, id);
      if (textH == null) {
        break missingId;
      }

      return new ItemRailwayOrderSimpleBinding((LinearLayout) rootView, imageView, linearLayout,
          textA, textB, textC, textD, textE, textF, textG, textH);
    }
    // getResourceName resolves the failing id through the root's resources; an id those resources
    // do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
