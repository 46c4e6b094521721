/*
 * Binds a country-picker dialog layout with a RelativeLayout root, a header, an IndexableLayout, a
 * clear image, a country RecyclerView, an appcompat SearchView, an empty-state text and a bold
 * title. inflate inflates the layout without attaching it through the inflater, adds it to the
 * parent on request, and calls bind. bind resolves the seven children in order and passes them to
 * the constructor. The first id that cannot be found is reported by name in a
 * NullPointerException.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout;

public final class DialogHotelRegulationCountryLayoutBinding implements ViewBinding {
  /**
   * Root of the country dialog. getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final IndexableLayout countryIndex;

  @NonNull
  public final RecyclerView countryList;

  /**
   * Typed as the androidx.appcompat SearchView. A framework android.widget.SearchView with this id
   * would fail the cast in bind, since the two classes are unrelated.
   */
  @NonNull
  public final SearchView countrySearch;

  /**
   * Only held here. Nothing in this class shows or hides it relative to countryList.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Parameters and assignments follow bind's lookup order, starting with headerLayout, which
   * differs from the field declaration order. The constructor call in bind must keep this
   * sequence.
   */
  private DialogHotelRegulationCountryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull IndexableLayout countryIndex,
      @NonNull ImageView clearImage, @NonNull RecyclerView countryList,
      @NonNull SearchView countrySearch, @NonNull TextView emptyText,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.countryIndex = countryIndex;
    this.clearImage = clearImage;
    this.countryList = countryList;
    this.countrySearch = countrySearch;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelRegulationCountryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelRegulationCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent relies on the addView below and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hotel_regulation_country_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelRegulationCountryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is updated before every lookup, so after a break it names exactly the view that came back
    // null.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.countryIndex;
      // IndexableLayout is a project class. A view with this id of another type throws
      // ClassCastException here rather than breaking out.
      IndexableLayout countryIndex = ViewBindings.findChildViewById(rootView, id);
      if (countryIndex == null) {
        break missingId;
      }

      id = R.id.clearImage;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.countryList;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.countrySearch;
      SearchView countrySearch = ViewBindings.findChildViewById(rootView, id);
      if (countrySearch == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only once all seven children are found. A different
      // root type fails here.
      return new DialogHotelRegulationCountryLayoutBinding((RelativeLayout) rootView, headerLayout,
          countryIndex, clearImage, countryList, countrySearch, emptyText, titleText);
    }
    // Example: if countrySearch is missing, id stays R.id.countrySearch, and emptyText and
    // titleText are never checked, so the message names only countrySearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
