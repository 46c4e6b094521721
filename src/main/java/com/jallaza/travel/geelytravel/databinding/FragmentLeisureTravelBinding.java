/*
 * Wraps a layout rooted at a RelativeLayout and holds twenty child views: a banner ViewPager with
 * its container and background, five LinearLayout sections, three RelativeLayout sections, a
 * NestedScrollView, and several text and image views. Both inflate overloads inflate
 * R.layout.fragment_certificate_other and pass the result to bind. bind resolves every child in a
 * fixed order and returns a binding only if all twenty exist. The first missing id stops the
 * search and is reported through a NullPointerException carrying its resource name. After
 * construction the fields never change, so callers read them directly instead of calling
 * findViewById again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class FragmentLeisureTravelBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot; bind requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from the id viewPager.
     */
    @NonNull
    public final ViewPager bannerPager;

    /**
     * Bound from the id parentConstraintLayout; it must be a ConstraintLayout or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final ImageView bannerBg;

    /**
     * Bound from the id iconImage_0432.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout layoutCity;

    @NonNull
    public final LinearLayout layoutLine;

    @NonNull
    public final LinearLayout layoutTopic;

    @NonNull
    public final LinearLayout layoutTowerCard;

    @NonNull
    public final LinearLayout layoutVoucher;

    /**
     * The three RelativeLayout fields come from the ids productSelectSection, searchBar and
     * topSection, in that order.
     */
    @NonNull
    public final RelativeLayout productSelectSection;

    @NonNull
    public final RelativeLayout searchBar;

    @NonNull
    public final RelativeLayout topSection;

    /**
     * The NestedScrollView from the id scrollView, a descendant of the root and not the root
     * itself.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Bound from a numeric id. MediumBoldTextView fields accept only views of that widget class or
     * its subclasses.
     */
    @NonNull
    public final MediumBoldTextView voucherCountTextView;

    @NonNull
    public final MediumBoldTextView vouchirTitleTextView;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final MediumBoldTextView tag2;

    private FragmentLeisureTravelBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager bannerPager,
            @NonNull ConstraintLayout bannerLayout, @NonNull ImageView bannerBg,
            @NonNull ImageView iconImage, @NonNull LinearLayout layoutCity,
            @NonNull LinearLayout layoutLine, @NonNull LinearLayout layoutTopic,
            @NonNull LinearLayout layoutTowerCard, @NonNull LinearLayout layoutVoucher,
            @NonNull RelativeLayout productSelectSection, @NonNull RelativeLayout searchBar,
            @NonNull RelativeLayout topSection, @NonNull NestedScrollView scrollView,
            @NonNull TextView category, @NonNull TextView subtitleTextView,
            @NonNull MediumBoldTextView voucherCountTextView,
            @NonNull MediumBoldTextView vouchirTitleTextView, @NonNull ImageView tagImage,
            @NonNull MediumBoldTextView tag2) {
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.bannerLayout = bannerLayout;
        this.bannerBg = bannerBg;
        this.iconImage = iconImage;
        this.layoutCity = layoutCity;
        this.layoutLine = layoutLine;
        this.layoutTopic = layoutTopic;
        this.layoutTowerCard = layoutTowerCard;
        this.layoutVoucher = layoutVoucher;
        this.productSelectSection = productSelectSection;
        this.searchBar = searchBar;
        this.topSection = topSection;
        this.scrollView = scrollView;
        this.category = category;
        this.subtitleTextView = subtitleTextView;
        this.voucherCountTextView = voucherCountTextView;
        this.vouchirTitleTextView = vouchirTitleTextView;
        this.tagImage = tagImage;
        this.tag2 = tag2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, not a new view.
        return rootView;
    }

    @NonNull
    public static FragmentLeisureTravelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching; the caller places getRoot() into the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeisureTravelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than parent, so
        // bind gets the view it casts.
        View root = inflater.inflate(R.layout.fragment_certificate_other, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but this branch calls addView on it, so passing true with a
            // null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeisureTravelBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        // Twenty lookups in a fixed sequence. If layoutTopic is missing, id holds R.id.layoutTopic
        // at the break and the later ids (layoutTowerCard onward) are never checked.
        missingId: {
            id = R.id.viewPager;
            ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            id = R.id.parentConstraintLayout;
            ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            // A numeric id; the error message reports the name the resources resolve it to.
            id = 2131297325;
            ImageView bannerBg = ViewBindings.findChildViewById(rootView, id);
            if (bannerBg == null) {
                break missingId;
            }

            id = R.id.iconImage_0432;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.layoutCity;
            LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
            if (layoutCity == null) {
                break missingId;
            }

            id = R.id.layoutLine;
            LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutLine == null) {
                break missingId;
            }

            id = R.id.layoutTopic;
            LinearLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopic == null) {
                break missingId;
            }

            id = R.id.layoutTowerCard;
            LinearLayout layoutTowerCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutTowerCard == null) {
                break missingId;
            }

            id = R.id.layoutVoucher;
            LinearLayout layoutVoucher = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoucher == null) {
                break missingId;
            }

            id = R.id.productSelectSection;
            RelativeLayout productSelectSection = ViewBindings.findChildViewById(rootView, id);
            if (productSelectSection == null) {
                break missingId;
            }

            id = R.id.searchBar;
            RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.topSection;
            RelativeLayout topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            // Also a numeric id, expected to be a MediumBoldTextView.
            id = 2131299457;
            MediumBoldTextView voucherCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (voucherCountTextView == null) {
                break missingId;
            }

            id = R.id.vouchirTitleTextView;
            MediumBoldTextView vouchirTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (vouchirTitleTextView == null) {
                break missingId;
            }

            id = R.id.tagImage;
            ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.tag2;
            MediumBoldTextView tag2 = ViewBindings.findChildViewById(rootView, id);
            if (tag2 == null) {
                break missingId;
            }

            // Runs only after all twenty views are found. The cast to RelativeLayout is the last
            // check, so a wrong root class surfaces only once every child is present.
            return new FragmentLeisureTravelBinding((RelativeLayout) rootView, bannerPager, bannerLayout,
                    bannerBg, iconImage, layoutCity, layoutLine, layoutTopic, layoutTowerCard,
                    layoutVoucher, productSelectSection, searchBar, topSection, scrollView, category,
                    subtitleTextView, voucherCountTextView, vouchirTitleTextView, tagImage, tag2);
        }
        // id still holds the value from the failed lookup, because each step assigns id before it
        // calls findChildViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
