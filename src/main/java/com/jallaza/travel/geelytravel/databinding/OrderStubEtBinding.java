/*
 * Binds a LinearLayout root to a required ImageView and EditText. inflate creates the root and
 * bind resolves the two children by id in order. bind then returns an instance holding both or
 * throws, naming the first id that was not found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class OrderStubEtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final EditText tiEtOrderStub;

  private OrderStubEtBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull EditText tiEtOrderStub) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.tiEtOrderStub = tiEtOrderStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStubEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStubEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of R.layout.recycler_referesh must be a LinearLayout for bind's cast. Passing
    // parent only shapes the root's LayoutParams, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_referesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStubEtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named imageView3 while the id constant is image_view3, so the two spellings
      // differ.
      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tiEtOrderStub;
      // Declared as EditText, so a view of another class under this id throws ClassCastException
      // on assignment instead of returning null.
      EditText tiEtOrderStub = ViewBindings.findChildViewById(rootView, id);
      if (tiEtOrderStub == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; if image_view3 is missing, the search stops
      // there and tiEtOrderStub is never checked.
      return new OrderStubEtBinding((LinearLayout) rootView, imageView3, tiEtOrderStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
