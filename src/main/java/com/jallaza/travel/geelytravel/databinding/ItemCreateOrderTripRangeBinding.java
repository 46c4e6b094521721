/*
 * Maps thirty-five child views of an inflated item layout, whose root is a LinearLayout, onto
 * public final fields. These are three plain dividers, an icon frame and image, seven nested
 * LinearLayout or RelativeLayout containers, twenty-two TextViews and one ReasonShowView. The
 * inflate methods create the root and optionally attach it, then call bind. bind walks the ids in
 * a fixed order, keeping the current id so that the first miss can be reported by name in a
 * NullPointerException. Nothing is cached or mutated after construction.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ReasonShowView;

/**
 * Every field is required. The binding cannot represent a layout in which any one of the
 * thirty-five ids is absent.
 */
public final class ItemCreateOrderTripRangeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider fields are declared as plain View, so only View methods such as visibility changes
   * are available on them without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerUnderline;

  @NonNull
  public final View dividerLine;

  /**
   * Found by the id SecondText, which the header binding resolves to a TextView. The same id name
   * can map to different widget classes in different layouts, so the declared type here has to
   * match this layout.
   */
  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconImage;

  /**
   * The seven container fields are typed by their layout class, so callers can use LinearLayout or
   * RelativeLayout methods on them without a cast.
   */
  @NonNull
  public final LinearLayout dayView;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final LinearLayout driveView;

  @NonNull
  public final LinearLayout nightView;

  @NonNull
  public final LinearLayout tripView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout extraLayout;

  /**
   * All twenty-two TextView fields share one type. Only their names and the ids used in bind tell
   * them apart.
   */
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dayTripText;

  @NonNull
  public final TextView driveDayTripText;

  @NonNull
  public final TextView driveTripText;

  @NonNull
  public final TextView nightText;

  @NonNull
  public final TextView nightTripText;

  @NonNull
  public final TextView reasonTitleText;

  @NonNull
  public final TextView titleTripText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView valueText;

  /**
   * Custom widget. It is looked up like the others, and its generic lookup result is cast to
   * ReasonShowView on assignment.
   */
  @NonNull
  public final ReasonShowView reasonView;

  /**
   * The parameter order must match the constructor call in bind exactly. With twenty-two TextView
   * parameters in a row, a swapped pair would compile but bind the wrong views to fields.
   */
  private ItemCreateOrderTripRangeBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerTop, @NonNull View dividerUnderline, @NonNull View dividerLine,
      @NonNull FrameLayout iconContainer, @NonNull ImageView iconImage,
      @NonNull LinearLayout dayView, @NonNull RelativeLayout detailLayout,
      @NonNull LinearLayout driveView, @NonNull LinearLayout nightView,
      @NonNull LinearLayout tripView, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout extraLayout, @NonNull TextView dayText,
      @NonNull TextView dayTripText, @NonNull TextView driveDayTripText,
      @NonNull TextView driveTripText, @NonNull TextView nightText,
      @NonNull TextView nightTripText, @NonNull TextView reasonTitleText,
      @NonNull TextView titleTripText, @NonNull TextView startText, @NonNull TextView endText,
      @NonNull TextView dateText, @NonNull TextView durationText,
      @NonNull TextView departureText, @NonNull TextView arrivalText,
      @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView typeText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView tipText,
      @NonNull TextView noteText, @NonNull TextView valueText,
      @NonNull ReasonShowView reasonView) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.dividerUnderline = dividerUnderline;
    this.dividerLine = dividerLine;
    this.iconContainer = iconContainer;
    this.iconImage = iconImage;
    this.dayView = dayView;
    this.detailLayout = detailLayout;
    this.driveView = driveView;
    this.nightView = nightView;
    this.tripView = tripView;
    this.infoLayout = infoLayout;
    this.extraLayout = extraLayout;
    this.dayText = dayText;
    this.dayTripText = dayTripText;
    this.driveDayTripText = driveDayTripText;
    this.driveTripText = driveTripText;
    this.nightText = nightText;
    this.nightTripText = nightTripText;
    this.reasonTitleText = reasonTitleText;
    this.titleTripText = titleTripText;
    this.startText = startText;
    this.endText = endText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.departureText = departureText;
    this.arrivalText = arrivalText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.tipText = tipText;
    this.noteText = noteText;
    this.valueText = valueText;
    this.reasonView = reasonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOrderTripRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderTripRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, because attaching through LayoutInflater would return the parent, and
    // bind must receive the item's own root.
    View root = inflater.inflate(R.layout.item_detail_trip_city_layout, parent, false);
    // parent has to be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderTripRangeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. On break, it still holds the id that failed.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. If
      // dividerLine and noteText were both absent, the message would name the divider_line id,
      // since it is reached first.
      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerUnderline;
      View dividerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnderline == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The generic result is cast to FrameLayout on assignment. If this layout held another class
      // under SecondText, the lookup would throw ClassCastException rather than take the
      // missing-id path.
      id = R.id.SecondText;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.IconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.dayView;
      LinearLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.driveView;
      LinearLayout driveView = ViewBindings.findChildViewById(rootView, id);
      if (driveView == null) {
        break missingId;
      }

      id = R.id.nightView;
      LinearLayout nightView = ViewBindings.findChildViewById(rootView, id);
      if (nightView == null) {
        break missingId;
      }

      id = R.id.tripView;
      LinearLayout tripView = ViewBindings.findChildViewById(rootView, id);
      if (tripView == null) {
        break missingId;
      }

      id = R.id.InfoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      RelativeLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns the first match it finds. If the layout repeated an
      // id, only one of those views would be bound.
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dayTripText;
      TextView dayTripText = ViewBindings.findChildViewById(rootView, id);
      if (dayTripText == null) {
        break missingId;
      }

      id = R.id.driveDayTripText;
      TextView driveDayTripText = ViewBindings.findChildViewById(rootView, id);
      if (driveDayTripText == null) {
        break missingId;
      }

      id = R.id.driveTripText;
      TextView driveTripText = ViewBindings.findChildViewById(rootView, id);
      if (driveTripText == null) {
        break missingId;
      }

      id = R.id.nightText;
      TextView nightText = ViewBindings.findChildViewById(rootView, id);
      if (nightText == null) {
        break missingId;
      }

      id = R.id.nightTripText;
      TextView nightTripText = ViewBindings.findChildViewById(rootView, id);
      if (nightTripText == null) {
        break missingId;
      }

      id = R.id.reasonTitleText;
      TextView reasonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitleText == null) {
        break missingId;
      }

      id = R.id.titleTripText;
      TextView titleTripText = ViewBindings.findChildViewById(rootView, id);
      if (titleTripText == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.third_text_0c0f;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.departureText;
      TextView departureText = ViewBindings.findChildViewById(rootView, id);
      if (departureText == null) {
        break missingId;
      }

      id = R.id.arrivalText;
      TextView arrivalText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalText == null) {
        break missingId;
      }

      id = R.id.textView1_0c9c;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.StatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // time_text is also resolved by the header binding. Each bind searches only its own root, so
      // the two lookups never see each other's views.
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.secondText_0d13;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.ValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The last lookup. A miss here means all thirty-four earlier views were found and only
      // reason_view is absent.
      id = R.id.reason_view;
      ReasonShowView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      // All thirty-five locals are non-null at this point. The cast is the only check on the
      // root's own class and throws ClassCastException for a root that is not a LinearLayout.
      return new ItemCreateOrderTripRangeBinding((LinearLayout) rootView, dividerTop,
          dividerUnderline, dividerLine, iconContainer, iconImage, dayView, detailLayout,
          driveView, nightView, tripView, infoLayout, extraLayout, dayText, dayTripText,
          driveDayTripText, driveTripText, nightText, nightTripText, reasonTitleText,
          titleTripText, startText, endText, dateText, durationText, departureText, arrivalText,
          priceText, statusText, typeText, timeText, titleText, tipText, noteText, valueText,
          reasonView);
    }
    // The exception carries the resource name rather than the raw integer, so the message shows
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
