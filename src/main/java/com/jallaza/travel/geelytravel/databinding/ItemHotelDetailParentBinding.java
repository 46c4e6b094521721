/*
 * Binds the item_hotel_detail_parent layout: a LinearLayout root with twenty-four required
 * children, each cast to its declared class and stored in a final field. inflate creates the view
 * and passes it to bind. bind looks the children up by ID in a fixed nested order and calls the
 * private constructor only when every lookup has returned a view. The first null stops the chain
 * and throws a NullPointerException naming that resource, so no partly built binding escapes. The
 * IDs it uses for titleText, headerLayout, footerLayout, tagsView and arrowImage are the same ones
 * ItemHotelDetailChildBinding uses for its fields of those names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CancelPolicyTextView;
import com.jallaza.travel.geelytravel.widget.HotelRoomChildLayout;
import com.jallaza.travel.geelytravel.widget.HotelTagsView;

/**
 * Every field is final and assigned once in the private constructor, so a binding always points at
 * the views found during its own bind call.
 */
public final class ItemHotelDetailParentBinding implements ViewBinding {

    /**
     * The last lookup in bind and the third ImageView child. If it is missing, every other child
     * was already found.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView areaText;

    /**
     * The only RelativeLayout child, looked up ninth, after tagsView. A layout using another
     * container class here fails the cast.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView bedTypeText;

    @NonNull
    public final TextView breakfastText;

    /**
     * Cast to the app's CancelPolicyTextView, so the layout must declare that class, or a
     * subclass, under this ID.
     */
    @NonNull
    public final CancelPolicyTextView cancelPolicyText;

    @NonNull
    public final TextView checkInText;

    @NonNull
    public final TextView checkOutText;

    /**
     * Looked up sixth, between headerLayout and footerLayout, and cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView discountText;

    /**
     * Looked up seventh and cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView floorText;

    @NonNull
    public final TextView guestNumText;

    /**
     * Cast to the app's HotelTagsView and looked up eighth.
     */
    @NonNull
    public final HotelTagsView tagsView;

    /**
     * An androidx ConstraintLayout, looked up fifth, right after the two ImageViews.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Third lookup, right after titleText; the first of three ImageView children.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView roomCountText;

    /**
     * First lookup in bind and cast to the app's HotelRoomChildLayout. When this child is missing,
     * its ID is reported before any other.
     */
    @NonNull
    public final HotelRoomChildLayout roomChildLayout;

    @NonNull
    public final TextView roomNameText;

    /**
     * Not found by ID: this is the view handed to bind, cast to LinearLayout and returned by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Fourth lookup, right after firstImage.
     */
    @NonNull
    public final ImageView secondImage;

    /**
     * Second lookup, right after roomChildLayout.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nightsText;

    /**
     * Private, so only bind creates instances, after checking that every argument is non-null. The
     * parameters follow bind's lookup order rather than the field order, so any new child must be
     * added to the lookup chain, this signature and the assignments in step.
     */
    private ItemHotelDetailParentBinding(@NonNull LinearLayout linearLayout, @NonNull HotelRoomChildLayout hotelRoomChildLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull HotelTagsView hotelTagsView, @NonNull RelativeLayout relativeLayout, @NonNull CancelPolicyTextView cancelPolicyTextView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull ImageView imageView3) {
        this.rootLayout = linearLayout;
        this.roomChildLayout = hotelRoomChildLayout;
        this.titleText = textView;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.headerLayout = constraintLayout;
        this.contentLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.tagsView = hotelTagsView;
        this.bottomLayout = relativeLayout;
        this.cancelPolicyText = cancelPolicyTextView;
        this.priceText = textView2;
        this.originalPriceText = textView3;
        this.discountText = textView4;
        this.roomNameText = textView5;
        this.bedTypeText = textView6;
        this.breakfastText = textView7;
        this.guestNumText = textView8;
        this.checkInText = textView9;
        this.checkOutText = textView10;
        this.nightsText = textView11;
        this.roomCountText = textView12;
        this.floorText = textView13;
        this.areaText = textView14;
        this.arrowImage = imageView3;
    }

    /**
     * findChildViewById searches beneath view, so view itself is never matched as a child; it is
     * used directly as the root. Each lookup is nested in the success of the previous one, so
     * lookups stop at the first null.
     */
    @NonNull
    public static ItemHotelDetailParentBinding bind(@NonNull View view) {
        // i holds the ID of the current lookup at every step. For example, if the RelativeLayout
        // lookup returns null, i was last set just before it, and the exception names that
        // resource.
        int i = 2131297055;
        HotelRoomChildLayout hotelRoomChildLayout = (HotelRoomChildLayout) ViewBindings.findChildViewById(view, 2131297055);
        if (hotelRoomChildLayout != null) {
            i = 2131297056;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297056);
            if (textView != null) {
                i = 2131297213;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297213);
                if (imageView != null) {
                    i = 2131297230;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131297230);
                    if (imageView2 != null) {
                        i = 2131297547;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297547);
                        if (constraintLayout != null) {
                            i = 2131297651;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297651);
                            if (linearLayout != null) {
                                i = 2131297661;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297661);
                                if (linearLayout2 != null) {
                                    i = 2131297671;
                                    HotelTagsView hotelTagsView = (HotelTagsView) ViewBindings.findChildViewById(view, 2131297671);
                                    if (hotelTagsView != null) {
                                        i = 2131297897;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297897);
                                        if (relativeLayout != null) {
                                            i = 2131298740;
                                            CancelPolicyTextView cancelPolicyTextView = (CancelPolicyTextView) ViewBindings.findChildViewById(view, 2131298740);
                                            if (cancelPolicyTextView != null) {
                                                i = 2131299305;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131299305);
                                                if (textView2 != null) {
                                                    i = 2131298831;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131298831);
                                                    if (textView3 != null) {
                                                        i = 2131298850;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131298850);
                                                        if (textView4 != null) {
                                                            i = 2131299560;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131299560);
                                                            if (textView5 != null) {
                                                                i = 2131298907;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131298907);
                                                                if (textView6 != null) {
                                                                    i = 2131298912;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131298912);
                                                                    if (textView7 != null) {
                                                                        i = 2131298914;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131298914);
                                                                        if (textView8 != null) {
                                                                            i = 2131298916;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131298916);
                                                                            if (textView9 != null) {
                                                                                i = 2131298920;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131298920);
                                                                                if (textView10 != null) {
                                                                                    i = 2131298941;
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131298941);
                                                                                    if (textView11 != null) {
                                                                                        i = 2131298942;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131298942);
                                                                                        if (textView12 != null) {
                                                                                            i = 2131298956;
                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, 2131298956);
                                                                                            if (textView13 != null) {
                                                                                                i = 2131298957;
                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, 2131298957);
                                                                                                if (textView14 != null) {
                                                                                                    i = 2131299050;
                                                                                                    // The final lookup; when it succeeds, all
                                                                                                    // twenty-four children have been found.
                                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131299050);
                                                                                                    if (imageView3 != null) {
                                                                                                        // The root is cast only here. A layout whose root is
                                                                                                        // not a LinearLayout passes every child lookup and
                                                                                                        // then throws a ClassCastException instead of the
                                                                                                        // NullPointerException below.
                                                                                                        return new ItemHotelDetailParentBinding((LinearLayout) view, hotelRoomChildLayout, textView, imageView, imageView2, constraintLayout, linearLayout, linearLayout2, hotelTagsView, relativeLayout, cancelPolicyTextView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, imageView3);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the ID left in i into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the inflater cannot turn the root's layout attributes into layout params, so
     * the view has none until a container sets them when adding it.
     */
    @NonNull
    public static ItemHotelDetailParentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHotelDetailParentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so layout params can be built for it; attachToRoot stays false
        // so the value returned is the row root that bind expects.
        View viewInflate = layoutInflater.inflate(R.layout.item_hotel_detail_parent, viewGroup, false);
        // With z true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the view given to bind, typed as LinearLayout so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
