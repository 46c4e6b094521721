/*
 * Finds fifteen required child views under a LinearLayout root of activity_cabin_price_list and
 * keeps them in public final fields for the screen's code to fill. inflate creates the tree and
 * always ends in bind. bind checks the views one by one and either returns a complete binding or
 * throws, naming the first absent id, so no field of a built binding is null.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * Binds activity_cabin_price_list (CabinPriceListActivity): title, flight header texts, airline logo, cabin tabs and pager.
 */
public final class ActivityCabinPriceListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView2;

  /**
   * TabLayout from the Material components library. It and the ViewPager below are held as
   * separate fields, and nothing in this class connects the two.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * textView1 to textView9 are looked up by their own ids in this numeric order, so if several are
   * missing, bind reports the lowest-numbered one.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so its adapter API differs from the
   * ViewPager2 held by the city-choosing binding in this package.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind can build an instance, and only after its null checks. The argument
   * order must match the constructor call at the end of bind.
   */
  private ActivityCabinPriceListBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleView baseTitleView, @NonNull ImageView imageView, @NonNull MediumBoldTextView mediumBoldTextView, @NonNull MediumBoldTextView mediumBoldTextView2, @NonNull TabLayout tabLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.baseTitleView = baseTitleView;
    this.imageView = imageView;
    this.mediumBoldTextView = mediumBoldTextView;
    this.mediumBoldTextView2 = mediumBoldTextView2;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCabinPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root element are not turned into layout
    // parameters. The root gets default parameters once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. Attaching
    // with addView afterwards keeps that root as the object that gets bound.
    View root = inflater.inflate(R.layout.activity_cabin_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabinPriceListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a jump. Any failed lookup breaks out with id still holding the
    // view that was not found, and the code after the block turns that id into an exception.
    missingId: {
      id = R.id.base_title_view;
      BaseTitleView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView;
      MediumBoldTextView mediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView2;
      MediumBoldTextView mediumBoldTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Checked last. If this view and an earlier one are both absent, the earlier id is the one
      // reported.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root cast is the last step that can fail, with a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCabinPriceListBinding((LinearLayout) rootView, baseTitleView, imageView, mediumBoldTextView, mediumBoldTextView2, tabLayout, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, viewPager);
    }
    // getResourceName turns the int id into its full resource name of package, type and entry, so
    // the message is readable. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
