/*
 * Binds reimbursement_activity_search_hotel into typed fields: a LinearLayout root holding an
 * EditText, an ImageView, a RecyclerView, a BaseTitleView and two TextViews. inflate builds the
 * view tree and delegates to bind, which resolves the six children in their declared order and
 * throws on the first one that is absent. The private constructor only stores references, so every
 * public field is non-null once an instance exists.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class ReimbursementActivitySearchHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Callable only from bind, after each view has passed its null check.
   */
  private ReimbursementActivitySearchHotelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull BaseTitleView titleView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementActivitySearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementActivitySearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still shapes the layout
    // params. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reimbursement_activity_search_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementActivitySearchHotelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The first failed lookup decides the message. For example, a layout lacking both editText
      // and search_hotel_list reports only editText, because the block is left at once.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search_hotel_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.search_hotel_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.titleView also appears in other bindings here. The search is limited to rootView's
      // children, so only this layout's view is returned.
      id = R.id.titleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.search_hotel_first_text;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.search_hotel_second_text;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; it throws ClassCastException if the root is of
      // another type.
      return new ReimbursementActivitySearchHotelBinding((LinearLayout) rootView, editText,
          imageView, recyclerView, titleView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
