/*
 * Binds the fragment_my_collection layout to typed fields. inflate builds the view tree from that
 * layout and passes it to bind, which looks up each required descendant by id and hands all of
 * them to the private constructor, so a binding exists only once every view has been found. The
 * root is a SmartRefreshLayout and is stored twice: as the private root that getRoot returns and
 * as the public smartRefresh field. Callers either inflate through this class or call bind on a
 * tree they already inflated from the same layout.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCollectionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MediumBoldTextView collectionMtv;

  @NonNull
  public final ConstraintLayout collectionTitle;

  @NonNull
  public final MediumBoldTextView collectionTitleTitle;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvRecentlyIsLook;

  /**
   * Holds the same object as rootView rather than a child found by id, so refresh calls on either
   * reference act on one layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView thirdCollection1;

  @NonNull
  public final TextView thirdCollection2;

  @NonNull
  public final TextView thirdCollection3;

  private FragmentMyCollectionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MediumBoldTextView collectionMtv, @NonNull ConstraintLayout collectionTitle,
      @NonNull MediumBoldTextView collectionTitleTitle, @NonNull LinearLayout footerContainer,
      @NonNull RecyclerView rvCollection, @NonNull RecyclerView rvRecentlyIsLook,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView thirdCollection1,
      @NonNull TextView thirdCollection2, @NonNull TextView thirdCollection3) {
    this.rootView = rootView;
    this.collectionMtv = collectionMtv;
    this.collectionTitle = collectionTitle;
    this.collectionTitleTitle = collectionTitleTitle;
    this.footerContainer = footerContainer;
    this.rvCollection = rvCollection;
    this.rvRecentlyIsLook = rvRecentlyIsLook;
    this.smartRefresh = smartRefresh;
    this.thirdCollection1 = thirdCollection1;
    this.thirdCollection2 = thirdCollection2;
    this.thirdCollection3 = thirdCollection3;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent's type, while the actual attaching is left to the explicit addView
    // below. Calling this with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectionBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found among the root's descendants. The lookups run in field order: if both collection_title
    // and rv_collection are absent, only collection_title is reported.
    missingId: {
      id = R.id.collection_mtv;
      MediumBoldTextView collectionMtv = ViewBindings.findChildViewById(rootView, id);
      if (collectionMtv == null) {
        break missingId;
      }

      id = R.id.collection_title;
      ConstraintLayout collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.collection_title_title;
      MediumBoldTextView collectionTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitleTitle == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.rv_recently_is_look;
      RecyclerView rvRecentlyIsLook = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyIsLook == null) {
        break missingId;
      }

      // The root is this layout itself, so it is cast rather than searched for. A root of any
      // other type throws ClassCastException here, but only after the first six lookups have
      // passed.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.third_collection1;
      TextView thirdCollection1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdCollection1 == null) {
        break missingId;
      }

      id = R.id.third_collection2;
      TextView thirdCollection2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdCollection2 == null) {
        break missingId;
      }

      id = R.id.third_collection3;
      TextView thirdCollection3 = ViewBindings.findChildViewById(rootView, id);
      if (thirdCollection3 == null) {
        break missingId;
      }

      return new FragmentMyCollectionBinding((SmartRefreshLayout) rootView, collectionMtv,
          collectionTitle, collectionTitleTitle, footerContainer, rvCollection, rvRecentlyIsLook,
          smartRefresh, thirdCollection1, thirdCollection2, thirdCollection3);
    }
    // Reached only through a break. getResourceName turns the int into its package:type/entry
    // form, ending for example in id/collection_title. Throwing here makes a layout that is out of
    // step with this binding fail at bind, instead of later at a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
