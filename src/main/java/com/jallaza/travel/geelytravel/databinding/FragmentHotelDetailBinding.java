/*
 * Binds the views of the hotel detail layout to typed, final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required id beneath the root in a fixed order. It stops at the first id it cannot find
 * and throws a NullPointerException naming that id; otherwise it hands every found view to the
 * private constructor. The resulting object only holds references, and getRoot gives back the root
 * it was built from.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HotelTagsView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.TagTextView;

/**
 * Instances only hold references. Every field is final and set once in the constructor, while the
 * views themselves stay inside the inflated hierarchy, so reading a field always reflects the
 * view's current state rather than a copy.
 */
public final class FragmentHotelDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot as ViewBinding
     * requires. bind casts the passed root to LinearLayout, so the layout's top element must be
     * that class or a subclass.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every public view field is non-null once construction succeeds. bind throws before calling
     * the constructor if any of these ids is absent, so code reading the fields needs no null
     * checks.
     */
    @NonNull
    public final LinearLayout headerContainer;

    /**
     * Declared as the framework Button, so the view under this id must be a Button or a subclass.
     * Any other class there fails with ClassCastException at the lookup's assignment in bind, not
     * with the missing-view exception.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup, and only View
     * methods are reachable through this field without a cast.
     */
    @NonNull
    public final View dividerView;

    /**
     * A ConstraintLayout helper that draws nothing, yet it is located like any other view and must
     * still exist under its id, or bind fails.
     */
    @NonNull
    public final Guideline contentGuideline;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView reviewCountText;

    @NonNull
    public final TextView priceText;

    /**
     * Held as the project's MediumBoldTextView type, so callers get that class's own methods
     * without casting; the layout must declare this class or a subclass under the id.
     */
    @NonNull
    public final MediumBoldTextView nameText;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final TextView starText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final MediumBoldTextView discountText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView openHoursText;

    @NonNull
    public final RelativeLayout couponLayout;

    @NonNull
    public final MediumBoldTextView originalPriceText;

    @NonNull
    public final TextView facilityText;

    @NonNull
    public final TextView policyText;

    @NonNull
    public final TextView checkInText;

    @NonNull
    public final TextView checkOutText;

    @NonNull
    public final MediumBoldTextView roomTitleText;

    @NonNull
    public final TextView roomSubtitleText;

    @NonNull
    public final MediumBoldTextView roomPriceText;

    @NonNull
    public final TextView roomTagText;

    @NonNull
    public final TextView roomBedText;

    @NonNull
    public final TextView roomAreaText;

    /**
     * bind only locates this SwipeRefreshLayout. Setting a refresh listener and clearing the
     * refreshing state are left to the code that uses the binding.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MediumBoldTextView headlineText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final ImageView starIconImage;

    @NonNull
    public final ImageView arrowIconImage;

    @NonNull
    public final ImageView phoneIconImage;

    @NonNull
    public final ImageView mapIconImage;

    @NonNull
    public final ImageView shareIconImage;

    @NonNull
    public final ImageView favoriteIconImage;

    @NonNull
    public final ImageView backIconImage;

    @NonNull
    public final ImageView closeIconImage;

    @NonNull
    public final RelativeLayout tagLayout;

    /**
     * Project widget type, found and cast in bind like the framework views; bind performs no
     * further setup on it.
     */
    @NonNull
    public final HotelTagsView tagsView;

    @NonNull
    public final LinearLayout facilityContainer;

    @NonNull
    public final LinearLayout serviceContainer;

    @NonNull
    public final LinearLayout reviewContainer;

    @NonNull
    public final LinearLayout roomContainer;

    @NonNull
    public final LinearLayout policyContainer;

    @NonNull
    public final LinearLayout nearbyContainer;

    @NonNull
    public final LinearLayout amenityContainer;

    @NonNull
    public final LinearLayout mapContainer;

    @NonNull
    public final LinearLayout noticeContainer;

    @NonNull
    public final LinearLayout footerContainer;

    /**
     * The scroll position lives in the view, not in this binding, so a second binding made from
     * the same root sees the same position.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout topBarLayout;

    @NonNull
    public final RelativeLayout mainInfoLayout;

    @NonNull
    public final RelativeLayout roomLayout;

    /**
     * The RecyclerView fields are found but not configured here. Each still needs a layout manager
     * and an adapter from the caller before it can show items.
     */
    @NonNull
    public final RecyclerView roomListView;

    @NonNull
    public final RecyclerView photoListView;

    @NonNull
    public final RecyclerView tagListView;

    /**
     * Another plain View field, so any view class under this id passes the lookup.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final RelativeLayout bookingLayout;

    @NonNull
    public final MediumBoldTextView bookingPriceText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nightsText;

    @NonNull
    public final TextView guestText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView addressDetailText;

    @NonNull
    public final TextView openText;

    /**
     * Project widget, located and cast like the others, with no setup done in this class.
     */
    @NonNull
    public final TagTextView tagTextView;

    @NonNull
    public final TextView hotelNameText;

    @NonNull
    public final TextView bookButtonText;

    @NonNull
    public final TextView bookDateText;

    @NonNull
    public final TextView bookNightsText;

    @NonNull
    public final TextView bookGuestText;

    @NonNull
    public final TextView bookRoomText;

    /**
     * Last field in declaration order. That order matches both the constructor's parameter order
     * and bind's lookup order, so a new view has to be added consistently in all three places.
     */
    @NonNull
    public final TextView bookTipText;

    /**
     * Private, so instances come only from bind, which has already proved every argument non-null.
     * It copies each argument into the field of the same name and checks nothing itself. Arguments
     * are positional, and many share the TextView type, so swapping two in the call from bind
     * would still compile but wire fields to the wrong views.
     */
    private FragmentHotelDetailBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout headerContainer, @NonNull Button actionButton,
            @NonNull LinearLayout priceContainer, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull View dividerView,
            @NonNull Guideline contentGuideline, @NonNull TextView addressText,
            @NonNull ConstraintLayout infoLayout, @NonNull TextView ratingText,
            @NonNull TextView reviewCountText, @NonNull TextView priceText,
            @NonNull MediumBoldTextView nameText, @NonNull RelativeLayout bannerLayout,
            @NonNull TextView starText, @NonNull TextView locationText,
            @NonNull MediumBoldTextView discountText, @NonNull TextView phoneText,
            @NonNull TextView openHoursText, @NonNull RelativeLayout couponLayout,
            @NonNull MediumBoldTextView originalPriceText, @NonNull TextView facilityText,
            @NonNull TextView policyText, @NonNull TextView checkInText,
            @NonNull TextView checkOutText, @NonNull MediumBoldTextView roomTitleText,
            @NonNull TextView roomSubtitleText, @NonNull MediumBoldTextView roomPriceText,
            @NonNull TextView roomTagText, @NonNull TextView roomBedText,
            @NonNull TextView roomAreaText, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull MediumBoldTextView headlineText, @NonNull TextView moreText,
            @NonNull ImageView starIconImage, @NonNull ImageView arrowIconImage,
            @NonNull ImageView phoneIconImage, @NonNull ImageView mapIconImage,
            @NonNull ImageView shareIconImage, @NonNull ImageView favoriteIconImage,
            @NonNull ImageView backIconImage, @NonNull ImageView closeIconImage,
            @NonNull RelativeLayout tagLayout, @NonNull HotelTagsView tagsView,
            @NonNull LinearLayout facilityContainer, @NonNull LinearLayout serviceContainer,
            @NonNull LinearLayout reviewContainer, @NonNull LinearLayout roomContainer,
            @NonNull LinearLayout policyContainer, @NonNull LinearLayout nearbyContainer,
            @NonNull LinearLayout amenityContainer, @NonNull LinearLayout mapContainer,
            @NonNull LinearLayout noticeContainer, @NonNull LinearLayout footerContainer,
            @NonNull NestedScrollView scrollView, @NonNull RelativeLayout topBarLayout,
            @NonNull RelativeLayout mainInfoLayout, @NonNull RelativeLayout roomLayout,
            @NonNull RecyclerView roomListView, @NonNull RecyclerView photoListView,
            @NonNull RecyclerView tagListView, @NonNull View separatorView,
            @NonNull RelativeLayout bookingLayout, @NonNull MediumBoldTextView bookingPriceText,
            @NonNull TextView cityText, @NonNull TextView dateText, @NonNull TextView nightsText,
            @NonNull TextView guestText, @NonNull TextView brandText,
            @NonNull TextView distanceText, @NonNull TextView commentText,
            @NonNull TextView scoreText, @NonNull TextView tipText,
            @NonNull TextView addressDetailText, @NonNull TextView openText,
            @NonNull TagTextView tagTextView, @NonNull TextView hotelNameText,
            @NonNull TextView bookButtonText, @NonNull TextView bookDateText,
            @NonNull TextView bookNightsText, @NonNull TextView bookGuestText,
            @NonNull TextView bookRoomText, @NonNull TextView bookTipText) {
        // Assignments carry no logic; the constructor's only role is to make every reference final
        // after bind has validated it.
        this.rootLayout = rootLayout;
        this.headerContainer = headerContainer;
        this.actionButton = actionButton;
        this.priceContainer = priceContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.contentGuideline = contentGuideline;
        this.addressText = addressText;
        this.infoLayout = infoLayout;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.bannerLayout = bannerLayout;
        this.starText = starText;
        this.locationText = locationText;
        this.discountText = discountText;
        this.phoneText = phoneText;
        this.openHoursText = openHoursText;
        this.couponLayout = couponLayout;
        this.originalPriceText = originalPriceText;
        this.facilityText = facilityText;
        this.policyText = policyText;
        this.checkInText = checkInText;
        this.checkOutText = checkOutText;
        this.roomTitleText = roomTitleText;
        this.roomSubtitleText = roomSubtitleText;
        this.roomPriceText = roomPriceText;
        this.roomTagText = roomTagText;
        this.roomBedText = roomBedText;
        this.roomAreaText = roomAreaText;
        this.refreshLayout = refreshLayout;
        this.headlineText = headlineText;
        this.moreText = moreText;
        this.starIconImage = starIconImage;
        this.arrowIconImage = arrowIconImage;
        this.phoneIconImage = phoneIconImage;
        this.mapIconImage = mapIconImage;
        this.shareIconImage = shareIconImage;
        this.favoriteIconImage = favoriteIconImage;
        this.backIconImage = backIconImage;
        this.closeIconImage = closeIconImage;
        this.tagLayout = tagLayout;
        this.tagsView = tagsView;
        this.facilityContainer = facilityContainer;
        this.serviceContainer = serviceContainer;
        this.reviewContainer = reviewContainer;
        this.roomContainer = roomContainer;
        this.policyContainer = policyContainer;
        this.nearbyContainer = nearbyContainer;
        this.amenityContainer = amenityContainer;
        this.mapContainer = mapContainer;
        this.noticeContainer = noticeContainer;
        this.footerContainer = footerContainer;
        this.scrollView = scrollView;
        this.topBarLayout = topBarLayout;
        this.mainInfoLayout = mainInfoLayout;
        this.roomLayout = roomLayout;
        this.roomListView = roomListView;
        this.photoListView = photoListView;
        this.tagListView = tagListView;
        this.separatorView = separatorView;
        this.bookingLayout = bookingLayout;
        this.bookingPriceText = bookingPriceText;
        this.cityText = cityText;
        this.dateText = dateText;
        this.nightsText = nightsText;
        this.guestText = guestText;
        this.brandText = brandText;
        this.distanceText = distanceText;
        this.commentText = commentText;
        this.scoreText = scoreText;
        this.tipText = tipText;
        this.addressDetailText = addressDetailText;
        this.openText = openText;
        this.tagTextView = tagTextView;
        this.hotelNameText = hotelNameText;
        this.bookButtonText = bookButtonText;
        this.bookDateText = bookDateText;
        this.bookNightsText = bookNightsText;
        this.bookGuestText = bookGuestText;
        this.bookRoomText = bookRoomText;
        this.bookTipText = bookTipText;
    }

    /**
     * Returns the root passed to bind. The covariant LinearLayout return type lets callers use
     * LinearLayout methods without casting, while still satisfying ViewBinding's View-returning
     * contract.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and does not attach. With a null parent, LayoutInflater has no
     * container to build layout params from, so the root's layout_ attributes are not turned into
     * LayoutParams at this point.
     */
    @NonNull
    public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false here is required. The three-argument form calls addView on parent when
        // asked to attach, and parent is null in this path.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it directly. When parent is given but attaching is false, it still supplies layout params
     * for the new root during inflation.
     */
    @NonNull
    public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater would return the
        // parent instead of the new root, and bind needs the layout's own root to search and to
        // cast to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_hotel_detail, parent, false);
        // Attaching is done by hand after inflation. The local root therefore stays the inflated
        // hierarchy whether or not it ends up inside parent.
        if (attachToParent) {
            // addView keeps the layout params that inflation set from parent, so the root is
            // attached with the sizes its layout declares.
            parent.addView(root);
        }
        // bind runs after attaching. With attachToParent true, a missing id therefore throws while
        // the new root is already a child of parent.
        return bind(root);
    }

    /**
     * Works on any root inflated from this layout, including one inflated elsewhere. It creates no
     * views and only locates existing ones, so calling it twice on the same root yields two
     * bindings that point at the same view objects.
     */
    @NonNull
    public static FragmentHotelDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id kept for the error message.
        int id;
        // The labeled block is a single failure exit. Each lookup either succeeds and falls
        // through to the next, or breaks out to the throw after the block. Only when every lookup
        // succeeds is the return at the block's end reached. id is updated before each lookup, so
        // after a break it still holds the id that failed.
        missingId: {
            // Lookups follow field order and stop at the first miss. A layout lacking several ids
            // reports only the earliest one, and the later ids are never checked.
            id = R.id.headerContainer;
            // findChildViewById searches the children of rootView and their descendants. The
            // method is generic, so its result is cast to the declared local type at this
            // assignment. If an id occurs more than once, the first match found is the one bound.
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            // Example: if headerContainer is found but actionButton is not, id holds
            // R.id.actionButton when this break runs. The exception message then ends with the
            // resource name of actionButton.
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.priceContainer;
            LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            // Typed as View, so this check fails only when the id is absent, never because of the
            // view's class.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.contentGuideline;
            // A Guideline is matched by id like ordinary views. Removing it from the layout makes
            // bind throw even though it renders nothing.
            Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
            if (contentGuideline == null) {
                break missingId;
            }

            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            // The result must be a ConstraintLayout or subclass. Replacing it in the layout with
            // another container type breaks this assignment with a ClassCastException.
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.ratingText;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.reviewCountText;
            TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
            if (reviewCountText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.nameText;
            // The layout must use MediumBoldTextView or a subclass here. A plain TextView under
            // this id passes the null check but fails the cast at this assignment.
            MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.bannerLayout;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.starText;
            TextView starText = ViewBindings.findChildViewById(rootView, id);
            if (starText == null) {
                break missingId;
            }

            id = R.id.locationText;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.discountText;
            MediumBoldTextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.phoneText;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.openHoursText;
            TextView openHoursText = ViewBindings.findChildViewById(rootView, id);
            if (openHoursText == null) {
                break missingId;
            }

            id = R.id.couponLayout;
            RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }

            id = R.id.originalPriceText;
            MediumBoldTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            id = R.id.facilityText;
            TextView facilityText = ViewBindings.findChildViewById(rootView, id);
            if (facilityText == null) {
                break missingId;
            }

            id = R.id.policyText;
            TextView policyText = ViewBindings.findChildViewById(rootView, id);
            if (policyText == null) {
                break missingId;
            }

            id = R.id.checkInText;
            TextView checkInText = ViewBindings.findChildViewById(rootView, id);
            if (checkInText == null) {
                break missingId;
            }

            id = R.id.checkOutText;
            TextView checkOutText = ViewBindings.findChildViewById(rootView, id);
            if (checkOutText == null) {
                break missingId;
            }

            id = R.id.roomTitleText;
            MediumBoldTextView roomTitleText = ViewBindings.findChildViewById(rootView, id);
            if (roomTitleText == null) {
                break missingId;
            }

            id = R.id.roomSubtitleText;
            TextView roomSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (roomSubtitleText == null) {
                break missingId;
            }

            id = R.id.roomPriceText;
            MediumBoldTextView roomPriceText = ViewBindings.findChildViewById(rootView, id);
            if (roomPriceText == null) {
                break missingId;
            }

            id = R.id.roomTagText;
            TextView roomTagText = ViewBindings.findChildViewById(rootView, id);
            if (roomTagText == null) {
                break missingId;
            }

            id = R.id.roomBedText;
            TextView roomBedText = ViewBindings.findChildViewById(rootView, id);
            if (roomBedText == null) {
                break missingId;
            }

            id = R.id.roomAreaText;
            TextView roomAreaText = ViewBindings.findChildViewById(rootView, id);
            if (roomAreaText == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // If the layout wraps content in this SwipeRefreshLayout, its descendants are still
            // reachable, because the search covers the whole subtree below rootView.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.headlineText;
            MediumBoldTextView headlineText = ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }

            id = R.id.moreText;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.starIconImage;
            ImageView starIconImage = ViewBindings.findChildViewById(rootView, id);
            if (starIconImage == null) {
                break missingId;
            }

            id = R.id.arrowIconImage;
            ImageView arrowIconImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowIconImage == null) {
                break missingId;
            }

            id = R.id.phoneIconImage;
            ImageView phoneIconImage = ViewBindings.findChildViewById(rootView, id);
            if (phoneIconImage == null) {
                break missingId;
            }

            id = R.id.mapIconImage;
            ImageView mapIconImage = ViewBindings.findChildViewById(rootView, id);
            if (mapIconImage == null) {
                break missingId;
            }

            id = R.id.shareIconImage;
            ImageView shareIconImage = ViewBindings.findChildViewById(rootView, id);
            if (shareIconImage == null) {
                break missingId;
            }

            id = R.id.favoriteIconImage;
            ImageView favoriteIconImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIconImage == null) {
                break missingId;
            }

            id = R.id.backIconImage;
            ImageView backIconImage = ViewBindings.findChildViewById(rootView, id);
            if (backIconImage == null) {
                break missingId;
            }

            id = R.id.closeIconImage;
            ImageView closeIconImage = ViewBindings.findChildViewById(rootView, id);
            if (closeIconImage == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            RelativeLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.tagsView;
            // The first project-specific group type in the lookup order. Its check works exactly
            // like the framework ones: null breaks out, while a wrong class throws at the cast.
            HotelTagsView tagsView = ViewBindings.findChildViewById(rootView, id);
            if (tagsView == null) {
                break missingId;
            }

            id = R.id.facilityContainer;
            LinearLayout facilityContainer = ViewBindings.findChildViewById(rootView, id);
            if (facilityContainer == null) {
                break missingId;
            }

            id = R.id.serviceContainer;
            LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
            if (serviceContainer == null) {
                break missingId;
            }

            id = R.id.reviewContainer;
            LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (reviewContainer == null) {
                break missingId;
            }

            id = R.id.roomContainer;
            LinearLayout roomContainer = ViewBindings.findChildViewById(rootView, id);
            if (roomContainer == null) {
                break missingId;
            }

            id = R.id.policyContainer;
            LinearLayout policyContainer = ViewBindings.findChildViewById(rootView, id);
            if (policyContainer == null) {
                break missingId;
            }

            id = R.id.nearbyContainer;
            LinearLayout nearbyContainer = ViewBindings.findChildViewById(rootView, id);
            if (nearbyContainer == null) {
                break missingId;
            }

            id = R.id.amenityContainer;
            LinearLayout amenityContainer = ViewBindings.findChildViewById(rootView, id);
            if (amenityContainer == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.noticeContainer;
            LinearLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
            if (noticeContainer == null) {
                break missingId;
            }

            id = R.id.footerContainer;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // Located by id and held as NestedScrollView. Views inside it are found by their own
            // lookups, independent of this one.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topBarLayout;
            RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.mainInfoLayout;
            RelativeLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainInfoLayout == null) {
                break missingId;
            }

            id = R.id.roomLayout;
            RelativeLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomLayout == null) {
                break missingId;
            }

            id = R.id.roomListView;
            // Each RecyclerView lookup finds only the list container. Item views created later by
            // an adapter are not part of this search and are not bound here.
            RecyclerView roomListView = ViewBindings.findChildViewById(rootView, id);
            if (roomListView == null) {
                break missingId;
            }

            id = R.id.photoListView;
            RecyclerView photoListView = ViewBindings.findChildViewById(rootView, id);
            if (photoListView == null) {
                break missingId;
            }

            id = R.id.tagListView;
            RecyclerView tagListView = ViewBindings.findChildViewById(rootView, id);
            if (tagListView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            // A second plain View lookup. As with dividerView, the declared type puts no
            // constraint on the view's class.
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.bookingLayout;
            RelativeLayout bookingLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingLayout == null) {
                break missingId;
            }

            id = R.id.bookingPriceText;
            MediumBoldTextView bookingPriceText = ViewBindings.findChildViewById(rootView, id);
            if (bookingPriceText == null) {
                break missingId;
            }

            id = R.id.cityText;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.nightsText;
            TextView nightsText = ViewBindings.findChildViewById(rootView, id);
            if (nightsText == null) {
                break missingId;
            }

            id = R.id.guestText;
            TextView guestText = ViewBindings.findChildViewById(rootView, id);
            if (guestText == null) {
                break missingId;
            }

            id = R.id.brandText;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.distanceText;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.commentText;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.tipText;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.addressDetailText;
            TextView addressDetailText = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailText == null) {
                break missingId;
            }

            id = R.id.openText;
            TextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }

            id = R.id.tagTextView;
            // Project widget lookup, cast to TagTextView at assignment like the other custom
            // types.
            TagTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
            if (tagTextView == null) {
                break missingId;
            }

            id = R.id.hotelNameText;
            TextView hotelNameText = ViewBindings.findChildViewById(rootView, id);
            if (hotelNameText == null) {
                break missingId;
            }

            id = R.id.bookButtonText;
            TextView bookButtonText = ViewBindings.findChildViewById(rootView, id);
            if (bookButtonText == null) {
                break missingId;
            }

            id = R.id.bookDateText;
            TextView bookDateText = ViewBindings.findChildViewById(rootView, id);
            if (bookDateText == null) {
                break missingId;
            }

            id = R.id.bookNightsText;
            TextView bookNightsText = ViewBindings.findChildViewById(rootView, id);
            if (bookNightsText == null) {
                break missingId;
            }

            id = R.id.bookGuestText;
            TextView bookGuestText = ViewBindings.findChildViewById(rootView, id);
            if (bookGuestText == null) {
                break missingId;
            }

            id = R.id.bookRoomText;
            TextView bookRoomText = ViewBindings.findChildViewById(rootView, id);
            if (bookRoomText == null) {
                break missingId;
            }

            id = R.id.bookTipText;
            // Last lookup. Passing this null check means every required id was found, and control
            // falls through to the constructor call.
            TextView bookTipText = ViewBindings.findChildViewById(rootView, id);
            if (bookTipText == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. rootView is cast to LinearLayout only here,
            // after every child was found, so a root of another class throws ClassCastException
            // only when all ids are present. The arguments must stay in the constructor's
            // parameter order.
            return new FragmentHotelDetailBinding((LinearLayout) rootView, headerContainer,
                    actionButton, priceContainer, titleText, subtitleText, dividerView,
                    contentGuideline, addressText, infoLayout, ratingText, reviewCountText,
                    priceText, nameText, bannerLayout, starText, locationText, discountText,
                    phoneText, openHoursText, couponLayout, originalPriceText, facilityText,
                    policyText, checkInText, checkOutText, roomTitleText, roomSubtitleText,
                    roomPriceText, roomTagText, roomBedText, roomAreaText, refreshLayout,
                    headlineText, moreText, starIconImage, arrowIconImage, phoneIconImage,
                    mapIconImage, shareIconImage, favoriteIconImage, backIconImage, closeIconImage,
                    tagLayout, tagsView, facilityContainer, serviceContainer, reviewContainer,
                    roomContainer, policyContainer, nearbyContainer, amenityContainer,
                    mapContainer, noticeContainer, footerContainer, scrollView, topBarLayout,
                    mainInfoLayout, roomLayout, roomListView, photoListView, tagListView,
                    separatorView, bookingLayout, bookingPriceText, cityText, dateText, nightsText,
                    guestText, brandText, distanceText, commentText, scoreText, tipText,
                    addressDetailText, openText, tagTextView, hotelNameText, bookButtonText,
                    bookDateText, bookNightsText, bookGuestText, bookRoomText, bookTipText);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // that id into its package:type/entry form, so a missing bookTipText yields a message
        // ending in id/bookTipText.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
