/*
 * Holds the views of the dialog_time_picker layout: a LinearLayout root, six WheelView columns
 * from year to second, an inner picker container, a close icon and title and confirm texts. Either
 * inflate overload inflates the layout and hands its root to bind, which finds all ten children
 * before the constructor runs; one absent ID stops binding with an exception naming it, so callers
 * never see a partly filled binding.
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

import com.contrarywind.view.WheelView;
import com.jallaza.travel.geelytravel.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not all match their IDs: confirmText comes from picker_confirm, titleText from
   * picker_title and pickerContainer from picker_container, as the lookups in bind show.
   */
  @NonNull
  public final TextView confirmText;

  /**
   * The six WheelView fields use the com.contrarywind wheel widget; this class only stores them
   * and sets no adapters or listeners.
   */
  @NonNull
  public final WheelView dayPicker;

  @NonNull
  public final WheelView hourPicker;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final WheelView minutePicker;

  @NonNull
  public final WheelView monthPicker;

  @NonNull
  public final WheelView secondPicker;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView yearPicker;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull WheelView dayPicker, @NonNull WheelView hourPicker, @NonNull ImageView closeIcon,
      @NonNull WheelView minutePicker, @NonNull WheelView monthPicker,
      @NonNull WheelView secondPicker, @NonNull LinearLayout pickerContainer,
      @NonNull TextView titleText, @NonNull WheelView yearPicker) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.closeIcon = closeIcon;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.secondPicker = secondPicker;
    this.pickerContainer = pickerContainer;
    this.titleText = titleText;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is the layout root itself; when attachToParent is true
    // the root is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Ten lookups, in the same order as the fields: picker_confirm, dayPicker, hourPicker,
    // closeIcon, minutePicker, monthPicker, secondPicker, picker_container, picker_title,
    // yearPicker. For example, if yearPicker is missing, all nine lookups before it succeed and
    // the exception names only yearPicker.
    missingId: {
      id = R.id.picker_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      WheelView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      WheelView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      WheelView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      WheelView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      WheelView secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.picker_container;
      // pickerContainer is a LinearLayout found beneath the root LinearLayout; the search covers
      // the root's descendants, not the root itself.
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      WheelView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      return new DialogTimePickerBinding((LinearLayout) rootView, confirmText, dayPicker,
          hourPicker, closeIcon, minutePicker, monthPicker, secondPicker, pickerContainer,
          titleText, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
