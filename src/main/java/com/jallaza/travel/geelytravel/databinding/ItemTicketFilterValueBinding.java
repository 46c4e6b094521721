/*
 * Holds typed references to the item_ticket_filter_value LinearLayout: a CheckBox, a plain View
 * named line, and a TextView found under tv_filter_value_text. The inflate overloads create the
 * layout and pass its root to bind. bind looks the three children up in order and throws
 * NullPointerException naming the first one missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemTicketFilterValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  private ItemTicketFilterValueBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View line, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added on the next step,
    // where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ticket_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketFilterValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is checkbox, line, tv_filter_value_text; e.g. if checkbox is present but line
    // is not, the search stops there and the message names line even when the text view is also
    // absent.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any view class under this ID satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The field text is found under tv_filter_value_text, not under an ID named text.
      id = R.id.tv_filter_value_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found; a root of another type
      // then throws ClassCastException.
      return new ItemTicketFilterValueBinding((LinearLayout) rootView, checkbox, line, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
