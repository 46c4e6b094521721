/*
 * Binds a LinearLayout-rooted detail layout: a title, three GeelyOrderItemView rows, seven
 * CommonItemView rows, three plain View separators, an icon and a footer TextView. The inflate
 * overloads inflate R.layout.fragment_change_hotel and hand the root to bind. bind resolves
 * seventeen children in a fixed order, and it either builds the binding or throws with the name of
 * the first id it could not find. The field names are positional (first, second and so on) while
 * the ids they read are descriptive, so the bind method is where each field's source view is
 * defined.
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
import com.jallaza.travel.geelytravel.widget.CommonItemView;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;

public final class FragmentMtpBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the id titleText.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Bound from countryItem; secondOrderItem comes from dateItem and thirdOrderItem from
     * validityItem.
     */
    @NonNull
    public final GeelyOrderItemView firstOrderItem;

    @NonNull
    public final GeelyOrderItemView secondOrderItem;

    /**
     * Bound from dividerFirst. Declared as plain View, so any view class under that id is accepted
     * and no ClassCastException can occur here.
     */
    @NonNull
    public final View firstDivider;

    /**
     * firstItem through seventhItem are read from issueItem, nameItem, numberItem,
     * commonItemFourth, remarkItem, statusItem and typeItem, in that order.
     */
    @NonNull
    public final CommonItemView firstItem;

    @NonNull
    public final CommonItemView secondItem;

    @NonNull
    public final CommonItemView thirdItem;

    @NonNull
    public final CommonItemView fourthItem;

    @NonNull
    public final CommonItemView fifthItem;

    @NonNull
    public final CommonItemView sixthItem;

    @NonNull
    public final CommonItemView seventhItem;

    /**
     * Bound from iconImage_0467.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Bound from separatorMiddle; thirdDivider comes from separatorBottom. Both accept any View
     * class.
     */
    @NonNull
    public final View secondDivider;

    @NonNull
    public final GeelyOrderItemView thirdOrderItem;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final TextView footerText;

    /**
     * Private; bind builds the only instances after null-checking all seventeen views.
     */
    private FragmentMtpBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
            @NonNull GeelyOrderItemView firstOrderItem, @NonNull GeelyOrderItemView secondOrderItem,
            @NonNull View firstDivider, @NonNull CommonItemView firstItem,
            @NonNull CommonItemView secondItem, @NonNull CommonItemView thirdItem,
            @NonNull CommonItemView fourthItem, @NonNull CommonItemView fifthItem,
            @NonNull CommonItemView sixthItem, @NonNull CommonItemView seventhItem,
            @NonNull ImageView iconImage, @NonNull View secondDivider,
            @NonNull GeelyOrderItemView thirdOrderItem, @NonNull View thirdDivider,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.firstOrderItem = firstOrderItem;
        this.secondOrderItem = secondOrderItem;
        this.firstDivider = firstDivider;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.iconImage = iconImage;
        this.secondDivider = secondDivider;
        this.thirdOrderItem = thirdOrderItem;
        this.thirdDivider = thirdDivider;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind; the same instance every time.
        return rootView;
    }

    @NonNull
    public static FragmentMtpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller attaches getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, not parent. The root is
        // attached afterwards only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_change_hotel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMtpBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        // Seventeen lookups, each setting id first. For example, if remarkItem is missing, the
        // four ids before it have already been found, and statusItem, typeItem and the rest are
        // skipped.
        missingId: {
            id = R.id.titleText;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.countryItem;
            GeelyOrderItemView firstOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (firstOrderItem == null) {
                break missingId;
            }

            id = R.id.dateItem;
            GeelyOrderItemView secondOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (secondOrderItem == null) {
                break missingId;
            }

            id = R.id.dividerFirst;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            // The CommonItemView lookups are typed by their variables, so a view of a different
            // class under these ids throws ClassCastException at assignment.
            id = R.id.issueItem;
            CommonItemView firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            id = R.id.nameItem;
            CommonItemView secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            id = R.id.numberItem;
            CommonItemView thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }

            id = R.id.commonItemFourth;
            CommonItemView fourthItem = ViewBindings.findChildViewById(rootView, id);
            if (fourthItem == null) {
                break missingId;
            }

            id = R.id.remarkItem;
            CommonItemView fifthItem = ViewBindings.findChildViewById(rootView, id);
            if (fifthItem == null) {
                break missingId;
            }

            id = R.id.statusItem;
            CommonItemView sixthItem = ViewBindings.findChildViewById(rootView, id);
            if (sixthItem == null) {
                break missingId;
            }

            id = R.id.typeItem;
            CommonItemView seventhItem = ViewBindings.findChildViewById(rootView, id);
            if (seventhItem == null) {
                break missingId;
            }

            id = R.id.iconImage_0467;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.separatorMiddle;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.validityItem;
            GeelyOrderItemView thirdOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdOrderItem == null) {
                break missingId;
            }

            id = R.id.separatorBottom;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed. The LinearLayout cast is checked
            // after them, so a wrong root class is reported only once all children exist.
            return new FragmentMtpBinding((LinearLayout) rootView, titleView, firstOrderItem,
                    secondOrderItem, firstDivider, firstItem, secondItem, thirdItem, fourthItem,
                    fifthItem, sixthItem, seventhItem, iconImage, secondDivider, thirdOrderItem,
                    thirdDivider, footerText);
        }
        // The name is resolved only on failure, so a successful bind makes no resource-name
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
