/*
 * Binds the item_hotel_detail_child layout: a LinearLayout root with twenty-five required children
 * exposed as final fields. Twenty-four of them are cast to a specific widget class and one is kept
 * as a plain View. inflate creates the view and hands it to bind. bind looks up every child by ID
 * in a fixed order, each lookup nested inside the success of the one before. Only when all of them
 * succeed does it call the private constructor, so no caller ever gets a partly filled binding.
 * The first missing child stops the chain and raises a NullPointerException naming that child's
 * resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CancelPolicyTextView;
import com.jallaza.travel.geelytravel.widget.HotelTagsView;

/**
 * Instances are immutable after construction: every field is final and is set exactly once by the
 * private constructor.
 */
public final class ItemHotelDetailChildBinding implements ViewBinding {

    /**
     * The only ImageView child. bind casts it, so the layout must place an ImageView, or a
     * subclass, under this ID.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView bedTypeText;

    @NonNull
    public final TextView breakfastText;

    /**
     * Cast to the app's CancelPolicyTextView, so the layout must declare that class here, not a
     * plain TextView, or bind throws a ClassCastException.
     */
    @NonNull
    public final CancelPolicyTextView cancelPolicyText;

    @NonNull
    public final TextView checkInText;

    @NonNull
    public final TextView checkOutText;

    /**
     * Second lookup in bind, right after titleText, and cast to the platform LinearLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Cast to the androidx ConstraintLayout, not a platform class. It is looked up sixth, after
     * tagsView.
     */
    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final TextView discountText;

    /**
     * Held as a plain View with no cast, so any widget class under this ID satisfies bind; only
     * its absence fails.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView facilityText;

    @NonNull
    public final TextView floorText;

    @NonNull
    public final TextView guestNumText;

    /**
     * An androidx ConstraintLayout, looked up third. A layout using another container class here
     * fails the cast.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Cast to the app's HotelTagsView, so the layout must use that class, or a subclass, under
     * this ID.
     */
    @NonNull
    public final HotelTagsView tagsView;

    /**
     * Looked up fourth, after headerLayout, and cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Looked up twenty-second, after facilityText and before arrowImage. If it is missing, the
     * error names this child even when later children are also absent.
     */
    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView nightsText;

    @NonNull
    public final TextView originalPriceText;

    /**
     * Second to last lookup, between arrowImage and divider.
     */
    @NonNull
    public final TextView policyText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView roomCountText;

    @NonNull
    public final TextView roomNameText;

    /**
     * Not looked up by ID: this is the very view passed to bind, cast to LinearLayout, and it is
     * what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * First lookup in bind. A layout lacking this child reports its ID before any other missing
     * child.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which has already ruled out null for every
     * argument. The parameter order follows bind's lookup order, not the field order. Adding a
     * view therefore means changing the lookup chain, this signature and the assignments together.
     */
    private ItemHotelDetailChildBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout3, @NonNull HotelTagsView hotelTagsView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull CancelPolicyTextView cancelPolicyTextView, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull ImageView imageView, @NonNull TextView textView17, @NonNull View view) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.contentLayout = linearLayout2;
        this.headerLayout = constraintLayout;
        this.footerLayout = linearLayout3;
        this.tagsView = hotelTagsView;
        this.priceLayout = constraintLayout2;
        this.priceText = textView2;
        this.originalPriceText = textView3;
        this.discountText = textView4;
        this.cancelPolicyText = cancelPolicyTextView;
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
        this.facilityText = textView15;
        this.moreText = textView16;
        this.arrowImage = imageView;
        this.policyText = textView17;
        this.divider = view;
    }

    /**
     * ViewBindings.findChildViewById searches the descendants of view, not view itself, which is
     * why the root is taken from the parameter directly. Each lookup runs only if the one before
     * it succeeded, so the first null ends the walk.
     */
    @NonNull
    public static ItemHotelDetailChildBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress. For example, if the HotelTagsView
        // lookup returns null, i was last set just before that call, and the message below names
        // that resource rather than an earlier or later one.
        int i = 2131297056;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297056);
        if (textView != null) {
            i = 2131297650;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297650);
            if (linearLayout != null) {
                i = 2131297547;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297547);
                if (constraintLayout != null) {
                    i = 2131297661;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297661);
                    if (linearLayout2 != null) {
                        i = 2131297671;
                        HotelTagsView hotelTagsView = (HotelTagsView) ViewBindings.findChildViewById(view, 2131297671);
                        if (hotelTagsView != null) {
                            i = 2131298606;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131298606);
                            if (constraintLayout2 != null) {
                                i = 2131298700;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298700);
                                if (textView2 != null) {
                                    i = 2131298723;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131298723);
                                    if (textView3 != null) {
                                        i = 2131298726;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131298726);
                                        if (textView4 != null) {
                                            i = 2131298738;
                                            CancelPolicyTextView cancelPolicyTextView = (CancelPolicyTextView) ViewBindings.findChildViewById(view, 2131298738);
                                            if (cancelPolicyTextView != null) {
                                                i = 2131299305;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131299305);
                                                if (textView5 != null) {
                                                    i = 2131298831;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131298831);
                                                    if (textView6 != null) {
                                                        i = 2131298850;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131298850);
                                                        if (textView7 != null) {
                                                            i = 2131298872;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131298872);
                                                            if (textView8 != null) {
                                                                i = 2131298883;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131298883);
                                                                if (textView9 != null) {
                                                                    i = 2131298907;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131298907);
                                                                    if (textView10 != null) {
                                                                        i = 2131298914;
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131298914);
                                                                        if (textView11 != null) {
                                                                            i = 2131298916;
                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131298916);
                                                                            if (textView12 != null) {
                                                                                i = 2131298941;
                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, 2131298941);
                                                                                if (textView13 != null) {
                                                                                    i = 2131298942;
                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, 2131298942);
                                                                                    if (textView14 != null) {
                                                                                        i = 2131299001;
                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, 2131299001);
                                                                                        if (textView15 != null) {
                                                                                            i = 2131299767;
                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(view, 2131299767);
                                                                                            if (textView16 != null) {
                                                                                                i = 2131299050;
                                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131299050);
                                                                                                if (imageView != null) {
                                                                                                    i = 2131299056;
                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(view, 2131299056);
                                                                                                    if (textView17 != null) {
                                                                                                        i = 2131299917;
                                                                                                        // No cast here, so divider accepts whatever view the
                                                                                                        // layout places under this ID.
                                                                                                        View viewById = ViewBindings.findChildViewById(view, 2131299917);
                                                                                                        if (viewById != null) {
                                                                                                            // The root cast happens only here, after all
                                                                                                            // twenty-five children were found. A layout with a
                                                                                                            // different root type throws a ClassCastException at
                                                                                                            // this point, not the NullPointerException below.
                                                                                                            return new ItemHotelDetailChildBinding((LinearLayout) view, textView, linearLayout, constraintLayout, linearLayout2, hotelTagsView, constraintLayout2, textView2, textView3, textView4, cancelPolicyTextView, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, imageView, textView17, viewById);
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
        }
        // Reached only through a null lookup. getResourceName turns the failing ID into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent. Without a parent the inflater cannot turn the root's layout
     * attributes into layout params, so the view has none until a container sets them when adding
     * it.
     */
    @NonNull
    public static ItemHotelDetailChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHotelDetailChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup while attachToRoot is false lets the inflater build layout params for
        // that parent without attaching. bind therefore always receives the row's own root, not
        // the parent.
        View viewInflate = layoutInflater.inflate(R.layout.item_hotel_detail_child, viewGroup, false);
        // With z true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the view bind received, typed as LinearLayout so callers need no cast; no lookup is
     * repeated.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
