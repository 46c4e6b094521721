/*
 * Gives typed access to a LinearLayout root holding an icon ImageView and a RecyclerView for the
 * announcement list. Views come from either inflating the layout or binding an existing view. bind
 * looks up the icon first and the list second, and throws a NullPointerException naming the first
 * child it cannot find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/**
 * Public API of viewBinding.
 */
public final class WindowTravelAnnouncementLayoutBinding implements ViewBinding {
    
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView announcementList;
    
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    
    /**
     * Takes iconImage before announcementList, the order in which bind finds them, not the order
     * in which the fields are declared.
     */
    private WindowTravelAnnouncementLayoutBinding(@androidx.annotation.NonNull
    LinearLayout rootView, @androidx.annotation.NonNull
    ImageView iconImage, @androidx.annotation.NonNull
    androidx.recyclerview.widget.RecyclerView announcementList) {
        this.rootView = rootView;
        this.announcementList = announcementList;
        this.iconImage = iconImage;
    }
    
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static WindowTravelAnnouncementLayoutBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static WindowTravelAnnouncementLayoutBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the root is added to parent only when attachToParent
        // is true, and a null parent with attachToParent true throws on addView.
        View root = inflater.inflate(2131493859, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static WindowTravelAnnouncementLayoutBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // id is reassigned before each lookup. When the icon is missing, the message names
        // icon_Image; when only the list is missing, it names announcementList.
        int id = R.id.icon_Image;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.announcementList;
            RecyclerView announcementList = ViewBindings.findChildViewById(rootView, id);
            if (announcementList != null) {
                // Casting the root to LinearLayout throws ClassCastException if the layout's root
                // is some other view type.
                return new WindowTravelAnnouncementLayoutBinding((LinearLayout) rootView, iconImage,
                        announcementList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
