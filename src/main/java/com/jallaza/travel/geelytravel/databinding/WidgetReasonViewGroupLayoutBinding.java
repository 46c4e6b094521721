/*
 * Holds typed references to a LinearLayout root, its two CancelReasonView children and a TextView,
 * all found by ID. Both inflate overloads end in bind, which looks the children up one after
 * another and stops at the first one that is absent. If any child is missing, bind throws a
 * NullPointerException naming that child's resource, so a binding is only returned when every
 * field can be filled.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CancelReasonView;

public final class WidgetReasonViewGroupLayoutBinding implements ViewBinding {
    
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    
    @androidx.annotation.NonNull
    public final com.jallaza.travel.geelytravel.widget.CancelReasonView firstReasonView;
    
    @androidx.annotation.NonNull
    public final com.jallaza.travel.geelytravel.widget.CancelReasonView secondReasonView;
    
    @androidx.annotation.NonNull
    public final TextView reasonText;
    
    private WidgetReasonViewGroupLayoutBinding(@androidx.annotation.NonNull
    LinearLayout rootView, @androidx.annotation.NonNull
    com.jallaza.travel.geelytravel.widget.CancelReasonView firstReasonView, @androidx.annotation.NonNull
    com.jallaza.travel.geelytravel.widget.CancelReasonView secondReasonView, @androidx.annotation.NonNull
    TextView reasonText) {
        this.rootView = rootView;
        this.firstReasonView = firstReasonView;
        this.secondReasonView = secondReasonView;
        this.reasonText = reasonText;
    }
    
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with no parent, so no parent layout params are applied and the view is not
     * attached.
     */
    @androidx.annotation.NonNull
    public static WidgetReasonViewGroupLayoutBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static WidgetReasonViewGroupLayoutBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and then added by hand only when attachToParent is
        // true; with attachToParent true and a null parent, the addView call throws a
        // NullPointerException.
        View root = inflater.inflate(2131493858, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static WidgetReasonViewGroupLayoutBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // The single id variable always holds the ID of the lookup that just ran. If
        // firstReasonView is found but secondReasonView is not, id is still R.id.secondReasonView
        // when the error message is built below.
        int id = R.id.firstReasonView;
        CancelReasonView firstReasonView = ViewBindings.findChildViewById(rootView, id);
        if (firstReasonView != null) {
            id = R.id.secondReasonView;
            CancelReasonView secondReasonView = ViewBindings.findChildViewById(rootView, id);
            if (secondReasonView != null) {
                id = R.id.reason_text;
                TextView reasonText = ViewBindings.findChildViewById(rootView, id);
                if (reasonText != null) {
                    // The root is cast to LinearLayout, so a root of any other type throws
                    // ClassCastException here even when all three children exist.
                    return new WidgetReasonViewGroupLayoutBinding((LinearLayout) rootView, firstReasonView,
                            secondReasonView, reasonText);
                }
            }
        }
        // Turns the numeric ID of the first missing child into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
